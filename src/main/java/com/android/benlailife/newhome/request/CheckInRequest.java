package com.android.benlailife.newhome.request;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * The seven-day check-in activity of the home page: its state (data: CheckInInfoBean), checking
 * in for a day and claiming a missed day afterwards (data: CheckInActivityBean, the coupon won).
 */
public class CheckInRequest extends BaseRequest {

    public void loadInfo(RequestCallback callback) {
        // State is read with GET; the two calls that change it post.
        setPathName("IActivity/SignInInfo");
        startBLGetRequest(callback);
    }

    /**
     * @param day index (0 to 6) of the day checked in for
     */
    public void checkIn(int day, RequestCallback callback) {
        setPathName("IActivity/SignIn");
        // Same "day" key as supplement; only the path tells the two apart.
        mParams.put("day", day);
        startBLPostRequest(callback);
    }

    /**
     * @param day index (0 to 6) of the missed day claimed
     */
    public void supplement(int day, RequestCallback callback) {
        setPathName("IActivity/SupplementSignIn");
        mParams.put("day", day);
        startBLPostRequest(callback);
    }
}
