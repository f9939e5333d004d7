/*
 * Sale and regular price as Gson reads them. A JSON number under either key arrives as its text,
 * so 120000 becomes "120000".
 */
package org.belbelor.vidaar.Models.Retrofit.Search;

import com.google.gson.annotations.SerializedName;

public class Prices {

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
