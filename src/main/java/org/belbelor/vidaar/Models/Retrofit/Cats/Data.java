/*
 * Gson model for a category page's data: a title, description and image plus lists of
 * subcategories, top sales, offers, products and posts. Each list stays null when its key is
 * absent, so callers check for null before iterating.
 */
package org.belbelor.vidaar.Models.Retrofit.Cats;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    /**
     * Gson picks each list's element type from the generic parameter, here and in the lists below.
     */
    @SerializedName("cats")
    private List<CatsItem> cats;

    @SerializedName("topSales")
    private List<TopSalesItem> topSales;

    @SerializedName("offers")
    private List<OffersItem> offers;

    @SerializedName("products")
    private List<ProductsItem> products;

    @SerializedName("posts")
    private List<PostsItem> posts;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public List<CatsItem> getCats() {
        return cats;
    }

    public List<TopSalesItem> getTopSales() {
        return topSales;
    }

    public List<OffersItem> getOffers() {
        return offers;
    }

    public List<ProductsItem> getProducts() {
        return products;
    }

    public List<PostsItem> getPosts() {
        return posts;
    }
}
