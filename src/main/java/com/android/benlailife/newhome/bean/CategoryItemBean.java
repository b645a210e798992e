/*
 * Category item that redeclares six fields of BaseItemModuleBean behind its own accessors. The
 * five getter and setter pairs with matching signatures override the parent's, so reads and writes
 * through either type use this class's fields, and the parent's copies stay at their defaults.
 * isToday differs: getToday() returns a nullable Boolean from this class, while the inherited
 * isToday() and setToday(boolean) still use the parent's primitive field.
 */
package com.android.benlailife.newhome.bean;

import java.util.List;

public class CategoryItemBean extends BaseItemModuleBean {

    private String imgAbove;
    private LeftTagBean nameLeftTag;
    private String promotionWord;
    private String showJumpName;
    private List<TagBean> tags;
    /**
     * A boxed Boolean, so it is null until set, and unboxing getToday() into a boolean then throws
     * NullPointerException.
     */
    private Boolean isToday;

    public String getImgAbove() {
        return imgAbove;
    }

    public void setImgAbove(String imgAbove) {
        this.imgAbove = imgAbove;
    }

    public LeftTagBean getNameLeftTag() {
        return nameLeftTag;
    }

    public void setNameLeftTag(LeftTagBean nameLeftTag) {
        this.nameLeftTag = nameLeftTag;
    }

    public String getPromotionWord() {
        return promotionWord;
    }

    public void setPromotionWord(String promotionWord) {
        this.promotionWord = promotionWord;
    }

    public String getShowJumpName() {
        return showJumpName;
    }

    public void setShowJumpName(String showJumpName) {
        this.showJumpName = showJumpName;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public Boolean getToday() {
        return isToday;
    }

    public void setToday(Boolean today) {
        isToday = today;
    }
}
