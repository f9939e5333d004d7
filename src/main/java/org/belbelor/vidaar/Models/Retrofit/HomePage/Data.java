/*
 * Holds the home page payload in one object. It has lists of offers, product categories, category
 * products, areas, top sales, posts, FAQ entries, social links and category areas. It also has
 * three single area objects, 3D model and cover strings, and an UpdateObject. Being Serializable
 * lets it be passed whole, but Java serialization succeeds only if every nested object it reaches
 * is serializable too.
 */
package org.belbelor.vidaar.Models.Retrofit.HomePage;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("all")
public class Data implements Serializable {

	private List<OffersItem> offers;
	private List<ProductCatsItem> productCats;
	private List<CatsProductsItem> catsProducts;
	/**
	 * Area1, Area2 and Area3 are single objects, while areas below is a list of AreasItem.
	 */
	private Area1 area1;
	private Area2 area2;
	private Area3 area3;
	private List<AreasItem> areas;
	private List<TopSalesItem> topSales;
	private List<PostsItem> posts;
	private List<FaqItem> faq;
	private String model3d;
	private List<SocialLinks> socialLinks;
	/**
	 * Any field, update included, stays null when the payload lacks its key, so readers should
	 * check before use.
	 */
	private UpdateObject update;
	private List<CatsAreaItem> catsArea;


	public UpdateObject getUpdate() {
        return update;
    }

    public void setUpdate(UpdateObject update) {
        this.update = update;
    }

    public List<SocialLinks> getSocialLinks() {
		return socialLinks;
	}

	public void setSocialLinks(List<SocialLinks> socialLinks) {
		this.socialLinks = socialLinks;
	}

	/**
	 * This field is declared after the first accessors but is an ordinary field like the rest. It
	 * pairs with model3d and is printed in toString.
	 */
	private String model3dCover;

	public void setOffers(List<OffersItem> offers){
		this.offers = offers;
	}

	public List<OffersItem> getOffers(){
		return offers;
	}

	public void setProductCats(List<ProductCatsItem> productCats){
		this.productCats = productCats;
	}

	public List<ProductCatsItem> getProductCats(){
		return productCats;
	}

	public void setArea1(Area1 area1){
		this.area1 = area1;
	}

	public Area1 getArea1(){
		return area1;
	}

	public void setArea2(Area2 area2){
		this.area2 = area2;
	}

	public Area2 getArea2(){
		return area2;
	}

	public void setArea3(Area3 area3){
		this.area3 = area3;
	}

	public Area3 getArea3(){
		return area3;
	}

    public void setAreas(List<AreasItem> areas) {
        this.areas = areas;
    }

    public List<AreasItem> getAreas() {
        return areas;
    }

	public void setTopSales(List<TopSalesItem> topSales){
		this.topSales = topSales;
	}

	public List<TopSalesItem> getTopSales(){
		return topSales;
	}

	public void setPosts(List<PostsItem> posts){
		this.posts = posts;
	}

	public List<PostsItem> getPosts(){
		return posts;
	}

	public void setFaq(List<FaqItem> faq){
		this.faq = faq;
	}

	public List<FaqItem> getFaq(){
		return faq;
	}

	public void setModel3d(String model3d){
		this.model3d = model3d;
	}

	public String getModel3d(){
		return model3d;
	}

	public void setCatsArea(List<CatsAreaItem> catsArea){
		this.catsArea = catsArea;
	}

	public List<CatsAreaItem> getCatsArea(){
		return catsArea;
	}

	public void setModel3dCover(String model3dCover){
		this.model3dCover = model3dCover;
	}

	public String getModel3dCover(){
		return model3dCover;
	}

	@Override
 	public String toString(){
		// Lists print through their elements' toString. socialLinks and update are not included.
		return 
			"Data{" + 
			"offers = '" + offers + '\'' + 
			",productCats = '" + productCats + '\'' +
			",catsProducts = '" + catsProducts + '\'' +
			",area1 = '" + area1+ '\'' +
			",area2 = '" + area2+ '\'' +
			",area3 = '" + area3+ '\'' +
			",areas = '" + areas+ '\'' +
			",topSales = '" + topSales + '\'' + 
			",posts = '" + posts + '\'' + 
			",faq = '" + faq + '\'' + 
			",model3d = '" + model3d + '\'' + 
			",catsArea = '" + catsArea + '\'' + 
			",model3dCover = '" + model3dCover + '\'' + 
			"}";
		}
}
