/*
 * Builds Bundles for search and product-list tracking events and hands each to
 * StatServiceManage.setEventMessageInfo with the type "event", a category, an event name and a
 * page name. Search events report CLASS_NAME as the page, while pageTurning and clickProduct
 * report under "productlist" and "ProductListActivity". The methods keep no state, and EntType
 * values are sent as lowercase names.
 */
package com.android.statistics.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.statistics.StatServiceManage;

public class SearchStatDataUtil {
    public enum EntType {
        HOME, SORT, LIST, SEARCH
    }

    public static final String CLASS_NAME = "SearchActivity";

    /**
     * 点击搜索框
     */
    public static void clickSearchInput(Context act, EntType entType) {
        Bundle bundle = new Bundle();
        // The enum name is lowercased, so HOME is sent as "home" and SEARCH as "search"; a null
        // entType throws here.
        bundle.putString("fromPage", entType.toString().toLowerCase());
        StatServiceManage.setEventMessageInfo(act, "event", "search", "clickSearchInput", CLASS_NAME,bundle);

    }

    /**
     * 联想关键字
     */
    public static void statClickAssociateKeywords(Context act, String clickAssociateKeyword, String searchKeyword, String type, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("clickAssociateKeyword", clickAssociateKeyword);
        bundle.putString("searchKeyword", searchKeyword);
        bundle.putString("type", type);
        bundle.putString("value", value);
        StatServiceManage.setEventMessageInfo(act, "event", "search", "clickAssociateKeywords", CLASS_NAME,bundle);

    }

    //点击搜索
    public static void statClickSearch(Context act, String keyword) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        StatServiceManage.setEventMessageInfo(act, "event", "search", "clickSearchButton", CLASS_NAME,bundle);
    }

    /**
     * 搜索结果
     */

    public static void showSearchResult(Context act, String fromPage, String keyWord, int skuCnt, String sku, String cateCode) {
        Bundle bundle = new Bundle();
        // A null or empty fromPage becomes ""; the other string arguments are stored as given, so
        // they may be null.
        bundle.putString("fromPage", TextUtils.isEmpty(fromPage) ? "" : fromPage);
        bundle.putString("keyWord", keyWord);
        // skuCnt is stored as an int, not a string, so readers must use getInt for this key.
        bundle.putInt("skuCnt", skuCnt);
        bundle.putString("sku", sku);
        // The cateCode argument is sent under the key "mode".
        bundle.putString("mode", cateCode);
        StatServiceManage.setEventMessageInfo(act, "event", "search", "showSearchResult", CLASS_NAME,bundle);
    }


    /**
     * 搜索热词点击
     */
    public static void statHotSearchClick(Context act, String keyWord, String type, String searchKeyword, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        bundle.putString("type", type);
        // The searchKeyword argument is sent under the key "target".
        bundle.putString("target", searchKeyword);
        bundle.putString("value", value);
        StatServiceManage.setEventMessageInfo(act, "event", "search", "clickHotSearch", CLASS_NAME,bundle);

    }

    /**
     * 翻页
     */
    public static void pageTurning(Context act, String keyWord, EntType fromPage) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        // The entry point is sent under "type", for example SORT becomes "sort".
        bundle.putString("type", fromPage.toString().toLowerCase());
        StatServiceManage.setEventMessageInfo(act, "event", "productlist", "pageTurning", "ProductListActivity",bundle);

    }

    /**
     * 点击商品
     */
    public static void clickProduct(Context act, String keyWord, String searchKeyword, String value, EntType type, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyWord);
        // The searchKeyword argument is sent as "sku" and value as "mode"; position is stored as
        // an int.
        bundle.putString("sku", searchKeyword);
        bundle.putString("mode", value);
        bundle.putString("type", type.toString().toLowerCase());
        bundle.putInt("position", position);
        StatServiceManage.setEventMessageInfo(act, "event", "productlist", "clickProduct", "ProductListActivity",bundle);

    }
}
