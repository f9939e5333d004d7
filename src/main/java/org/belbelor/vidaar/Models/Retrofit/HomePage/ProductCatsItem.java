/*
 * Gson model for a product category with name, icon, id and item count; it can also be built
 * directly through the constructor.
 */
package org.belbelor.vidaar.Models.Retrofit.HomePage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductCatsItem implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("icon")
    private String icon;

    @SerializedName("id")
    private int id;

    @SerializedName("count")
    private int count;

    /**
     * Sets all four fields at once for building an entry in code instead of from JSON; count is
     * stored as given, with no checks.
     */
    public ProductCatsItem(String name, String icon, int id, int count) {
        this.name = name;
        this.icon = icon;
        this.id = id;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }
}
