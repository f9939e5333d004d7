/*
 * Serializable holder for one product image URL, which Gson sets from the url key.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleProduct;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ImagesItem implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
