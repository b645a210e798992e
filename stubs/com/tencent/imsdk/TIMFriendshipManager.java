/* Stand-in for the Tencent IM SDK (5.x legacy TIM API); the served SDK needs Android-only native libraries. Called members only. */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps the profiles (nickname, picture) that users set for themselves. */
public class TIMFriendshipManager {
    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();
    private final Map<String, TIMUserProfile> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(Map<String, Object> values, TIMCallBack cb) {
        String user = TIMManager.getInstance().getLoginUser();
        if (user.isEmpty()) {
            TIMManager.getInstance().post(() -> cb.onError(6014, "not logged in"));
            return;
        }
        TIMUserProfile p = profile(user);
        if (values.containsKey("Tag_Profile_IM_Nick")) {
            p.nickName = String.valueOf(values.get("Tag_Profile_IM_Nick"));
        }
        if (values.containsKey("Tag_Profile_IM_Image")) {
            p.faceUrl = String.valueOf(values.get("Tag_Profile_IM_Image"));
        }
        TIMManager.getInstance().post(cb::onSuccess);
    }

    /**
     * This stub ignores forceUpdate and asks no server: an unknown id gets a new local profile.
     * The SDK fetches profiles from its server when forceUpdate is true.
     */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        List<TIMUserProfile> result = new ArrayList<>();
        for (String id : identifiers) {
            result.add(profile(id));
        }
        TIMManager.getInstance().post(() -> cb.onSuccess(result));
    }

    synchronized TIMUserProfile profile(String id) {
        return profiles.computeIfAbsent(id, TIMUserProfile::new);
    }
}
