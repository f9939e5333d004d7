/*
 * Holds one product entry as plain mutable fields, with a getter and setter for each and no logic
 * of its own. Most fields come in through the constructor, but vendor and inStock do not, so they
 * stay null and 0 until setVendor or setInStock runs. Implementing Serializable lets instances go
 * through Java serialization. That also requires the Model, Prices, Variations and Vendor objects
 * referenced at runtime to be serializable, or writing fails with NotSerializableException.
 */
package org.belbelor.vidaar.Models.Retrofit.SearchAr;

import java.io.Serializable;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Model;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Variations;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Vendor;

public class DataItem implements Serializable {

    private String image;
    /**
     * score and percentage are held as text, so code that needs a number must parse them itself.
     */
    private String score;
    private String percentage;
    private String name;
    private int id;
    private List<Model> models;
    /**
     * Prices is not imported, so it resolves to the Prices class of this package.
     */
    private Prices prices;
    /**
     * tags is typed Object, so callers must check its runtime type before using it.
     */
    private Object tags;
    private Variations variations;
    private String vendorTerms;
    private Vendor vendor;
    /**
     * prepayment and installment are primitives, so they read 0.0 and false rather than null when
     * never set.
     */
    private double prepayment;
    private boolean installment;

    private String installment_terms;

    private int inStock;

    /**
     * Takes every field except vendor and inStock. Arguments are stored as given, so the models
     * list and the objects passed in stay shared with the caller.
     */
    public DataItem(String image, String score, String percentage, String name, int id, List<Model> models, Prices prices, Object tags, Variations variations, String vendorTerms, double prepayment, boolean installment, String installment_terms) {
        this.image = image;
        this.score = score;
        this.percentage = percentage;
        this.name = name;
        this.id = id;
        this.models = models;
        this.prices = prices;
        this.tags = tags;
        this.variations = variations;
        this.vendorTerms = vendorTerms;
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

    public List<Model> getModels() {
        return models;
    }

    public void setModels(List<Model> models) {
        this.models = models;
    }

    public Prices getPrices() {
        return prices;
    }

    public void setPrices(Prices prices) {
        this.prices = prices;
    }

    public Object getTags() {
        return tags;
    }

    public void setTags(Object tags) {
        this.tags = tags;
    }

    public Variations getVariations() {
        return variations;
    }

    public void setVariations(Variations variations) {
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

    public boolean isInstallment() {
        return installment;
    }

    public void setInstallment(boolean installment) {
        this.installment = installment;
    }

    public String getInstallment_terms() {
        return installment_terms;
    }

    public void setInstallment_terms(String installment_terms) {
        this.installment_terms = installment_terms;
    }

    public int getInStock() {
        return inStock;
    }

    public void setInStock(int inStock) {
        this.inStock = inStock;
    }
}
