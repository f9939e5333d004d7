/*
 * Gson model for a tag with a name, a value and a valueFa string, all null when absent.
 */
package org.belbelor.vidaar.Models.Retrofit.Areas;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TagsItem implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    @SerializedName("valueFa")
    private String valueFa;
}
