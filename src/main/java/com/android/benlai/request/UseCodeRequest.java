package com.android.benlai.request;

import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.callback.NewRequestCallback;

/**
 * Requests to the server path GiftCode/Usable; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class UseCodeRequest extends BaseRequest {

    /**
     * No context, so neither overload ever shows a dialog.
     */
    public UseCodeRequest() {
    }

    /**
     * Same parameters as the overload below. The callback type alone selects the startBLGetRequest
     * overload, and so how the answer is parsed.
     */
    public void getUsableCodes(Object isPreview, Object amt, Object pageSize, Object pageIndex, NewRequestCallback callback) {
        setPathName("GiftCode/Usable");
        mParams.removeAll();
        putParam("isPreview", isPreview);
        putParam("amt", amt);
        putParam("pageSize", pageSize);
        putParam("pageIndex", pageIndex);
        startBLGetRequest(callback);
    }

    public void getUsableCodes(Object isPreview, Object amt, Object pageSize, Object pageIndex, RequestCallback callback) {
        setPathName("GiftCode/Usable");
        mParams.removeAll();
        putParam("isPreview", isPreview);
        putParam("amt", amt);
        putParam("pageSize", pageSize);
        putParam("pageIndex", pageIndex);
        startBLGetRequest(callback);
    }
}
