package org.belbelor.vidaar.ViewModels;

import org.belbelor.vidaar.Models.Retrofit.SingleVendor.PortfolioItem;

/**
 * One entry of a vendor's portfolio grid.
 */
public class CardPortfolio {
    /**
     * Kept as text, because PortfolioActivity reads it with getStringExtra("id").
     */
    String id;
    String title;
    String image;

    public CardPortfolio(PortfolioItem item) {
        this.id = String.valueOf(item.getId());
        this.title = item.getTitle();
        this.image = item.getImage();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
