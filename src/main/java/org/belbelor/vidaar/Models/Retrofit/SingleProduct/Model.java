/*
 * Serializable record of url, name and image strings. Gson fills each from the key of the same
 * name, and an absent key reads as null.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleProduct;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Model implements Serializable {

    @SerializedName("url")
    private String url;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
