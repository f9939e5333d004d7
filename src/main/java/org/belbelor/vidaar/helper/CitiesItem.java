/*
 * Holds one city's name, filled by Gson from the JSON "name" field.
 */
package org.belbelor.vidaar.helper;

import com.google.gson.annotations.SerializedName;

public class CitiesItem {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
