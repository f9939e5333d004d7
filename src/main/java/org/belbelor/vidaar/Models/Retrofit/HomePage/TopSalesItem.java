/*
 * Gson model for one top-selling product: like state and count, image, score, percentage, name, id
 * and nested prices. It and its Prices are both Serializable, so it can be serialized whole.
 */
package org.belbelor.vidaar.Models.Retrofit.HomePage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TopSalesItem implements Serializable {

    @SerializedName("isUserLikedProduct")
    private boolean isUserLikedProduct;

    @SerializedName("likesCount")
    private int likesCount;

    @SerializedName("image")
    private String image;

    /**
     * Score and percentage arrive as strings, so any ranking or arithmetic on them needs parsing
     * first.
     */
    @SerializedName("score")
    private String score;

    @SerializedName("percentage")
    private String percentage;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    @SerializedName("prices")
    private Prices prices;

    public boolean isUserLikedProduct() {
        return isUserLikedProduct;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public String getImage() {
        return image;
    }

    public String getScore() {
        return score;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public Prices getPrices() {
        return prices;
    }
}
