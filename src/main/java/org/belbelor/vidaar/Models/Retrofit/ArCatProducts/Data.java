/*
 * Gson model for the data object of a product-list reply, holding its "products" array.
 */
package org.belbelor.vidaar.Models.Retrofit.ArCatProducts;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("products")
    private List<ProductsItem> products;

    public List<ProductsItem> getProducts() {
        return products;
    }
}
