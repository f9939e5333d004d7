/*
 * Reply to an unfollow request; getMsg returns its message text.
 */
package org.belbelor.vidaar.Models.Retrofit.UnfollowVendor;

import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }
}
