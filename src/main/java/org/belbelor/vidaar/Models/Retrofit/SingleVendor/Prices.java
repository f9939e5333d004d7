/*
 * Gson fills salePrice and regularPrice from the JSON keys of the same names and keeps them as
 * strings. There are no setters.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleVendor;

import com.google.gson.annotations.SerializedName;

public class Prices{

    @SerializedName("salePrice")
    private String salePrice;

    @SerializedName("regularPrice")
    private String regularPrice;

    public String getSalePrice(){
        return salePrice;
    }

    public String getRegularPrice(){
        return regularPrice;
    }
}
