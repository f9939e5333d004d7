/*
 * Maps one tag from JSON via Gson into three read-only strings, name, value and valueFa, each of
 * which is null when its key is absent.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleVendor;

import com.google.gson.annotations.SerializedName;

public class TagsItem{

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    @SerializedName("valueFa")
    private String valueFa;

    public String getValueFa() {
        return valueFa;
    }

    public String getName(){
        return name;
    }

    public String getValue(){
        return value;
    }
}
