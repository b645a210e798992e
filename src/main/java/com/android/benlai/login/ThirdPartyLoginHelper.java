package com.android.benlai.login;

import com.android.benlai.basic.BasicActivity;
import com.android.benlailife.activity.R;
import com.android.pridador.bean.UserInfo;

/**
 * Signs in through a third party's app: 0 QQ, 1 WeChat, 2 Weibo, 3 Tencent Weibo, 4 Alipay,
 * 5 Unicom. None of those sign-in SDKs is in this build (WeChat sign-in goes through the passport
 * screen /oauth/index), so login answers the callback that the platform is not available.
 */
public class ThirdPartyLoginHelper {

    public interface LoginCallback {
        void onLoginSuccess(UserInfo userInfo, String type);

        void onLoginFaile(String err);
    }

    private final BasicActivity activity;
    private final int platform;
    private final LoginCallback callback;

    public ThirdPartyLoginHelper(BasicActivity activity, int platform, LoginCallback callback) {
        this.activity = activity;
        this.platform = platform;
        this.callback = callback;
    }

    /**
     * Only read back by callers; login() does not look at it.
     */
    public int getPlatform() {
        return platform;
    }

    public void login() {
        // Always fails, whatever the platform, with the union_login_unavailable message, and
        // synchronously, before login() returns.
        callback.onLoginFaile(activity.getString(R.string.union_login_unavailable));
    }
}
