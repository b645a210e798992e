/*
 * Represents one group of the cart list: a title, a type code, a product count, a checked flag, a
 * freight notice, group coupons and a list of NewCartGroupItem entries that each hold products. It
 * sits between NewCartInfo, whose groupItems list holds these groups, and the items and products
 * beneath it. Two selection flags live here, checked and isSelectedWithEdit, each with its own
 * getter and setter; no method here links them, so they change independently.
 */
package com.android.benlailife.activity.newcart.model.bean;

import com.android.pridador.bean.ProductDetailDialogCoupon;

import java.io.Serializable;
import java.util.List;

/**
 * 购物车数据model
 * 分组类
 * */
public class NewCartGroup implements Serializable {

    private boolean checked;           //组内是否全选
    private List<ProductDetailDialogCoupon> couponList;    //优惠券数据
    private FreightBean freight;        //邮费数据
    private List<NewCartGroupItem> items; //组内商品和促销分组数据
    /**
     * Stored as given; nothing here recomputes it from the items list, so it can disagree with
     * that list if only one of them is updated.
     */
    private int productCount;   //组内商品数量
    private String title;    //组标题
    private int type;         //对应组类型
    /**
     * 组成员是否现在全选状态
     * */
    private boolean isSelectedWithEdit;

    public List<ProductDetailDialogCoupon> getCouponList() {
        return couponList;
    }

    public FreightBean getFreight() {
        return freight;
    }

    public List<NewCartGroupItem> getItems() {
        return items;
    }

    public int getProductCount() {
        return productCount;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCouponList(List<ProductDetailDialogCoupon> couponList) {
        this.couponList = couponList;
    }

    public void setFreight(FreightBean freight) {
        this.freight = freight;
    }

    public void setItems(List<NewCartGroupItem> items) {
        this.items = items;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelectedWithEdit() {
        return isSelectedWithEdit;
    }

    public void setSelectedWithEdit(boolean selectedWithEdit) {
        isSelectedWithEdit = selectedWithEdit;
    }

    public static class FreightBean implements Serializable{
        /**
         * label : 满免邮
         * show : true
         * stillNeed : 87
         * tips : 还差87元满68免邮费
         */

        private String label;
        private boolean show;
        /**
         * A boxed Double, so it can be null when no amount is set; unboxing it into a double
         * without a null check throws NullPointerException. The sample shows 87.
         */
        private Double stillNeed;
        private String tips;

        public String getLabel() {
            return label;
        }

        public boolean isShow() {
            return show;
        }

        public Double getStillNeed() {
            return stillNeed;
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

        public void setStillNeed(Double stillNeed) {
            this.stillNeed = stillNeed;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
