/*
 * Maps a vendor record from JSON through Gson. Each @SerializedName gives the JSON key for its
 * field, and Gson fills the private fields by reflection, which is why most of them have only a
 * getter. Keys absent from the JSON leave fields at their defaults: null for strings and lists,
 * and false for the booleans. terms is the only field with a setter.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleVendor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("address")
    private String address;

    @SerializedName("portfolio")
    private List<PortfolioItem> portfolio;

    /**
     * scoreCount and score arrive as strings, so numeric use needs parsing.
     */
    @SerializedName("scoreCount")
    private String scoreCount;

    @SerializedName("name")
    private String name;

    @SerializedName("score")
    private String score;

    /**
     * The JSON key is is_followed while the field is isFollowed. isIsFollowed and isFollowed both
     * return this same field.
     */
    @SerializedName("is_followed")
    private boolean isFollowed;

    @SerializedName("logo")
    private String logo;

    @SerializedName("registerDate")
    private String registerDate;

    @SerializedName("quality")
    private String quality;

    @SerializedName("products")
    private List<ProductsItem> products;

    @SerializedName("description")
    private String description;

    @SerializedName("terms")
    private String terms;

    @SerializedName("sendToAllCountry")
    private boolean sendToAllCountry;

    public String getScore(){
        return score;
    }

    public boolean isSendToAllCountry(){
        return sendToAllCountry;
    }

    public String getAddress(){
        return address;
    }

    public List<PortfolioItem> getPortfolio(){
        return portfolio;
    }

    public String getScoreCount(){
        return scoreCount;
    }

    public String getName(){
        return name;
    }

    public boolean isIsFollowed(){
        return isFollowed;
    }

    public String getLogo(){
        return logo;
    }

    public String getRegisterDate(){
        return registerDate;
    }

    public String getQuality(){
        return quality;
    }

    public List<ProductsItem> getProducts(){
        return products;
    }

    public boolean isFollowed(){
        return isFollowed;
    }

    public String getDescription(){
        return description;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }
}
