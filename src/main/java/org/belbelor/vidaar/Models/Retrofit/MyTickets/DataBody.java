/*
 * Request body with an API key and a mobile number. Gson writes the key as api_key, and the
 * setters allow both values to change after construction.
 */
package org.belbelor.vidaar.Models.Retrofit.MyTickets;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
public class DataBody {

	@SerializedName("api_key")
	private String apiKey;

	/**
	 * Without SerializedName, this key follows the field name under the Gson instance's naming
	 * policy.
	 */
	private String mobile;

	public DataBody(String api_key , String mobile){
		this.apiKey = api_key ;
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
			"DataBody{" + 
			"api_key = '" + apiKey + '\'' + 
			",mobile = '" + mobile + '\'' + 
			"}";
		}
}
