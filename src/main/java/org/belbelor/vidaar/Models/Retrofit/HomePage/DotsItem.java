/*
 * Gson model for one dot placed on a home page image: product id, label, image, price and
 * position. The JSON key is "price" while the field type is the Prices model.
 */
package org.belbelor.vidaar.Models.Retrofit.HomePage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DotsItem implements Serializable {

    /**
     * The product id is a string here, whereas product models elsewhere keep id as an int, so
     * matching them needs a conversion.
     */
    @SerializedName("productId")
    private String productId;

    @SerializedName("label")
    private String label;

    @SerializedName("image")
    private String image;

    @SerializedName("price")
    private Prices price;

    @SerializedName("position")
    private Position position;

    public String getProductId() {
        return productId;
    }

    public String getLabel() {
        return label;
    }

    public String getImage() {
        return image;
    }

    public Prices getPrice() {
        return price;
    }

    public Position getPosition() {
        return position;
    }
}
