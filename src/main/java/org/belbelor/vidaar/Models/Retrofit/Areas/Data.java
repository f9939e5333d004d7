/*
 * Aggregates the content of one area: a title and description, plus lists of offers, categories,
 * shoppable images, top-selling products and posts whose element types resolve to classes in this
 * same package. Setters store the given list reference without copying. Fields that are never set
 * stay null, so callers must null-check before iterating.
 */
package org.belbelor.vidaar.Models.Retrofit.Areas;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    private List<OffersItem> offers;
    private String title;
    private List<CatsItem> cats;
    private List<ShoppableImagesItem> shoppableImages;
    private String description;
    private List<TopSalesItem> topSales;
    private List<PostsItem> posts;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setOffers(List<OffersItem> offers) {
        this.offers = offers;
    }

    public List<OffersItem> getOffers() {
        return offers;
    }

    public void setCats(List<CatsItem> cats) {
        this.cats = cats;
    }

    public List<CatsItem> getCats() {
        return cats;
    }

    public void setShoppableImages(List<ShoppableImagesItem> shoppableImages) {
        this.shoppableImages = shoppableImages;
    }

    public List<ShoppableImagesItem> getShoppableImages() {
        return shoppableImages;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setTopSales(List<TopSalesItem> topSales) {
        this.topSales = topSales;
    }

    public List<TopSalesItem> getTopSales() {
        return topSales;
    }

    public void setPosts(List<PostsItem> posts) {
        this.posts = posts;
    }

    public List<PostsItem> getPosts() {
        return posts;
    }

    /**
     * Covers every field except title. List.toString renders each list through its elements' own
     * toString, giving for example offers = '[...]', and a null list prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "Data{" +
                        "offers = '" + offers + '\'' +
                        ",cats = '" + cats + '\'' +
                        ",shoppableImages = '" + shoppableImages + '\'' +
                        ",description = '" + description + '\'' +
                        ",topSales = '" + topSales + '\'' +
                        ",posts = '" + posts + '\'' +
                        "}";
    }
}
