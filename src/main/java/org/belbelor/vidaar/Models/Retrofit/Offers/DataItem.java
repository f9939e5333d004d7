/*
 * One product entry from the offers response, filled by Gson from JSON keys that match the
 * @SerializedName values. Gson sets the fields by reflection, so the setters are not needed for
 * parsing and serve only code that edits an item afterwards. Score and percentage stay strings
 * exactly as received, so any maths on them needs an explicit parse by the caller.
 */
package org.belbelor.vidaar.Models.Retrofit.Offers;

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

	/**
	 * A response without an id leaves this at 0, because Gson assigns only the keys it finds and
	 * keeps Java defaults for the rest.
	 */
	@SerializedName("id")
	private int id;

	/**
	 * Package-private, unlike the other fields, but Gson fills it the same way; if the key is
	 * absent it stays null, so callers of getPrices must handle null.
	 */
	@SerializedName("prices")
	Prices prices;

	@SerializedName("tags")
	private List<TagsItem> tags;

	/**
	 * If the key is missing this decodes to 0, the same as a real zero count.
	 */
	@SerializedName("likesCount")
	private int likesCount;
	public int getLikesCount() {
		return likesCount;
	}
	public void setLikesCount(int likesCount) {
		this.likesCount = likesCount;
	}

	/**
	 * Absent in the JSON means false, so "not liked" and "unknown" look the same; the accessors
	 * drop the "is" from the field name, as in the Search item.
	 */
	@SerializedName("isUserLikedProduct")
	private boolean isUserLikedProduct;
	public boolean isUserLikedProduct() {
		return isUserLikedProduct;
	}
	public void setUserLikedProduct(boolean userLikedProduct) {
		isUserLikedProduct = userLikedProduct;
	}
	/**
	 * Stays null when the response carries no model3d key.
	 */
	@SerializedName("model3d")
	private String model3d;

	public String getModel3d() {
		return model3d;
	}

	public void setModel3d(String model3d) {
		this.model3d = model3d;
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

	public void setPrices(Prices prices){
		this.prices = prices;
	}

	public Prices getPrices(){
		return prices;
	}

	public void setTags(List<TagsItem> tags){
		this.tags = tags;
	}

	public List<TagsItem> getTags(){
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
			",prices = '" + prices + '\'' + 
			",tags = '" + tags + '\'' + 
			"}";
		}
}
