/*
 * Gson model for a post preview inside a category page: id, image, title, excerpt and seen count.
 */
package org.belbelor.vidaar.Models.Retrofit.Cats;

import com.google.gson.annotations.SerializedName;

public class PostsItem {

    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    @SerializedName("excerpt")
    private String excerpt;

    /**
     * Kept as a string as sent, so a count like "1200" must be parsed before any numeric use.
     */
    @SerializedName("seenCount")
    private String seenCount;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getExcerpt() {
        return excerpt;
    }

    public String getSeenCount() {
        return seenCount;
    }
}
