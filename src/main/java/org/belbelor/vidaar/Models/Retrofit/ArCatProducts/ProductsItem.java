/*
 * Holds one product record: image, score and percentage text, name, id, a list of 3D models, price
 * and tag objects, vendor and its terms, variations, a stock count, and prepayment and installment
 * settings. The constructor fills every field except inStock. Each field then has a plain getter
 * and setter with no checks or copies, so callers share the same list and object references that
 * were passed in. Implementing Serializable lets instances go through Java serialization, which
 * also requires every object they reference to be serializable.
 */
package org.belbelor.vidaar.Models.Retrofit.ArCatProducts;

import java.io.Serializable;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Vendor;

public class ProductsItem implements Serializable {

    private String image;
    private String score;
    private String percentage;
    private String name;
    private int id;
    /**
     * Fully qualified to the SingleProduct package's Model class, and the same qualified form
     * appears in every signature that uses it.
     */
    private List<org.belbelor.vidaar.Models.Retrofit.SingleProduct.Model> models;
    private Prices prices;
    private List<TagsItem> tags;
    private String vendorTerms;
    /**
     * Not a constructor argument, so it stays 0 until setInStock is called.
     */
    private int inStock;
    private Vendor vendor;

    /**
     * The qualified name is required because this package has its own Variations class, which an
     * unqualified name would resolve to; getVariations and setVariations also take the
     * SingleProduct type, not the local one.
     */
    private org.belbelor.vidaar.Models.Retrofit.SingleProduct.Variations variations;
    /**
     * Has no access modifier, so classes in this package can read and write it directly, bypassing
     * the accessors.
     */
    double prepayment;
    /**
     * Boxed Boolean: the constructor's primitive argument autoboxes to true or false, but
     * setInstallment accepts null, and unboxing a null getInstallment() result into a boolean
     * throws NullPointerException.
     */
    private Boolean installment;
    private String installment_terms;

    /**
     * Argument order matters because image, score, percentage and name are adjacent Strings, so
     * swapping two of them still compiles.
     */
    public ProductsItem(String image, String score, String percentage, String name, int id, List<org.belbelor.vidaar.Models.Retrofit.SingleProduct.Model> models, Prices prices, List<TagsItem> tags, String vendorTerms, Vendor vendor, org.belbelor.vidaar.Models.Retrofit.SingleProduct.Variations variations, double prepayment, boolean installment, String installment_terms) {
        this.image = image;
        this.score = score;
        this.percentage = percentage;
        this.name = name;
        this.id = id;
        this.models = models;
        this.prices = prices;
        this.tags = tags;
        this.vendorTerms = vendorTerms;
        this.vendor = vendor;
        this.variations = variations;
        this.prepayment = prepayment;
        this.installment = installment;
        this.installment_terms = installment_terms;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<org.belbelor.vidaar.Models.Retrofit.SingleProduct.Model> getModels() {
        return models;
    }

    public void setModels(List<org.belbelor.vidaar.Models.Retrofit.SingleProduct.Model> models) {
        this.models = models;
    }

    public Prices getPrices() {
        return prices;
    }

    public void setPrices(Prices prices) {
        this.prices = prices;
    }

    public List<TagsItem> getTags() {
        return tags;
    }

    public void setTags(List<TagsItem> tags) {
        this.tags = tags;
    }

    public org.belbelor.vidaar.Models.Retrofit.SingleProduct.Variations getVariations() {
        return variations;
    }

    public void setVariations(org.belbelor.vidaar.Models.Retrofit.SingleProduct.Variations variations) {
        this.variations = variations;
    }

    public String getVendorTerms() {
        return vendorTerms;
    }

    public void setVendorTerms(String vendorTerms) {
        this.vendorTerms = vendorTerms;
    }

    public Vendor getVendor() {
        return vendor;
    }

    public void setVendor(Vendor vendor) {
        this.vendor = vendor;
    }

    public double getPrepayment() {
        return prepayment;
    }

    public void setPrepayment(double prepayment) {
        this.prepayment = prepayment;
    }

    public Boolean getInstallment() {
        return installment;
    }

    public void setInstallment(Boolean installment) {
        this.installment = installment;
    }

    public String getInstallmentTerms() {
        return installment_terms;
    }

    public void setInstallmentTerms(String installment_terms) {
        this.installment_terms = installment_terms;
    }

    public int getInStock() {
        return inStock;
    }

    public void setInStock(int inStock) {
        this.inStock = inStock;
    }
}
