/*
 * Describes one promotion attached to a product: its number, an int type code and that type's
 * display name, the promotional text, an int link flag and whether a gift comes with it. It is a
 * plain Serializable holder with a getter and setter per field and no logic. ProductDetailInfo
 * keeps a list of these in newPromotions.
 */
package com.android.pridador.bean;

import java.io.Serializable;

/**
 * 商品优惠类型
 */
public class ProductDetailPromotion implements Serializable
{
    private int SysNo;
    /**
     * The type code is a bare int; no constants for its values are defined here.
     */
    private int PromotionsType;
    private String PromotionTypeName;
    private String PromotionalLanguage;
    /**
     * An int code rather than a boolean; which values mean "linked" is not defined in this class.
     */
    private int isLink;
    private boolean HasGift;

    public int getSysNo() {
        return SysNo;
    }

    public void setSysNo(int sysNo) {
        SysNo = sysNo;
    }

    public int getPromotionsType() {
        return PromotionsType;
    }

    public void setPromotionsType(int promotionsType) {
        PromotionsType = promotionsType;
    }

    public String getPromotionTypeName() {
        return PromotionTypeName;
    }

    public void setPromotionTypeName(String promotionTypeName) {
        PromotionTypeName = promotionTypeName;
    }

    public String getPromotionalLanguage() {
        return PromotionalLanguage;
    }

    public void setPromotionalLanguage(String promotionalLanguage) {
        PromotionalLanguage = promotionalLanguage;
    }

    public int getIsLink() {
        return isLink;
    }

    public void setIsLink(int isLink) {
        this.isLink = isLink;
    }

    public boolean isHasGift() {
        return HasGift;
    }

    public void setHasGift(boolean hasGift) {
        HasGift = hasGift;
    }
}
