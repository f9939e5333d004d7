/*
 * Holds one cart line, made of a product id, a quantity and a variant id, either passed in
 * directly or copied from a ProductDbBuy; neither constructor checks the values, so a zero or
 * negative count is kept as given.
 */
package org.belbelor.vidaar.Models.Retrofit.NewOrder;

import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;

public class CartItem {
	private int productId;
	private int count;
	private int varId;

	public void setProductId(int productId){
		this.productId = productId;
	}

	public int getProductId(){
		return productId;
	}

	public void setCount(int count){
		this.count = count;
	}

	public int getCount(){
		return count;
	}

	public int getVarId() {
		return varId;
	}

	public void setVarId(int varId) {
		this.varId = varId;
	}

	public CartItem(int productId, int count, int varId) {
		this.productId = productId;
		this.count = count;
		this.varId = varId;
	}

	/**
	 * Reads the id, count and variant id through the getters of the given ProductDbBuy, so a null
	 * argument throws NullPointerException before any field is set.
	 */
	public CartItem(ProductDbBuy productDbBuy) {
		this.productId = productDbBuy.getId();
		this.count = productDbBuy.getCount();
		this.varId = productDbBuy.getVarId();
	}

	@Override
 	public String toString(){
		return 
			"CartItem{" + 
			"product_id = '" + productId + '\'' + 
			",count = '" + count + '\'' + 
			"}";
		}
}
