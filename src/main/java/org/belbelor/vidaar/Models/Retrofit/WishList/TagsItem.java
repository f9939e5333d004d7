/*
 * Tag record of name, value and valueFa strings, which Gson sets when it deserializes the object.
 */
package org.belbelor.vidaar.Models.Retrofit.WishList;

import com.google.gson.annotations.SerializedName;

public class TagsItem {

    @SerializedName("name")
    private String name;

    @SerializedName("value")
    private String value;

    @SerializedName("valueFa")
    private String valueFa;
}
