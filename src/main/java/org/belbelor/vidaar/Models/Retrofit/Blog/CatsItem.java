/*
 * Gson model for one blog category: numeric id, name and image string, with id left at 0 if the
 * JSON omits it.
 */
package org.belbelor.vidaar.Models.Retrofit.Blog;

import com.google.gson.annotations.SerializedName;

public class CatsItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
