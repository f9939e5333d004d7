/*
 * One name and value pair from a product's specifications. Both strings are read by Gson, and the
 * class is Serializable with the rest of the product data.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleProduct;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductSpecsItem implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
