package org.belbelor.vidaar.ViewModels;

/**
 * One intro page: a Lottie animation asset, the assets folder of its images, a title and a text.
 */
public class ItemIntro {
    String data;
    String image;
    String title;
    String description;

    public ItemIntro(String data, String image, String title, String description) {
        this.data = data;
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public String getData() {
        return data;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
