/*
 * Details of one order as Gson reads them: buyer name, address, status, date and both totals as
 * strings, plus the ItemsItem lines of the order.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleOrder;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("status")
    private String status;

    @SerializedName("date")
    private String date;

    @SerializedName("total")
    private String total;

    @SerializedName("totalPrepayment")
    private String totalPrepayment;

    /**
     * Null when the reply has no items key and empty for an empty JSON array, so code that loops
     * over it must handle both cases.
     */
    @SerializedName("items")
    private List<ItemsItem> items;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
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

    public String getTotalPrepayment() {
        return totalPrepayment;
    }

    public List<ItemsItem> getItems() {
        return items;
    }
}
