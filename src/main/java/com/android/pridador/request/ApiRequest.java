package com.android.pridador.request;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.basic.BaseRequest;
import com.android.pridador.bean.CityChoosedInfo;

/**
 * Base of the requests that answer through the callbacks declared here.
 */
public class ApiRequest extends BaseRequest {

    /**
     * Form for requests built without a context.
     */
    public ApiRequest() {
    }

    public ApiRequest(android.content.Context context) {
        super(context);
    }

    /** The envelope callback, under the name these requests' callers use. */
    public interface RequestCallback extends com.android.benlai.request.RequestCallback {
    }

    /** The city the server now uses for the user, or why it was not changed. */
    public interface CityChooseCallback {
        /**
         * Called only when the answer parsed into a CityChoosedInfo.
         */
        void onCityChoosed(CityChoosedInfo data);

        void onFailure(String errorCode, String errorMsg, Basebean bean);

        /**
         * chooseCity passes PARSE_ERROR_CODE here when the answer could not be read as
         * CityChoosedInfo.
         */
        void onError(String errorCode);
    }
}
