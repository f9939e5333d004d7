/*
 * One portfolio entry of a vendor: an int id, a title and an image, read by Gson. CardPortfolio
 * turns the id into text with String.valueOf.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleVendor;

import com.google.gson.annotations.SerializedName;

public class PortfolioItem {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("image")
    private String image;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
