/*
 * Request body for one ticket. ticketId is an int, so Gson writes it under ticket_id as a JSON
 * number rather than a quoted string.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleTicket;

import com.google.gson.annotations.SerializedName;

public class DataBody {

    @SerializedName("api_key")
    private String apiKey;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("ticket_id")
    private int ticketId;

    public DataBody(String apiKey, String mobile, int ticketId) {
        this.apiKey = apiKey;
        this.mobile = mobile;
        this.ticketId = ticketId;
    }
}
