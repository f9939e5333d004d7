package org.belbelor.vidaar.Models.Retrofit.HomePage;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SocialLinks implements Serializable {

    @SerializedName("icon")
    private String icon;

    @SerializedName("link")
    private String link;

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }

    /**
     * The link as JSON: SplashActivity stores the list's toString() and FragmentContact parses it back.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
