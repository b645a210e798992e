/*
 * Holds a cart summary that Gson fills from JSON, each field from the key named in its annotation,
 * and the class is Serializable.
 */
package com.android.pridador.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CartXBean implements Serializable {
    @SerializedName("totalAmt")
    private String totalAmt;
    @SerializedName("discountAmt")
    private String discountAmt;
    @SerializedName("shipPrice")
    private String shipPrice;
    @SerializedName("bottomMessages")
    private Object bottomMessages;
    @SerializedName("groupItems")
    private Object groupItems;

    /**
     * Only this field has a getter and setter. If the key is absent from the JSON, the field stays
     * at 0.
     */
    @SerializedName("selectedCount")// 勾选数量
    private int selectedCount;

    public int getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }
}
