package com.android.benlai.bean;

import com.android.pridador.bean.ProductBaseBean;

/** The title row of a set in an order's product list (OrderDetailPrdAdapter's item type 3): its name and status. */
public class ProductHeadBean extends ProductBaseBean {
    /**
     * Both values come only through the setters and stay null until set, so fill the row before it
     * is shown.
     */
    private String packageName;
    private String statusName;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
