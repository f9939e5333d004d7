/*
 * Copies the id, title and image of a CharitiesItem when the card is built. Reassigning a field of
 * that item later doesn't change the card.
 */
package org.belbelor.vidaar.ViewModels;

import org.belbelor.vidaar.Models.Retrofit.DonatePage.CharitiesItem;

/**
 * One charity the user can donate to at checkout.
 */
public class CardCharitie {
    int id;
    String title;
    String image;

    /**
     * item must not be null, since it is dereferenced at once.
     */
    public CardCharitie(CharitiesItem item) {
        this.id = item.getId();
        this.title = item.getTitle();
        this.image = item.getImage();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
