/*
 * Collects product-click tracking fields through chained setters and turns them into an Android
 * Bundle of string values. build() serializes the builder itself to JSON with Gson, parses that
 * JSON back into a string map, and copies each entry into a new Bundle. Setters may be called in
 * any order and any number of times before build(), and the last value set wins.
 */
package com.android.statistics.builders;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class PrdClickBuilder {
    private String productBasicSysno;  // 商城级商品编号
    private String c1sysno; // 1级分类编号
    private String c2sysno; // 2级分类编号
    private String c3sysno; // 3级分类编号
    private String proActivityId; // 当前活动ID
    private String type; // 促销类型
    private String position; // 前排属性 1前排 0后排
    private String productCount; // 当前商品数量
    private String curChannelSysno; // 当前频道编码
    private String curContentSysno; // 当前内容模块编码
    private String curProBasicSysno; // 当前商品
    private String curProActivityId; // 当前商品活动ID
    private String roomsysno; // 直播间编号
    private String livecode; // 直播场次编号
    private String sku; // 商城级商品SKU
    private String channelSysNo; // 频道编号
    private String saleChannelSysNo;  //销售平台
    private String curSaleChannelSysno; //当前销售平台

    public Bundle build() {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        // Gson writes declared fields by their Java names, so each Bundle key equals a field name,
        // for example c1sysno; renaming a field changes the key sent. Gson skips null fields by
        // default, so fields never set do not appear in the Bundle.
        String json = gson.toJson(self());
        // The TypeToken keeps the generic map type at runtime; since every field is a String, each
        // JSON value reads back as a string.
        HashMap<String, String> hashMap = new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
        for (Map.Entry<String, String> entry : hashMap.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    public PrdClickBuilder setC1sysno(String c1sysno) {
        this.c1sysno = c1sysno;
        return self();
    }

    public PrdClickBuilder setC2sysno(String c2sysno) {
        this.c2sysno = c2sysno;
        return self();
    }

    public PrdClickBuilder setC3sysno(String c3sysno) {
        this.c3sysno = c3sysno;
        return self();
    }

    public PrdClickBuilder setChannelSysNo(String channelSysNo) {
        this.channelSysNo = channelSysNo;
        return self();
    }

    public PrdClickBuilder setCurChannelSysno(String curChannelSysno) {
        this.curChannelSysno = curChannelSysno;
        return self();
    }

    public PrdClickBuilder setCurContentSysno(String curContentSysno) {
        this.curContentSysno = curContentSysno;
        return self();
    }

    public PrdClickBuilder setCurProActivityId(String curProActivityId) {
        this.curProActivityId = curProActivityId;
        return self();
    }

    public PrdClickBuilder setCurProBasicSysno(String curProBasicSysno) {
        this.curProBasicSysno = curProBasicSysno;
        return self();
    }

    public PrdClickBuilder setCurSaleChannelSysno(String curSaleChannelSysno) {
        this.curSaleChannelSysno = curSaleChannelSysno;
        return self();
    }

    public PrdClickBuilder setLivecode(String livecode) {
        this.livecode = livecode;
        return self();
    }

    public PrdClickBuilder setPosition(String position) {
        this.position = position;
        return self();
    }

    public PrdClickBuilder setProActivityId(String proActivityId) {
        this.proActivityId = proActivityId;
        return self();
    }

    public PrdClickBuilder setProductBasicSysno(String productBasicSysno) {
        this.productBasicSysno = productBasicSysno;
        return self();
    }

    public PrdClickBuilder setProductCount(String productCount) {
        this.productCount = productCount;
        return self();
    }

    public PrdClickBuilder setRoomsysno(String roomsysno) {
        this.roomsysno = roomsysno;
        return self();
    }

    public PrdClickBuilder setSaleChannelSysNo(String saleChannelSysNo) {
        this.saleChannelSysNo = saleChannelSysNo;
        return self();
    }

    public PrdClickBuilder setSku(String sku) {
        this.sku = sku;
        return self();
    }

    public PrdClickBuilder setType(String type) {
        this.type = type;
        return self();
    }

    /**
     * Returns this, so each setter can be chained, for example new
     * PrdClickBuilder().setSku(a).setType(b).build().
     */
    private PrdClickBuilder self() {
        return this;
    }
}
