/*
 * One product found by search, filled by Gson from keys matching the @SerializedName values.
 * Beyond the fields the offers item has, it carries an isStore flag. Its tags list uses the
 * TagsItem class from the SearchAr package, while Prices comes from this package. Any boolean or
 * int key missing from the response is left at false or 0.
 */
package org.belbelor.vidaar.Models.Retrofit.Search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	@SerializedName("image")
	private String image;

	@SerializedName("score")
	private String score;

	@SerializedName("percentage")
	private String percentage;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	/**
	 * Null when the result has no model3d key.
	 */
	@SerializedName("model3d")
	private String model3d;

	@SerializedName("prices")
	private Prices prices;

	/**
	 * Tag elements are parsed into the SearchAr TagsItem class, so changes to that class also
	 * change how search results decode.
	 */
	@SerializedName("tags")
	private List<org.belbelor.vidaar.Models.Retrofit.SearchAr.TagsItem> tags;

	@SerializedName("likesCount")
	private int likesCount;

	@SerializedName("isUserLikedProduct")
	private boolean isUserLikedProduct;

	/**
	 * Absent and false decode the same, so a missing key reads as "not a store".
	 */
	@SerializedName("isStore")
	private boolean isStore;

	public int getLikesCount() {
		return likesCount;
	}

	public void setLikesCount(int likesCount) {
		this.likesCount = likesCount;
	}

	public boolean isUserLikedProduct() {
		return isUserLikedProduct;
	}

	/**
	 * The accessor name does not affect parsing, because Gson reads the field name and the
	 * annotation, not the getters.
	 */
	public boolean isStore() {
		return isStore;
	}

	public void setStore(boolean store) {
		isStore = store;
	}

	public void setUserLikedProduct(boolean userLikedProduct) {
		isUserLikedProduct = userLikedProduct;
	}

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setScore(String score){
		this.score = score;
	}

	public String getScore(){
		return score;
	}

	public void setPercentage(String percentage){
		this.percentage = percentage;
	}

	public String getPercentage(){
		return percentage;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setModel3d(String model3d){
		this.model3d = model3d;
	}

	public String getModel3d(){
		return model3d;
	}

	public void setPrices(Prices prices){
		this.prices = prices;
	}

	public Prices getPrices(){
		return prices;
	}

	public void setTags(List<org.belbelor.vidaar.Models.Retrofit.SearchAr.TagsItem> tags){
		this.tags = tags;
	}

	public List<org.belbelor.vidaar.Models.Retrofit.SearchAr.TagsItem> getTags(){
		return tags;
	}

	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"image = '" + image + '\'' + 
			",score = '" + score + '\'' + 
			",percentage = '" + percentage + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",model3d = '" + model3d + '\'' + 
			",prices = '" + prices + '\'' + 
			",tags = '" + tags + '\'' + 
			"}";
		}
}
