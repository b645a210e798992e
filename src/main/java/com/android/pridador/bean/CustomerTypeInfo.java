/*
 * Carries an integer customer-type code and a link string, plus a boolean view of the code.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class CustomerTypeInfo implements Serializable {

    private static final long serialVersionUID = -8043598642140061678L;

    private int isEnterpriseCustomer;
    private String link;

    public int getIsEnterpriseCustomer() {
        return isEnterpriseCustomer;
    }

    public String getLink() {
        return link;
    }

    /**
     * Only the value 1 counts; 0, 2 or any other int returns false.
     */
    public boolean isEnterpriseCustomer() {
        return this.isEnterpriseCustomer == 1;
    }

    public void setIsEnterpriseCustomer(int isEnterpriseCustomer) {
        this.isEnterpriseCustomer = isEnterpriseCustomer;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
