/*
 * Describes one order in an invoice order list. It holds paid and total amounts as text, an
 * invoice status code and name, the title and type texts, the order time and status, a product
 * list, two action flags, an order type code and a selected flag. Accessors pass values through
 * unchanged. The nested ProductBean holds only an image, and InvoiceDetailBean's order summary
 * reuses it.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class InvoiceOrderBean implements Serializable {

    /**
     * 订单实付金额
     */
    private String amt;
    /**
     * 发票状态
     */
    private int invoiceStatus;
    /**
     * 发票状态名称
     */
    private String invoiceStatusName;
    /**
     * 开票信息
     */
    private String invoiceTip;
    /**
     * 发票抬头
     */
    private String invoiceTitle;
    /**
     * 开票类型
     */
    private String invoiceTypeStr;
    /**
     * 订单状态
     */
    private String orderStatusName;
    /**
     * 订单创建时间
     */
    private String orderTime;
    /**
     * 订单总金额
     */
    private String orderTotalAmt;
    /**
     * 商品总数量
     */
    private int productTotalCount;
    /**
     * 商品列表
     */
    private List<ProductBean> products;
    /**
     * 开票类型
     */
    private String requestInvoiceTypeStr;
    /**
     * 订单号
     */
    private String soId;
    /**
     * 是否可以查看详情，true:可以，false:不可以
     */
    private boolean showDetail;
    /**
     * 是否可以申请开票，true:可以，false:不可以
     */
    private boolean showApplyInvoice;
    /**
     * 订单类型
     */
    private int soType;
    /**
     * 是否选中
     */
    private boolean isCheck;

    public String getAmt() {
        return amt;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getInvoiceStatusName() {
        return invoiceStatusName;
    }

    public String getInvoiceTip() {
        return invoiceTip;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceTypeStr() {
        return invoiceTypeStr;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getOrderTotalAmt() {
        return orderTotalAmt;
    }

    /**
     * Kept apart from products; nothing here checks it against products.size().
     */
    public int getProductTotalCount() {
        return productTotalCount;
    }

    /**
     * Returns the stored list, not a copy; null until setProducts.
     */
    public List<ProductBean> getProducts() {
        return products;
    }

    public String getRequestInvoiceTypeStr() {
        return requestInvoiceTypeStr;
    }

    public String getSoId() {
        return soId;
    }

    /**
     * Defaults to false when never set, which reads as details not viewable.
     */
    public boolean isShowDetail() {
        return showDetail;
    }

    /**
     * Defaults to false, so an order whose flag is never set reads as not able to apply.
     */
    public boolean isShowApplyInvoice() {
        return showApplyInvoice;
    }

    public int getSoType() {
        return soType;
    }

    /**
     * Read as isCheck() and written with setCheck(); under JavaBeans naming the property is check.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    /**
     * Nothing here links this code to invoiceStatusName; setting one leaves the other unchanged.
     */
    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setInvoiceStatusName(String invoiceStatusName) {
        this.invoiceStatusName = invoiceStatusName;
    }

    public void setInvoiceTip(String invoiceTip) {
        this.invoiceTip = invoiceTip;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceTypeStr(String invoiceTypeStr) {
        this.invoiceTypeStr = invoiceTypeStr;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderTotalAmt(String orderTotalAmt) {
        this.orderTotalAmt = orderTotalAmt;
    }

    public void setProductTotalCount(int productTotalCount) {
        this.productTotalCount = productTotalCount;
    }

    public void setProducts(List<ProductBean> products) {
        this.products = products;
    }

    public void setRequestInvoiceTypeStr(String requestInvoiceTypeStr) {
        this.requestInvoiceTypeStr = requestInvoiceTypeStr;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }

    public void setShowApplyInvoice(boolean showApplyInvoice) {
        this.showApplyInvoice = showApplyInvoice;
    }

    public void setSoType(int soType) {
        this.soType = soType;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Serializable, as it is held in lists by the Serializable beans here.
     */
    public static class ProductBean implements Serializable {
        /**
         * Null until set; it is the only state this class holds.
         */
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
