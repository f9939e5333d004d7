/*
 * Request body for fetching one order. The constructor sets all three fields, and Gson writes them
 * under api_key, mobile and order_id.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleOrder;

import com.google.gson.annotations.SerializedName;

public class Databody {

    @SerializedName("api_key")
    private String apiKey;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("order_id")
    private String orderId;

    public Databody(String apiKey, String mobile, String orderId) {
        this.apiKey = apiKey;
        this.mobile = mobile;
        this.orderId = orderId;
    }
}
