/*
 * Request body for unfollowing a vendor. The constructor's middle parameter is the vendor id,
 * written as vendor_id, so the order of the arguments matters.
 */
package org.belbelor.vidaar.Models.Retrofit.UnfollowVendor;

import com.google.gson.annotations.SerializedName;

public class Databody {

    @SerializedName("api_key")
    private String apiKey;

    @SerializedName("vendor_id")
    private String vendorId;

    @SerializedName("mobile")
    private String mobile;

    public Databody(String apiKey, String vendorId, String mobile) {
        this.apiKey = apiKey;
        this.vendorId = vendorId;
        this.mobile = mobile;
    }
}
