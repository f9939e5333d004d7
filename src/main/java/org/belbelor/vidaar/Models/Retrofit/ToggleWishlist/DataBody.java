/*
 * Holds the api_key, product_id and mobile values that Gson writes or reads under those JSON keys
 * through @SerializedName. The constructor sets all three, and the setters can replace each one
 * afterwards.
 */
package org.belbelor.vidaar.Models.Retrofit.ToggleWishlist;

import com.google.gson.annotations.SerializedName;

public class DataBody{

	@SerializedName("api_key")
	private String apiKey;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("mobile")
	private String mobile;

	public DataBody(String apiKey, String productId, String mobile) {
		this.apiKey = apiKey;
		this.productId = productId;
		this.mobile = mobile;
	}

	public void setApiKey(String apiKey){
		this.apiKey = apiKey;
	}

	public String getApiKey(){
		return apiKey;
	}

	public void setProductId(String productId){
		this.productId = productId;
	}

	public String getProductId(){
		return productId;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public String getMobile(){
		return mobile;
	}

	/**
	 * The output starts with "Response{" rather than the class name, so log lines from this object
	 * carry that prefix.
	 */
	@Override
 	public String toString(){
		return 
			"Response{" +
			"api_key = '" + apiKey + '\'' + 
			",product_id = '" + productId + '\'' + 
			",mobile = '" + mobile + '\'' + 
			"}";
		}
}
