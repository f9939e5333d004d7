/*
 * Gson model for one order in a list: numeric id with status, date, total, address and prepayment
 * total as strings.
 */
package org.belbelor.vidaar.Models.Retrofit.Orders;

import com.google.gson.annotations.SerializedName;

public class DataItem {

    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private String status;

    @SerializedName("date")
    private String date;

    /**
     * Total and totalPrepayment arrive as text, so any sum or difference of them needs both parsed
     * to numbers first.
     */
    @SerializedName("total")
    private String total;

    @SerializedName("address")
    private String address;

    @SerializedName("totalPrepayment")
    private String totalPrepayment;

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getDate() {
        return date;
    }

    public String getTotal() {
        return total;
    }

    public String getAddress() {
        return address;
    }

    public String getTotalPrepayment() {
        return totalPrepayment;
    }
}
