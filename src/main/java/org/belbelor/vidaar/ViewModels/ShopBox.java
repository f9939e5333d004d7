/*
 * Holds one cart line for display: a name, an image reference, a real price and a sale price kept
 * as text, and a count. It is built either from these values given one by one or by copying them
 * out of a ProductDbBuy record, and each of these five fields has a getter and a setter.
 */
package org.belbelor.vidaar.ViewModels;

import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;

public class ShopBox {

    private int id;
    private String name;
    private String image;
    /**
     * Both prices stay as the text given, with no parsing or checking here.
     */
    private String mony_real;
    private String mony_sale;
    private int count;

    public ShopBox(String name, String image, String mony_real,String mony_sale, int count) {
        this.name = name;
        this.image = image;
        this.mony_real = mony_real;
        this.mony_sale = mony_sale;
        this.count = count;
    }

    /**
     * Stores what the record's getters return at construction time, so later changes to this
     * ShopBox through its setters do not write back to the ProductDbBuy.
     */
    public ShopBox(ProductDbBuy shop){
        this.name = shop.getName();
        this.image = shop.getImg();
        this.mony_real =shop.getRealPrice();
        this.mony_sale = shop.getSalePrice();
        this.count = shop.getCount();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMony_real() {
        return mony_real;
    }

    public void setMony_real(String mony_real) {
        this.mony_real = mony_real;
    }

    public String getMony_sale() {
        return mony_sale;
    }

    public void setMony_sale(String mony_sale) {
        this.mony_sale = mony_sale;
    }


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
