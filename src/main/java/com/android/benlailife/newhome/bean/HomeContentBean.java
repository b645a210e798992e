/*
 * Serializable content entry with an image, a name, a title, an int sysNo, an int type, a jump
 * target, a single dominateScreen item, a list of items, and hasIcon and hasNotice flags. The
 * boolean accessors are named isHasIcon and isHasNotice, so their bean property names are hasIcon
 * and hasNotice. Every getter returns the stored reference without copying it.
 */
package com.android.benlailife.newhome.bean;

import java.io.Serializable;
import java.util.List;

public class HomeContentBean implements Serializable {

    private String img;
    private boolean hasIcon;
    private boolean hasNotice;
    private String name;
    private String title;
    private int sysNo;
    /**
     * Plain int with no check here against BaseTypeAnnotation or any other set of codes; defaults
     * to 0.
     */
    private int type;
    private BaseJumpBean jump;
    /**
     * A single item kept apart from items, so it can be set while items is null or empty, and the
     * reverse also holds.
     */
    private BaseItemModuleBean dominateScreen;
    /**
     * Null until setItems is called; the getter returns this list itself, so changes made by
     * callers change this entry.
     */
    private List<BaseItemModuleBean> items;

    public boolean isHasIcon() {
        return hasIcon;
    }

    public void setHasIcon(boolean hasIcon) {
        this.hasIcon = hasIcon;
    }

    public boolean isHasNotice() {
        return hasNotice;
    }

    public void setHasNotice(boolean hasNotice) {
        this.hasNotice = hasNotice;
    }

    public BaseItemModuleBean getDominateScreen() {
        return dominateScreen;
    }

    public void setDominateScreen(BaseItemModuleBean dominateScreen) {
        this.dominateScreen = dominateScreen;
    }

    public BaseJumpBean getJump() {
        return jump;
    }

    public void setJump(BaseJumpBean jump) {
        this.jump = jump;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSysNo() {
        return sysNo;
    }

    public void setSysNo(int sysNo) {
        this.sysNo = sysNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<BaseItemModuleBean> getItems() {
        return items;
    }

    public void setItems(List<BaseItemModuleBean> items) {
        this.items = items;
    }
}
