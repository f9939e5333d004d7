/*
 * Snapshot of a MyTickets DataItem: the constructor copies its id, title, status and date, and the
 * getters return those copies.
 */
package org.belbelor.vidaar.ViewModels;

import org.belbelor.vidaar.Models.Retrofit.MyTickets.DataItem;

/**
 * One row of the user's ticket list.
 */
public class CardMyTiket {
    int id;
    String title;
    String status;
    String date;

    /**
     * A null item throws NullPointerException here, before any field is set.
     */
    public CardMyTiket(DataItem item) {
        this.id = item.getId();
        this.title = item.getTitle();
        this.status = item.getStatus();
        this.date = item.getDate();
    }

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
