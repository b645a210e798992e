/*
 * Keeps the last BaseResp in a static field; each setResp call overwrites it for every later
 * getResp.
 */
package com.android.pridador.bean;

import android.app.Application;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class RespData extends Application {
    private static BaseResp resp;
    public static BaseResp getResp(){
        return resp;
    }
    public static void setResp(BaseResp resp){RespData.resp = resp;}
}
