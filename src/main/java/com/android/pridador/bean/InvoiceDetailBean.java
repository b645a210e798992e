/*
 * Holds one invoice's details as plain fields: amount, apply and open times, ownership, type,
 * title, email, image, a status code with its text, a tip and two display flags. It also holds a
 * nested order summary with its product list. Each getter and setter passes the value through
 * unchanged with no checks. Reference fields stay null and primitives stay 0 or false until set.
 * Both classes are Serializable, so a whole detail, its order and the order's products can be
 * written as one object graph, which needs each list element type to be Serializable too.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class InvoiceDetailBean implements Serializable {
    /**
     * 申请开票时间
     */
    private String applyTime;
    /**
     * 发票金额
     */
    private String invoiceAmount;
    /**
     * 发票归属
     */
    private String invoiceBelongStr;
    /**
     * 电子发票收件邮箱
     */
    private String invoiceEmail;
    /**
     * 发票显示图片
     */
    private String invoiceImg;
    /**
     * 发票开票状态
     */
    private int invoiceStatus;
    /**
     * 发票状态描述
     */
    private String invoiceStatusDesc;
    /**
     * 发票提示信息
     */
    private String invoiceTip;
    /**
     * 是否显示电子邮件发送按钮
     */
    private boolean isShowSendEmail;
    /**
     * 是否可以下载电子发票
     */
    private boolean isShowInvoicePdf;
    /**
     * Kept as text like applyTime; no date format is checked or parsed here.
     */
    private String openTime;
    /**
     * 发票抬头
     */
    private String invoiceTitle;
    /**
     * 发票类型
     */
    private String invoiceTypeStr;

    /**
     * Nested order summary; null until set, so callers check it before reading its fields.
     */
    private BInvoiceOrderInfo orderInfo;

    public String getApplyTime() {
        return applyTime;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceBelongStr() {
        return invoiceBelongStr;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public String getInvoiceImg() {
        return invoiceImg;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getInvoiceStatusDesc() {
        return invoiceStatusDesc;
    }

    public String getInvoiceTip() {
        return invoiceTip;
    }

    /**
     * Under JavaBeans naming this getter and setShowSendEmail pair as the property showSendEmail,
     * not as the field name isShowSendEmail.
     */
    public boolean isShowSendEmail() {
        return isShowSendEmail;
    }

    /**
     * Pairs with setShowInvoicePdf as the bean property showInvoicePdf; defaults to false when
     * never set.
     */
    public boolean isShowInvoicePdf() {
        return isShowInvoicePdf;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceTypeStr() {
        return invoiceTypeStr;
    }

    public BInvoiceOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceBelongStr(String invoiceBelongStr) {
        this.invoiceBelongStr = invoiceBelongStr;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
    }

    public void setInvoiceImg(String invoiceImg) {
        this.invoiceImg = invoiceImg;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setInvoiceStatusDesc(String invoiceStatusDesc) {
        this.invoiceStatusDesc = invoiceStatusDesc;
    }

    public void setInvoiceTip(String invoiceTip) {
        this.invoiceTip = invoiceTip;
    }

    public void setShowSendEmail(boolean showSendEmail) {
        isShowSendEmail = showSendEmail;
    }

    public void setShowInvoicePdf(boolean showInvoicePdf) {
        isShowInvoicePdf = showInvoicePdf;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceTypeStr(String invoiceTypeStr) {
        this.invoiceTypeStr = invoiceTypeStr;
    }

    public void setOrderInfo(BInvoiceOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Order summary inside an invoice detail. It reuses InvoiceOrderBean.ProductBean for its
     * products, so a change to that class reaches both beans.
     */
    public static class BInvoiceOrderInfo implements Serializable {
        /**
         * 订单状态名称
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
         * 下单商品数量
         */
        private int productTotalCount;
        /**
         * 商品列表
         */
        private List<InvoiceOrderBean.ProductBean> products;
        /**
         * 订单号
         */
        private String soId;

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
         * Stored apart from products; nothing here keeps it equal to products.size(), so both can
         * differ if set apart.
         */
        public int getProductTotalCount() {
            return productTotalCount;
        }

        /**
         * Returns the stored list itself, so a caller that changes it changes this bean; null
         * until setProducts runs.
         */
        public List<InvoiceOrderBean.ProductBean> getProducts() {
            return products;
        }

        public String getSoId() {
            return soId;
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

        /**
         * Keeps the given reference; a later change to the caller's list shows up here as well.
         */
        public void setProducts(List<InvoiceOrderBean.ProductBean> products) {
            this.products = products;
        }

        public void setSoId(String soId) {
            this.soId = soId;
        }
    }
}
