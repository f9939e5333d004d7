package org.belbelor.vidaar.Models.Retrofit.CreateTicket;

import com.google.gson.annotations.SerializedName;

/**
 * A null ticketId (a new ticket) leaves "ticket_id" out; otherwise content is a reply to that ticket.
 */
public class DataBody {

    @SerializedName("api_key")
    private String apiKey;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;

    @SerializedName("ticket_id")
    private String ticketId;

    public DataBody(String apiKey, String mobile, String title, String content, String ticketId) {
        this.apiKey = apiKey;
        this.mobile = mobile;
        this.title = title;
        this.content = content;
        this.ticketId = ticketId;
    }
}
