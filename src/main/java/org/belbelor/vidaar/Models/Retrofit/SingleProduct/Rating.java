/*
 * Count and score of a product's ratings, both kept as strings. A JSON number such as 4.5 under
 * score arrives as the text "4.5".
 */
package org.belbelor.vidaar.Models.Retrofit.SingleProduct;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rating implements Serializable {

    @SerializedName("count")
    private String count;

    @SerializedName("score")
    private String score;

    public String getCount() {
        return count;
    }

    public String getScore() {
        return score;
    }
}
