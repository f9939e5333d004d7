/*
 * Groups two lists from the SingleProduct package, variation prices and variation children, each
 * with a getter and setter that store and return the same list reference. Nothing here links the
 * two lists or checks that their sizes match.
 */
package org.belbelor.vidaar.Models.Retrofit.ArCatProducts;

import java.io.Serializable;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.SingleProduct.VariationChild;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.VariationPrice;

public class Variations implements Serializable {

    private List<VariationPrice> prices;
    private List<VariationChild> children;

    public List<VariationPrice> getPrices() {
        return prices;
    }

    public void setPrices(List<VariationPrice> prices) {
        this.prices = prices;
    }

    public List<VariationChild> getChildren() {
        return children;
    }

    public void setChildren(List<VariationChild> children) {
        this.children = children;
    }

}
