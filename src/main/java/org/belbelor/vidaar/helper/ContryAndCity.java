/*
 * Gson model whose single field maps the JSON key "ContryAndCity" to a list of ContryAndCityItem
 * entries, with a constructor, getter and setter over that list.
 */
package org.belbelor.vidaar.helper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContryAndCity {
    @SerializedName("ContryAndCity")
    private List<ContryAndCityItem> contryAndCity;

    public ContryAndCity(List<ContryAndCityItem> contryAndCity) {
        this.contryAndCity = contryAndCity;
    }

    public List<ContryAndCityItem> getContryAndCity() {
        return contryAndCity;
    }

    public void setContryAndCity(List<ContryAndCityItem> contryAndCity) {
        this.contryAndCity = contryAndCity;
    }
}
