/*
 * Donate request body with an API key, a mobile number and the cart, which Gson writes under the
 * keys api_key, mobile and cart.
 */
package org.belbelor.vidaar.Models.Retrofit.DonatePage;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
public class DataBody {

	@SerializedName("api_key")
	private String apiKey;

	@SerializedName("mobile")
	private String mobile;

	/**
	 * The field is named carts but is serialized as cart and reached through setCart/getCart. It
	 * is a single String, so a cart has to be turned into text before this body is built.
	 */
	@SerializedName("cart")
	private String carts;

	public DataBody(String apiKey, String mobile,String cart) {
		this.apiKey = apiKey;
		this.mobile = mobile;
		this.carts = cart;
	}

	public void setApiKey(String apiKey){
		this.apiKey = apiKey;
	}

	public String getApiKey(){
		return apiKey;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public String getMobile(){
		return mobile;
	}

	public void setCart(String cart){
		this.carts = cart;
	}

	public String getCart(){
		return carts;
	}

	@Override
 	public String toString(){
		return 
			"DataBody{" + 
			"api_key = '" + apiKey + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",cart = '" + carts + '\'' +
			"}";
		}
}
