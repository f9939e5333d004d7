/*
 * Holds the donate page payload: a list of charities, the id of the charity with the lowest sales,
 * vendor and vidaar shares kept as strings, and a description. Gson fills it. Only the
 * lowest-sales id has an explicit JSON name, so the other keys follow the field names under the
 * Gson instance's naming policy.
 */
package org.belbelor.vidaar.Models.Retrofit.DonatePage;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("all")
public class Data {

	private List<CharitiesItem> charities;
	/**
	 * Maps the snake_case key; if the key is absent, the int stays 0 rather than null.
	 */
	@SerializedName("lowest_sales_charity_id")
	private int lowestSalesCharityId;
	/**
	 * The shares stay as strings exactly as sent; nothing here parses them into numbers.
	 */
	private String vendorShare;
	private String vidaarShare;
	private String description;

	public void setCharities(List<CharitiesItem> charities){
		this.charities = charities;
	}

	public List<CharitiesItem> getCharities(){
		return charities;
	}

	public void setLowestSalesCharityId(int lowestSalesCharityId){
		this.lowestSalesCharityId = lowestSalesCharityId;
	}

	public int getLowestSalesCharityId(){
		return lowestSalesCharityId;
	}

	public void setVidaarShare(String vidaarShare){
		this.vidaarShare = vidaarShare;
	}

	public String getVidaarShare(){
		return vidaarShare;
	}

	public void setVendorShare(String vendorShare){
		this.vendorShare = vendorShare;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}

	public String getVendorShare(){
		return vendorShare;
	}

	@Override
 	public String toString(){
		// Description is left out of this text.
		return 
			"Data{" + 
			"charities = '" + charities + '\'' + 
			",lowest_sales_charity_id = '" + lowestSalesCharityId + '\'' + 
			",vidaar_share = '" + vidaarShare + '\'' + 
			",vendor_share = '" + vendorShare + '\'' + 
			"}";
		}
}
