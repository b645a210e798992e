/*
 * Shared observable, serializable model for one item inside a home module, covering display text,
 * images, colors, price, tags, jump target, selection state and countdown data. ChannelBean,
 * ImgTextItemBean and CategoryItemBean extend it, and CategoryItemBean redeclares some of these
 * fields behind its own accessors. Only setCheck notifies data-binding listeners; every other
 * setter just stores the value.
 */
package com.android.benlailife.newhome.bean;

import androidx.databinding.BaseObservable;

import com.android.benlailife.newhome.BindingIds;

import java.io.Serializable;
import java.util.List;

/**
 * When a subclass overrides a getter and setter pair such as imgAbove or tags, calls made through
 * a BaseItemModuleBean reference still dispatch to the subclass methods. Such values therefore
 * land in the subclass field, and the private field here keeps its default.
 */
public class BaseItemModuleBean extends BaseObservable implements Serializable {

    private String moduleSysNo;
    private String moduleItemSysNo;
    private String name;
    private LeftTagBean nameLeftTag;
    private String value;
    private String img;
    private String fgImg;//前景
    private String bgImg;//背景
    private String bgColor;//背景
    /**
     * Plain int with no range check here; it defaults to 0 when it is never set.
     */
    private int type;
    private String saleChannel;
    private String productBasicSysNo;
    private String subtitle;
    private String content;
    private int state;
    private String stateTxt;
    private String sysNo;
    private int position;
    private int topType;
    private String color;
    /**
     * Price strings and the show-original flag grouped in BasePriceBean; null until set, so
     * callers must check before reading the current price.
     */
    private BasePriceBean price;
    private String promotionWord;
    private List<TagBean> tags;
    private BaseJumpBean jump;
    private String showJumpName;
    private boolean isSkeleton;
    private String selected;
    private String unselected;
    private boolean check;
    private String activityNo;
    private boolean showAddCart;
    private String imgAbove;
    /**
     * Boolean fields named with an is prefix get accessors such as isNeedCountDown() and
     * setNeedCountDown(...). Bean introspection therefore reports the properties as needCountDown
     * and today, not isNeedCountDown and isToday.
     */
    private boolean isNeedCountDown;
    private String clockColor;
    private long countDownEndTime;
    private boolean isToday;

    public boolean isToday() {
        return isToday;
    }

    /**
     * A primitive argument selects this method even on a CategoryItemBean, because its
     * setToday(Boolean) is an overload, not an override. For example, item.setToday(true) writes
     * this field and leaves the subclass's getToday() unchanged.
     */
    public void setToday(boolean today) {
        isToday = today;
    }

    public long getCountDownEndTime() {
        return countDownEndTime;
    }

    public void setCountDownEndTime(long countDownEndTime) {
        this.countDownEndTime = countDownEndTime;
    }

    public String getClockColor() {
        return clockColor;
    }

    public void setClockColor(String clockColor) {
        this.clockColor = clockColor;
    }

    public boolean isNeedCountDown() {
        return isNeedCountDown;
    }

    public void setNeedCountDown(boolean needCountDown) {
        isNeedCountDown = needCountDown;
    }

    public String getImgAbove() {
        return imgAbove;
    }

    public void setImgAbove(String imgAbove) {
        this.imgAbove = imgAbove;
    }

    public boolean isShowAddCart() {
        return showAddCart;
    }

    public void setShowAddCart(boolean showAddCart) {
        this.showAddCart = showAddCart;
    }

    public String getActivityNo() {
        return activityNo;
    }

    public void setActivityNo(String activityNo) {
        this.activityNo = activityNo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        // Notifies on every call, with no comparison to the old value, so setting the same state
        // twice still makes bound views read isCheck() again.
        notifyPropertyChanged(BindingIds.check);
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getUnselected() {
        return unselected;
    }

    public void setUnselected(String unselected) {
        this.unselected = unselected;
    }

    public LeftTagBean getNameLeftTag() {
        return nameLeftTag;
    }

    public void setNameLeftTag(LeftTagBean nameLeftTag) {
        this.nameLeftTag = nameLeftTag;
    }

    public String getFgImg() {
        return fgImg;
    }

    public void setFgImg(String fgImg) {
        this.fgImg = fgImg;
    }

    public String getBgImg() {
        return bgImg;
    }

    public void setBgImg(String bgImg) {
        this.bgImg = bgImg;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getShowJumpName() {
        return showJumpName;
    }

    public void setShowJumpName(String showJumpName) {
        this.showJumpName = showJumpName;
    }

    public String getModuleSysNo() {
        return moduleSysNo;
    }

    public void setModuleSysNo(String moduleSysNo) {
        this.moduleSysNo = moduleSysNo;
    }

    public String getModuleItemSysNo() {
        return moduleItemSysNo;
    }

    public void setModuleItemSysNo(String moduleItemSysNo) {
        this.moduleItemSysNo = moduleItemSysNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public void setSaleChannel(String saleChannel) {
        this.saleChannel = saleChannel;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public void setProductBasicSysNo(String productBasicSysNo) {
        this.productBasicSysNo = productBasicSysNo;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateTxt() {
        return stateTxt;
    }

    public void setStateTxt(String stateTxt) {
        this.stateTxt = stateTxt;
    }

    public String getSysNo() {
        return sysNo;
    }

    public void setSysNo(String sysNo) {
        this.sysNo = sysNo;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getTopType() {
        return topType;
    }

    public void setTopType(int topType) {
        this.topType = topType;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public BasePriceBean getPrice() {
        return price;
    }

    public void setPrice(BasePriceBean price) {
        this.price = price;
    }

    public String getPromotionWord() {
        return promotionWord;
    }

    public void setPromotionWord(String promotionWord) {
        this.promotionWord = promotionWord;
    }

    /**
     * Returns the stored list itself, so changes made by callers change this bean's tags; the list
     * is null until setTags is called.
     */
    public List<TagBean> getTags() {
        return tags;
    }

    public void setTags(List<TagBean> tags) {
        this.tags = tags;
    }

    public BaseJumpBean getJump() {
        return jump;
    }

    /**
     * Stores the reference as given, with no copy; a null jump is accepted.
     */
    public void setJump(BaseJumpBean jump) {
        this.jump = jump;
    }
}
