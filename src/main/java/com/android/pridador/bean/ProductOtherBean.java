/*
 * Represents a related product outside a set meal, identified by a string sysNo, with an optional
 * package id and a should-comment flag. It declares its own itemType set to ItemType.OTHER, which
 * hides the inherited field. It overrides both item-type accessors so they use that field.
 */
package com.android.pridador.bean;

/**
 * @类名描述：商品套餐外的关联商品
 */
public class ProductOtherBean extends ProductBaseBean{
    private String sysNo;
    /**
     * Hides ProductBaseBean.itemType, so the base field stays 0 (NORMAL) while getItemType reports
     * 2 (OTHER); code reading the protected base field directly sees 0. ItemType needs no
     * qualifier because member types of the superclass are inherited.
     */
    private int itemType = ItemType.OTHER;
    private String packageId;//套餐ID
    private boolean shouldComment;//是否应该评价

    /**
     * With this constructor packageId stays null and shouldComment stays false.
     */
    public ProductOtherBean(String sysNo) {
        this.sysNo = sysNo;
    }

    public ProductOtherBean(String sysNo,String packageId,boolean shouldComment) {
        this.sysNo = sysNo;
        this.packageId = packageId;
        this.shouldComment = shouldComment;
    }
    /**
     * packageId stays null with this constructor.
     */
    public ProductOtherBean(String sysNo,boolean shouldComment) {
        this.sysNo = sysNo;
        this.shouldComment = shouldComment;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * A String, separate from the inherited int productSysNo; setting one does not change the
     * other.
     */
    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public boolean getShouldComment() {
        return shouldComment;
    }

    public void setShouldComment(boolean shouldComment) {
        this.shouldComment = shouldComment;
    }
}
