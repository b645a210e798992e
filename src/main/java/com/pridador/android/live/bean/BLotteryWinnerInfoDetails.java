package com.pridador.android.live.bean;

import e.k.e_2;

import java.io.Serializable;
import java.util.List;

/**
 * A titled section of labels. It also holds the e_2 adapter that renders the section.
 */
public class BLotteryWinnerInfoDetails implements Serializable {
    private String title;// 分割线标题
    private List<BLotteryLabel> labels; // 所有标签的key 与 value

    public e_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(e_2 adapter) {
        this.adapter = adapter;
    }

    /**
     * This field's type e_2 does not implement Serializable, so serializing this object will fail.
     */
    private e_2 adapter;


    public List<BLotteryLabel> getLabels() {
        return labels;
    }

    public String getTitle() {
        return title;
    }

    public void setLabels(List<BLotteryLabel> labels) {
        this.labels = labels;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
