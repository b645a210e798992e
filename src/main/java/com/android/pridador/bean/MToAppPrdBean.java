/*
 * Maps a product reference read or written by fastjson: activity number, a cps value, basic and
 * specific product numbers, and a sale channel, all kept as Strings. Each field has @JSONField
 * naming its JSON key. Four keys match the field names, but cps is bound to the key cbs. This
 * class is not Serializable, unlike most beans around it.
 */
package com.android.pridador.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class MToAppPrdBean {

    @JSONField(name = "activityNo")
    private String activityNo;
    /**
     * The JSON key is cbs while the field and its accessors use cps, so fastjson reads and writes
     * this value under cbs.
     */
    @JSONField(name = "cbs")
    private String cps;
    @JSONField(name = "productBasicSysNo")
    private String productBasicSysNo;
    @JSONField(name = "productSysNo")
    private String productSysNo;
    @JSONField(name = "saleChannel")
    private String saleChannel;

    public String getActivityNo() {
        return activityNo;
    }

    public String getCps() {
        return cps;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public String getProductSysNo() {
        return productSysNo;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setCps(String cps) {
        this.cps = cps;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setProductSysNo(String productSysNo) {
        this.productSysNo = productSysNo;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }
}
