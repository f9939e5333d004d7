/*
 * Registration request body that carries seven strings. Only randKey and randCode get snake_case
 * keys through @SerializedName; every other field goes out under its Java field name, so
 * vendorName is sent in camelCase. Everything is set in the constructor, and the setters allow
 * later changes.
 */
package org.belbelor.vidaar.Models.Retrofit.Register;

import com.google.gson.annotations.SerializedName;

public class DataBody{

	@SerializedName("rand_key")
	private String randKey;

	@SerializedName("rand_code")
	private String randCode;

	/**
	 * No annotation here or on captcha, mobile and vendorName, so the JSON keys follow the field
	 * names exactly.
	 */
	private String code;

	private String captcha;

	private String mobile;
	private String vendorName;

	/**
	 * All seven parameters are Strings, so swapping two arguments still compiles; callers must
	 * keep the order randKey, randCode, code, captcha, mobile, vendorName, email.
	 */
	public DataBody(String randKey, String randCode, String code, String captcha, String mobile, String vendorName, String email) {
		this.randKey = randKey;
		this.randCode = randCode;
		this.code = code;
		this.captcha = captcha;
		this.mobile = mobile;
		this.vendorName = vendorName;
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	/**
	 * Declared after its accessors, which Java allows; Gson still writes it under the key email.
	 */
	private String email;
	public void setRandKey(String randKey){
		this.randKey = randKey;
	}

	public String getRandKey(){
		return randKey;
	}

	public void setRandCode(String randCode){
		this.randCode = randCode;
	}

	public String getRandCode(){
		return randCode;
	}

	public void setCode(String code){
		this.code = code;
	}

	public String getCode(){
		return code;
	}

	public void setCaptcha(String captcha){
		this.captcha = captcha;
	}

	public String getCaptcha(){
		return captcha;
	}

	public void setMobile(String mobile){
		this.mobile = mobile;
	}

	public String getMobile(){
		return mobile;
	}

	public void setVendorName(String vendorName){
		this.vendorName = vendorName;
	}

	public String getVendorName(){
		return vendorName;
	}

	@Override
 	public String toString(){
		return 
			"DataBody{" + 
			"rand_key = '" + randKey + '\'' + 
			",rand_code = '" + randCode + '\'' + 
			",code = '" + code + '\'' + 
			",captcha = '" + captcha + '\'' + 
			",mobile = '" + mobile + '\'' + 
			",vendorName = '" + vendorName + '\'' + 
			"}";
		}
}
