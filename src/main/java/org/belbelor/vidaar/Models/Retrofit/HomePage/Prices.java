/*
 * Gson model for a sale and a regular price kept as JSON strings; Serializable, so the home items
 * holding it can be serialized whole.
 */
package org.belbelor.vidaar.Models.Retrofit.HomePage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Prices implements Serializable {

    @SerializedName("salePrice")
    private String salePrice;

    @SerializedName("regularPrice")
    private String regularPrice;

    public String getSalePrice() {
        return salePrice;
    }

    public String getRegularPrice() {
        return regularPrice;
    }
}
