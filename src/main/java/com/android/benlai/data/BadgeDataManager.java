package com.android.benlai.data;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.pridador.bean.ViewBadgeInfo;

/**
 * The badge counts shown on the tabs and entries (my page, coupons, message centre). They come
 * from the server; every change is posted as "update_view_badge" with the new counts.
 */
public final class BadgeDataManager {

    /** Server path answering the badge counts (a ViewBadgeInfo object). */
    public static final String PATH_VIEW_BADGE = "IMessageCenter/ViewBadge";
    /** Notification posted with the new ViewBadgeInfo. */
    public static final String UPDATE_VIEW_BADGE = "update_view_badge";

    private static final BadgeDataManager INSTANCE = new BadgeDataManager();

    /**
     * volatile, so counts set on one thread are seen by readers on any other.
     */
    private volatile ViewBadgeInfo badgeData;

    private BadgeDataManager() {
    }

    public static BadgeDataManager getInstance() {
        return INSTANCE;
    }

    /** Counts last answered by the server; null until the first answer. */
    public ViewBadgeInfo getBadgeData() {
        return badgeData;
    }

    /**
     * Same field as getBadgeData; all three getters return it.
     */
    public ViewBadgeInfo getBadgeInfo() {
        return badgeData;
    }

    public ViewBadgeInfo getViewBadgeInfo() {
        return badgeData;
    }

    /** Asks the server for the counts; the answer replaces the held counts and is posted. */
    public void update() {
        BaseRequest request = new BaseRequest();
        request.setPathName(PATH_VIEW_BADGE);
        request.startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // An answer that does not parse leaves the held counts and posts nothing.
                ViewBadgeInfo info = JsonUtils.fromJson(data, ViewBadgeInfo.class);
                if (info != null) {
                    setBadgeData(info);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // The counts shown stay as they were.
            }
        });
    }

    /**
     * Same as update.
     */
    public void refresh() {
        update();
    }

    public void load() {
        update();
    }

    /** The messages were read: the message centre's count and red dot are cleared. */
    public void clear() {
        // Read once into a local, so a concurrent answer cannot swap it between the null check and
        // the edit.
        ViewBadgeInfo info = badgeData;
        if (info == null) {
            return;
        }
        // Changed in place: any page holding this object sees zero before the post arrives.
        info.setMessageCenter(new ViewBadgeInfo.MessageCenterBean(0, false));
        setBadgeData(info);
    }

    private void setBadgeData(ViewBadgeInfo info) {
        // Set before the post, so listeners that call getBadgeData get the new counts.
        badgeData = info;
        NotificationCenter.getInstance().post(UPDATE_VIEW_BADGE, info);
    }
}
