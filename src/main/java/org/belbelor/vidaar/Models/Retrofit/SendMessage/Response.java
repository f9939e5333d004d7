/*
 * Reply to a sent message, holding only status and msg. A missing status key reads as 0.
 */
package org.belbelor.vidaar.Models.Retrofit.SendMessage;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
