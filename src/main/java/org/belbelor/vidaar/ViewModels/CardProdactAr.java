/*
 * Product card for listings that carry 3D models, mapped from an AR category product item or an AR
 * search item, or built from explicit values. Both mapping constructors copy prices, models,
 * variations, vendor terms, stock and installment data. They set like to "0" and count to 1, and
 * take vendorId only when a vendor is present. The explicit constructor fills only the basic text,
 * price, count and prepayment fields, so models, variations, vendorId, stock and installment
 * fields keep their defaults.
 */
package org.belbelor.vidaar.ViewModels;

import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.ArCatProducts.ProductsItem;
import org.belbelor.vidaar.Models.Retrofit.SearchAr.DataItem;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Model;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Variations;

public class CardProdactAr {
    //===================================Attribute==========================================================
    int id;
    String Image;
    String titel;
    String regularPrice;
    String salePrice;
    /**
     * List taken from the item's getModels; null when built with the explicit constructor.
     */
    List<Model> model3d;
    int count;
    /**
     * Both mapping constructors set this to "0" instead of reading a like count.
     */
    String like;
    private String vendorTerms;
    String rent;
    String percentage;
    /**
     * Primitive, so it is 0.0 rather than null when never set.
     */
    double prepayment;
    private Variations variations;
    /**
     * Stays 0 when the source item has no vendor.
     */
    private int vendorId;

    public List<Model> getModel3d() {
        return model3d;
    }

    public void setModel3d(List<Model> model3d) {
        this.model3d = model3d;
    }

    //===================================Method=============================================================
    public CardProdactAr(ProductsItem productsItem) {
        this.id = productsItem.getId();
        this.Image = productsItem.getImage();
        this.titel = productsItem.getName();
        // getPrices() must not be null, or this throws.
        this.regularPrice = productsItem.getPrices().getRegularPrice();
        this.salePrice = productsItem.getPrices().getSalePrice();
        this.model3d=productsItem.getModels();
        this.variations = productsItem.getVariations();
        this.like = "0";
        this.percentage = productsItem.getPercentage();
        this.rent = productsItem.getScore();
        this.vendorTerms=productsItem.getVendorTerms();
        this.count = 1;
        // Guards against a missing vendor; without it, the getId call would throw on a null
        // vendor.
        if (productsItem.getVendor()!=null)
            this.vendorId = productsItem.getVendor().getId();
        this.inStock=productsItem.getInStock();
        this.installment=productsItem.getInstallment();
        this.installmentTerms=productsItem.getInstallmentTerms();
        this.prepayment=productsItem.getPrepayment();
    }

    /**
     * AR search result mapping. The data is the same as the category mapping, but it is read
     * through isInstallment and getInstallment_terms.
     */
    public CardProdactAr(DataItem dataItem) {
        this.id = dataItem.getId();
        this.Image = dataItem.getImage();
        this.titel = dataItem.getName();
        this.regularPrice = dataItem.getPrices().getRegularPrice();
        this.salePrice = dataItem.getPrices().getSalePrice();
        this.model3d=dataItem.getModels();
        this.variations = dataItem.getVariations();
        this.like = "0";
        this.percentage = dataItem.getPercentage();
        this.rent = dataItem.getScore();
        this.vendorTerms=dataItem.getVendorTerms();
        if (dataItem.getVendor()!=null)
            this.vendorId = dataItem.getVendor().getId();
        this.count = 1;
        this.installment=dataItem.isInstallment();
        this.prepayment=dataItem.getPrepayment();
        this.inStock=dataItem.getInStock();
        this.installmentTerms =dataItem.getInstallment_terms();
    }

    /**
     * Explicit constructor. The model3d argument is a String and is not assigned to the model
     * list, so getModel3d returns null for these cards.
     */
    public CardProdactAr(int id, String image, String titel, String regularPrice, String salePrice, String model3d, int count, String like, String rent, String percentage, String vendorTerms ,double prepayment) {
        this.id = id;
        this.Image = image;
        this.titel = titel;
        this.regularPrice = regularPrice;
        this.salePrice = salePrice;
        this.count = count;
        this.like = like;
        this.vendorTerms=vendorTerms;
        this.rent = rent;
        this.percentage = percentage;
        this.prepayment=prepayment;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLike() {
        return like;
    }

    public void setLike(String like) {
        this.like = like;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getTitel() {
        return titel;
    }

    public void setTitel(String titel) {
        this.titel = titel;
    }

    public String getRegularPrice() {
        return regularPrice;
    }

    public void setRegularPrice(String regularPrice) {
        this.regularPrice = regularPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public Variations getVariations() {
        return variations;
    }

    public void setVariations(Variations variations) {
        this.variations = variations;
    }

    @Override
    public String toString() {
        // Prints only image, title and the two prices.
        return "CardProdactAr{" +
                "Image='" + Image + '\'' +
                ", titel='" + titel + '\'' +
                ", regularPrice='" + regularPrice + '\'' +
                ", salePrice='" + salePrice + '\'' +
                '}';
    }

    public String getVendorTerms() {
        return vendorTerms;
    }

    public void setVendorTerms(String vendorTerms) {
        this.vendorTerms = vendorTerms;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    public double getPrepayment() {
        return prepayment;
    }

    public void setPrepayment(double prepayment) {
        this.prepayment = prepayment;
    }

    /**
     * Boxed, so it is null when built with the explicit constructor.
     */
    private Boolean installment;

    public Boolean getInstallment() {
        return installment;
    }

    public void setInstallment(Boolean installment) {
        this.installment = installment;
    }

    public String getInstallmentTerms() {
        return installmentTerms;
    }

    public void setInstallmentTerms(String installmentTerms) {
        this.installmentTerms = installmentTerms;
    }

    private String installmentTerms;

    /**
     * Stock value as an int, 0 when built with the explicit constructor.
     */
    private int inStock;

    public int getInStock() {
        return inStock;
    }

    public void setInStock(int inStock) {
        this.inStock = inStock;
    }
}
