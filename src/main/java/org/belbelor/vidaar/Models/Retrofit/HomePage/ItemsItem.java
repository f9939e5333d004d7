/*
 * Describes an image entry with its area id, a list of dots and a full-width flag. It can be
 * filled field by field or copied from a ShoppableImagesItem from the Areas model. Copying from
 * that item lets its data be used wherever this HomePage type is expected. It is Serializable, so
 * the dots it holds must be serializable too for the whole object to serialize.
 */
package org.belbelor.vidaar.Models.Retrofit.HomePage;

import java.io.Serializable;
import java.util.List;

import org.belbelor.vidaar.Models.Retrofit.Areas.ShoppableImagesItem;

@SuppressWarnings("unused")
public class ItemsItem implements Serializable {

	private String image;
	private int areaId;
	private List<DotsItem> dots;
	/**
	 * The full-width flag is kept as the String the source supplies, not parsed into a boolean.
	 */
	private String isFullWidth;

	public ItemsItem(String image, int areaId, List<DotsItem> dots, String isFullWidth) {
		this.image = image ;
		this.areaId = areaId;
		this.dots = dots;
		this.isFullWidth = isFullWidth;
	}

	/**
	 * Copies all four values through the source's getters, so the source must not be null.
	 */
	public ItemsItem(ShoppableImagesItem shoppableImagesItem) {
		this.image = shoppableImagesItem.getImage() ;
		this.areaId = shoppableImagesItem.getAreaId();
		this.dots = shoppableImagesItem.getDots();
		this.isFullWidth = shoppableImagesItem.getIsFullWidth();
	}

	public void setImage(String image){
		this.image = image;
	}

	public String getImage(){
		return image;
	}

	public void setAreaId(int areaId){
		this.areaId = areaId;
	}

	public int getAreaId(){
		return areaId;
	}

	public void setDots(List<DotsItem> dots){
		this.dots = dots;
	}

	public List<DotsItem> getDots(){
		return dots;
	}

	public void setIsFullWidth(String isFullWidth){
		this.isFullWidth = isFullWidth;
	}

	public String getIsFullWidth(){
		return isFullWidth;
	}

	@Override
 	public String toString(){
		return 
			"ItemsItem{" + 
			"image = '" + image + '\'' + 
			",areaId = '" + areaId + '\'' + 
			",dots = '" + dots + '\'' + 
			",isFullWidth = '" + isFullWidth + '\'' + 
			"}";
		}
}
