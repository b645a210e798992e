/*
 * Sends the floating picture's show and click events through StatServiceManage, both under the
 * same page name. buildParams produces the bundle for trackShow, and trackClick builds its own
 * bundle using the same vtTempId and productBasicSysNo keys.
 */
package com.android.benlailife.newhome;

import android.os.Bundle;

import com.android.benlai.basic.BasicApplication;
import com.android.benlailife.newhome.bean.BSuspensionBean;
import com.android.statistics.StatServiceManage;

/**
 * Statistics of the home page's floating suspension picture: one event when it is shown and one
 * when it is tapped, carrying the same ids so the two can be matched.
 */
public class SuspensionTracker {

    private static final String PAGE = "NewHomeFragment";

    private SuspensionTracker() {
    }

    public static Bundle buildParams(BSuspensionBean bean) {
        Bundle bundle = new Bundle();
        // A null bean yields an empty bundle, so trackShow still sends the event, just without
        // ids.
        if (bean == null) {
            return bundle;
        }
        // Concatenating with "" turns a null into the text "null", so these keys are always
        // present.
        bundle.putString("vtTempId", "" + bean.getModuleSysNo());
        if (bean.getJump() != null) {
            bundle.putString("vtAdvertId", "" + bean.getJump().getValue());
            bundle.putString("vtAdvertType", "" + bean.getJump().getType());
            bundle.putString("productBasicSysNo", "" + bean.getJump().getProductBasicSysNo());
        }
        return bundle;
    }

    public static void trackShow(Bundle params) {
        StatServiceManage.setEMI4MainShow(BasicApplication.getApplication(), "event", "main", "adsShowFloat", PAGE, params);
    }

    public static void trackClick(String moduleSysNo, String moduleItemSysNo, String productBasicSysNo) {
        Bundle bundle = new Bundle();
        bundle.putString("vtTempId", "" + moduleSysNo);
        // Unlike the other keys, vtItemId is left out when it is null.
        if (moduleItemSysNo != null) {
            bundle.putString("vtItemId", moduleItemSysNo);
        }
        bundle.putString("productBasicSysNo", "" + productBasicSysNo);
        StatServiceManage.setEMI4MainClick(BasicApplication.getApplication(), "event", "main", "adsClickFloat", PAGE, bundle);
    }
}
