/*
 * Envelope of a wishlist reply. Gson fills the status and the DataItem list, which is null when
 * the data key is missing.
 */
package org.belbelor.vidaar.Models.Retrofit.WishList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Response {

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private List<DataItem> data;

    public int getStatus() {
        return status;
    }

    public List<DataItem> getData() {
        return data;
    }
}
