/*
 * Request body built in one constructor call. Gson writes randCode under the key rand_code, while
 * captcha and mobile go under their own names.
 */
package org.belbelor.vidaar.Models.Retrofit.SendCode;

import com.google.gson.annotations.SerializedName;

public class DataSend {

    @SerializedName("rand_code")
    private String randCode;

    @SerializedName("captcha")
    private String captcha;

    @SerializedName("mobile")
    private String mobile;

    public DataSend(String randCode, String captcha, String mobile) {
        this.randCode = randCode;
        this.captcha = captcha;
        this.mobile = mobile;
    }
}
