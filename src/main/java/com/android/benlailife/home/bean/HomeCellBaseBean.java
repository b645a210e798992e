/*
 * Describes one cell of the home list and gathers every kind of content a cell may carry. These
 * are a banner, a list of AdvertiseBean ads, a modelSEDetail list of HomeCellProductBase items, a
 * products list of HomeCellProductEntity, and notification strings. It also holds layout values
 * such as backColor and isHasSpace. HomeBaseBean keeps these cells in its mainData list. Nothing
 * here decides which content is filled.
 */
package com.android.benlailife.home.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeCellBaseBean implements Serializable {
    private String backColor;
    private HomeCellBannerBean banner;
    /**
     * isHasSpace is an int rather than a boolean and defaults to 0 when never set; HomeDividerBean
     * carries the same field.
     */
    private int isHasSpace;
    private List<AdvertiseBean> list;
    /**
     * modelID is a long here but an int in HomeFloatData, so copying between the two can truncate
     * values above the int range.
     */
    private long modelID;
    /**
     * Declared as ArrayList while the other collections are List, so setModelSEDetail accepts only
     * an ArrayList.
     */
    private ArrayList<HomeCellProductBase> modelSEDetail;
    private String name;
    private int lotType;
    private List<HomeCellProductEntity> products;
    private int cellPosition;
    private List<String> notificationBarList;

    public List<String> getNotificationBarList() {
        return notificationBarList;
    }

    public void setNotificationBarList(List<String> notificationBarList) {
        this.notificationBarList = notificationBarList;
    }

    public String getBackColor() {
        return backColor;
    }

    public HomeCellBannerBean getBanner() {
        return banner;
    }

    public int getIsHasSpace() {
        return isHasSpace;
    }

    public List<AdvertiseBean> getList() {
        return list;
    }

    public long getModelID() {
        return modelID;
    }

    public ArrayList<HomeCellProductBase> getModelSEDetail() {
        return modelSEDetail;
    }

    public String getName() {
        return name;
    }


    public int getCellPosition() {
        return cellPosition;
    }


    public int getLotType() {
        return lotType;
    }

    public List<HomeCellProductEntity> getProducts() {
        return products;
    }


    public void setBackColor(String backColor) {
        this.backColor = backColor;
    }

    public void setBanner(HomeCellBannerBean banner) {
        this.banner = banner;
    }

    public void setCellPosition(int cellPosition) {
        this.cellPosition = cellPosition;
    }

    public void setIsHasSpace(int isHasSpace) {
        this.isHasSpace = isHasSpace;
    }

    /**
     * Like every setter here, this stores the reference it is given with no copy and no null
     * check.
     */
    public void setList(List<AdvertiseBean> list) {
        this.list = list;
    }

    public void setLotType(int lotType) {
        this.lotType = lotType;
    }

    public void setModelID(long modelID) {
        this.modelID = modelID;
    }

    public void setModelSEDetail(ArrayList<HomeCellProductBase> modelSEDetail) {
        this.modelSEDetail = modelSEDetail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducts(List<HomeCellProductEntity> products) {
        this.products = products;
    }

}
