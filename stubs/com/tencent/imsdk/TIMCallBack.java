/* Stand-in for the Tencent IM SDK (5.x legacy TIM API); the served SDK needs Android-only native libraries. Called members only. */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
