/*
 * Records search-related statistics events. The keyword, search-result, flip and detail methods
 * each build a ParamMap with a device-id-plus-timestamp sequence number and the site from getSite,
 * and hand it to MobstatIntentService.startActionSearch. All of them except the keyword method
 * also send the visit key and the app version. The associate-click methods put their fields in a
 * Bundle instead and go through StatServiceManage.setEventMessageInfo, using a sequence number the
 * caller supplies. Every public method is static synchronized, so calls from different threads run
 * one at a time on the class lock.
 */
package com.android.statistics;

import android.content.Context;
import android.os.Bundle;

import com.android.benlai.request.param.ParamMap;
import com.android.pridador.data.PreferenceStore;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.tool.StringUtils;
import com.android.benlai.tool.VisitorUtil;
import com.android.statistics.service.MobstatIntentService;

/**
 * @Description 搜索相关的事件统计管理
 */
public class StatSearchManage {

    /**
     * 搜索关键词统计
     *
     * @param key
     */
    public static synchronized void onSearchInfo(String key, int errorProductCount) {
        // The sequence number is the device id, an underscore and the current epoch milliseconds.
        // For example, id "d1" at 1000 ms gives "d1_1000". It is sent under "random".
        String sequenceNo = NetworkUtils.getDeviceId().concat("_") + System.currentTimeMillis();

        ParamMap params = new ParamMap();
        params.put("KeyWords", key);
        params.put("WebSite", getSite());
        params.put("ClientSource", 48);
        // errorProductCount is sent as the ProductCount field, with no range check on its value.
        params.put("ProductCount", errorProductCount);
        params.put("random", sequenceNo);

        MobstatIntentService.startActionSearch(params);
    }

    /**
     * 搜索结果统计
     *
     * @param start
     * @param returnSize 返回结果个数
     * @param getSearchKey
     */
    public static synchronized void onSearchInfo(long start, int returnSize, String key, String getSearchKey, int getStart, int sort) {
        long endTime = StringUtils.getNowDate().getTime();
        // rt is the elapsed milliseconds since start, so start must be epoch milliseconds from the
        // same clock. For example, start 1000 and now 1350 give rt "350".
        long rt = endTime - start;

        String sequenceNo = NetworkUtils.getDeviceId().concat("_") + System.currentTimeMillis();

        ParamMap params = new ParamMap();

        params.put("vk", VisitorUtil.getVisitKey());
        // The same sequence number is sent twice, as usk and as random.
        params.put("usk", sequenceNo);
        params.put("rt", String.valueOf(rt));
        params.put("cp", String.valueOf(returnSize));
        params.put("sku", key);
        params.put("sk", getSearchKey);
        // getStart is zero-based, but the page is sent one-based, so 0 becomes "1".
        params.put("p", String.valueOf((getStart + 1)));
        params.put("tp", "");
        params.put("site", getSite());
        params.put("src", "3");
        params.put("v", NetworkUtils.getVersionName());
        params.put("s", "search");
        params.put("sort", String.valueOf(sort));
        params.put("random", sequenceNo);

        MobstatIntentService.startActionSearch(params);
    }

    /**
     * 翻页统计
     *
     * @param start
     * @param returnSize
     * @param key
     */
    public static synchronized void onFlipInfo(long start, int returnSize, String key, int sort) {
        long endTime = StringUtils.getNowDate().getTime();
        long rt = endTime - start;

        String sequenceNo = NetworkUtils.getDeviceId().concat("_") + System.currentTimeMillis();
        ParamMap params = new ParamMap();

        params.put("vk", VisitorUtil.getVisitKey());
        params.put("usk", sequenceNo);
        params.put("rt", String.valueOf(rt));
        params.put("cp", String.valueOf(returnSize));
        // Unlike the search-result event, flip sends the key only as sk, with no sku or page
        // field; the s value "flip" tells the two events apart.
        params.put("sk", key);
        params.put("tp", "");
        params.put("site", getSite());
        params.put("src", "3");
        params.put("v", NetworkUtils.getVersionName());
        params.put("s", "flip");
        params.put("sort", String.valueOf(sort));
        params.put("random", sequenceNo);

        MobstatIntentService.startActionSearch(params);
    }

    /**
     * 获取站点
     *
     * @return site
     */
    private static String getSite() {
        // The site comes from PreferenceStore under "webSiteSysNo". When it is absent or empty, an
        // empty string is sent instead of null.
        Object siteObj = PreferenceStore.get("webSiteSysNo");
        if (StringUtils.isNotEmpty(siteObj)) {
            return siteObj.toString();
        }
        return "";
    }


    /**
     * 商品详情页
     *
     * @param productid
     * @param pvk
     * @param referType
     */
    public static synchronized void onDetailInfo(String productid, String pvk, String referType) {
        String sequenceNo = NetworkUtils.getDeviceId().concat("_") + System.currentTimeMillis();

        ParamMap params = new ParamMap();
        params.put("vk", VisitorUtil.getVisitKey());
        params.put("pvk", pvk);
        params.put("sku", productid);
        // refer is always sent empty; only referType carries the caller's value.
        params.put("refer", "");
        params.put("site", getSite());
        params.put("src", "3");
        params.put("v", NetworkUtils.getVersionName());
        params.put("s", "detail");
        params.put("referType", referType);
        params.put("random", sequenceNo);

        MobstatIntentService.startActionSearch(params);
    }

    //联想词商品点击 (点击联想商品)

    public static synchronized void onClickAssociateProduct(Context context,String sourceVisitKey, String input, String sequenceNo) {

        // These click events go through StatServiceManage rather than MobstatIntentService, and
        // they use the caller's sequenceNo instead of generating one. The source visit key is sent
        // under "sku".
        Bundle bundle = new Bundle();
        bundle.putString("sku", sourceVisitKey);
        bundle.putString("input", input);
        StatServiceManage.setEventMessageInfo(context,"event", "search", "clickAssociateProduct", sequenceNo, bundle);
    }

    //联想品类点击 (点击联想品类)
    public static synchronized void onClickAssociateCategory(Context context,String categoryId, String input, String sequenceNo) {


        Bundle bundle = new Bundle();
        // The category id reuses the "sku" field.
        bundle.putString("sku", categoryId);
        bundle.putString("input", input);
        StatServiceManage.setEventMessageInfo(context,"event", "search", "clickAssociateCategory", sequenceNo, bundle);
    }

    // 直接搜索 (无点击行为的搜索)

    public static synchronized void onActDirectlyWithAssociated(Context context,String input, String sequenceNo) {

        // Only the typed input is sent, with no sku field.
        Bundle bundle = new Bundle();
        bundle.putString("input", input);
        StatServiceManage.setEventMessageInfo(context,"event", "search", "actDirectlyWithAssociated", sequenceNo, bundle);
    }

}
