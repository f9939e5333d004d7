/*
 * One selectable 3D model entry with a name, an image and a model address, built from explicit
 * values or from a single-product Model.
 */
package org.belbelor.vidaar.ViewModels;

import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Model;

public class ItemSelectModel {
    private String name;
    private String img;
    private String model3d;
    /**
     * Written only by the constructors; it has no getter or setter.
     */
    private int id;

    public ItemSelectModel(int id, String name, String img, String model3d) {
        this.name = name;
        this.img = img;
        this.model3d = model3d;
        this.id = id;
    }

    /**
     * The Model's url is stored as model3d, and id is fixed at 0.
     */
    public ItemSelectModel(Model model) {
        this.name = model.getName();
        this.img = model.getImage();
        this.model3d = model.getUrl();
        this.id = 0;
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

    public String getModel3d() {
        return model3d;
    }

    public void setModel3d(String model3d) {
        this.model3d = model3d;
    }
}
