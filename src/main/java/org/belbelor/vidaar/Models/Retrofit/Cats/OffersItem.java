/*
 * Holds one offered product with the same fields and accessors as the top-sales item in this
 * package, but with no explicit constructor. It is therefore built either by Gson from JSON keys
 * equal to the field names, or by the implicit no-argument constructor followed by setters. It
 * does not implement Serializable, so unlike the Areas item classes it cannot go through Java
 * serialization.
 */
package org.belbelor.vidaar.Models.Retrofit.Cats;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OffersItem {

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
     * Package-private, and typed as the Cats package's Prices, a distinct class from the Areas
     * Prices even though the name is the same.
     */
    @SerializedName("prices")
    Prices prices;
    @SerializedName("model3d")
    private String model3d;
    @SerializedName("tags")
    private List<TagsItem> tags;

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
     * Leaves out likesCount, isUserLikedProduct and model3d; a null tags list prints as tags =
     * 'null'.
     */
    @Override
    public String toString() {
        return
                "OffersItem{" +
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
