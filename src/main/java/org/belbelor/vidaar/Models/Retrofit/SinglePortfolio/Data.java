/*
 * Title, description and image of one portfolio entry, read by Gson from the reply's data object.
 * A missing key leaves its getter returning null.
 */
package org.belbelor.vidaar.Models.Retrofit.SinglePortfolio;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }
}
