/*
 * Models one cart product together with its nested promotion and warning-tip data. A product holds
 * identifiers, name, image, string prices, quantity and starting sale number, tags, type and group
 * type codes, and an optional PromotionBean that can list further NewCartProduct entries and a
 * NewCartGroupGift, so product data can nest recursively. Besides the fields in the data sample,
 * two list-state flags, isSelectedWithEdit and swiped, are kept; their setters only store the
 * value, so any rule across items is enforced by callers. Every accessor reads or writes one field
 * directly, with no parsing or defaults.
 */
package com.android.benlailife.activity.newcart.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车商品数据
 */
public class NewCartProduct implements Serializable {
    /**
     * channelSysNo : OTC_B02B_HAIMEN
     * checked : false
     * groupType : 1
     * label : {"bgColor":"#FA2A2D","text":"限购2件","textColor":"#FFFFFF"}
     * origPrice : 58.55
     * price : 55.55
     * productBasicSysNo : 205805
     * productName : 海门商城正常商品
     * promotion : {"buttonText":"","label":{"bgColor":"#FA2A2D","text":"限购2件","textColor":"#FFFFFF"},"products":[],"sysNo":0,"title":"","type":0}
     * promotionSysNo : 0
     * quantity : 1
     * saleChannelSysNo : 42016
     * startSaleNumber : 1
     * sysNo : 132968166
     * tags : ["正常"]
     * type : 1
     * warningTips : {"label":{"bgColor":"#FA2A2D","text":"可换","textColor":"#FFFFFF"},"show":true,"tips":"可前往【赠品区】替换有货商品"}
     */

    private String channelSysNo;
    /**
     * Plain selection flag, separate from isSelectedWithEdit; no method here keeps the two in
     * sync.
     */
    private boolean checked;
    /**
     * Stored as given, with no check against type.
     */
    private int groupType;
    private String imageUrl;
    private String invalidMsg;
    private String label;
    /**
     * Both prices are strings, so they must be parsed before comparing or computing a saving; for
     * the sample, 58.55 minus 55.55 gives 3.00 only after conversion.
     */
    private String origPrice;
    private String price;
    private String productBasicSysNo;
    private String productName;
    /**
     * Can be null until set. A promotion may list further NewCartProduct entries, so code walking
     * it recursively has to stop on null or empty lists.
     */
    private PromotionBean promotion;
    /**
     * A string, while PromotionBean.sysNo is an int, so matching a product to its promotion number
     * needs a conversion, for example "0" against 0.
     */
    private String promotionSysNo;
    /**
     * Stored as given; nothing here keeps it at or above startSaleNumber, which is 1 in the sample
     * as is quantity.
     */
    private int quantity;
    private String saleChannelSysNo;
    private int startSaleNumber;
    private String sysNo;
    /**
     * The same nested type is used by NewCartGiftProduct for its warningTips field.
     */
    private WarningTipsBean warningTips;
    /**
     * Null until setTags is called; the sample holds one tag.
     */
    private List<String> tags;
    private int type;


    /**
     * 商品组内是否现在全选状态
     * */
    private boolean isSelectedWithEdit;
    /**
     * 已经滑动出现删除按钮，用于控制购物车列表同时只能有一个item处于编辑模式，滑动模式
     * */
    private boolean swiped;

    public String getChannelSysNo() {
        return channelSysNo;
    }

    public int getGroupType() {
        return groupType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInvalidMsg() {
        return invalidMsg;
    }

    public String getLabel() {
        return label;
    }

    public String getOrigPrice() {
        return origPrice;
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

    public PromotionBean getPromotion() {
        return promotion;
    }

    public String getPromotionSysNo() {
        return promotionSysNo;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSaleChannelSysNo() {
        return saleChannelSysNo;
    }

    public int getStartSaleNumber() {
        return startSaleNumber;
    }

    public String getSysNo() {
        return sysNo;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getType() {
        return type;
    }

    public WarningTipsBean getWarningTips() {
        return warningTips;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isSelectedWithEdit() {
        return isSelectedWithEdit;
    }

    public boolean isSwiped() {
        return swiped;
    }

    public void setChannelSysNo(String channelSysNo) {
        this.channelSysNo = channelSysNo;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInvalidMsg(String invalidMsg) {
        this.invalidMsg = invalidMsg;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOrigPrice(String origPrice) {
        this.origPrice = origPrice;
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

    public void setPromotion(PromotionBean promotion) {
        this.promotion = promotion;
    }

    public void setPromotionSysNo(String promotionSysNo) {
        this.promotionSysNo = promotionSysNo;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSaleChannelSysNo(String saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
    }

    public void setSelectedWithEdit(boolean selectedWithEdit) {
        isSelectedWithEdit = selectedWithEdit;
    }

    public void setStartSaleNumber(int startSaleNumber) {
        this.startSaleNumber = startSaleNumber;
    }

    /**
     * Only stores the flag; clearing swiped on the other products is left to the caller.
     */
    public void setSwiped(boolean swiped) {
        this.swiped = swiped;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWarningTips(WarningTipsBean warningTips) {
        this.warningTips = warningTips;
    }

    /**
     * Label text, show flag and tip text for a product warning; it is Serializable so that
     * products and gift products holding it can be serialized.
     */
    public static class WarningTipsBean implements Serializable{

        /**
         * label : {"bgColor":"#FA2A2D","text":"可换","textColor":"#FFFFFF"}
         * show : true
         * tips : 可前往【赠品区】替换有货商品
         */


        private String label;
        private boolean show;
        private String tips;

        public String getLabel() {
            return label;
        }

        public boolean isShow() {
            return show;
        }

        public String getTips() {
            return tips;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setShow(boolean show) {
            this.show = show;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }

    /**
     * Promotion attached to a product. Its products list holds NewCartProduct entries, and those
     * may carry their own PromotionBean, so the structure is a tree whose depth is not bounded
     * here.
     */
    public static class PromotionBean implements Serializable {
        /**
         * buttonText :
         * label : {"bgColor":"#FA2A2D","text":"限购2件","textColor":"#FFFFFF"}
         * products : []
         * sysNo : 0
         * title :
         * type : 0
         */

        private String buttonText;
        private String label;
        /**
         * The same NewCartGroupGift type used by NewCartGroupItem.gifts; it stays null unless
         * setGifts is called.
         */
        private NewCartGroupGift gifts;
        /**
         * Null until set, and the sample gives an empty list, so callers should handle both null
         * and empty.
         */
        private List<NewCartProduct> products;
        /**
         * An int, unlike the string promotionSysNo on the product and the string sysNo on
         * NewCartGroupItem; the sample value is 0.
         */
        private int sysNo;
        private String title;
        /**
         * Integer promotion type code, stored as given; the sample shows 0.
         */
        private int type;

        private boolean isPrePromotion;     //是否是预热秒杀，false-正常秒杀或者非秒杀
        private boolean isSelectGift;       //是否是加价购，true-显示已选XX件，false-显示xx件可换购

        public String getButtonText() {
            return buttonText;
        }

        public NewCartGroupGift getGifts() {
            return gifts;
        }

        public String getLabel() {
            return label;
        }

        public List<NewCartProduct> getProducts() {
            return products;
        }

        public int getSysNo() {
            return sysNo;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public boolean isPrePromotion() {
            return isPrePromotion;
        }

        /**
         * The boolean getter here is isSelectGift, while NewCartGroupItem exposes the matching
         * flag as getSelectGift.
         */
        public boolean isSelectGift() {
            return isSelectGift;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }

        public void setGifts(NewCartGroupGift gifts) {
            this.gifts = gifts;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPrePromotion(boolean prePromotion) {
            isPrePromotion = prePromotion;
        }

        public void setProducts(List<NewCartProduct> products) {
            this.products = products;
        }

        public void setSelectGift(boolean selectGift) {
            isSelectGift = selectGift;
        }

        public void setSysNo(int sysNo) {
            this.sysNo = sysNo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
