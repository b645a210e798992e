package com.android.pridador.bean;

import java.io.Serializable;

/**
 * The "forgot password" entry of the sign-in page from the app's configuration: shown when isShow
 * is "1", with its title and the page it opens.
 */
public class ForgetPassWord implements Serializable {
    private String isShow;
    private String title;
    private String url;

    public String getIsShow() {
        return isShow;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
