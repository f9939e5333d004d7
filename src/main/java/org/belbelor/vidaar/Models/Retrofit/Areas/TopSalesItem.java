/*
 * Models one top-selling product read by Gson. Each @SerializedName key equals its field name,
 * which keeps the JSON keys fixed even if a field is renamed. The constructor sets the descriptive
 * fields, while likesCount and isUserLikedProduct are set only through their setters or by the
 * parser. Implementing Serializable lets the object pass through Java serialization together with
 * its Prices and TagsItem objects from this package, which must then be serializable too.
 */
package org.belbelor.vidaar.Models.Retrofit.Areas;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopSalesItem implements Serializable {
    /**
     * The accessors are isUserLikedProduct and setUserLikedProduct, the usual bean form for a
     * field whose name already starts with is.
     */
    @SerializedName("isUserLikedProduct")
    private boolean isUserLikedProduct;
    @SerializedName("likesCount")
    private int likesCount;
    @SerializedName("image")
    private String image;
    @SerializedName("score")
    private String score;
    @SerializedName("percentage")
    private String percentage;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private int id;
    /**
     * Package-private, unlike the other fields, so same-package code can reach it without
     * getPrices.
     */
    @SerializedName("prices")
    Prices prices;
    @SerializedName("model3d")
    private String model3d;
    @SerializedName("tags")
    private List<TagsItem> tags;

    /**
     * Lacking a no-argument constructor, Gson creates parsed instances without running this
     * constructor, so all their values come from the JSON. When the constructor is called
     * directly, likesCount and isUserLikedProduct stay 0 and false.
     */
    public TopSalesItem(String image, String score, String percentage, String name, int id, Prices prices, String model3d, List<TagsItem> tags) {
        this.image = image;
        this.score = score;
        this.percentage = percentage;
        this.name = name;
        this.id = id;
        this.prices = prices;
        this.model3d = model3d;
        this.tags = tags;
    }

    public int getLikesCount() {
        return likesCount;
    }

    public void setLikesCount(int likesCount) {
        this.likesCount = likesCount;
    }

    public boolean isUserLikedProduct() {
        return isUserLikedProduct;
    }

    public void setUserLikedProduct(boolean userLikedProduct) {
        isUserLikedProduct = userLikedProduct;
    }

    public String getModel3d() {
        return model3d;
    }

    public void setModel3d(String model3d) {
        this.model3d = model3d;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore() {
        return score;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setPrices(Prices prices) {
        this.prices = prices;
    }

    public Prices getPrices() {
        return prices;
    }

    public void setTags(List<TagsItem> tags) {
        this.tags = tags;
    }

    public List<TagsItem> getTags() {
        return tags;
    }

    /**
     * Omits likesCount, isUserLikedProduct and model3d, so two items that differ only in those
     * fields print alike; id is quoted, as in id = '5'.
     */
    @Override
    public String toString() {
        return
                "TopSalesItem{" +
                        "image = '" + image + '\'' +
                        ",score = '" + score + '\'' +
                        ",percentage = '" + percentage + '\'' +
                        ",name = '" + name + '\'' +
                        ",id = '" + id + '\'' +
                        ",prices = '" + prices + '\'' +
                        ",tags = '" + tags + '\'' +
                        "}";
    }
}
