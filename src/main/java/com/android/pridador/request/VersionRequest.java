package com.android.pridador.request;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BasicRequestHelper;

/**
 * Asks the server whether a newer app version exists; the answer's value is the update (version,
 * download URL, notes, forced or not), or empty when this version is the newest.
 */
public class VersionRequest extends ApiRequest {

    public void checkVersion(com.android.benlai.request.RequestCallback callback) {
        setPathName("App/Version");
        mParams.removeAll();
        // Platform and installed version together let the server decide whether an update exists.
        mParams.put("platform", "android");
        mParams.put("version", currentVersion());
        startBLGetRequest(callback);
    }

    /**
     * Never null. It gives an empty string when there is no context, no versionName, or the
     * package lookup throws, so the request still goes out.
     */
    private static String currentVersion() {
        android.content.Context context = BasicRequestHelper.getInstance().getContext();
        if (context == null) {
            return "";
        }
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
