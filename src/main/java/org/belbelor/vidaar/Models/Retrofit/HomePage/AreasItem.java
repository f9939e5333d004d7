/*
 * Gson model for one home page area entry: numeric id, name and image string; Serializable, with
 * id 0 and the strings null when keys are missing.
 */
package org.belbelor.vidaar.Models.Retrofit.HomePage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AreasItem implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
