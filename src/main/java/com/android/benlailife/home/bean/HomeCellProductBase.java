/*
 * Describes one item in a cell's modelSEDetail list. It holds the display and link fields shared
 * with AdvertiseBean, a nested HomeCellProductEntity, a traceId, the vtTempId and vtTempType pair,
 * and three position ints. None of the accessors derive one value from another, so position,
 * cellPosition and childPosition are independent and stay 0 until a caller sets them.
 */
package com.android.benlailife.home.bean;

import java.io.Serializable;

public class HomeCellProductBase implements Serializable {
    private String c3Name;
    private String img;
    private int itemType;
    private boolean isNeedLogin;
    private int position;
    /**
     * product is a separate HomeCellProductEntity object. It is null until setProduct is called,
     * so callers must check it before reading product details.
     */
    private HomeCellProductEntity product;
    private String sysNo;
    private String title;
    private int type;
    private String traceId;
    private String value;
    /**
     * vtTempId is a long and vtTempType an int here, while HomeStatBean stores fields of the same
     * names as Strings, so copying into HomeStatBean needs String conversion.
     */
    private long vtTempId;
    private int vtTempType;
    /**
     * cellPosition and childPosition have only plain setters; nothing here fills them from
     * position or from the owning HomeCellBaseBean.
     */
    private int cellPosition;
    private int childPosition;

    public String getC3Name() {
        return c3Name;
    }

    public int getCellPosition() {
        return cellPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public String getImg() {
        return img;
    }

    public int getItemType() {
        return itemType;
    }

    public int getPosition() {
        return position;
    }

    public HomeCellProductEntity getProduct() {
        return product;
    }

    public String getSysNo() {
        return sysNo;
    }

    public String getTitle() {
        return title;
    }

    public String getTraceId() {
        return traceId;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public long getVtTempId() {
        return vtTempId;
    }

    public int getVtTempType() {
        return vtTempType;
    }

    public boolean isNeedLogin() {
        return isNeedLogin;
    }

    public void setC3Name(String c3Name) {
        this.c3Name = c3Name;
    }

    public void setCellPosition(int cellPosition) {
        this.cellPosition = cellPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setNeedLogin(boolean needLogin) {
        isNeedLogin = needLogin;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProduct(HomeCellProductEntity product) {
        this.product = product;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVtTempId(long vtTempId) {
        this.vtTempId = vtTempId;
    }

    public void setVtTempType(int vtTempType) {
        this.vtTempType = vtTempType;
    }
}
