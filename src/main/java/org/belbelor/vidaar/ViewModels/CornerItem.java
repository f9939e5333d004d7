package org.belbelor.vidaar.ViewModels;

/**
 * One page of the corner pager: four areas, each with an id, a title and an image. An empty slot
 * has id -1 and a null title and image.
 */
public class CornerItem {
    int id1, id2, id3, id4;
    String text1, text2, text3, text4;
    String img1, img2, img3, img4;

    public CornerItem(int id1, String text1, String img1, int id2, String text2, String img2,
                      int id3, String text3, String img3, int id4, String text4, String img4) {
        this.id1 = id1;
        this.text1 = text1;
        this.img1 = img1;
        this.id2 = id2;
        this.text2 = text2;
        this.img2 = img2;
        this.id3 = id3;
        this.text3 = text3;
        this.img3 = img3;
        this.id4 = id4;
        this.text4 = text4;
        this.img4 = img4;
    }

    public int getId1() {
        return id1;
    }

    public int getId2() {
        return id2;
    }

    public int getId3() {
        return id3;
    }

    public int getId4() {
        return id4;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public String getText3() {
        return text3;
    }

    public String getText4() {
        return text4;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }
}
