package com.android.benlai.data;

import com.android.pridador.data.UserSession;

/** App-wide data of the session: the sysNo of the site the user shops in. */
public class AppDataManager {
    private static final AppDataManager INSTANCE = new AppDataManager();

    public static AppDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Not cached: read from the session each call, so a site change is seen at once.
     */
    public String getSysNo() {
        return UserSession.getInstance().getSiteNo();
    }
}
