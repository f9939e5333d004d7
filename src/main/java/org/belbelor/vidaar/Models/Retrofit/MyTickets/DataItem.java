/*
 * Gson model for one ticket in the user's list: numeric id and title, with status and date kept as
 * strings, so any date ordering or status test works on text.
 */
package org.belbelor.vidaar.Models.Retrofit.MyTickets;

import com.google.gson.annotations.SerializedName;

public class DataItem {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("status")
    private String status;

    @SerializedName("date")
    private String date;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }
}
