package org.belbelor.vidaar.Models.Retrofit.HomePage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A dot's place on its image, in percent of the image's width (left) and height (top).
 */
public class Position implements Serializable {

    @SerializedName("left")
    private float left;

    @SerializedName("top")
    private float top;

    public float getLeft() {
        return left;
    }

    public float getTop() {
        return top;
    }
}
