/*
 * Gson model for a titled home page section holding a list of ItemsItem entries; Serializable,
 * though serializing it also needs every list element to be Serializable.
 */
package org.belbelor.vidaar.Models.Retrofit.HomePage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Area1 implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("items")
    private List<ItemsItem> items;

    public String getTitle() {
        return title;
    }

    public List<ItemsItem> getItems() {
        return items;
    }
}
