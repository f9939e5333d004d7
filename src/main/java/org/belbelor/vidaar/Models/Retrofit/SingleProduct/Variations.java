/*
 * Holds the price list and the child groups of a product's variations. Data and the search
 * DataItem both type their variations field with this class, and the lists are shared by reference
 * rather than copied.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleProduct;

import java.io.Serializable;
import java.util.List;

public class Variations implements Serializable {

	private java.util.List<VariationPrice> prices;
	private java.util.List<VariationChild> children;

	public java.util.List<VariationPrice> getPrices() {
		return prices;
	}

	public void setPrices(java.util.List<VariationPrice> prices) {
		this.prices = prices;
	}

	public java.util.List<VariationChild> getChildren() {
		return children;
	}

	public void setChildren(java.util.List<VariationChild> children) {
		this.children = children;
	}
}
