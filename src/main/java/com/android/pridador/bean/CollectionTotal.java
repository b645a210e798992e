/*
 * Plain, non-Serializable bean for a wish-list summary: counts, a default phone number, a notice
 * text, a hasWish flag as text, and the list of CollectionInfo entries.
 */
package com.android.pridador.bean;

import com.android.benlai.bean.CollectionInfo;
import java.util.List;

public class CollectionTotal {
    /**
     * The counts are primitives and read 0 when unset.
     */
    private int arrivalProduct;
    private String defaultCellphone;
    /**
     * hasWish is text while totalWishNum is a count. Nothing here derives either one from the
     * other or from the size of wishList, so they can disagree.
     */
    private String hasWish;
    private int totalWishNum;
    private int lowerprice;
    private String notifyListTips;
    /**
     * Stored and returned by reference, so changes made to the returned list show up in this bean.
     */
    private List<CollectionInfo> wishList;

    public int getArrivalProduct() {
        return arrivalProduct;
    }

    public void setArrivalProduct(int arrivalProduct) {
        this.arrivalProduct = arrivalProduct;
    }

    public String getDefaultCellphone() {
        return defaultCellphone;
    }

    public void setDefaultCellphone(String defaultCellphone) {
        this.defaultCellphone = defaultCellphone;
    }

    public String getHasWish() {
        return hasWish;
    }

    public void setHasWish(String hasWish) {
        this.hasWish = hasWish;
    }

    public int getLowerprice() {
        return lowerprice;
    }

    public void setLowerprice(int lowerprice) {
        this.lowerprice = lowerprice;
    }

    public String getNotifyListTips() {
        return notifyListTips;
    }

    public void setNotifyListTips(String notifyListTips) {
        this.notifyListTips = notifyListTips;
    }

    public int getTotalWishNum() {
        return totalWishNum;
    }

    public void setTotalWishNum(int totalWishNum) {
        this.totalWishNum = totalWishNum;
    }

    public List<CollectionInfo> getWishList() {
        return wishList;
    }

    public void setWishList(List<CollectionInfo> wishList) {
        this.wishList = wishList;
    }
}
