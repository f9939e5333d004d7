/*
 * Request body for the login call, sent as JSON with keys rand_key, rand_code, code, captcha and
 * mobile.
 */
package org.belbelor.vidaar.Models.Retrofit.Login;

import com.google.gson.annotations.SerializedName;

public class DataBody {

    @SerializedName("rand_key")
    private String randKey;

    @SerializedName("rand_code")
    private String randCode;

    @SerializedName("code")
    private String code;

    @SerializedName("captcha")
    private String captcha;

    @SerializedName("mobile")
    private String mobile;

    /**
     * Takes the five values in field order; swapping randKey and randCode would send each under
     * the other's key.
     */
    public DataBody(String randKey, String randCode, String code, String captcha, String mobile) {
        this.randKey = randKey;
        this.randCode = randCode;
        this.code = code;
        this.captcha = captcha;
        this.mobile = mobile;
    }
}
