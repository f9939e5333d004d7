/*
 * Holds app update info: the latest version, a force flag, a message, several store links and a
 * direct link. Each field is bound to a same-named JSON key with SerializedName. It is
 * Serializable so it can travel inside the home page Data object.
 */
package org.belbelor.vidaar.Models.Retrofit.HomePage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("all")
public class UpdateObject implements Serializable {



	/**
	 * The version is kept as text; nothing here parses or compares versions.
	 */
	@SerializedName("lastVersion")
	private String lastVersion;

	public boolean isForce() {
		return force;
	}

	public void setForce(boolean force) {
		this.force = force;
	}

	/**
	 * Being a primitive, force becomes false when the key is missing, while the string fields
	 * become null.
	 */
	@SerializedName("force")
	private boolean force;

	@SerializedName("googleplay")
	private String googleplay;

	@SerializedName("cafebazaar")
	private String cafebazaar;

	@SerializedName("direct")
	private String direct;

    public String getMyket() {
        return myket;
    }

    public void setMyket(String myket) {
        this.myket = myket;
    }

    @SerializedName("myket")
	private String myket;



	public String getLastVersion() {
		return lastVersion;
	}

	public void setLastVersion(String lastVersion) {
		this.lastVersion = lastVersion;
	}


	@SerializedName("message")
	private String message;

	public String getGoogleplay() {
		return googleplay;
	}

	public void setGoogleplay(String googleplay) {
		this.googleplay = googleplay;
	}

	public String getCafebazaar() {
		return cafebazaar;
	}

	public void setCafebazaar(String cafebazaar) {
		this.cafebazaar = cafebazaar;
	}

	public String getDirect() {
		return direct;
	}

	public void setDirect(String direct) {
		this.direct = direct;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String toString() {
		return "{" +
				"lastVersion='" + lastVersion + '\'' +
				", googleplay='" + googleplay + '\'' +
				", cafebazaar='" + cafebazaar + '\'' +
				", direct='" + direct + '\'' +
				", message='" + message + '\'' +
				'}';
	}
}
