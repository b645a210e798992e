/*
 * Serializable bean for one product line in a cart, holding mostly strings plus a few ints and
 * booleans. Many flag-like and numeric values, such as isSelected, Quantity, Price, TotalAmt and
 * isInvertory, are kept as text. Any comparison or arithmetic on them must parse them first, and
 * nothing here does. Accessors read and write the fields directly with no checks or conversion.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class CartappProduct implements Serializable {
    /**
     * Fixed, so serialized instances stay readable after compatible changes to the class. Changing
     * it makes earlier serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = 4750344352480092281L;
    /**
     * Field names keep their capitals, so a mapper that binds by field name expects keys such as
     * ProductBigPSrc and SysNo. productBigSrc further down is a separate field with its own
     * accessors, not an alias of this one.
     */
    private String ProductBigPSrc;
    private String isRepet;
    private String SysNo;
    private String ProductName;
    /**
     * A String that is independent of the boolean selected; nothing here keeps the two in step.
     */
    private String isSelected;
    private String Quantity;
    private String StatusName;
    private String isInvertory;
    private String invertoryDesc;
    private String TotalAmt;
    private String Status;
    private String OrgPrice;
    private String Price;
    private String isCanDelivery;
    private String isCanCompanyBuy;
    private String isToDayDelivery;
    private String productBigSrc;
    private String HitBaseName;
    /**
     * StartSaleNumber and CanUseCoupon are ints and read 0 when unset.
     */
    private int StartSaleNumber;
    /**
     * Read and written through isEditSelect()/setEditSelect(), which JavaBeans naming treats as a
     * property called editSelect.
     */
    private boolean isEditSelect;
    private int CanUseCoupon;
    /**
     * A separate string from isToDayDelivery, with its own accessors; setting one does not change
     * the other.
     */
    private String IsToDayDeliveryTag;
    /**
     * Starts true on every instance built with new, whereas isEditSelect starts false.
     */
    private boolean selected=true;

    public String getProductBigPSrc() {
        return ProductBigPSrc;
    }

    public void setProductBigPSrc(String productBigPSrc) {
        // Setters for capitalised fields assign without this because the lower-case parameter name
        // differs from the field name. Renaming the parameter to match the field would make it
        // assign to itself.
        ProductBigPSrc = productBigPSrc;
    }

    public String getIsRepet() {
        return isRepet;
    }

    public void setIsRepet(String isRepet) {
        this.isRepet = isRepet;
    }

    public String getSysNo() {
        return SysNo;
    }

    public void setSysNo(String sysNo) {
        SysNo = sysNo;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(String isSelected) {
        this.isSelected = isSelected;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String statusName) {
        StatusName = statusName;
    }

    public String getIsInvertory() {
        return isInvertory;
    }

    public void setIsInvertory(String isInvertory) {
        this.isInvertory = isInvertory;
    }

    public String getInvertoryDesc() {
        return invertoryDesc;
    }

    public void setInvertoryDesc(String invertoryDesc) {
        this.invertoryDesc = invertoryDesc;
    }

    public String getTotalAmt() {
        return TotalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        TotalAmt = totalAmt;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getOrgPrice() {
        return OrgPrice;
    }

    public void setOrgPrice(String orgPrice) {
        OrgPrice = orgPrice;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getIsCanDelivery() {
        return isCanDelivery;
    }

    public void setIsCanDelivery(String isCanDelivery) {
        this.isCanDelivery = isCanDelivery;
    }

    public String getIsCanCompanyBuy() {
        return isCanCompanyBuy;
    }

    public void setIsCanCompanyBuy(String isCanCompanyBuy) {
        this.isCanCompanyBuy = isCanCompanyBuy;
    }

    public String getProductBigSrc() {
        return productBigSrc;
    }

    public void setProductBigSrc(String productBigSrc) {
        this.productBigSrc = productBigSrc;
    }

    public String getHitBaseName() {
        return HitBaseName;
    }

    public void setHitBaseName(String hitBaseName) {
        HitBaseName = hitBaseName;
    }

    public int getStartSaleNumber() {
        return StartSaleNumber;
    }

    public void setStartSaleNumber(int startSaleNumber) {
        StartSaleNumber = startSaleNumber;
    }

    public boolean isEditSelect() {
        return isEditSelect;
    }

    public void setEditSelect(boolean editSelect) {
        isEditSelect = editSelect;
    }

    public String getIsToDayDelivery() {
        return isToDayDelivery;
    }

    public void setIsToDayDelivery(String isToDayDelivery) {
        this.isToDayDelivery = isToDayDelivery;
    }

    public int getCanUseCoupon() {
        return CanUseCoupon;
    }

    public void setCanUseCoupon(int canUseCoupon) {
        CanUseCoupon = canUseCoupon;
    }

    public String getIsToDayDeliveryTag() {
        return IsToDayDeliveryTag;
    }

    public void setIsToDayDeliveryTag(String isToDayDeliveryTag) {
        IsToDayDeliveryTag = isToDayDeliveryTag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
