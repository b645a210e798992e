package com.pridador.android.live.bean;

import recycler.adapter.SingleTypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * A titled section of labels. It also holds the SingleTypeAdapter adapter that renders the section.
 */
public class BLotteryWinnerInfoDetails implements Serializable {
    private String title;// 分割线标题
    private List<BLotteryLabel> labels; // 所有标签的key 与 value

    public SingleTypeAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SingleTypeAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * This field's type SingleTypeAdapter does not implement Serializable, so serializing this object will fail.
     */
    private SingleTypeAdapter adapter;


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
