/*
 * Models product detail data as one observable, Serializable bean, with nested value types for the
 * quality report, selectable property options, the share button, detail images, origin area,
 * coupons and promotional labels. Accessors read and write fields directly, and list setters keep
 * the caller's list reference, so later edits to that list show through the getters. Being a
 * BaseObservable, the bean raises data-binding change events only from setOrigPrice and setWish;
 * every other setter changes state without notifying, so bindings on those other fields pick up
 * changes only when they are re-evaluated.
 */
package com.android.pridador.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * Numeric codes such as productType, status and roomId are kept as raw ints with no enum or range
 * check, so an unknown code is stored unchanged and left for callers to handle.
 */
public class ProductDetailBean extends BaseObservable implements Serializable {

    /**
     * 活动结束时间
     */
    private String activityEndTime;
    /**
     * 活动编号
     */
    private String activityNo;
    /**
     * 活动开始时间
     */
    private String activityStartTime;
    /**
     * 活动标签
     * activityTag
     */
    private List<String> activityTags;
    /**
     * 预估到货日
     */
    private String arrivalDayMsg;
    /**
     * 渠道编号
     */
    private String channelSysNo;
    /**
     * 商品优惠券信息
     */
    private List<ProductDetailCoupon> coupons;
    /**
     * 是否能够使用优惠券
     */
    private boolean canUseCoupon;
    /**
     * 是否支持达达配送
     */
    private boolean canDelivery;
    /**
     * 详情图片列表
     */
    private List<DetailItem> detailImageList;
    /**
     * 运费信息
     * freightTips	freightTips
     */
    private String freightTips;
    /**
     * 赠品信息
     */
    private String giftParameters;
    /**
     * 轮播图片列表
     */
    private List<String> imageList;
    /**
     * 是否有货
     */
    private boolean inStock;
    /**
     * 判断是否登录
     */
    private boolean isLogin;
    /**
     * 原价
     */
    private String origPrice;
    /**
     * 预售信息模板
     */
    private String presellTip;
    /**
     * 价格
     */
    private String price;
    /**
     * 生产区域
     */
    private ProductAreaDto productArea;
    /**
     * 商品sku
     */
    private String productBasicSysNo;
    /**
     * 商品名称
     */
    private String productName;
    /**
     * productTag
     */
    private String productTag;
    /**
     * 商品类型
     * 0-普通商品 1-生鲜 2-虚拟券-电子票 3-即时配（1小时达）
     */
    private int productType;
    /**
     * 促销语
     */
    private String promotionWord;
    /**
     * 促销标签
     */
    private List<PromotionalLabel> promotionalLabels;
    /**
     * 商品的其他属性
     */
    private List<ProProperty> relationProperty;
    /**
     * 是否开启视频；
     * 1-开启；0-隐藏
     */
    private int roomId;
    /**
     * 渠道
     * saleChannel
     */
    private String saleChannelSysNo;
    /**
     * SEO_description
     */
    private String seoDescription;
    /**
     * SEO_keyword
     */
    private String seoKeyword;
    /**
     * SEO_title
     */
    private String seoTitle;
    /**
     * 是否加入WISH
     */
    private boolean isWish;
    /**
     * 分享按钮
     */
    private ShareButton shareButton;
    /**
     * shareImageUrl
     * 分享图标地址
     */
    private String shareImageUrl;
    /**
     * startSaleNumber
     * 起售数量
     */
    private int startSaleNumber;
    /**
     * 状态；
     * 1-上架,0-下架,2-预售，3-开抢提醒
     */
    private int status;
    /**
     * 产品编号
     */
    private String sysNo;
    /**
     * 温度带
     */
    private List<String> tags;
    /**
     * tips
     * 提示信息
     */
    private String tips;
    /**
     * 视频地址
     */
    private String videoUrl;
    /**
     * warrantyTags
     */
    private List<String> warrantyTags;
    /**
     * 是否周期购（进货节奏）
     */
    private boolean isPeriodic;
    /**
     * 是否快速购买
     */
    private boolean quickPurchase;
    /**
     * 是否易联到家
     */
    private boolean isEasyHome;
    /**
     * 是否到货日
     */
    private boolean isArrivalDay;
    /**
     * 是否包邮
     */
    private boolean isFreeShip;
    /**
     * 达人说标签
     */
    private QCReport qcReport;

    /**
     * 是否加入WISH
     */
    public boolean isWish() {
        // Reads the flag that setWish updates; because setWish notifies listeners, a binding
        // observing this value is told of each change made through that setter.
        return isWish;
    }

    public boolean isPeriodic() {
        return isPeriodic;
    }

    public boolean isQuickPurchase() {
        return quickPurchase;
    }

    public boolean isEasyHome() {
        return isEasyHome;
    }

    public boolean isArrivalDay() {
        return isArrivalDay;
    }

    public boolean isFreeShip() {
        return isFreeShip;
    }

    public String getTips() {
        return tips;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    /**
     * Login state is stored alongside the product data and nothing in the bean refreshes it, so it
     * reflects whatever was set last, and it is false until then.
     */
    public boolean isLogin() {
        return isLogin;
    }

    /**
     * Returns the stored list itself, or null if none was set, so callers that modify it change
     * this bean's state.
     */
    public List<String> getActivityTags() {
        return activityTags;
    }

    public boolean isInStock() {
        return inStock;
    }

    public void setInStock(boolean inStock) {
        this.inStock = inStock;
    }

    public String getArrivalDayMsg() {
        return arrivalDayMsg;
    }

    public String getFreightTips() {
        return freightTips;
    }

    public String getChannelSysNo() {
        return channelSysNo;
    }

    public List<DetailItem> getDetailImageList() {
        return detailImageList;
    }

    /**
     * This flag is independent of the coupons list, so a true flag can coexist with a null or
     * empty list; checks that need both must test both.
     */
    public boolean isCanUseCoupon() {
        return canUseCoupon;
    }

    public List<String> getImageList() {
        return imageList;
    }


    public List<ProductDetailCoupon> getCoupons() {
        return coupons;
    }

    /**
     * Prices are kept as strings exactly as set, with no parsing or formatting. Unlike PriceModel
     * there is no companion presence flag, so an absent original price shows only as null or
     * whatever value was stored.
     */
    public String getOrigPrice() {
        return origPrice;
    }

    public String getPresellTip() {
        return presellTip;
    }

    public String getPrice() {
        return price;
    }

    public ProductAreaDto getProductArea() {
        return productArea;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductTag() {
        return productTag;
    }

    /**
     * Returns the raw type code. An int field left unset reads as 0, which is the same value as
     * the first code listed on the field, so an unset bean looks like that type.
     */
    public int getProductType() {
        return productType;
    }

    public String getPromotionWord() {
        return promotionWord;
    }

    public List<PromotionalLabel> getPromotionalLabels() {
        return promotionalLabels;
    }

    public List<ProProperty> getRelationProperty() {
        return relationProperty;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getSaleChannelSysNo() {
        return saleChannelSysNo;
    }

    public ShareButton getShareButton() {
        return shareButton;
    }

    public String getShareImageUrl() {
        return shareImageUrl;
    }

    /**
     * Reads 0 when never set, because int fields default to zero.
     */
    public int getStartSaleNumber() {
        return startSaleNumber;
    }

    /**
     * Returns the raw status code. When unset it reads 0, the same value the field comment gives
     * to one of the listed states, so a bean whose status was never set cannot be told apart from
     * that state.
     */
    public int getStatus() {
        return status;
    }

    public String getSysNo() {
        return sysNo;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getWarrantyTags() {
        return warrantyTags;
    }

    public boolean isCanDelivery() {
        return canDelivery;
    }

    /**
     * Returns null until setQcReport is called, and the report's own lists may also be null.
     */
    public QCReport getQcReport() {
        return qcReport;
    }

    public void setActivityEndTime(String activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public void setActivityStartTime(String activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setActivityTags(List<String> activityTags) {
        this.activityTags = activityTags;
    }

    public void setArrivalDayMsg(String arrivalDayMsg) {
        this.arrivalDayMsg = arrivalDayMsg;
    }

    public void setCanDelivery(boolean canDelivery) {
        this.canDelivery = canDelivery;
    }

    public void setChannelSysNo(String channelSysNo) {
        this.channelSysNo = channelSysNo;
    }

    /**
     * Stores the list reference it is given; passing null makes getCoupons return null, not an
     * empty list.
     */
    public void setCoupons(List<ProductDetailCoupon> coupons) {
        this.coupons = coupons;
    }

    public void setDetailImageList(List<DetailItem> detailImageList) {
        this.detailImageList = detailImageList;
    }

    public void setFreightTips(String freightTips) {
        this.freightTips = freightTips;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setOrigPrice(String origPrice) {
        // The field is written before the change event fires, so a listener that calls the getter
        // during notification sees the new value; with the two lines swapped, listeners would read
        // the old price.
        this.origPrice = origPrice;
        // data-binding id of origPrice
        notifyPropertyChanged(63);
    }

    public void setPresellTip(String presellTip) {
        this.presellTip = presellTip;
    }

    /**
     * Unlike setOrigPrice, this setter fires no change event, so a binding on price is not told
     * when only this value changes.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductArea(ProductAreaDto productArea) {
        this.productArea = productArea;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPromotionWord(String promotionWord) {
        this.promotionWord = promotionWord;
    }

    public void setPromotionalLabels(List<PromotionalLabel> promotionalLabels) {
        this.promotionalLabels = promotionalLabels;
    }

    public void setRelationProperty(List<ProProperty> relationProperty) {
        this.relationProperty = relationProperty;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setSaleChannelSysNo(String saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
    }

    public void setShareButton(ShareButton shareButton) {
        this.shareButton = shareButton;
    }

    public void setShareImageUrl(String shareImageUrl) {
        this.shareImageUrl = shareImageUrl;
    }

    public void setStartSaleNumber(int startSaleNumber) {
        this.startSaleNumber = startSaleNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    /**
     * The parameter is named temperature but is stored in tags, and the list is kept by reference,
     * not copied.
     */
    public void setTags(List<String> temperature) {
        this.tags = temperature;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWarrantyTags(List<String> warrantyTags) {
        this.warrantyTags = warrantyTags;
    }

    public String getGiftParameters() {
        return giftParameters;
    }

    public void setGiftParameters(String giftParameters) {
        this.giftParameters = giftParameters;
    }

    public void setWish(boolean wish) {
        // Written before notifying, as in setOrigPrice, so listeners read the new value through
        // isWish.
        isWish = wish;
        // data-binding id of wish
        notifyPropertyChanged(105);
    }

    public void setCanUseCoupon(boolean canUseCoupon) {
        this.canUseCoupon = canUseCoupon;
    }

    public void setQuickPurchase(boolean quickPurchase) {
        this.quickPurchase = quickPurchase;
    }

    /**
     * The boolean setters here drop the is prefix of their field (isPeriodic, isEasyHome,
     * isArrivalDay, isFreeShip, isWish, isLogin). Paired with the isX readers, this matches how
     * JavaBeans names the accessors of a boolean property.
     */
    public void setPeriodic(boolean periodic) {
        isPeriodic = periodic;
    }

    public void setEasyHome(boolean easyHome) {
        isEasyHome = easyHome;
    }

    public void setArrivalDay(boolean arrivalDay) {
        isArrivalDay = arrivalDay;
    }

    public void setFreeShip(boolean freeShip) {
        isFreeShip = freeShip;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public void setSeoKeyword(String seoKeyword) {
        this.seoKeyword = seoKeyword;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public void setQcReport(QCReport qcReport) {
        this.qcReport = qcReport;
    }

    /**
     * The three SEO strings are only stored and returned; nothing in the bean derives them from
     * the product name or other fields.
     */
    public String getSeoDescription() {
        return seoDescription;
    }

    public String getSeoKeyword() {
        return seoKeyword;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    /**
     * One entry of the quality report: detail text, an image, a link string with a separate flag,
     * a count and a source type code.
     */
    public static class QCReportLabel implements Serializable {
        /**
         * 品质报告详细描述
         */
        private String detail;
        /**
         * 信息源图片
         */
        private String img;
        /**
         * This flag is read through isLink and written through setIsLink, while getLink and
         * setLink carry the link string itself. The two are independent, so a true flag can sit
         * beside a null link.
         */
        private boolean isLink;
        /**
         * 此标签名称N
         */
        private String label;
        /**
         * 标签跳转链接
         */
        private String link;
        /**
         * 评论数量
         */
        private long qcCount;
        /**
         * 信息源类型
         */
        private int type;

        public String getDetail() {
            return detail;
        }

        public String getImg() {
            return img;
        }

        public String getLabel() {
            return label;
        }

        public String getLink() {
            return link;
        }

        /**
         * Held as a long, so counts beyond the int range are kept; it reads 0 when unset.
         */
        public long getQcCount() {
            return qcCount;
        }

        public int getType() {
            return type;
        }

        public boolean isLink() {
            return isLink;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIsLink(boolean isLink) {
            this.isLink = isLink;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setQcCount(long qcCount) {
            this.qcCount = qcCount;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Groups the report's source descriptions, labels and description text. The field comments
     * describe qcLabels and trueQcLabel as a split of one source list, but the bean derives
     * neither, so whoever fills it must keep them consistent.
     */
    public static class QCReport implements Serializable {

        /**
         * 品质报告信息源描述
         */
        private List<String> qcSourceDescs;
        /**
         * 排在前面的品质报告标签（剔除最后一个信息源后剩余的将在此处展示）
         */
        private List<QCReportLabel> qcLabels;
        /**
         * 品质报告描述文本
         */
        private String qualityReportDesc;
        /**
         * 最后一个品质报告信息源（详细描述为qualityReportDesc中的描述文本）
         */
        private QCReportLabel trueQcLabel;

        /**
         * A further label list with no link to the others in this class; it is stored and returned
         * exactly as set and may be null.
         */
        private List<QCReportLabel> withoutQcLabels;

        public List<String> getQcSourceDescs() {
            return qcSourceDescs;
        }

        public List<QCReportLabel> getQcLabels() {
            return qcLabels;
        }

        public String getQualityReportDesc() {
            return qualityReportDesc;
        }

        public QCReportLabel getTrueQcLabel() {
            return trueQcLabel;
        }

        public List<QCReportLabel> getWithoutQcLabels() {
            return withoutQcLabels;
        }

        public void setQcSourceDescs(List<String> qcSourceDescs) {
            this.qcSourceDescs = qcSourceDescs;
        }

        public void setQcLabels(List<QCReportLabel> qcLabels) {
            this.qcLabels = qcLabels;
        }

        public void setQualityReportDesc(String qualityReportDesc) {
            this.qualityReportDesc = qualityReportDesc;
        }

        public void setTrueQcLabel(QCReportLabel trueQcLabel) {
            this.trueQcLabel = trueQcLabel;
        }

        public void setWithoutQcLabels(List<QCReportLabel> withoutQcLabels) {
            this.withoutQcLabels = withoutQcLabels;
        }
    }

    /**
     * One selectable value of a product property, carrying the identifiers of the product it
     * refers to together with selected and clickable flags set from outside. Nothing here enforces
     * that only one option in a list is selected.
     */
    public static class PropertyOption implements Serializable {
        /**
         * 活动编号
         */
        private String activityNo;
        /**
         * 渠道编号
         */
        private String channelSysNo;
        /**
         * 是否可点击
         */
        private boolean isCanClick;
        /**
         * 属性选项名称
         */
        private String option;
        /**
         * sku编号
         */
        private String productBasicSysNo;
        /**
         * 当前选项产品编号
         */
        private String productSysNo;
        /**
         * 销售渠道编号
         */
        private String saleChannelSysNo;
        /**
         * 是否选中
         */
        private boolean selected;

        public String getActivityNo() {
            return activityNo;
        }

        public String getChannelSysNo() {
            return channelSysNo;
        }

        public String getOption() {
            return option;
        }

        public String getProductBasicSysNo() {
            return productBasicSysNo;
        }

        public String getProductSysNo() {
            return productSysNo;
        }

        public String getSaleChannelSysNo() {
            return saleChannelSysNo;
        }

        public boolean isCanClick() {
            return isCanClick;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        /**
         * Stores into isCanClick, which is read back through isCanClick. The clickable and
         * selected flags are independent, so an option can be marked selected yet not clickable.
         */
        public void setCanClick(boolean canClick) {
            isCanClick = canClick;
        }

        public void setChannelSysNo(String channelSysNo) {
            this.channelSysNo = channelSysNo;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public void setProductBasicSysNo(String productBasicSysNo) {
            this.productBasicSysNo = productBasicSysNo;
        }

        public void setProductSysNo(String productSysNo) {
            this.productSysNo = productSysNo;
        }

        public void setSaleChannelSysNo(String saleChannelSysNo) {
            this.saleChannelSysNo = saleChannelSysNo;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Unlike the other nested types this one is not static, so each instance keeps a hidden
     * reference to an enclosing ProductDetailBean. It can be created only through an outer
     * instance, and serializing it also writes that outer bean.
     */
    public class ProProperty implements Serializable {
        /**
         * 是否关联
         */
        private boolean isRelation;
        /**
         * 该属性的可选项
         */
        private List<PropertyOption> options;
        /**
         * 产品属性名称
         */
        private String property;

        /**
         * Returns the stored option list, or null if it was never set.
         */
        public List<PropertyOption> getOptions() {
            return options;
        }

        public String getProperty() {
            return property;
        }

        public boolean isRelation() {
            return isRelation;
        }

        public void setOptions(List<PropertyOption> options) {
            this.options = options;
        }

        public void setProperty(String property) {
            this.property = property;
        }

        public void setRelation(boolean relation) {
            isRelation = relation;
        }
    }

    /**
     * Holds the share button's image, text and an int type code. The type is separate from
     * productType, and the bean does not check that the two agree.
     */
    public static class ShareButton implements Serializable {
        /**
         * 分享按钮图片
         */
        private String image;
        /**
         * 分享按钮文字
         */
        private String text;
        /**
         * 分享商品类型
         * 1-普通商品 2-达人说 3-电子券（参见productType）
         */
        private int type;

        public String getImage() {
            return image;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class DetailItem implements Serializable {
        /**
         * 描述
         */
        private String content;
        /**
         * 图片高度
         */
        private int h;
        /**
         * 图片地址
         */
        private String imge;
        /**
         * 图片类型；0-详情图，1大图
         */
        private int type;
        /**
         * 图片宽度
         */
        private int w;

        public String getContent() {
            return content;
        }

        /**
         * Width and height read 0 when never set. A caller scaling an image to a target width tw
         * computes the height as tw * h / w, for example 1080 * 1000 / 750 = 1440, and must skip
         * that division when w is 0.
         */
        public int getH() {
            return h;
        }

        public String getImge() {
            return imge;
        }

        public int getType() {
            return type;
        }

        public int getW() {
            return w;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setH(int h) {
            this.h = h;
        }

        public void setImge(String imge) {
            this.imge = imge;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setW(int w) {
            this.w = w;
        }
    }

    /**
     * Origin details for a product: area text, a name and a national flag value, all kept as
     * strings.
     */
    public static class ProductAreaDto implements Serializable {
        /**
         * 产地
         */
        private String area;
        /**
         * 商品产品信息名字
         */
        private String name;
        /**
         * 国旗
         */
        private String nationalFlag;

        public String getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public String getNationalFlag() {
            return nationalFlag;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNationalFlag(String nationalFlag) {
            this.nationalFlag = nationalFlag;
        }
    }

    /**
     * One coupon offered for the product. Amounts are strings in the unit named on their fields,
     * so a couponAmt of "1000" means ten yuan only after a caller divides by 100. The validity
     * dates are also strings and are never parsed or compared here.
     */
    public static class ProductDetailCoupon implements Serializable {

        /**
         * batchNo
         * 批次号
         */
        private long batchNo;
        /**
         * couponAmt
         * 面值；单位:分
         */
        private String couponAmt;
        /**
         * couponName
         * 优惠券名字
         */
        private String couponName;
        /**
         * saleAmt
         * 最低消费；单位:分
         */
        private String saleAmt;
        /**
         * validTimeFrom
         * 有效期起始时间；格式 yyyy.MM.dd
         */
        private String validTimeFrom;
        /**
         * validTimeTo
         * 有效期结束时间；格式 yyyy.MM.dd
         */
        private String validTimeTo;
        /**
         * isBind
         * 是否已绑定
         */
        private boolean isBind;
        /**
         * isUsed
         * 是否已使用
         */
        private boolean isUsed;

        /**
         * isUsed and isBind are independent flags, so the bean can hold a used coupon marked as
         * unbound, and callers decide which combinations they accept.
         */
        public boolean isUsed() {
            return isUsed;
        }

        public void setUsed(boolean used) {
            isUsed = used;
        }

        public long getBatchNo() {
            return batchNo;
        }

        public String getCouponAmt() {
            return couponAmt;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getSaleAmt() {
            return saleAmt;
        }

        public String getValidTimeFrom() {
            return validTimeFrom;
        }

        public String getValidTimeTo() {
            return validTimeTo;
        }

        public boolean isBind() {
            return isBind;
        }

        public void setBatchNo(long batchNo) {
            this.batchNo = batchNo;
        }

        public void setBind(boolean bind) {
            isBind = bind;
        }

        public void setCouponAmt(String couponAmt) {
            this.couponAmt = couponAmt;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setSaleAmt(String saleAmt) {
            this.saleAmt = saleAmt;
        }

        public void setValidTimeFrom(String validTimeFrom) {
            this.validTimeFrom = validTimeFrom;
        }

        public void setValidTimeTo(String validTimeTo) {
            this.validTimeTo = validTimeTo;
        }
    }

    /**
     * A promotional label with an identifier, display text, an int type code, a tag and a canJump
     * flag, each stored as set with no validation.
     */
    public static class PromotionalLabel implements Serializable{
        private String sysNo;
        private String text;
        private int type;
        private String tag;
        private boolean canJump;

        public String getSysNo() {
            return sysNo;
        }

        public String getText() {
            return text;
        }

        public int getType() {
            return type;
        }

        public String getTag() {
            return tag;
        }

        public boolean isCanJump() {
            return canJump;
        }

        public void setSysNo(String sysNo) {
            this.sysNo = sysNo;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setCanJump(boolean canJump) {
            this.canJump = canJump;
        }
    }
}
