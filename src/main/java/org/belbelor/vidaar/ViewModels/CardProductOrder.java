/*
 * Flattens an order's ItemsItem into a card by copying all eight values in the constructor. The
 * getters then return them unchanged, with no formatting or parsing.
 */
package org.belbelor.vidaar.ViewModels;

import org.belbelor.vidaar.Models.Retrofit.SingleOrder.ItemsItem;

/**
 * One product line of an order. Prices are digit strings; "0" means no price is shown.
 */
public class CardProductOrder {
    String name;
    String image;
    String price;
    /**
     * The only int field, so an ItemsItem read without a count key gives 0 here.
     */
    int count;
    String prepayment;
    String paymentType;
    String vendorTerms;
    String installmentTerms;

    /**
     * Reads every getter of item once, so a null item throws at the first assignment. A field that
     * ItemsItem gains has to be added here by hand.
     */
    public CardProductOrder(ItemsItem item) {
        this.name = item.getName();
        this.image = item.getImage();
        this.price = item.getPrice();
        this.count = item.getCount();
        this.prepayment = item.getPrepayment();
        this.paymentType = item.getPaymentType();
        this.vendorTerms = item.getVendorTerms();
        this.installmentTerms = item.getInstallmentTerms();
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public String getPrepayment() {
        return prepayment;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getVendorTerms() {
        return vendorTerms;
    }

    public String getInstallmentTerms() {
        return installmentTerms;
    }
}
