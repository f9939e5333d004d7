/*
 * Describes one image tied to an area id, carrying a list of dot items from the HomePage package
 * and a full-width setting kept as text. The accessors are plain field reads and writes.
 */
package org.belbelor.vidaar.Models.Retrofit.Areas;

import java.io.Serializable;
import java.util.List;

public class ShoppableImagesItem implements Serializable {

    private String image;
    private int areaId;
    private List<org.belbelor.vidaar.Models.Retrofit.HomePage.DotsItem> dots;
    /**
     * Held as a String rather than a boolean, so callers compare the text themselves; it stays
     * null if never set.
     */
    private String isFullWidth;

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setDots(List<org.belbelor.vidaar.Models.Retrofit.HomePage.DotsItem> dots) {
        this.dots = dots;
    }

    public List<org.belbelor.vidaar.Models.Retrofit.HomePage.DotsItem> getDots() {
        return dots;
    }

    public void setIsFullWidth(String isFullWidth) {
        this.isFullWidth = isFullWidth;
    }

    public String getIsFullWidth() {
        return isFullWidth;
    }

    /**
     * areaId is quoted like the text fields, so 12 prints as areaId = '12'.
     */
    @Override
    public String toString() {
        return
                "ShoppableImagesItem{" +
                        "image = '" + image + '\'' +
                        ",areaId = '" + areaId + '\'' +
                        ",dots = '" + dots + '\'' +
                        ",isFullWidth = '" + isFullWidth + '\'' +
                        "}";
    }
}
