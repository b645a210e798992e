/*
 * Holds one analytics message: its kind, type, name and page, the site, city and customer ids,
 * timestamps, page numbering and a map of custom values. The constructors fill the base ids and
 * the creation time through addBasePara and copy Bundle entries into the map, and completedAt
 * stamps the end time. The serial number, page id and referrer id are assigned later by the
 * collecting buffer.
 */
package com.android.statistics.bean;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.pridador.data.PreferenceStore;
import com.android.pridador.data.UserSession;
import com.android.pridador.tool.StringUtils2;

public class MessageBase{
    /***网站系统号***/
    private String webSiteId;
    /***城市系统号***/
    private String cityId;
    /***消息创建时间***/
    private long createdAt;
    /***消息完成时间***/
    private long completedAt;
    /***来源页面序号***/
    private String referrerId;
    /***当前页面序号***/
    private String pageId;
    /***序号***/
    private String serialNo;
    /***用户系统号***/
    private String customerId;
    /***用户自定义信息***/
    private ArrayMap<String,Object> userInfo = new ArrayMap<String,Object>();
    /***消息类型kind***/
    private String kind;
    /***消息类型type***/
    private String type;
    /***消息类型name***/
    private String name;
    /***页面URL***/
    private String pageUrl;

    public void add(Bundle bundle) {
        // A null Bundle adds nothing; every key is copied together with its value as stored.
        if(bundle != null){
            for (String key:bundle.keySet()) {
                addUserInfo(key,bundle.get(key));
            }
        }
    }

    public void addBasePara(){
        // Site and city fall back to "1" and "2" when the stored values are not valid. The
        // customer id is set only when the session has a non-empty one.
        Object webSiteSysNo = PreferenceStore.get("webSiteSysNo");
        if(StringUtils2.isValid(webSiteSysNo)){
            this.webSiteId = webSiteSysNo.toString();
        }else{
            this.webSiteId = "1";
        }
        Object cityNo = PreferenceStore.get("CityNo");
        if(StringUtils2.isValid(cityNo)){
            this.cityId = cityNo.toString();
        }else{
            this.cityId = "2";
        }
        if(!TextUtils.isEmpty(UserSession.getInstance().getCustomerId())){
            this.customerId = UserSession.getInstance().getCustomerId();
        }

        // The creation time is the moment the base values are filled in, which is when the message
        // is constructed.
        this.createdAt = System.currentTimeMillis();
    }

    public void addUserInfo(String key,Object value) {
        userInfo.put(key,value);
    }


    public void completedAt() {
        // Overwrites any earlier completion time; calling it again moves the end time forward.
        completedAt = System.currentTimeMillis();
    }

    public String getCityId() {
        return cityId;
    }

    public long getCompletedAt() {
        return completedAt;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Object getCustomerId() {
        return customerId;
    }

    public String getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public Object getReferrerId() {
        return referrerId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getType() {
        return type;
    }

    public ArrayMap<String, Object> getUserInfo() {
        return userInfo;
    }

    public String getWebSiteId() {
        return webSiteId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCompletedAt(long completedAt) {
        this.completedAt = completedAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }




    public void setReferrerId(String referrerId) {
        this.referrerId = referrerId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWebSiteId(String webSiteId) {
        this.webSiteId = webSiteId;
    }
    public void completedAt(Bundle bundle) {
        // Stamps the end time first, then merges the extra Bundle values into user info.
        completedAt = System.currentTimeMillis();
        add(bundle);
    }

    public MessageBase() {
    }
    public MessageBase(String kind,String type,String name,String pageUrl,Bundle bundle) {
        this.kind = kind;
        this.type = type;
        this.name = name;
        this.pageUrl = pageUrl;
        addBasePara();
        add(bundle);
    }

    public MessageBase(String kind,String type,String name,Context pageContext,Bundle bundle) {
        this.kind = kind;
        this.type = type;
        this.name = name;
        // Uses the context's class name as the page; a null context leaves the page null.
        this.pageUrl = pageContext == null? null : pageContext.getClass().getName();
        addBasePara();
        add(bundle);
    }

}
