/*
 * Gson model for the blog reply's data: the post list and the category list, each null when its
 * key is absent.
 */
package org.belbelor.vidaar.Models.Retrofit.Blog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("posts")
    private List<PostsItem> posts;

    @SerializedName("cats")
    private List<CatsItem> cats;

    public List<PostsItem> getPosts() {
        return posts;
    }

    public List<CatsItem> getCats() {
        return cats;
    }
}
