/*
 * Gson model for the profile lookup result: the account's mobile number and its "api_key" value,
 * mapped to apiKey.
 */
package org.belbelor.vidaar.Models.Retrofit.GetProfileByEmail;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("api_key")
    private String apiKey;

    public String getMobile() {
        return mobile;
    }

    public String getApiKey() {
        return apiKey;
    }
}
