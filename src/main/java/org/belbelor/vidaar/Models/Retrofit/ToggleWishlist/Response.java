/*
 * Reply to a wishlist toggle. data is an int here, so a JSON number parses into it and a missing
 * key yields 0.
 */
package org.belbelor.vidaar.Models.Retrofit.ToggleWishlist;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private int data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
