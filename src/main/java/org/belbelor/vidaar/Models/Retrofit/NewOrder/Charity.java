package org.belbelor.vidaar.Models.Retrofit.NewOrder;

import com.google.gson.annotations.SerializedName;

/**
 * Sent as a JSON string; the cart steps read "price" and "name" back from it.
 */
public class Charity {

    @SerializedName("price")
    private int price;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public Charity(int price, int id, String name) {
        this.price = price;
        this.id = id;
        this.name = name;
    }
}
