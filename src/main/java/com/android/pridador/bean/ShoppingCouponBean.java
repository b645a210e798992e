package com.android.pridador.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Name：ShoppingCouponBean
 * Description：选择优惠券实体
 */
public class ShoppingCouponBean implements Serializable {


    /**
     * CanUse : [{"CouponName":"提现券","CouponCode":"CD174975","CouponAmt":0.1,"TypeName":"TC060","ValidTimeFrom":"2016-06-06","ValidTimeTo":"2016-06-15","SaleAmt":0.1,"CouponAvailable":1,"CouponRemark":"<p><span style=\""font-family: 微软雅黑\",\""sans-serif\"",Arial,Helvetica,sans-serif; color: rgb(68, 68, 68); font-size: 14px; line-height: 24px; background-color: rgb(255, 255, 255)\"">兑换优惠券来自本来生活海外营养俱乐部，本次活动，每人允许兑换 1 次，每次兑换 1 组优惠券（10 张优惠券），优惠券面额 5 元，共 10 张，在购物满 50 元后方可用于结算，本券将于领取成功后次日起开始生效，有效期 7 天，过期作废。</span><br></p>","Overdue":false},{"CouponName":"注册券-ESTEE LAUDER","CouponCode":"LBRL8TOM","CouponAmt":20,"TypeName":"TC080","ValidTimeFrom":"2016-06-10","ValidTimeTo":"2016-07-15","SaleAmt":100,"CouponAvailable":1,"CouponRemark":"<p>从中国红酒怎么选说起  做为主流的酒类流通渠  道，国内的酒水经销商已经开始慢慢意识到这一问  题。老中萄酒的失败，在于对当前国内市场环境的错  误解读，而最终站在一个毁灭的路口。70后，80后，90后消费主力成为市场的主导，他们的消费习  惯，显然更倾向于货真价实的商品、网购、品质生活、文化消费 ，为酒水的消费开辟了广阔的市场空间，并严重冲击着传统的消费观念。就电商而言，包括本来生活，我喜欢本来生活红酒频道采用了消费水准更加合理的价格进行市  场导入，也向大众酒广告一样，更多窥视着怎样将  酒(无论国产或国外)酒做成快消品,借助新媒体的东风，抓住国人的胃。</p>","Overdue":false},{"CouponName":"注册券","CouponCode":"LNIIZ9DK","CouponAmt":10,"TypeName":"TC080","ValidTimeFrom":"2016-06-14","ValidTimeTo":"2016-07-15","SaleAmt":50,"CouponAvailable":1,"CouponRemark":"<span style=\""font-family: 微软雅黑\",\""sans-serif\"",Arial,Helvetica,sans-serif; color: rgb(51, 51, 51); font-size: 14px; line-height: 21px; text-align: justify; background-color: rgb(255, 255, 255)\"">从中国红酒怎么选说起  做为主流的酒类流通渠  道，国内的酒水经销商已经开始慢慢意识到这一问  题。老中萄酒的失败，在于对当前国内市场环境的错  误解读，而最终站在一个毁灭的路口。70后，80后，90后消费主力成为市场的主导，他们的消费习  惯，显然更倾向于货真价实的商品、网购、品质生活、文化消费 ，为酒水的消费开辟了广阔的市场空间，并严重冲击着传统的消费观念。就电商而言，包括本来生活，我喜欢本来生活红酒频道采用了消费水准更加合理的价格进行市  场导入，也向大众酒广告一样，更多窥视着怎样将  酒(无论国产或国外)酒做成快消品,借助新媒体的东风，抓住国人的胃。</span>","Overdue":false},{"CouponName":"提现券","CouponCode":"CD174974","CouponAmt":0.1,"TypeName":"TC060","ValidTimeFrom":"2016-06-06","ValidTimeTo":"2016-06-15","SaleAmt":0.1,"CouponAvailable":1,"CouponRemark":"<p><span style=\""font-family: 微软雅黑\",\""sans-serif\"",Arial,Helvetica,sans-serif; color: rgb(68, 68, 68); font-size: 14px; line-height: 24px; background-color: rgb(255, 255, 255)\"">兑换优惠券来自本来生活海外营养俱乐部，本次活动，每人允许兑换 1 次，每次兑换 1 组优惠券（10 张优惠券），优惠券面额 5 元，共 10 张，在购物满 50 元后方可用于结算，本券将于领取成功后次日起开始生效，有效期 7 天，过期作废。</span><br></p>","Overdue":false}]
     * CanNotUse : [{"CouponName":"提现券","CouponCode":"CD174702","CouponAmt":0.1,"TypeName":"TC060","ValidTimeFrom":"2016-06-06","ValidTimeTo":"2016-06-15","SaleAmt":0.1,"CouponAvailable":1,"CouponRemark":"<p><span style=\""font-family: 微软雅黑\",\""sans-serif\"",Arial,Helvetica,sans-serif; color: rgb(68, 68, 68); font-size: 14px; line-height: 24px; background-color: rgb(255, 255, 255)\"">兑换优惠券来自本来生活海外营养俱乐部，本次活动，每人允许兑换 1 次，每次兑换 1 组优惠券（10 张优惠券），优惠券面额 5 元，共 10 张，在购物满 50 元后方可用于结算，本券将于领取成功后次日起开始生效，有效期 7 天，过期作废。</span><br></p>","Overdue":false,"CanNotUseTip":"不满足使用条件"},{"CouponName":"提现券","CouponCode":"CD174701","CouponAmt":0.1,"TypeName":"TC060","ValidTimeFrom":"2016-06-06","ValidTimeTo":"2016-06-15","SaleAmt":0.1,"CouponAvailable":1,"CouponRemark":"<p><span style=\""font-family: 微软雅黑\",\""sans-serif\"",Arial,Helvetica,sans-serif; color: rgb(68, 68, 68); font-size: 14px; line-height: 24px; background-color: rgb(255, 255, 255)\"">兑换优惠券来自本来生活海外营养俱乐部，本次活动，每人允许兑换 1 次，每次兑换 1 组优惠券（10 张优惠券），优惠券面额 5 元，共 10 张，在购物满 50 元后方可用于结算，本券将于领取成功后次日起开始生效，有效期 7 天，过期作废。</span><br></p>","Overdue":false,"CanNotUseTip":"有效时间已过期"},{"CouponName":"提现券","CouponCode":"CD174700","CouponAmt":0.1,"TypeName":"TC060","ValidTimeFrom":"2016-06-06","ValidTimeTo":"2016-06-15","SaleAmt":0.1,"CouponAvailable":1,"CouponRemark":"<p><span style=\""font-family: 微软雅黑\",\""sans-serif\"",Arial,Helvetica,sans-serif; color: rgb(68, 68, 68); font-size: 14px; line-height: 24px; background-color: rgb(255, 255, 255)\"">兑换优惠券来自本来生活海外营养俱乐部，本次活动，每人允许兑换 1 次，每次兑换 1 组优惠券（10 张优惠券），优惠券面额 5 元，共 10 张，在购物满 50 元后方可用于结算，本券将于领取成功后次日起开始生效，有效期 7 天，过期作废。</span><br></p>","Overdue":false,"CanNotUseTip":"有效时间已过期"},{"CouponName":"注册券","CouponCode":"LNIIFKY7","CouponAmt":10,"TypeName":"TC080","ValidTimeFrom":"2016-06-07","ValidTimeTo":"2016-06-09","SaleAmt":50,"CouponAvailable":1,"CouponRemark":"<span style=\""font-family: 微软雅黑\",\""sans-serif\"",Arial,Helvetica,sans-serif; color: rgb(51, 51, 51); font-size: 14px; line-height: 21px; text-align: justify; background-color: rgb(255, 255, 255)\"">从中国红酒怎么选说起  做为主流的酒类流通渠  道，国内的酒水经销商已经开始慢慢意识到这一问  题。老中萄酒的失败，在于对当前国内市场环境的错  误解读，而最终站在一个毁灭的路口。70后，80后，90后消费主力成为市场的主导，他们的消费习  惯，显然更倾向于货真价实的商品、网购、品质生活、文化消费 ，为酒水的消费开辟了广阔的市场空间，并严重冲击着传统的消费观念。就电商而言，包括本来生活，我喜欢本来生活红酒频道采用了消费水准更加合理的价格进行市  场导入，也向大众酒广告一样，更多窥视着怎样将  酒(无论国产或国外)酒做成快消品,借助新媒体的东风，抓住国人的胃。</span>","Overdue":true,"CanNotUseTip":"有效时间已过期"},{"CouponName":"提现券","CouponCode":"CD174699","CouponAmt":0.1,"TypeName":"TC060","ValidTimeFrom":"2016-06-06","ValidTimeTo":"2016-06-15","SaleAmt":0.1,"CouponAvailable":1,"CouponRemark":"<p><span style=\""font-family: 微软雅黑\",\""sans-serif\"",Arial,Helvetica,sans-serif; color: rgb(68, 68, 68); font-size: 14px; line-height: 24px; background-color: rgb(255, 255, 255)\"">兑换优惠券来自本来生活海外营养俱乐部，本次活动，每人允许兑换 1 次，每次兑换 1 组优惠券（10 张优惠券），优惠券面额 5 元，共 10 张，在购物满 50 元后方可用于结算，本券将于领取成功后次日起开始生效，有效期 7 天，过期作废。</span><br></p>","Overdue":false,"CanNotUseTip":"有效时间已过期"}]
     * Tips : 包含了满足条件的优惠券;不满足使用条件
     * UseTips :
     */

    private String tips;
    private String useTips;
    /**
     * Boolean primitive, so it defaults to false when the field is absent.
     */
    private boolean showBestCouponBtn;
    /**
     * Either list may be null when the response leaves it out.
     */
    private List<CouponBean> canUse;
    private List<CouponBean> canNotUse;

    public List<CouponBean> getCanNotUse() {
        return canNotUse;
    }

    public List<CouponBean> getCanUse() {
        return canUse;
    }

    public String getTips() {
        return tips;
    }

    public String getUseTips() {
        return useTips;
    }

    public boolean isShowBestCouponBtn() {
        return showBestCouponBtn;
    }

    public void setCanNotUse(List<CouponBean> canNotUse) {
        this.canNotUse = canNotUse;
    }

    public void setCanUse(List<CouponBean> canUse) {
        this.canUse = canUse;
    }

    public void setShowBestCouponBtn(boolean showBestCouponBtn) {
        this.showBestCouponBtn = showBestCouponBtn;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setUseTips(String useTips) {
        this.useTips = useTips;
    }

    /**
     * One coupon entry; the same type serves both the usable and the unusable list.
     */
    public static class CouponBean implements Serializable {
        /**
         * Constants for couponAvailable: 1 means available, 0 unavailable.
         */
        public static final int STATUS_AVAILABLE = 1;
        public static final int STATUS_UNAVAILABLE = 0;
        /**
         * CouponName : 提现券
         * CouponCode : CD174975
         * CouponAmt : 0.1
         * TypeName : TC060
         * ValidTimeFrom : 2016-06-06
         * ValidTimeTo : 2016-06-15
         * SaleAmt : 0.1
         * CouponAvailable : 1
         * CouponRemark : <p><span style="font-family: 微软雅黑", "sans-serif", Arial, Helvetica, sans-serif; color: rgb(68, 68, 68); font-size: 14px; line-height: 24px; background-color: rgb(255, 255, 255)">兑换优惠券来自本来生活海外营养俱乐部，本次活动，每人允许兑换 1 次，每次兑换 1 组优惠券（10 张优惠券），优惠券面额 5 元，共 10 张，在购物满 50 元后方可用于结算，本券将于领取成功后次日起开始生效，有效期 7 天，过期作废。</span><br></p>
         * Overdue : false
         * CanNotUseTip : 不满足使用条件
         */

        private String couponName;
        private String couponCode;
        /**
         * Amounts are floats, so 0.1 is stored only approximately; round before displaying or
         * comparing them.
         */
        private float couponAmt;
        private String typeName;
        /**
         * Dates are kept as text such as "2016-06-06" and must be parsed before any comparison.
         */
        private String validTimeFrom;
        private String validTimeTo;
        private float saleAmt;
        /**
         * Expected to hold STATUS_AVAILABLE or STATUS_UNAVAILABLE; other values are not checked.
         */
        private int couponAvailable;
        private String couponRemark;
        private boolean overdue;
        private String canNotUseTip;
        /**
         * These four flags are client-side view state and do not come from the payload.
         */
        private boolean checked;//是否是不可使用、仅仅是逻辑状态字段
        private boolean selected;//是否是使用中、仅仅是逻辑状态字段
        private boolean showProduct;//是否展示适用商品
        private boolean isExpand;//是否展开，仅仅是逻辑状态字段
        /**
         * Plain int, so a missing value reads as 0; only 2 has meaning in this class.
         */
        private int couponShowType;

        /**
         * Detail is shown only when the remark is neither null nor empty; TextUtils.isEmpty treats
         * both the same.
         */
        public boolean isShowDetail(){
            return !TextUtils.isEmpty(couponRemark);
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * The value 2 is the only show-type checked here; any other value, including the default
         * 0, gives false.
         */
        public boolean isShipCoupon() {
            return couponShowType == 2;
        }

        public int getCouponShowType() {
            return couponShowType;
        }

        public void setCouponShowType(int couponShowType) {
            this.couponShowType = couponShowType;
        }

        public boolean isShowProduct() {
            return showProduct;
        }

        public void setShowProduct(boolean showProduct) {
            this.showProduct = showProduct;
        }

        public String getCanNotUseTip() {
            return canNotUseTip;
        }

        public float getCouponAmt() {
            return couponAmt;
        }

        public int getCouponAvailable() {
            return couponAvailable;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public String getCouponName() {
            return couponName;
        }

        /**
         * Remark is an HTML fragment, as in the samples, and needs HTML rendering to display
         * properly.
         */
        public String getCouponRemark() {
            return couponRemark;
        }

        public float getSaleAmt() {
            return saleAmt;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getValidTimeFrom() {
            return validTimeFrom;
        }

        public String getValidTimeTo() {
            return validTimeTo;
        }

        public boolean isOverdue() {
            return overdue;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setCanNotUseTip(String canNotUseTip) {
            this.canNotUseTip = canNotUseTip;
        }

        public void setCouponAmt(float couponAmt) {
            this.couponAmt = couponAmt;
        }

        public void setCouponAvailable(int couponAvailable) {
            this.couponAvailable = couponAvailable;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponRemark(String couponRemark) {
            this.couponRemark = couponRemark;
        }

        public void setOverdue(boolean overdue) {
            this.overdue = overdue;
        }

        public void setSaleAmt(float saleAmt) {
            this.saleAmt = saleAmt;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setValidTimeFrom(String validTimeFrom) {
            this.validTimeFrom = validTimeFrom;
        }

        public void setValidTimeTo(String validTimeTo) {
            this.validTimeTo = validTimeTo;
        }
    }
}
