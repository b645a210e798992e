/*
 * Serializable result holding two BSuspensionBean entries, a banner and a suspension, plus a list
 * of BNewHomeCategory entries. The getters return the stored references directly, so changing the
 * returned list changes this result. Each field stays null until its setter is called.
 */
package com.android.benlailife.newhome.bean;

import java.io.Serializable;
import java.util.List;

public class BNewHomeTopResult implements Serializable {
    private BSuspensionBean banner;
    private BSuspensionBean suspension;
    private List<BNewHomeCategory> categories;

    public BSuspensionBean getSuspension() {
        return suspension;
    }

    public List<BNewHomeCategory> getCategories() {
        return categories;
    }

    public BSuspensionBean getBanner() {
        return banner;
    }

    public void setBanner(BSuspensionBean banner) {
        this.banner = banner;
    }

    public void setCategories(List<BNewHomeCategory> categories) {
        this.categories = categories;
    }

    public void setSuspension(BSuspensionBean suspension) {
        this.suspension = suspension;
    }
}
