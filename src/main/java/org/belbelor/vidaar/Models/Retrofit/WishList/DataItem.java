/*
 * Maps one JSON item of a wishlist payload onto fields through Gson @SerializedName keys. The keys
 * are camelCase (likesCount, isUserLikedProduct, model3d) rather than snake_case, so the
 * annotation strings must match the server's spelling exactly. Nested price data goes into a
 * Prices object and tags go into a list of TagsItem. Gson fills both through their own mappings,
 * and the getters and setters only pass the values through.
 */
package org.belbelor.vidaar.Models.Retrofit.WishList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItem{

	@SerializedName("image")
	private String image;

	/**
	 * Gson leaves this int at 0 when the key is absent, so a missing count cannot be told apart
	 * from zero likes.
	 */
	@SerializedName("likesCount")
	private int likesCount;

	/**
	 * The score and percentage keys are kept as raw strings, so callers that need numbers must
	 * parse them themselves.
	 */
	@SerializedName("score")
	private String score;

	/**
	 * As a primitive boolean this defaults to false when the key is absent or the JSON value is
	 * null.
	 */
	@SerializedName("isUserLikedProduct")
	private boolean isUserLikedProduct;

	@SerializedName("percentage")
	private String percentage;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	@SerializedName("model3d")
	private String model3d;

	@SerializedName("prices")
	private Prices prices;

	@SerializedName("tags")
	private List<TagsItem> tags;

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setLikesCount(int likesCount){
		this.likesCount = likesCount;
	}

	public int getLikesCount(){
		return likesCount;
	}

	public void setScore(String score){
		this.score = score;
	}

	public String getScore(){
		return score;
	}

	public void setIsUserLikedProduct(boolean isUserLikedProduct){
		this.isUserLikedProduct = isUserLikedProduct;
	}

	/**
	 * The doubled "Is" comes from prefixing the field name isUserLikedProduct with "is".
	 */
	public boolean isIsUserLikedProduct(){
		return isUserLikedProduct;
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

	public void setTags(List<TagsItem> tags){
		this.tags = tags;
	}

	public List<TagsItem> getTags(){
		return tags;
	}

	/**
	 * prices and tags are printed through their own toString, so the text depends on how Prices,
	 * TagsItem and List render.
	 */
	@Override
 	public String toString(){
		return 
			"DataItem{" + 
			"image = '" + image + '\'' + 
			",likesCount = '" + likesCount + '\'' + 
			",score = '" + score + '\'' + 
			",isUserLikedProduct = '" + isUserLikedProduct + '\'' + 
			",percentage = '" + percentage + '\'' + 
			",name = '" + name + '\'' + 
			",id = '" + id + '\'' + 
			",model3d = '" + model3d + '\'' + 
			",prices = '" + prices + '\'' + 
			",tags = '" + tags + '\'' + 
			"}";
		}
}
