package com.android.pridador.request;

import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.CityChoosedInfo;

/**
 * The city the server now uses for the user, or why it was not changed.
 */
public interface CityChooseCallback {
    void onSuccess(CityChoosedInfo cityInfo);

    void onFailure(String errorCode, String message, Basebean basebean);

    /**
     * CityChooseRequest.request passes the unparsable answer data here, not an error text.
     */
    void onError(String strError);
}
