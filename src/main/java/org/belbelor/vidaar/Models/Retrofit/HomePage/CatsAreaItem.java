/*
 * Gson model for a category reference on the home page with only an id and a name, Serializable.
 */
package org.belbelor.vidaar.Models.Retrofit.HomePage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CatsAreaItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
