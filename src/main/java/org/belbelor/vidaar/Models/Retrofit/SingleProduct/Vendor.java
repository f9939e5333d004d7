/*
 * Seller details shown with a product, filled by Gson: an int id, the image, vendorName,
 * registerDate and phone strings, and a nested Reviews. It is Serializable, and so is the Reviews
 * it holds.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleProduct;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Vendor implements Serializable {

    /**
     * A primitive int, so a vendor sent without an id reads as 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("vendorName")
    private String vendorName;

    /**
     * Null when the reply has no reviews key.
     */
    @SerializedName("reviews")
    private Reviews reviews;

    @SerializedName("registerDate")
    private String registerDate;

    @SerializedName("phone")
    private String phone;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getVendorName() {
        return vendorName;
    }

    public Reviews getReviews() {
        return reviews;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public String getPhone() {
        return phone;
    }
}
