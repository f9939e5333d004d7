/*
 * Request body for looking a profile up by email; Gson writes it as one "email" key.
 */
package org.belbelor.vidaar.Models.Retrofit.GetProfileByEmail;

import com.google.gson.annotations.SerializedName;

public class Databody {

    @SerializedName("email")
    private String email;

    public Databody(String email) {
        this.email = email;
    }
}
