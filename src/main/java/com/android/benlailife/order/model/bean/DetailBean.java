/*
 * Holds the data for one order's detail screen as a tree of plain Serializable beans. The top
 * level carries the order's own fields, and nested static classes carry the activity, refund,
 * delivery groups with their packages and products, price rows, labels, logistics, invoice and
 * address. Every member is a private field with a getter and setter that store and return
 * references exactly as given, with no checks or copies, so callers share any list or child bean
 * they pass in. The only derived value is isShowBottom, which combines nine of the eleven display
 * flags. Fields never set read as null, 0 or false.
 */
package com.android.benlailife.order.model.bean;

import com.android.benlailife.order.bean.OrderButton;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes the whole object graph, so each list and element held here, including
 * the OrderButton objects in buttons, must itself be serializable at runtime, or writing the bean
 * throws NotSerializableException. With no serialVersionUID declared, the runtime derives one from
 * the class shape, so adding, removing or retyping members changes it and objects serialized
 * before such a change fail to deserialize.
 */
public class DetailBean implements Serializable {

    /**
     * Stays null when the data has no activity block, so readers must null-check before calling
     * the ActivityBean getters.
     */
    private ActivityBean activity;
    private AddressBean address;
    private String boxName;
    /**
     * Stored on its own: nothing in this class keeps it equal to buttons.size(), so code that
     * replaces the button list must update this count itself, e.g. three buttons with buttonCount
     * still 0 stay out of step.
     */
    private int buttonCount;
    /**
     * Holds elements of type OrderButton. This class only stores the list and never inspects its elements.
     */
    private List<OrderButton> buttons;
    /**
     * Uses the same LabelBean type as InvoiceBean.invoiceLabels, so any change to LabelBean
     * affects both lists.
     */
    private List<LabelBean> infoLabels;
    private InvoiceBean invoice;
    /**
     * Top of a three-level tree: each ItemsBean holds PackageItemsBean entries, and each of those
     * holds ProductListBean entries, every level possibly null when unset.
     */
    private List<ItemsBean> items;
    private LogisticsBean logistics;
    private OrderCompensate orderCompensate;
    /**
     * Kept as raw text; this class does no date parsing or formatting.
     */
    private String orderTime;
    private int orderType;
    /**
     * A plain int with no unit conversion or countdown logic here; it reads 0 when never set, the
     * same as an explicit zero.
     */
    private int payExpiresIn;
    /**
     * Each row keeps its amount as a String, and nothing here adds the rows up or compares them
     * with totalAmt.
     */
    private List<PriceListBean> priceList;
    private RefundBean refund;
    /**
     * This flag and the eight that follow it, except showOldInvoiceView and showPeriodicOrder,
     * feed isShowBottom.
     */
    private boolean showAbandon;
    private boolean showBuyAgain;
    private boolean showDelete;
    private boolean showHomeDelivery;
    private boolean showModify;
    /**
     * Left out of isShowBottom: with only this flag true, isShowBottom still returns false.
     */
    private boolean showOldInvoiceView;
    private boolean showPay;
    /**
     * Also left out of isShowBottom, so an order showing only the periodic-order entry gets
     * isShowBottom false.
     */
    private boolean showPeriodicOrder;
    private boolean showReInvoice;
    private boolean showSign;
    private boolean showViewInvoice;
    private String soId;
    private int soType;
    /**
     * Set independently of statusName; nothing here derives the name from the code or checks that
     * the two agree.
     */
    private int status;
    private String statusName;
    /**
     * Held as a String at this level, while ProductListBean.sysNo is an int, so the two cannot be
     * compared without a conversion.
     */
    private String sysNo;
    /**
     * Kept as text for display; no arithmetic is done on it here.
     */
    private String totalAmt;

    public ActivityBean getActivity() {
        return activity;
    }

    public AddressBean getAddress() {
        return address;
    }

    public String getBoxName() {
        return boxName;
    }

    public int getButtonCount() {
        return buttonCount;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this bean;
     * null comes back when setButtons was never called.
     */
    public List<OrderButton> getButtons() {
        return buttons;
    }

    public List<LabelBean> getInfoLabels() {
        return infoLabels;
    }

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public LogisticsBean getLogistics() {
        return logistics;
    }

    public OrderCompensate getOrderCompensate() {
        return orderCompensate;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getPayExpiresIn() {
        return payExpiresIn;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    public RefundBean getRefund() {
        return refund;
    }

    public String getSoId() {
        return soId;
    }

    public int getSoType() {
        return soType;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getSysNo() {
        return sysNo;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public boolean isShowAbandon() {
        return showAbandon;
    }

    /**
     * ORs nine flags: showAbandon, showBuyAgain, showDelete, showHomeDelivery, showModify,
     * showPay, showSign, showViewInvoice and showReInvoice. Example: showPay true and the rest
     * false gives true; only showPeriodicOrder and showOldInvoiceView true gives false. A fresh
     * bean returns false. A new flag that should count toward this result has to be added to this
     * expression by hand.
     */
    public boolean isShowBottom() {
        return showAbandon || showBuyAgain || showDelete || showHomeDelivery || showModify || showPay || showSign || showViewInvoice || showReInvoice;
    }

    public boolean isShowBuyAgain() {
        return showBuyAgain;
    }

    public boolean isShowDelete() {
        return showDelete;
    }

    public boolean isShowHomeDelivery() {
        return showHomeDelivery;
    }

    public boolean isShowModify() {
        return showModify;
    }

    public boolean isShowOldInvoiceView() {
        return showOldInvoiceView;
    }

    public boolean isShowPay() {
        return showPay;
    }

    public boolean isShowPeriodicOrder() {
        return showPeriodicOrder;
    }

    public boolean isShowReInvoice() {
        return showReInvoice;
    }

    public boolean isShowSign() {
        return showSign;
    }

    public boolean isShowViewInvoice() {
        return showViewInvoice;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public void setButtonCount(int buttonCount) {
        this.buttonCount = buttonCount;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getButtons.
     */
    public void setButtons(List<OrderButton> buttons) {
        this.buttons = buttons;
    }

    public void setInfoLabels(List<LabelBean> infoLabels) {
        this.infoLabels = infoLabels;
    }

    public void setInvoice(InvoiceBean invoice) {
        this.invoice = invoice;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setLogistics(LogisticsBean logistics) {
        this.logistics = logistics;
    }

    public void setOrderCompensate(OrderCompensate orderCompensate) {
        this.orderCompensate = orderCompensate;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPayExpiresIn(int payExpiresIn) {
        this.payExpiresIn = payExpiresIn;
    }

    public void setPriceList(List<PriceListBean> priceList) {
        this.priceList = priceList;
    }

    public void setRefund(RefundBean refund) {
        this.refund = refund;
    }

    public void setShowAbandon(boolean showAbandon) {
        this.showAbandon = showAbandon;
    }

    public void setShowBuyAgain(boolean showBuyAgain) {
        this.showBuyAgain = showBuyAgain;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setShowHomeDelivery(boolean showHomeDelivery) {
        this.showHomeDelivery = showHomeDelivery;
    }

    public void setShowModify(boolean showModify) {
        this.showModify = showModify;
    }

    public void setShowOldInvoiceView(boolean showOldInvoiceView) {
        this.showOldInvoiceView = showOldInvoiceView;
    }

    public void setShowPay(boolean showPay) {
        this.showPay = showPay;
    }

    public void setShowPeriodicOrder(boolean showPeriodicOrder) {
        this.showPeriodicOrder = showPeriodicOrder;
    }

    public void setShowReInvoice(boolean showReInvoice) {
        this.showReInvoice = showReInvoice;
    }

    public void setShowSign(boolean showSign) {
        this.showSign = showSign;
    }

    public void setShowViewInvoice(boolean showViewInvoice) {
        this.showViewInvoice = showViewInvoice;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public void setSoType(int soType) {
        this.soType = soType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    /**
     * Five independent values: an int type code, three text fields and a share link string, none
     * checked or combined here.
     */
    public static class ActivityBean implements Serializable {
        private int activityType;
        private String firstWords;
        private String secondWords;
        private String shareUrl;
        private String thirdWords;

        public int getActivityType() {
            return activityType;
        }

        public String getFirstWords() {
            return firstWords;
        }

        public String getSecondWords() {
            return secondWords;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getThirdWords() {
            return thirdWords;
        }

        public void setActivityType(int activityType) {
            this.activityType = activityType;
        }

        public void setFirstWords(String firstWords) {
            this.firstWords = firstWords;
        }

        public void setSecondWords(String secondWords) {
            this.secondWords = secondWords;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setThirdWords(String thirdWords) {
            this.thirdWords = thirdWords;
        }
    }

    /**
     * Has its own status and statusName, separate from the order-level pair; setting one pair
     * never changes the other.
     */
    public static class RefundBean implements Serializable {
        private String content;
        private int status;
        private String statusName;
        private String title;

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One delivery group: an int delivery type with its display name, a title, and the packages in
     * that group.
     */
    public static class ItemsBean implements Serializable {
        private int deliveryType;
        private String deliveryTypeName;
        private List<PackageItemsBean> packageItems;
        private String title;

        public int getDeliveryType() {
            return deliveryType;
        }

        public String getDeliveryTypeName() {
            return deliveryTypeName;
        }

        public List<PackageItemsBean> getPackageItems() {
            return packageItems;
        }

        public String getTitle() {
            return title;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setDeliveryTypeName(String deliveryTypeName) {
            this.deliveryTypeName = deliveryTypeName;
        }

        /**
         * Stores the given list reference, so caller edits to the list after this call show up
         * through getPackageItems.
         */
        public void setPackageItems(List<PackageItemsBean> packageItems) {
            this.packageItems = packageItems;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One package inside a delivery group; productTotalNum is stored on its own and nothing
         * here sums the product quantities. For example, products with quantity 2 and 3 do not
         * make productTotalNum 5 unless the caller sets it.
         */
        public static class PackageItemsBean implements Serializable {
            private String id;
            private List<ProductListBean> productList;
            private int productTotalNum;
            private boolean showComment;
            private String statusName;
            private String title;

            public String getId() {
                return id;
            }

            /**
             * Returns the live list, not a copy, and null if the list was never set.
             */
            public List<ProductListBean> getProductList() {
                return productList;
            }

            public int getProductTotalNum() {
                return productTotalNum;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getTitle() {
                return title;
            }

            public boolean isShowComment() {
                return showComment;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setProductList(List<ProductListBean> productList) {
                this.productList = productList;
            }

            public void setProductTotalNum(int productTotalNum) {
                this.productTotalNum = productTotalNum;
            }

            public void setShowComment(boolean showComment) {
                this.showComment = showComment;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * One product row. Its identifier types differ from neighbouring fields: sysNo is an
             * int here but a String on DetailBean, and channelSysNo is a String while
             * saleChannelSysNo is an int. Price is text and quantity an int, and nothing here
             * multiplies or checks them.
             */
            public static class ProductListBean implements Serializable {
                private String activityNo;
                private String channelSysNo;
                private boolean haveDetails;
                private String imageUrl;
                private String notes;
                private String preSaleMsg;
                private String price;
                private String productBasicSysNo;
                private String productName;
                private int quantity;
                private int saleChannelSysNo;
                private boolean showBuy;
                private boolean showNotes;
                private boolean showReturn;
                private int sysNo;
                /**
                 * Stored as given and read back as the same list, or null when absent.
                 */
                private List<String> tags;
                private String wishShipTime;

                public String getActivityNo() {
                    return activityNo;
                }

                public String getChannelSysNo() {
                    return channelSysNo;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public String getNotes() {
                    return notes;
                }

                public String getPreSaleMsg() {
                    return preSaleMsg;
                }

                public String getPrice() {
                    return price;
                }

                public String getProductBasicSysNo() {
                    return productBasicSysNo;
                }

                public String getProductName() {
                    return productName;
                }

                public int getQuantity() {
                    return quantity;
                }

                public int getSaleChannelSysNo() {
                    return saleChannelSysNo;
                }

                public int getSysNo() {
                    return sysNo;
                }

                public List<String> getTags() {
                    return tags;
                }

                public String getWishShipTime() {
                    return wishShipTime;
                }

                public boolean isHaveDetails() {
                    return haveDetails;
                }

                public boolean isShowBuy() {
                    return showBuy;
                }

                public boolean isShowNotes() {
                    return showNotes;
                }

                public boolean isShowReturn() {
                    return showReturn;
                }

                public void setActivityNo(String activityNo) {
                    this.activityNo = activityNo;
                }

                public void setChannelSysNo(String channelSysNo) {
                    this.channelSysNo = channelSysNo;
                }

                public void setHaveDetails(boolean haveDetails) {
                    this.haveDetails = haveDetails;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setNotes(String notes) {
                    this.notes = notes;
                }

                public void setPreSaleMsg(String preSaleMsg) {
                    this.preSaleMsg = preSaleMsg;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setProductBasicSysNo(String productBasicSysNo) {
                    this.productBasicSysNo = productBasicSysNo;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public void setQuantity(int quantity) {
                    this.quantity = quantity;
                }

                public void setSaleChannelSysNo(int saleChannelSysNo) {
                    this.saleChannelSysNo = saleChannelSysNo;
                }

                public void setShowBuy(boolean showBuy) {
                    this.showBuy = showBuy;
                }

                public void setShowNotes(boolean showNotes) {
                    this.showNotes = showNotes;
                }

                public void setShowReturn(boolean showReturn) {
                    this.showReturn = showReturn;
                }

                public void setSysNo(int sysNo) {
                    this.sysNo = sysNo;
                }

                public void setTags(List<String> tags) {
                    this.tags = tags;
                }

                public void setWishShipTime(String wishShipTime) {
                    this.wishShipTime = wishShipTime;
                }
            }
        }
    }

    /**
     * Every field is text; operator is stored as a String and nothing here applies it to amount,
     * so any arithmetic meaning is left to the reader.
     */
    public static class PriceListBean implements Serializable {
        private String amount;
        private String operator;
        private String tips;
        private String title;

        public String getAmount() {
            return amount;
        }

        public String getOperator() {
            return operator;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A title and content pair with a showCopy flag, used both for DetailBean.infoLabels and for
     * InvoiceBean.invoiceLabels.
     */
    public static class LabelBean implements Serializable {
        private String content;
        private boolean showCopy;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public boolean isShowCopy() {
            return showCopy;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setShowCopy(boolean showCopy) {
            this.showCopy = showCopy;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Two text values stored without parsing; time is not converted to any date type here.
     */
    public static class LogisticsBean implements Serializable {
        private String message;
        private String time;

        public String getMessage() {
            return message;
        }

        public String getTime() {
            return time;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Holds invoice details with three flags that are set independently of each other and of the
     * order-level showViewInvoice, showReInvoice and showOldInvoiceView; nothing here links those
     * flags.
     */
    public static class InvoiceBean implements Serializable{
        private String email;
        private String invoiceDesc;
        private List<LabelBean> invoiceLabels;
        private String invoiceUrl;
        private boolean showInvoice;
        private boolean showSendEmail;
        private boolean showSupplement;

        public String getEmail() {
            return email;
        }

        public String getInvoiceDesc() {
            return invoiceDesc;
        }

        /**
         * Returns the stored list itself, so edits to it change this bean's state.
         */
        public List<LabelBean> getInvoiceLabels() {
            return invoiceLabels;
        }

        public String getInvoiceUrl() {
            return invoiceUrl;
        }

        public boolean isShowInvoice() {
            return showInvoice;
        }

        public boolean isShowSendEmail() {
            return showSendEmail;
        }

        public boolean isShowSupplement() {
            return showSupplement;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setInvoiceDesc(String invoiceDesc) {
            this.invoiceDesc = invoiceDesc;
        }

        public void setInvoiceLabels(List<LabelBean> invoiceLabels) {
            this.invoiceLabels = invoiceLabels;
        }

        public void setInvoiceUrl(String invoiceUrl) {
            this.invoiceUrl = invoiceUrl;
        }

        public void setShowInvoice(boolean showInvoice) {
            this.showInvoice = showInvoice;
        }

        public void setShowSendEmail(boolean showSendEmail) {
            this.showSendEmail = showSendEmail;
        }

        public void setShowSupplement(boolean showSupplement) {
            this.showSupplement = showSupplement;
        }
    }

    /**
     * Contact name, full address and phone, all plain strings kept without validation or
     * formatting.
     */
    public static class AddressBean implements Serializable{
        private String contact;
        private String fullAddress;
        private String phone;

        public String getContact() {
            return contact;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public String getPhone() {
            return phone;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setFullAddress(String fullAddress) {
            this.fullAddress = fullAddress;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
