/*
 * Holds the display strings for one vendor card, built either from nine explicit strings or from a
 * Vendor taken from a single-product API response. The Vendor constructor builds one rating
 * sentence from the review count and score. It puts fixed Persian messages in place of missing
 * reviews or a missing register date, and sets the other text fields to empty strings. Fields are
 * package-private and can be changed through setters.
 */
package org.belbelor.vidaar.ViewModels;

import org.belbelor.vidaar.Models.Retrofit.SingleProduct.Vendor;

public class CardForoshande {
    String image;
    String name;
    String rant;
    String ozviat;
    String amalcard;
    String taminBemovagat;
    String tahodArsal;
    String bdoonMarjoi;
    String mony;
    /**
     * Set only by the Vendor constructor or by setId; the nine-string constructor leaves it at 0.
     */
    int id;

    public CardForoshande(String image, String name, String rant, String ozviat, String amalcard, String taminBemovagat, String tahodArsal, String bdoonMarjoi, String mony) {
        this.image = image;
        this.name = name;
        this.rant = rant;
        this.ozviat = ozviat;
        this.amalcard = amalcard;
        this.taminBemovagat = taminBemovagat;
        this.tahodArsal = tahodArsal;
        this.bdoonMarjoi = bdoonMarjoi;
        this.mony = mony;
    }

    /**
     * Maps an API vendor. Only id, image, name, rating and membership text come from the vendor;
     * the other fields get empty strings, so their getters return "" rather than null until a
     * setter changes them.
     */
    public CardForoshande(Vendor vendor) {
        this.id = vendor.getId();
        this.image = vendor.getImage();
        this.name = vendor.getVendorName();
        // Count and score are put into a fixed sentence: for example, a count of 12 and a score of
        // 4.5 give text holding "12" followed by "(4.5)". When reviews is null, a fixed "no score"
        // message is used, so rant is never null here.
        if (vendor.getReviews()!=null)
            this.rant = "از مجموع " + vendor.getReviews().getCount() + " امتیاز (" + vendor.getReviews().getScore() + ")";
        else
            this.rant = "امتیازی ثبت نشده است";
        this.amalcard = "";
        this.taminBemovagat = "";
        this.tahodArsal = "";
        this.bdoonMarjoi = "";
        this.mony = "";
        // The register date string is stored unchanged; a null date is replaced by a fixed "date
        // not recorded" message.
        if (vendor.getRegisterDate() != null) {
            this.ozviat = vendor.getRegisterDate();
        } else {
            this.ozviat = "تاریخ ثبت نشده است";
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRant() {
        return rant;
    }

    public void setRant(String rant) {
        this.rant = rant;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOzviat() {
        return ozviat;
    }

    public void setOzviat(String ozviat) {
        this.ozviat = ozviat;
    }

    public String getAmalcard() {
        return amalcard;
    }

    public void setAmalcard(String amalcard) {
        this.amalcard = amalcard;
    }

    public String getTaminBemovagat() {
        return taminBemovagat;
    }

    public void setTaminBemovagat(String taminBemovagat) {
        this.taminBemovagat = taminBemovagat;
    }

    public String getTahodArsal() {
        return tahodArsal;
    }

    public void setTahodArsal(String tahodArsal) {
        this.tahodArsal = tahodArsal;
    }

    public String getBdoonMarjoi() {
        return bdoonMarjoi;
    }

    public void setBdoonMarjoi(String bdoonMarjoi) {
        this.bdoonMarjoi = bdoonMarjoi;
    }

    public String getMony() {
        return mony;
    }

    public void setMony(String mony) {
        this.mony = mony;
    }
}
