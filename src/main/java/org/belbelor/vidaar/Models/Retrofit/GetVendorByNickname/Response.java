/*
 * Gson model for the vendor lookup reply; its data is a plain integer, 0 when the JSON omits the
 * key.
 */
package org.belbelor.vidaar.Models.Retrofit.GetVendorByNickname;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private int data;

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
