/*
 * Gson model for one category tile: icon string, numeric id and name, with missing keys left null
 * or 0.
 */
package org.belbelor.vidaar.Models.Retrofit.Cats;

import com.google.gson.annotations.SerializedName;

public class CatsItem {

    @SerializedName("icon")
    private String icon;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
