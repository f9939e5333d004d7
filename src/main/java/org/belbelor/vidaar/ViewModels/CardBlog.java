package org.belbelor.vidaar.ViewModels;

/**
 * One magazine post card: image, title, excerpt and view count, with the post id that opens it.
 */
public class CardBlog {
    int id;
    String img;
    String title;
    String description;
    /**
     * The view count as text, because it goes straight to TextView.setText.
     */
    String show;

    public CardBlog(int id, String img, String title, String description, String show) {
        this.id = id;
        this.img = img;
        this.title = title;
        this.description = description;
        this.show = show;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getShow() {
        return show;
    }
}
