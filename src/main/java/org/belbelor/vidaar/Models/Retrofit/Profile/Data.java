/*
 * Holds the profile fields Gson reads from the data object of a profile reply. No constructor or
 * setter assigns them, so a key the server leaves out stays null.
 */
package org.belbelor.vidaar.Models.Retrofit.Profile;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("state")
    private String state;

    @SerializedName("city")
    private String city;

    @SerializedName("address")
    private String address;

    @SerializedName("email")
    private String email;

    /**
     * A missing key, or a JSON null, leaves this primitive at false, so such a user reads as not a
     * vendor.
     */
    @SerializedName("isVendor")
    private boolean isVendor;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getState() {
        return state;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public boolean isVendor() {
        return isVendor;
    }
}
