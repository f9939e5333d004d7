package org.belbelor.vidaar.Models.Retrofit.SendMessage;

import com.google.gson.annotations.SerializedName;

/**
 * The second value is what the user typed as phone or email; it travels under "email".
 */
public class Databody {

    @SerializedName("message")
    private String message;

    @SerializedName("email")
    private String email;

    @SerializedName("name")
    private String name;

    public Databody(String message, String email, String name) {
        this.message = message;
        this.email = email;
        this.name = name;
    }
}
