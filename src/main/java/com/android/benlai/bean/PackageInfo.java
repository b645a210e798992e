/*
 * Holds one parcel of an order as read-only data: identifiers, pre-sale text, the product list
 * with its total quantity, a comment flag, and a status code with its display name.
 */
package com.android.benlai.bean;

import com.android.pridador.bean.ProductInfo;
import java.io.Serializable;

/**
 * One package (parcel) of an order: its products, count, status and pre-sale note.
 */
public class PackageInfo implements Serializable {
    private String packageID;
    private String preSaleDec;
    /**
     * Written with its full name instead of an import; may be null, and getProductList passes it
     * on unchanged.
     */
    private java.util.List<ProductInfo> productList;
    /**
     * Kept apart from productList, so nothing here makes it match the list's size or quantities.
     */
    private int totalQty;
    private int shouldComment;
    private int status;
    private String statusName;
    private String sysNo;

    public String getPackageID() {
        return packageID;
    }

    public String getPreSaleDec() {
        return preSaleDec;
    }

    public java.util.List<ProductInfo> getProductList() {
        return productList;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public int getShouldComment() {
        return shouldComment;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSysNo() {
        return sysNo;
    }
}
