package com.android.benlai.bean;

import com.android.pridador.bean.OrderInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A page of the older order list as the server sends it: whether there are orders ("1") and the orders. */
public class OrderList implements Serializable {
    private String hasOrder;
    private List<OrderInfo> wapList = new ArrayList<>();

    public String getHasOrder() {
        return hasOrder;
    }

    public void setHasOrder(String hasOrder) {
        this.hasOrder = hasOrder;
    }

    public List<OrderInfo> getWapList() {
        // Never returns null. A null list (from a parser or setWapList(null)) gives a new empty
        // list that is not kept, so adding to it changes nothing here.
        return wapList == null ? new ArrayList<>() : wapList;
    }

    public void setWapList(List<OrderInfo> wapList) {
        this.wapList = wapList;
    }
}
