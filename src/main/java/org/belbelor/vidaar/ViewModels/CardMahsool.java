/*
 * Gives one product-card shape to many API item types and two local database entities. Every API
 * constructor copies id, name, image, percentage, regular and sale price, score and like count,
 * sets tags to null and count to 1, and turns the like count into a String. Only the ProductDbBuy
 * constructor fills main_id, vendorTerms, prepayment and the installment flag, and it keeps the
 * stored count. Only the Search constructor checks for missing prices and copies the store flag.
 * Every field can be changed through setters after construction.
 */
package org.belbelor.vidaar.ViewModels;

import java.util.ArrayList;

import org.belbelor.vidaar.Models.Retrofit.Areas.OffersItem;
import org.belbelor.vidaar.Models.Retrofit.Areas.TopSalesItem;
import org.belbelor.vidaar.Models.Retrofit.Cats.ProductsItem;
import org.belbelor.vidaar.Models.Retrofit.Offers.DataItem;
import org.belbelor.vidaar.Models.Retrofit.SingleProduct.RelatedProductsItem;
import org.belbelor.vidaar.Models.Roomdb.ProductDbBuy;
import org.belbelor.vidaar.Models.Roomdb.ProductDbSeen;

public class CardMahsool {
    private int id;
    private String name;
    private String img;
    /**
     * Null from every constructor except the full one.
     */
    private ArrayList<String> tags;
    private String percentage;
    /**
     * Holds the score: the API constructors copy getScore, and the database constructors copy
     * getRent.
     */
    private String rent;
    /**
     * Regular (undiscounted) price as text; salePrice holds the discounted price.
     */
    private String mony;
    private String salePrice;
    /**
     * Like count as text, because the API constructors append it to "".
     */
    private String like;
    /**
     * Quantity. It is 1 from every mapping constructor except ProductDbBuy, which keeps the count
     * it stored.
     */
    private int count;
    private boolean islike;
    /**
     * Boxed, so it stays null unless the full constructor, the ProductDbBuy constructor or a
     * setter sets it. Callers that unbox it must check for null first.
     */
    private Double prepayment;
    /**
     * Boxed like prepayment. It is null after every API or ProductDbSeen constructor.
     */
    private Boolean is_installment;
    /**
     * Filled only from ProductDbBuy; 0 otherwise.
     */
    private int main_id;
    /**
     * Filled only from ProductDbBuy; null otherwise.
     */
    private String vendorTerms;

    public Boolean getStore() {
        return isStore;
    }

    public void setStore(Boolean store) {
        isStore = store;
    }

    /**
     * The initializer runs before any constructor body, so the flag is false unless the Search
     * constructor or setStore overwrites it.
     */
    private Boolean isStore = false;

    /**
     * Sets every field except main_id (stays 0) and vendorTerms (stays null). The primitive
     * prepayment and is_installment are boxed, so they are never null here.
     */
    public CardMahsool(int id, String name, String img, ArrayList<String> tags, String percentage, String rent, String mony, String salePrice, String like, int count, boolean islike, double prepayment, boolean is_installment) {
        this.name = name;
        this.img = img;
        this.tags = tags;
        this.percentage = percentage;
        this.rent = rent;
        this.mony = mony;
        this.salePrice = salePrice;
        this.like = like;
        this.id = id;
        this.count = count;
        this.islike = islike;
        this.prepayment = prepayment;
        this.is_installment = is_installment;
    }

    /**
     * Area-screen offer. getPrices() must not be null or this throws; prepayment and
     * is_installment stay null.
     */
    public CardMahsool(OffersItem offer) {
        this.id = offer.getId();
        this.name = offer.getName();
        this.img = offer.getImage();
        this.tags = null;
        this.percentage = offer.getPercentage();
        this.mony = offer.getPrices().getRegularPrice();
        this.salePrice = offer.getPrices().getSalePrice();
        this.rent = offer.getScore();
        // Concatenating with "" turns the numeric like count into text, for example 7 becomes "7".
        this.like = offer.getLikesCount() + "";
        this.islike = offer.isUserLikedProduct();
        // Mapped cards start with a quantity of one.
        this.count = 1;
    }

    /**
     * Same mapping for an area top-sales item.
     */
    public CardMahsool(TopSalesItem topSale) {
        this.id = topSale.getId();
        this.name = topSale.getName();
        this.img = topSale.getImage();
        this.tags = null;
        this.percentage = topSale.getPercentage();
        this.mony = topSale.getPrices().getRegularPrice();
        this.salePrice = topSale.getPrices().getSalePrice();
        this.rent = topSale.getScore();
        this.like = topSale.getLikesCount() + "";
        this.islike = topSale.isUserLikedProduct();
        this.count = 1;
    }

    /**
     * Same mapping for a category offer item.
     */
    public CardMahsool(org.belbelor.vidaar.Models.Retrofit.Cats.OffersItem offer) {
        this.id = offer.getId();
        this.name = offer.getName();
        this.img = offer.getImage();
        this.tags = null;
        this.percentage = offer.getPercentage();
        this.mony = offer.getPrices().getRegularPrice();
        this.salePrice = offer.getPrices().getSalePrice();
        this.rent = offer.getScore();
        this.like = offer.getLikesCount() + "";
        this.islike = offer.isUserLikedProduct();
        this.count = 1;
    }

    /**
     * Same mapping for a category product item.
     */
    public CardMahsool(ProductsItem product) {
        this.id = product.getId();
        this.name = product.getName();
        this.img = product.getImage();
        this.tags = null;
        this.percentage = product.getPercentage();
        this.mony = product.getPrices().getRegularPrice();
        this.salePrice = product.getPrices().getSalePrice();
        this.rent = product.getScore();
        this.like = product.getLikesCount() + "";
        this.islike = product.isUserLikedProduct();
        this.count = 1;
    }

    /**
     * Same mapping for a category top-sales item.
     */
    public CardMahsool(org.belbelor.vidaar.Models.Retrofit.Cats.TopSalesItem salesItem) {
        this.id = salesItem.getId();
        this.name = salesItem.getName();
        this.img = salesItem.getImage();
        this.tags = null;
        this.percentage = salesItem.getPercentage();
        this.mony = salesItem.getPrices().getRegularPrice();
        this.salePrice = salesItem.getPrices().getSalePrice();
        this.rent = salesItem.getScore();
        this.like = salesItem.getLikesCount() + "";
        this.islike = salesItem.isUserLikedProduct();
        this.count = 1;
    }

    /**
     * Same mapping for a home-page offer item.
     */
    public CardMahsool(org.belbelor.vidaar.Models.Retrofit.HomePage.OffersItem offer) {
        this.id = offer.getId();
        this.name = offer.getName();
        this.img = offer.getImage();
        this.tags = null;
        this.percentage = offer.getPercentage();
        this.mony = offer.getPrices().getRegularPrice();
        this.salePrice = offer.getPrices().getSalePrice();
        this.rent = offer.getScore();
        this.like = offer.getLikesCount() + "";
        this.islike = offer.isUserLikedProduct();
        this.count = 1;
    }

    /**
     * Same mapping for a home-page top-sales item.
     */
    public CardMahsool(org.belbelor.vidaar.Models.Retrofit.HomePage.TopSalesItem offer) {
        this.id = offer.getId();
        this.name = offer.getName();
        this.img = offer.getImage();
        this.tags = null;
        this.percentage = offer.getPercentage();
        this.mony = offer.getPrices().getRegularPrice();
        this.salePrice = offer.getPrices().getSalePrice();
        this.rent = offer.getScore();
        this.like = offer.getLikesCount() + "";
        this.islike = offer.isUserLikedProduct();
        this.count = 1;
    }

    /**
     * Same mapping for an item from the offers list.
     */
    public CardMahsool(DataItem datum) {
        this.id = datum.getId();
        this.name = datum.getName();
        this.img = datum.getImage();
        this.tags = null;
        this.percentage = datum.getPercentage();
        this.mony = datum.getPrices().getRegularPrice();
        this.salePrice = datum.getPrices().getSalePrice();
        this.rent = datum.getScore();
        this.like = datum.getLikesCount() + "";
        this.islike = datum.isUserLikedProduct();
        this.count = 1;
    }

    /**
     * Same mapping for a products-by-id item, whose liked flag is read through
     * isIsUserLikedProduct.
     */
    public CardMahsool(org.belbelor.vidaar.Models.Retrofit.ProductsById.DataItem dataItem) {
        this.id = dataItem.getId();
        this.name = dataItem.getName();
        this.img = dataItem.getImage();
        this.tags = null;
        this.percentage = dataItem.getPercentage();
        this.mony = dataItem.getPrices().getRegularPrice();
        this.salePrice = dataItem.getPrices().getSalePrice();
        this.rent = dataItem.getScore();
        this.like = dataItem.getLikesCount() + "";
        this.islike = dataItem.isIsUserLikedProduct();
        this.count = 1;
    }

    /**
     * Search result mapping, the only API constructor that allows missing prices and sets isStore.
     */
    public CardMahsool(org.belbelor.vidaar.Models.Retrofit.Search.DataItem datum) {
        this.id = datum.getId();
        this.name = datum.getName();
        this.img = datum.getImage();
        this.tags = null;
        this.percentage = datum.getPercentage();
        // When there is no price object, both prices become the text "0" instead of throwing, so a
        // search card still has price strings.
        if (datum.getPrices() != null) {
            this.mony = datum.getPrices().getRegularPrice();
            this.salePrice = datum.getPrices().getSalePrice();
        } else {
            this.mony = "0";
            this.salePrice = "0";
        }
        this.rent = datum.getScore();
        this.like = datum.getLikesCount() + "";
        this.islike = datum.isUserLikedProduct();
        this.count = 1;
        // Replaces the default false with the search item's store flag.
        this.isStore = datum.isStore();
    }

    /**
     * Same mapping for a related-products item on a single-product page.
     */
    public CardMahsool(RelatedProductsItem relatedProductsItem) {
        this.id = relatedProductsItem.getId();
        this.name = relatedProductsItem.getName();
        this.img = relatedProductsItem.getImage();
        this.tags = null;
        this.percentage = relatedProductsItem.getPercentage();
        this.mony = relatedProductsItem.getPrices().getRegularPrice();
        this.salePrice = relatedProductsItem.getPrices().getSalePrice();
        this.rent = relatedProductsItem.getScore();
        this.like = relatedProductsItem.getLikesCount() + "";
        this.islike = relatedProductsItem.isUserLikedProduct();
        this.count = 1;
    }

    /**
     * Same mapping for a single-product page top-sales item.
     */
    public CardMahsool(org.belbelor.vidaar.Models.Retrofit.SingleProduct.TopSalesItem topSalesItem) {
        this.id = topSalesItem.getId();
        this.name = topSalesItem.getName();
        this.img = topSalesItem.getImage();
        this.tags = null;
        this.percentage = topSalesItem.getPercentage();
        this.mony = topSalesItem.getPrices().getRegularPrice();
        this.salePrice = topSalesItem.getPrices().getSalePrice();
        this.rent = topSalesItem.getScore();
        this.like = topSalesItem.getLikesCount() + "";
        this.islike = topSalesItem.isUserLikedProduct();
        this.count = 1;
    }

    /**
     * Same mapping for a vendor-page product item, whose liked flag is read through
     * isIsUserLikedProduct.
     */
    public CardMahsool(org.belbelor.vidaar.Models.Retrofit.SingleVendor.ProductsItem product) {
        this.id = product.getId();
        this.name = product.getName();
        this.img = product.getImage();
        this.tags = null;
        this.percentage = product.getPercentage();
        this.mony = product.getPrices().getRegularPrice();
        this.salePrice = product.getPrices().getSalePrice();
        this.rent = product.getScore();
        this.like = product.getLikesCount() + "";
        this.islike = product.isIsUserLikedProduct();
        this.count = 1;
    }

    /**
     * Same mapping for a wish-list item.
     */
    public CardMahsool(org.belbelor.vidaar.Models.Retrofit.WishList.DataItem datum) {
        this.id = datum.getId();
        this.name = datum.getName();
        this.img = datum.getImage();
        this.tags = null;
        this.percentage = datum.getPercentage();
        this.mony = datum.getPrices().getRegularPrice();
        this.salePrice = datum.getPrices().getSalePrice();
        this.rent = datum.getScore();
        this.like = datum.getLikesCount() + "";
        this.islike = datum.isIsUserLikedProduct();
        this.count = 1;
    }

    /**
     * Rebuilds a card from a stored purchase row. The stored real price goes into mony, and the
     * quantity, main_id, vendorTerms, prepayment and installment flag are kept. islike stays
     * false.
     */
    public CardMahsool(ProductDbBuy productDbBuy) {
        this.id = productDbBuy.getId();
        this.name = productDbBuy.getName();
        this.img = productDbBuy.getImg();
        this.tags = null;
        this.percentage = productDbBuy.getPercentage();
        this.rent = productDbBuy.getRent();
        this.mony = productDbBuy.getRealPrice();
        this.salePrice = productDbBuy.getSalePrice();
        this.like = productDbBuy.getLike();
        this.count = productDbBuy.getCount();
        this.main_id = productDbBuy.getMain_id();
        this.vendorTerms = productDbBuy.getVendorTerms();
        this.prepayment = productDbBuy.getPrepayment();
        this.is_installment = productDbBuy.isIs_installment();
    }

    /**
     * Rebuilds a card from a stored viewed-product row. The quantity is reset to 1, and
     * prepayment, the installment flag, main_id and vendorTerms stay at their defaults.
     */
    public CardMahsool(ProductDbSeen productDbSeen) {
        this.id = productDbSeen.getId();
        this.name = productDbSeen.getName();
        this.img = productDbSeen.getImg();
        this.tags = null;
        this.percentage = productDbSeen.getPercentage();
        this.rent = productDbSeen.getRent();
        this.mony = productDbSeen.getRealPrice();
        this.salePrice = productDbSeen.getSalePrice();
        this.like = productDbSeen.getLike();
        this.count = 1;
    }

    //===========get and set ==================

    public void setPrepayment(Double prepayment) {
        this.prepayment = prepayment;
    }

    public Boolean getIs_installment() {
        return is_installment;
    }

    public void setIs_installment(Boolean is_installment) {
        this.is_installment = is_installment;
    }

    public int getMain_id() {
        return main_id;
    }

    public void setMain_id(int main_id) {
        this.main_id = main_id;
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

    public ArrayList<String> getTags() {
        return tags;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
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

    public String getMony() {
        return mony;
    }

    public void setMony(String mony) {
        this.mony = mony;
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

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isIslike() {
        return islike;
    }

    public void setIslike(boolean islike) {
        this.islike = islike;
    }

    //===========toString======================

    @Override
    public String toString() {
        // Prints only the core display fields. prepayment, installment, main_id, vendorTerms,
        // isStore and islike are left out.
        return "CardMahsool{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", tags=" + tags +
                ", percentage='" + percentage + '\'' +
                ", rent='" + rent + '\'' +
                ", mony='" + mony + '\'' +
                ", salePrice='" + salePrice + '\'' +
                ", like='" + like + '\'' +
                ", count=" + count +
                '}';
    }

    public String getVendorTerms() {
        return vendorTerms;
    }

    public void setVendorTerms(String vendorTerms) {
        this.vendorTerms = vendorTerms;
    }

    /**
     * May return null; see the prepayment field.
     */
    public Double getPrepayment() {
        return prepayment;
    }

    /**
     * Overload of the Double setter. A primitive double argument binds here and is boxed, so this
     * overload cannot store null.
     */
    public void setPrepayment(double prepayment) {
        this.prepayment = prepayment;
    }
}
