/*
 * Gathers one product entry for display: id, name, image, rating text, prices as strings, like
 * flag and vendor id. Three constructors fill it from a CardMahsool, from a product-detail Data
 * object with an explicit id, or from explicit values. Only the last two set vendorId. The rest is
 * getters and setters with no checks.
 */
package org.belbelor.vidaar.Models.Roomdb;

import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Data;
import org.belbelor.vidaar.ViewModels.CardMahsool;

public class ProductDbSeen {
    private int id;
    private String name;
    private String img;
    private String percentage;
    private String rent;
    private String realPrice;
    private String salePrice;
    private String like;

    /**
     * Left at 0 by the CardMahsool constructor, which has no vendor source.
     */
    private int vendorId;
    /**
     * Like the matching ProductDbBuy constructor, realPrice comes from getMony; vendorId is not
     * assigned.
     */
    public ProductDbSeen(CardMahsool cardMahsool) {
        id = cardMahsool.getId();
        name = cardMahsool.getName();
        img = cardMahsool.getImg();
        percentage = cardMahsool.getPercentage();
        rent = cardMahsool.getRent();
        realPrice = cardMahsool.getMony();
        salePrice = cardMahsool.getSalePrice();
        like = cardMahsool.getLike();
    }

    /**
     * The id comes from the argument rather than from data, so callers pass the product id they
     * looked up.
     */
    public ProductDbSeen(Data data,int id) {
        // Read first and without a null check, so data must carry a vendor, or construction fails
        // before any other field is set.
        vendorId = data.getVendor().getId();
        this. id = id;
        name = data.getTitle();
        // Takes the first image only; data must hold at least one image, or get(0) throws.
        img = data.getImages().get(0).getUrl();
        percentage = data.getPercentage();
        rent = data.getRating().getScore();
        realPrice = data.getPrice().getRegularPrice();
        salePrice = data.getPrice().getSalePrice();
        // like always starts as "0" on this path, whatever data holds.
        like = "0";
    }


    public ProductDbSeen(int id, String name, String img, String percentage, String rent, String realPrice, String salePrice, String like, int vendorId) {
        this.name = name;
        this.img = img;
        this.percentage = percentage;
        this.rent = rent;
        this.realPrice = realPrice;
        this.salePrice = salePrice;
        this.like = like;
        this.id = id;
        this.vendorId = vendorId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public int getVendorId() { return vendorId; }
    public void   setVendorId(int vendorId) { this.vendorId = vendorId; }
}
