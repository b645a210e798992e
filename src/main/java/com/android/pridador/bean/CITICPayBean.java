/*
 * Holds the fields of a payment request as plain strings, and getJsonObjectData() turns the
 * businessData JSON text into an org.json JSONObject. The conversion parses the text with fastjson
 * and copies each top-level entry across. Nested fastjson objects and arrays are re-read into
 * org.json containers, so the result holds no fastjson types.
 */
package com.android.pridador.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CITICPayBean implements Serializable{

    private String businessData;
    private String openMerName;
    private String openBusiType;
    private String openMerCode;
    private String openMerFlowId;
    private String openTransCode;
    private String openLaunchDate;
    private String signData;
    private String openLaunchTime;

    /**
     * Builds a new JSONObject from the current businessData on every call; nothing is cached. The
     * cast requires businessData to hold a JSON object: a top-level array parses to a fastjson
     * JSONArray and the cast throws ClassCastException. Example: {"a":1,"b":{"c":2}} puts a as the
     * parsed number, and b is re-serialized to {"c":2} and read back through JSONTokener into an
     * org.json JSONObject holding c=2.
     */
    public JSONObject getJsonObjectData(){
        JSONObject jSonObject = new JSONObject();
        com.alibaba.fastjson.JSONObject jsonObject = (com.alibaba.fastjson.JSONObject) JSON.parse(getBusinessData());
        for (Map.Entry<String, Object> entry : jsonObject.entrySet()) {
            try {
                // Nested fastjson objects and arrays are converted to org.json types.
                Object value = entry.getValue();
                if (value instanceof JSON) {
                    value = new JSONTokener(((JSON) value).toJSONString()).nextValue();
                }
                // On Android's org.json, put with a null value removes the key, so an entry whose
                // value is null is left out of the result.
                jSonObject.put(entry.getKey(), value);
            } catch (JSONException e) {
                // Wraps a checked JSONException from tokenizing or put in an unchecked
                // IllegalArgumentException. The method then declares no checked exception, and the
                // partly built object is dropped.
                throw new IllegalArgumentException(e);
            }
        }
        return jSonObject;
    }

    public String getBusinessData() {
        return businessData;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }


    public String getOpenMerName() {
        return openMerName;
    }

    public void setOpenMerName(String openMerName) {
        this.openMerName = openMerName;
    }

    public String getOpenBusiType() {
        return openBusiType;
    }

    public void setOpenBusiType(String openBusiType) {
        this.openBusiType = openBusiType;
    }

    public String getOpenMerCode() {
        return openMerCode;
    }

    public void setOpenMerCode(String openMerCode) {
        this.openMerCode = openMerCode;
    }

    public String getOpenMerFlowId() {
        return openMerFlowId;
    }

    public void setOpenMerFlowId(String openMerFlowId) {
        this.openMerFlowId = openMerFlowId;
    }

    public String getOpenTransCode() {
        return openTransCode;
    }

    public void setOpenTransCode(String openTransCode) {
        this.openTransCode = openTransCode;
    }

    public String getOpenLaunchDate() {
        return openLaunchDate;
    }

    public void setOpenLaunchDate(String openLaunchDate) {
        this.openLaunchDate = openLaunchDate;
    }

    public String getSignData() {
        return signData;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public String getOpenLaunchTime() {
        return openLaunchTime;
    }

    public void setOpenLaunchTime(String openLaunchTime) {
        this.openLaunchTime = openLaunchTime;
    }

}
