/*
 * Request body for placing a new order, with four string fields that Gson writes under the keys
 * named in each @SerializedName. Renaming a Java field leaves the JSON unchanged, but editing an
 * annotation changes the key the server receives. The cart comes in as one ready-made string, so
 * whatever text the caller built for the cart items is sent as it is.
 */
package org.belbelor.vidaar.Models.Retrofit.NewOrder;

import com.google.gson.annotations.SerializedName;

public class Databody{

	@SerializedName("api_key")
	private String apiKey;

	@SerializedName("charity")
	private String charity;

	@SerializedName("mobile")
	private String mobile;

	/**
	 * Typed as String, so Gson writes it as a quoted JSON string, even when its content is itself
	 * JSON text, and not as a nested array or object.
	 */
	@SerializedName("cart")
	private String cart;

	public Databody(String apiKey, String charity, String mobile, String cart) {
		this.apiKey = apiKey;
		this.charity = charity;
		this.mobile = mobile;
		this.cart = cart;
	}

	public void setApiKey(String apiKey){
		this.apiKey = apiKey;
	}

	public String getApiKey(){
		return apiKey;
	}

	public void setCharity(String charity){
		this.charity = charity;
	}

	public String getCharity(){
		return charity;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public String getMobile(){
		return mobile;
	}

	public void setCart(String cart){
		this.cart = cart;
	}

	public String getCart(){
		return cart;
	}

	@Override
 	public String toString(){
		return 
			"Databody{" + 
			"api_key = '" + apiKey + '\'' + 
			",charity = '" + charity + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",cart = '" + cart + '\'' + 
			"}";
		}
}
