/*
 * Holds the two values, api_key and mobile, that Gson writes or reads under those keys. The
 * constructor sets both, and each can be replaced through its setter.
 */
package org.belbelor.vidaar.Models.Retrofit.WishList;

import com.google.gson.annotations.SerializedName;

public class Databody{

	@SerializedName("api_key")
	private String apiKey;

	@SerializedName("mobile")
	private String mobile;

	public Databody(String apiKey, String mobile) {
		this.apiKey = apiKey;
		this.mobile = mobile;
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

	@Override
 	public String toString(){
		return 
			"Databody{" +
			"api_key = '" + apiKey + '\'' + 
			",mobile = '" + mobile + '\'' + 
			"}";
		}
}
