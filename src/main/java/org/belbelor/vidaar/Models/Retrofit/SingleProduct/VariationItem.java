package org.belbelor.vidaar.Models.Retrofit.SingleProduct;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One selectable variation value read by Gson, with its name, value, parentName and bgColor
 * strings.
 */
public class VariationItem implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    @SerializedName("parentName")
    private String parentName;

    /**
     * bgColor is kept as the raw string the server sent and isn't parsed here, so a malformed
     * color only fails where it is used.
     */
    @SerializedName("bgColor")
    private String bgColor;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getParentName() {
        return parentName;
    }

    public String getBgColor() {
        return bgColor;
    }
}
