/*
 * One product line of an order as Gson reads it. CardProductOrder copies every field through these
 * getters, so a field added here also needs a matching copy there.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleOrder;

import com.google.gson.annotations.SerializedName;

public class ItemsItem {

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("price")
    private String price;

    /**
     * count is the only numeric field, and a missing key gives 0. The prices and the prepayment
     * stay strings whose text Gson keeps as the server sent it.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("prepayment")
    private String prepayment;

    @SerializedName("paymentType")
    private String paymentType;

    @SerializedName("vendorTerms")
    private String vendorTerms;

    @SerializedName("installmentTerms")
    private String installmentTerms;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public String getPrepayment() {
        return prepayment;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getVendorTerms() {
        return vendorTerms;
    }

    public String getInstallmentTerms() {
        return installmentTerms;
    }
}
