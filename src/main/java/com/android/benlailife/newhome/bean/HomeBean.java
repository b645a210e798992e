/*
 * Container for one instance of each home module type: background, suspension, promotion,
 * image-text, category and channel. Each field is filled only through its setter and otherwise
 * stays null, so readers must check each module before use. Unlike HomeContentBean, this class
 * does not implement Serializable.
 */
package com.android.benlailife.newhome.bean;

public class HomeBean {

    private BackgroundBean backgroundModule;
    private BSuspensionBean suspensionModule;
    private PromotionBean promotionModule;
    private ImgTextBean imgTextModule;
    private CategoryBean categoryModule;
    /**
     * ChannelBean extends BaseItemModuleBean rather than BaseModuleBean, so this module carries
     * item fields and has no moduleName.
     */
    private ChannelBean channelModule;

    public BackgroundBean getBackgroundModule() {
        return backgroundModule;
    }

    public void setBackgroundModule(BackgroundBean backgroundModule) {
        this.backgroundModule = backgroundModule;
    }

    public BSuspensionBean getSuspensionModule() {
        return suspensionModule;
    }

    public void setSuspensionModule(BSuspensionBean suspensionModule) {
        this.suspensionModule = suspensionModule;
    }

    public PromotionBean getPromotionModule() {
        return promotionModule;
    }

    public void setPromotionModule(PromotionBean promotionModule) {
        this.promotionModule = promotionModule;
    }

    public ImgTextBean getImgTextModule() {
        return imgTextModule;
    }

    public void setImgTextModule(ImgTextBean imgTextModule) {
        this.imgTextModule = imgTextModule;
    }

    public CategoryBean getCategoryModule() {
        return categoryModule;
    }

    public void setCategoryModule(CategoryBean categoryModule) {
        this.categoryModule = categoryModule;
    }

    public ChannelBean getChannelModule() {
        return channelModule;
    }

    public void setChannelModule(ChannelBean channelModule) {
        this.channelModule = channelModule;
    }
}
