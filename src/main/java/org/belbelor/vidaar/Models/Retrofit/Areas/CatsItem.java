/*
 * Gson model for one category entry with an icon string, a numeric id and a name.
 */
package org.belbelor.vidaar.Models.Retrofit.Areas;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CatsItem implements Serializable {

    @SerializedName("icon")
    private String icon;

    /**
     * Stays 0 when the JSON omits "id", since Gson leaves missing primitives at their default.
     */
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
