/*
 * Maps one entry of a vendor's product list from JSON via Gson, readable only through getters.
 * Prices and TagsItem resolve to the classes of this package, not the SingleProduct or SearchAr
 * ones.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleVendor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsItem{

    @SerializedName("image")
    private String image;

    /**
     * likesCount and id are ints, so a missing key leaves them at 0.
     */
    @SerializedName("likesCount")
    private int likesCount;

    @SerializedName("score")
    private String score;

    @SerializedName("isUserLikedProduct")
    private boolean isUserLikedProduct;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private int id;

    /**
     * model3d is typed Object, so Gson fills it with its generic form: maps, lists, strings,
     * numbers or booleans, depending on the JSON.
     */
    @SerializedName("model3d")
    private Object model3d;

    @SerializedName("prices")
    private Prices prices;

    @SerializedName("percentage")
    private String percentage;

    @SerializedName("tags")
    private List<TagsItem> tags;

    public String getImage(){
        return image;
    }

    public int getLikesCount(){
        return likesCount;
    }

    public String getScore(){
        return score;
    }

    public boolean isIsUserLikedProduct(){
        return isUserLikedProduct;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getName(){
        return name;
    }

    public int getId(){
        return id;
    }

    public Object getModel3d(){
        return model3d;
    }

    public Prices getPrices(){
        return prices;
    }

    public List<TagsItem> getTags(){
        return tags;
    }
}
