/*
 * Profile update request filled through setters. No constructor sets a field, so the default one
 * creates an empty body, and any field left unset is still null when Gson writes the body.
 */
package org.belbelor.vidaar.Models.Retrofit.UpdateProfile;

import com.google.gson.annotations.SerializedName;

public class DataBody {

    /**
     * apiKey and mobile go out under api_key and mobile. Like the profile fields they come only
     * from setters, so skipping either call leaves it null in the request.
     */
    @SerializedName("api_key")
    private String apiKey;

    @SerializedName("mobile")
    private String mobile;

    @SerializedName("firstname")
    private String firstname;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("address")
    private String address;

    @SerializedName("state")
    private String state;

    @SerializedName("city")
    private String city;

    @SerializedName("email")
    private String email;

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
