// Stand-in (stubs/) for the Baidu update SDK's check callback, which AIUpdateSDK.updateCheck hands its client.
// Written from AIUpdateSDK's comment: the check ends with one of its result codes (RESULT_CODE_*).
package com.baidu.aiupdatesdk;

public interface CheckUpdateCallback {
    void onCheckUpdateResult(int resultCode);
}
