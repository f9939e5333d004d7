/*
 * Request body holding an API key, a vendor id and a mobile number under the JSON keys api_key,
 * vendor_id and mobile. It has no setters or getters, so values are fixed at construction.
 */
package org.belbelor.vidaar.Models.Retrofit.FollowVendor;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("all")
public class Databody {

	@SerializedName("api_key")
	private String apiKey;

	/**
	 * The vendor id travels as a String, not an int.
	 */
	@SerializedName("vendor_id")
	private String vendorId;

	@SerializedName("mobile")
	private String mobile;

	public Databody(String apiKey, String vendorId, String mobile) {
		this.apiKey = apiKey;
		this.vendorId = vendorId;
		this.mobile = mobile;
	}

	@Override
 	public String toString(){
		return 
			"Databody{" + 
			"api_key = '" + apiKey + '\'' + 
			",vendor_id = '" + vendorId + '\'' + 
			",mobile = '" + mobile + '\'' + 
			"}";
		}

}
