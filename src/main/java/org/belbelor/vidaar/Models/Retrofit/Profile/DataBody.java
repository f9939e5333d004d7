/*
 * Request body for the profile call, made of the API key and the mobile number. Gson writes apiKey
 * as api_key, while mobile, which has no annotation, goes out under its Java field name.
 */
package org.belbelor.vidaar.Models.Retrofit.Profile;

import com.google.gson.annotations.SerializedName;

public class DataBody{

	@SerializedName("api_key")
	private String apiKey;

	private String mobile;

	public DataBody(String apiKey, String mobile) {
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
			"DataBody{" + 
			"api_key = '" + apiKey + '\'' + 
			",mobile = '" + mobile + '\'' + 
			"}";
		}
}
