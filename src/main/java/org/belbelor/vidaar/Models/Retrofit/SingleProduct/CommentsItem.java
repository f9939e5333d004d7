/*
 * One product comment as Gson reads it. rating is kept as a string, so a JSON number such as 4
 * arrives as "4". It implements Serializable so comment lists can go through Java serialization.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleProduct;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentsItem implements Serializable {

    @SerializedName("author")
    private String author;

    @SerializedName("date")
    private String date;

    @SerializedName("content")
    private String content;

    @SerializedName("rating")
    private String rating;

    public String getAuthor() {
        return author;
    }

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public String getRating() {
        return rating;
    }
}
