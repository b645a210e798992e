/*
 * Holds one promotion as plain data: a name, a display text, the products it covers, the gift
 * products, condition-based gift entries and a list of ProductPromotionC3 items. Every field
 * starts null and changes only through its setter. The getters return the stored list references,
 * so a caller that edits a returned list edits this object's state.
 */
package com.android.pridador.bean;

import java.util.List;

/**
 * 促销活动
 */
public class ProductPromotionPrd {

    private String PromotionsName;
    private String PromotionalLanguage;
    /**
     * Products and GiftProducts share the element type ProductDetailRuleProduct, so only the field
     * a list is stored in tells covered items from gifts.
     */
    private List<ProductDetailRuleProduct> Products;
    private List<ProductDetailRuleProduct> GiftProducts;
    private List<ProductPromotionConditionPrd> conditionGiftProductList;

    private List<ProductPromotionC3> c3List;

    public String getPromotionsName() {
        return PromotionsName;
    }

    public void setPromotionsName(String PromotionsName) {
        this.PromotionsName = PromotionsName;
    }

    public String getPromotionalLanguage() {
        return PromotionalLanguage;
    }

    public void setPromotionalLanguage(String PromotionalLanguage) {
        this.PromotionalLanguage = PromotionalLanguage;
    }

    public List<ProductDetailRuleProduct> getProducts() {
        return Products;
    }

    public void setProducts(List<ProductDetailRuleProduct> Products) {
        this.Products = Products;
    }

    public List<ProductDetailRuleProduct> getGiftProducts() {
        return GiftProducts;
    }

    public void setGiftProducts(List<ProductDetailRuleProduct> GiftProducts) {
        this.GiftProducts = GiftProducts;
    }

    public List<ProductPromotionConditionPrd> getConditionGiftProductList() {
        return conditionGiftProductList;
    }

    public void setConditionGiftProductList(List<ProductPromotionConditionPrd> conditionGiftProductList) {
        this.conditionGiftProductList = conditionGiftProductList;
    }

    public List<ProductPromotionC3> getC3List() {
        return c3List;
    }

    public void setC3List(List<ProductPromotionC3> c3List) {
        this.c3List = c3List;
    }
}
