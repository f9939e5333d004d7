/*
 * Copies six values out of an orders response DataItem once, in the constructor, and hands them
 * back unchanged through getters. The row keeps what the item held when it was built, and the
 * item's totalPrepayment is stored under the shorter name prepayment.
 */
package org.belbelor.vidaar.ViewModels;

import org.belbelor.vidaar.Models.Retrofit.Orders.DataItem;

/**
 * One row of the user's order list. Total and prepayment are digit strings.
 */
public class ItemOrders {
    int id;
    String status;
    String date;
    String total;
    String address;
    String prepayment;

    /**
     * item must be non-null; each of its getters is called exactly once, here.
     */
    public ItemOrders(DataItem item) {
        this.id = item.getId();
        this.status = item.getStatus();
        this.date = item.getDate();
        this.total = item.getTotal();
        this.address = item.getAddress();
        this.prepayment = item.getTotalPrepayment();
    }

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

    public String getPrepayment() {
        return prepayment;
    }
}
