package org.belbelor.vidaar.ViewModels;

/**
 * One product category chip: its SVG icon markup, id and name.
 */
public class ItemDastebandy {
    String img;
    int id;
    String titel;

    /**
     * The last argument is empty at every call site and is not shown anywhere.
     */
    public ItemDastebandy(String img, int id, String titel, String unused) {
        this.img = img;
        this.id = id;
        this.titel = titel;
    }

    public String getImg() {
        return img;
    }

    public int getId() {
        return id;
    }

    public String getTitel() {
        return titel;
    }
}
