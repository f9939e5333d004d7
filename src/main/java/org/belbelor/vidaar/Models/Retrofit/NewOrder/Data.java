/*
 * Gson model for a new order's result, holding only a "url" string.
 */
package org.belbelor.vidaar.Models.Retrofit.NewOrder;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
