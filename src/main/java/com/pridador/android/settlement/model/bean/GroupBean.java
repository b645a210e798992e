/*
 * Holds one group of items for settlement: a title, an integer temperature type, a box option, a
 * shipping price kept as text, a tip string and a list of GroupTitleBean entries, each carrying
 * its own product list. Getters and setters pass values straight through with no checks.
 */
package com.pridador.android.settlement.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 说明：多组商品的对象
 */

public class GroupBean implements Serializable {

    private String title;
    private int temperatureType;
    private GroupBoxBean boxOption;
    private String shipPrice;
    /**
     * setItems stores the caller's list reference and getItems hands back that same reference, so
     * changes made through either are seen by every holder of this bean.
     */
    private List<GroupTitleBean> items;     //商品列表
    private String tips;

    public GroupBean() {

    }

    public GroupBoxBean getBoxOption() {
        return boxOption;
    }

    public List<GroupTitleBean> getItems() {
        return items;
    }

    public String getShipPrice() {
        return shipPrice;
    }

    public int getTemperatureType() {
        return temperatureType;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setBoxOption(GroupBoxBean boxOption) {
        this.boxOption = boxOption;
    }

    public void setItems(List<GroupTitleBean> items) {
        this.items = items;
    }

    public void setShipPrice(String shipPrice) {
        this.shipPrice = shipPrice;
    }

    public void setTemperatureType(int temperatureType) {
        this.temperatureType = temperatureType;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Only the title is set; every other reference stays null and temperatureType stays 0.
     */
    public GroupBean(String title) {
        this.title = title;
    }
}
