/*
 * Holds two lists, prices and children, typed with the SingleProduct element classes
 * VariationPrice and VariationChild, so its shape matches SingleProduct.Variations. Setters store
 * the list reference and getters return it, so changes made through either side are shared.
 */
package org.belbelor.vidaar.Models.Retrofit.SearchAr;

import java.io.Serializable;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.SingleProduct.VariationChild;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.VariationPrice;

public class Variations implements Serializable {

    private java.util.List<VariationPrice> prices;
    private java.util.List<VariationChild> children;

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
