/*
 * Holds one variation group: a name, an attrName and a list of VariationItem entries, through
 * setters and getters that store and return references unchanged. Serializing it needs the items
 * to be serializable too.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleProduct;

import java.io.Serializable;
import java.util.List;

public class VariationChild implements Serializable {

	private String name;
	private java.util.List<VariationItem> items;
	private String attrName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public java.util.List<VariationItem> getItems() {
		return items;
	}

	public void setItems(java.util.List<VariationItem> items) {
		this.items = items;
	}

	public String getAttrName() {
		return attrName;
	}

	public void setAttrName(String attrName) {
		this.attrName = attrName;
	}
}
