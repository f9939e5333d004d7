package org.belbelor.vidaar.Models.Retrofit.SingleProduct;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The price of one combination: names holds the values of its VariationItems.
 */
public class VariationPrice implements Serializable {

    @SerializedName("names")
    private List<String> names;

    @SerializedName("price")
    private Price price;

    @SerializedName("varId")
    private int varId;

    public List<String> getNames() {
        return names;
    }

    public Price getPrice() {
        return price;
    }

    public int getVarId() {
        return varId;
    }
}
