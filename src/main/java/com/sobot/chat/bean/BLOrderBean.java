/*
 * Holds one order summary with identifiers, date, products text, status code and name, amount and
 * display flags. Every non-string field is boxed, so an unset value is null rather than 0 or
 * false, and all accessors pass values through without checks.
 */
package com.sobot.chat.bean;

import java.io.Serializable;

public class BLOrderBean implements Serializable {

    /**
     * These flags are boxed, so code such as if (bean.getShowMore()) throws NullPointerException
     * when the value was never set, while Boolean.TRUE.equals(...) treats null as false.
     */
    private Boolean showMore;

    private String id;
    private String keyword;
    private String label;

    private String orderdate;
    /**
     * products is one string, and nothing here parses it into separate product entries.
     */
    private String products;
    private Boolean showPay;
    private Integer soType;
    private Integer sobotType;
    private String soid;
    /**
     * The status code and statusName are set separately, and nothing here keeps them consistent
     * with each other.
     */
    private Integer status;
    private String statusName;
    private String summary;
    /**
     * sysno is an Integer here, an int in BLNewProductBean and a long in BLLogisticsBean, so
     * moving it between them needs null handling or a cast.
     */
    private Integer sysno;

    private String tag;
    private String thumbnail;
    private String title;
    /**
     * totalAmt is text, so no rounding or currency handling happens in this class.
     */
    private String totalAmt;

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLabel() {
        return label;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String getProducts() {
        return products;
    }

    public Boolean getShowMore() {
        return showMore;
    }

    public Boolean getShowPay() {
        return showPay;
    }

    public Integer getSoType() {
        return soType;
    }

    public Integer getSobotType() {
        return sobotType;
    }

    public String getSoid() {
        return soid;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSummary() {
        return summary;
    }

    public Integer getSysno() {
        return sysno;
    }

    public String getTag() {
        return tag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public void setShowMore(Boolean showMore) {
        this.showMore = showMore;
    }

    public void setShowPay(Boolean showPay) {
        this.showPay = showPay;
    }

    public void setSoType(Integer soType) {
        this.soType = soType;
    }

    public void setSobotType(Integer sobotType) {
        this.sobotType = sobotType;
    }

    public void setSoid(String soid) {
        this.soid = soid;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setSysno(Integer sysno) {
        this.sysno = sysno;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }
}
