/*
 * Holds the detail record for one product: lists of images, comments, specs, related products, top
 * sales, tags and models, plus text fields, price, rating, variations and vendor. With no
 * constructor, every field starts at its default until a setter runs: null for objects and the
 * Double, false for the boolean and 0 for the int. Each setter stores the reference it receives
 * and each getter returns it unchanged. toString is the only method that reads several fields
 * together.
 */
package org.belbelor.vidaar.Models.Retrofit.SingleProduct;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable{

	private List<ImagesItem> images;
	private List<CommentsItem> comments;
	private List<ProductSpecsItem> productSpecs;
	private List<RelatedProductsItem> relatedProducts;
	private Rating rating;
	private String description;
	private String title;
	private String type;
	private List<TopSalesItem> topSales;
	private List<TagsItem> tags;
	private String returnInfo;
	private Price price;
	/**
	 * Variations resolves to the SingleProduct class of this same package, whose children are
	 * VariationChild lists.
	 */
	private Variations variations;
	private Vendor vendor;
	private String percentage;
	private List<Model> models;

	private String vendorTerms;
	/**
	 * prepayment is a boxed Double and can be null. Assigning getPrepayment() to a primitive
	 * double unboxes it and throws NullPointerException while it is unset.
	 */
	private Double prepayment;
	private boolean installment;
	private String installmentTerms;
	/**
	 * inStock is an int, read through isInStock, which returns the int rather than a boolean.
	 */
	private int inStock;

	public void setImages(List<ImagesItem> images){
		this.images = images;
	}

	public List<ImagesItem> getImages(){
		return images;
	}

	public void setComments(List<CommentsItem> comments){
		this.comments = comments;
	}

	public List<CommentsItem> getComments(){
		return comments;
	}

	public void setProductSpecs(List<ProductSpecsItem> productSpecs){
		this.productSpecs = productSpecs;
	}

	public List<ProductSpecsItem> getProductSpecs(){
		return productSpecs;
	}

	public void setRelatedProducts(List<RelatedProductsItem> relatedProducts){
		this.relatedProducts = relatedProducts;
	}

	public List<RelatedProductsItem> getRelatedProducts(){
		return relatedProducts;
	}

	public void setRating(Rating rating){
		this.rating = rating;
	}

	public Rating getRating(){
		return rating;
	}

	public void setDescription(String description){
		this.description = description;
	}

	public String getDescription(){
		return description;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setType(String type){
		this.type = type;
	}

	public String getType(){
		return type;
	}

	public void setTopSales(List<TopSalesItem> topSales){
		this.topSales = topSales;
	}

	public List<TopSalesItem> getTopSales(){
		return topSales;
	}

	public void setTags(List<TagsItem> tags){
		this.tags = tags;
	}

	public List<TagsItem> getTags(){
		return tags;
	}

	public void setReturnInfo(String returnInfo){
		this.returnInfo = returnInfo;
	}

	public String getReturnInfo(){
		return returnInfo;
	}

	public void setPrice(Price price){
		this.price = price;
	}

	public Price getPrice(){
		return price;
	}

	public void setVariations(Variations variations){
		this.variations = variations;
	}

	public Variations getVariations(){
		return variations;
	}

	public void setVendor(Vendor vendor){
		this.vendor = vendor;
	}

	public Vendor getVendor(){
		return vendor;
	}

	public void setPercentage(String percentage){
		this.percentage = percentage;
	}

	public String getPercentage(){
		return percentage;
	}

	public List<Model> getModels() {
		return models;
	}

	public void setModels(List<Model> models) {
		this.models = models;
	}

	/**
	 * Builds a debug string of the fields. String fields are wrapped in single quotes, lists and
	 * objects use their own toString, and null fields print as null. vendorTerms is printed right
	 * after description. prepayment, installment, installmentTerms and inStock are not included,
	 * so they never appear in this output.
	 */
	@Override
	public String toString() {
		return "Data{" +
				"images=" + images +
				", comments=" + comments +
				", productSpecs=" + productSpecs +
				", relatedProducts=" + relatedProducts +
				", rating=" + rating +
				", description='" + description + '\'' +
				", vendorTerms='" + vendorTerms + '\'' +
				", title='" + title + '\'' +
				", type='" + type + '\'' +
				", topSales=" + topSales +
				", tags=" + tags +
				", returnInfo='" + returnInfo + '\'' +
				", price=" + price +
				", variations=" + variations +
				", vendor=" + vendor +
				", percentage='" + percentage + '\'' +
				", models=" + models +
				'}';
	}

	public String getVendorTerms() {
		return vendorTerms;
	}

	public void setVendorTerms(String vendorTerms) {
		this.vendorTerms = vendorTerms;
	}

	/**
	 * Returns the boxed value, which is null until setPrepayment runs with a non-null argument.
	 */
	public Double getPrepayment() {
		return prepayment;
	}

	public void setPrepayment(Double prepayment) {
		this.prepayment = prepayment;
	}

	public boolean isInstallment() {
		return installment;
	}

	public void setInstallment(boolean installment) {
		this.installment = installment;
	}

	public String getInstallmentTerms() {
		return installmentTerms;
	}

	public void setInstallmentTerms(String installmentTerms) {
		this.installmentTerms = installmentTerms;
	}

	/**
	 * Returns the raw int, which is 0 until setInStock runs.
	 */
	public int isInStock() {
		return inStock;
	}

	public void setInStock(int inStock) {
		this.inStock = inStock;
	}
}
