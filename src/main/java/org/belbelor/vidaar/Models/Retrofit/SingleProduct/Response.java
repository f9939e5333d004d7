/*
 * Envelope of a single product reply: the status, the message and a Data object Gson builds from
 * the data key. getData is null if that key is absent.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleProduct;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
