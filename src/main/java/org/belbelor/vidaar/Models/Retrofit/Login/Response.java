/*
 * Gson model for the login reply: status, message and a data value that arrives as a single string
 * rather than an object.
 */
package org.belbelor.vidaar.Models.Retrofit.Login;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
