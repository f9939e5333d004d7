/*
 * Holds id, title, image and the regular and sale prices of a product, built from explicit values
 * or from a home-page dot item.
 */
package org.belbelor.vidaar.ViewModels;

import org.belbelor.vidaar.Models.Retrofit.HomePage.DotsItem;

public class CardProductArea {
    //===========================Attribute===========================
    int id;
    String title;
    String image;
    String realPrice;
    String sellerPrice;

    //===========================Method===========================
    public CardProductArea(int id, String title, String image, String realPrice, String sellerPrice) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.realPrice = realPrice;
        this.sellerPrice = sellerPrice;
    }

    /**
     * The dot carries the product id as text, which is parsed: "42" becomes 42. A null or
     * non-numeric id throws NumberFormatException.
     */
    public CardProductArea(DotsItem dot) {
        this.id = Integer.parseInt(dot.getProductId());
        this.title = dot.getLabel();
        this.image = dot.getImage();
        // The regular price goes to realPrice and the sale price to sellerPrice; getPrice() must
        // not be null.
        this.realPrice = dot.getPrice().getRegularPrice();
        this.sellerPrice = dot.getPrice().getSalePrice();
    }

    //===========================get and set===========================
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getSellerPrice() {
        return sellerPrice;
    }

    public void setSellerPrice(String sellerPrice) {
        this.sellerPrice = sellerPrice;
    }
}
