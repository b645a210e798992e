/*
 * Holds a credit code and an enterprise name as a BaseObservable. Neither setter calls
 * notifyPropertyChanged, so bound views are not told when these fields change.
 */
package com.android.pridador.bean;

import androidx.databinding.BaseObservable;

public class InvoiceSearchBean extends BaseObservable {

    /**
     * 统一社会信用代码
     */
    private String creditCode;
    /**
     * 企业名称
     */
    private String enterpriseName;

    public String getCreditCode() {
        return creditCode;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }
}
