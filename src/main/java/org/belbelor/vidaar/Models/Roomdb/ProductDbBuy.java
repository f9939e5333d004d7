/*
 * Gathers one product entry: id, name, image, rating text, prices kept as strings, like flag,
 * quantity, chosen variation, vendor id, vendor terms, prepayment and installment flag. Five
 * constructors fill it from explicit values, from a product-detail Data object, from a
 * CardMahsool, or from a CardProdactAr with or without an explicit variation. Each constructor
 * leaves a different set of fields at their defaults, so the one a caller picks decides whether
 * count, varId, main_id, voderId, vendorTerms and is_installment hold real values. The rest is
 * getters and setters with no checks.
 */
package org.belbelor.vidaar.Models.Roomdb;

import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Data;
import org.belbelor.vidaar.ViewModels.CardMahsool;
import org.belbelor.vidaar.ViewModels.CardProdactAr;

public class ProductDbBuy {
    private int id;
    private String name;
    private String img;
    private String percentage;
    private String rent;
    private String realPrice;
    private String salePrice;
    private String like;
    private int count;
    /**
     * Stays -1 unless the Data constructor, the CardProdactAr-with-variation constructor or
     * setVarId assigns it. The explicit-values, CardMahsool and one-argument CardProdactAr
     * constructors all leave -1.
     */
    private int varId=-1;
    private String vendorTerms;
    private int voderId;
    /**
     * Only the CardMahsool constructor and setMain_id assign this; every other path leaves 0.
     */
    private int main_id;
    /**
     * These two fields are package-private, unlike the rest, and default to 0.0 and false when a
     * constructor skips them.
     */
    double prepayment;
    boolean is_installment;

    public boolean isIs_installment() {
        return is_installment;
    }

    public void setIs_installment(boolean is_installment) {
        this.is_installment = is_installment;
    }

    public int getMain_id() {
        return main_id;
    }

    public void setMain_id(int main_id) {
        this.main_id = main_id;
    }

    /**
     * Assigns only the listed values, so count stays 0, varId -1, main_id 0 and vendorTerms null;
     * callers must set those through setters if they need them.
     */
    public ProductDbBuy(int id, String name, String img, String percentage, String rent, String realPrice, String salePrice, String like, int voderId,double prepayment,boolean is_installment) {
        this.name = name;
        this.img = img;
        this.percentage = percentage;
        this.rent = rent;
        this.realPrice = realPrice;
        this.salePrice = salePrice;
        this.like = like;
        this.id = id;
        this.voderId = voderId;
        this.prepayment=prepayment;
        this.is_installment=is_installment;
    }

    /**
     * Requires data to have at least one image, a rating and a price. A null vendor is tolerated
     * and leaves voderId at 0, as a null prepayment leaves prepayment at 0.0. The row always
     * starts with count 1 and like "0".
     */
    public ProductDbBuy(Data data, int proId, int selectedVariation, boolean is_installment) {
        id = proId;
        name = data.getTitle();
        img = data.getImages().get(0).getUrl();
        percentage = data.getPercentage();
        rent = data.getRating().getScore();
        realPrice = data.getPrice().getRegularPrice();
        salePrice = data.getPrice().getSalePrice();


        like = "0";
        count = 1;
        // The variation index comes from the caller, not from data, so the caller decides which
        // variation this row stands for.
        varId = selectedVariation;
        vendorTerms = data.getVendorTerms();
        if(data.getVendor() !=null)
        voderId = data.getVendor().getId();

        // The null check means getPrepayment returns a reference type; assigning a null straight
        // to the primitive field would throw NullPointerException on unboxing.
        if(data.getPrepayment()!=null)
        prepayment=data.getPrepayment();
        this.is_installment=is_installment;
    }

    /**
     * realPrice is taken from getMony. This path sets count and main_id from the card, but leaves
     * voderId at 0, varId at -1 and is_installment false.
     */
    public ProductDbBuy(CardMahsool cardMahsool) {
        id = cardMahsool.getId();
        name = cardMahsool.getName();
        img = cardMahsool.getImg();
        percentage = cardMahsool.getPercentage();
        rent = cardMahsool.getRent();
        realPrice = cardMahsool.getMony();
        salePrice = cardMahsool.getSalePrice();
        like = cardMahsool.getLike();
        count = cardMahsool.getCount();
        main_id = cardMahsool.getMain_id();
        vendorTerms= cardMahsool.getVendorTerms();
        // Skipping a null keeps prepayment at 0.0 instead of failing on unboxing.
        if(cardMahsool.getPrepayment()!=null)
            prepayment=cardMahsool.getPrepayment();

    }

    /**
     * Copies vendor id, prepayment and installment flag from the card; varId stays -1 and main_id
     * stays 0.
     */
    public ProductDbBuy(CardProdactAr cardProdactAr) {
        id = cardProdactAr.getId();
        name = cardProdactAr.getTitel();
        img = cardProdactAr.getImage();
        percentage = cardProdactAr.getPercentage();
        rent = cardProdactAr.getRent();
        realPrice = cardProdactAr.getRegularPrice();
        salePrice = cardProdactAr.getSalePrice();
        like = cardProdactAr.getLike();
        count = cardProdactAr.getCount();
        vendorTerms= cardProdactAr.getVendorTerms();

        voderId = cardProdactAr.getVendorId();
        prepayment=cardProdactAr.getPrepayment();
        is_installment=cardProdactAr.getInstallment();

    }

    /**
     * Same copy as the one-argument card constructor, except varId and is_installment come from
     * the arguments; the card's own installment flag is not read.
     */
    public ProductDbBuy(CardProdactAr cardProdactAr, int selectedVariation,boolean is_installment) {
        id = cardProdactAr.getId();
        name = cardProdactAr.getTitel();
        img = cardProdactAr.getImage();
        percentage = cardProdactAr.getPercentage();
        rent = cardProdactAr.getRent();
        realPrice = cardProdactAr.getRegularPrice();
        salePrice = cardProdactAr.getSalePrice();
        like = cardProdactAr.getLike();
        count = cardProdactAr.getCount();
        varId = selectedVariation;
        vendorTerms= cardProdactAr.getVendorTerms();

        voderId = cardProdactAr.getVendorId();
        prepayment=cardProdactAr.getPrepayment();
        this.is_installment=is_installment;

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

    public int getCount() {
        return count;
    }

    /**
     * Any int is accepted, including 0 or negative values.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public int getVarId() {
        return varId;
    }

    public void setVarId(int varId) {
        this.varId = varId;
    }

    public String getVendorTerms() {
        return vendorTerms;
    }

    public void setVendorTerms(String vendorTerms) {
        this.vendorTerms = vendorTerms;
    }

    public int getVoderId() {
        return voderId;
    }

    public void setVoderId(int voderId) {
        this.voderId = voderId;
    }

    public double getPrepayment() {
        return prepayment;
    }

    public void setPrepayment(double prepayment) {
        this.prepayment = prepayment;
    }
}
