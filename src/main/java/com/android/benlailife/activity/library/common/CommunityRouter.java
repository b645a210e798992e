package com.android.benlailife.activity.library.common;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens community and live screens by their routes: the message centre, the list of one kind of
 * message, the replay of a finished live and a won live lottery prize with the form for its address.
 */
public class CommunityRouter {

    public static void openMessages(boolean clearBadge, int tab) {
        // clearBadge and tab travel as extras under those names.
        ARouter.getInstance().build("/community/message").withBoolean("clearBadge", clearBadge).withInt("tab", tab).navigation();
    }

    public static void openMessageList(int msgType) {
        ARouter.getInstance().build("/community/message/list").withInt("msgType", msgType).navigation();
    }

    public static void openLiveRecord(Object roomId) {
        // Any id type is sent as its string; a null id is sent as the text "null".
        ARouter.getInstance().build("/live/record").withString("roomId", String.valueOf(roomId)).navigation();
    }

    public static void openLotteryDetail(Object roomId, Object lotterySysNo) {
        // The lottery number travels under the key "sysNo".
        ARouter.getInstance().build("/live/lottery/address").withString("roomId", String.valueOf(roomId))
                .withString("sysNo", String.valueOf(lotterySysNo)).navigation();
    }
}
