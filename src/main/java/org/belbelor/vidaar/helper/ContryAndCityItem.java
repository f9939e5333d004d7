/*
 * Gson model of one province: its name comes from "provinceName" and its cities from the "cities"
 * array, and absent fields stay null.
 */
package org.belbelor.vidaar.helper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContryAndCityItem {

    @SerializedName("provinceName")
    private String provinceName;

    @SerializedName("cities")
    private List<CitiesItem> cities;

    public String getProvinceName() {
        return provinceName;
    }

    public List<CitiesItem> getCities() {
        return cities;
    }
}
