/*
 * Holds a list of HomeFloatBean entries together with the lotType, modelID and sortnum ints. These
 * are plain accessors with no ordering applied by sortnum here.
 */
package com.android.benlailife.home.bean;

import com.android.benlai.bean.HomeFloatBean;

import java.io.Serializable;
import java.util.List;

public class HomeFloatData implements Serializable {
    private List<HomeFloatBean> list;
    private int lotType;
    /**
     * modelID is an int here but a long in HomeCellBaseBean, so a long value assigned from there
     * needs an explicit cast and loses its upper bits past the int range.
     */
    private int modelID;
    private int sortnum;

    public List<HomeFloatBean> getList() {
        return list;
    }

    public int getLotType() {
        return lotType;
    }

    public int getModelID() {
        return modelID;
    }

    public int getSortnum() {
        return sortnum;
    }

    public void setList(List<HomeFloatBean> list) {
        this.list = list;
    }

    public void setLotType(int lotType) {
        this.lotType = lotType;
    }

    public void setModelID(int modelID) {
        this.modelID = modelID;
    }

    public void setSortnum(int sortnum) {
        this.sortnum = sortnum;
    }
}
