/*
 * Holds one summary record with identifiers, card title, question type, product text, status,
 * price and display flags, plus a nested RmaProductsDTO for one product's image, name, number and
 * quantity. All scalar fields are boxed, so unset values are null, and every accessor stores or
 * returns the value without checks.
 */
package com.sobot.chat.bean;

import java.io.Serializable;

public class BLReturnOrderBean implements Serializable {

    /**
     * This field is an Integer here but an int in BLNewProductSingleBean, so unboxing a null
     * pridadorSource into that int throws NullPointerException.
     */
    private Integer pridadorSource;
    private String cardTitle;
    private String id;
    private String keyword;
    private String label;
    private Integer questionType;
    /**
     * rmaId is a String and rmaSysNo an Integer, and nothing ties the two together, so each must
     * be set explicitly.
     */
    private String rmaId;
    /**
     * rmaProducts is one string and is not converted or parsed in this class.
     */
    private String rmaProducts;
    private Integer rmaSysNo;
    private Boolean showMore;

    private Integer sobotType;
    /**
     * status and statusText are set independently, so one can change without the other.
     */
    private Integer status;
    private String statusText;
    private String summary;
    private String tag;
    private String thumbnail;
    private String title;
    /**
     * The field and its accessors keep the spelling totlePrice, so renaming any of them changes
     * the property name that reflection-based mappers see.
     */
    private String totlePrice;

    public Integer getPridadorSource() {
        return pridadorSource;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLabel() {
        return label;
    }

    public Integer getQuestionType() {
        return questionType;
    }

    public String getRmaId() {
        return rmaId;
    }

    public String getRmaProducts() {
        return rmaProducts;
    }

    public Integer getRmaSysNo() {
        return rmaSysNo;
    }

    public Boolean getShowMore() {
        return showMore;
    }

    public Integer getSobotType() {
        return sobotType;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getSummary() {
        return summary;
    }

    public String getTag() {
        return tag;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getTotlePrice() {
        return totlePrice;
    }

    public void setPridadorSource(Integer pridadorSource) {
        this.pridadorSource = pridadorSource;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setQuestionType(Integer questionType) {
        this.questionType = questionType;
    }

    public void setRmaId(String rmaId) {
        this.rmaId = rmaId;
    }

    public void setRmaProducts(String rmaProducts) {
        this.rmaProducts = rmaProducts;
    }

    public void setRmaSysNo(Integer rmaSysNo) {
        this.rmaSysNo = rmaSysNo;
    }

    public void setShowMore(Boolean showMore) {
        this.showMore = showMore;
    }

    public void setSobotType(Integer sobotType) {
        this.sobotType = sobotType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotlePrice(String totlePrice) {
        this.totlePrice = totlePrice;
    }


    /**
     * This nested type is static, so it serializes without an enclosing BLReturnOrderBean, and its
     * Integer fields are null when unset.
     */
    public static class RmaProductsDTO implements Serializable{
        private String image;
        private String productName;
        private Integer productSysNo;
        /**
         * rmaQty is boxed, so adding it to an int total unboxes it and throws NullPointerException
         * if it was never set.
         */
        private Integer rmaQty;

        public String getImage() {
            return image;
        }

        public String getProductName() {
            return productName;
        }

        public Integer getProductSysNo() {
            return productSysNo;
        }

        public Integer getRmaQty() {
            return rmaQty;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSysNo(Integer productSysNo) {
            this.productSysNo = productSysNo;
        }

        public void setRmaQty(Integer rmaQty) {
            this.rmaQty = rmaQty;
        }
    }

}
