/*
 * One product returned by the products-by-id request, mapped by Gson from keys matching the
 * @SerializedName values. It has the same shape as the offers item plus a models list, whose
 * elements are typed as the SingleProduct Model class. Prices and TagsItem here resolve to this
 * package's classes. The liked flag has two accessor pairs that share one field.
 */
package org.belbelor.vidaar.Models.Retrofit.ProductsById;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Model;

public class DataItem{

	@SerializedName("image")
	private String image;

	/**
	 * Missing in the JSON decodes to 0, the same as a real zero.
	 */
	@SerializedName("likesCount")
	private int likesCount;

	@SerializedName("score")
	private String score;

	/**
	 * Both isIsUserLikedProduct/setIsUserLikedProduct and isUserLikedProduct/setUserLikedProduct
	 * read or write this one field, so a change through either pair shows in the other.
	 */
	@SerializedName("isUserLikedProduct")
	private boolean isUserLikedProduct;

	@SerializedName("percentage")
	private String percentage;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private int id;

	/**
	 * Resolves to the Prices class of this package, not the offers or search one, and stays null
	 * when the key is absent.
	 */
	@SerializedName("prices")
	private Prices prices;

	@SerializedName("tags")
	private List<TagsItem> tags;

	/**
	 * Uses the Model class from the SingleProduct package, so any change to that class also
	 * changes how this list is parsed; it is null when the response has no models key.
	 */
	@SerializedName("models")
	private List<Model> models;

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
	 * Second getter for the same field as isIsUserLikedProduct, in the naming form the offers and
	 * search items use.
	 */
	public boolean isUserLikedProduct() {
		return isUserLikedProduct;
	}

	public void setUserLikedProduct(boolean userLikedProduct) {
		isUserLikedProduct = userLikedProduct;
	}

	public List<Model> getModels() {
		return models;
	}

	public void setModels(List<Model> models) {
		this.models = models;
	}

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
			",prices = '" + prices + '\'' + 
			",tags = '" + tags + '\'' + 
			"}";
		}
}
