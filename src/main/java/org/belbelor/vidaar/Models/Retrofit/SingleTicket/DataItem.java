package org.belbelor.vidaar.Models.Retrofit.SingleTicket;

import com.google.gson.annotations.SerializedName;

/**
 * isReceived is true for a reply from support, false for the user's own message.
 */
public class DataItem {

    @SerializedName("date")
    private String date;

    @SerializedName("content")
    private String content;

    @SerializedName("isReceived")
    private boolean isReceived;

    public String getDate() {
        return date;
    }

    public String getContent() {
        return content;
    }

    public boolean isIsReceived() {
        return isReceived;
    }
}
