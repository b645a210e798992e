/*
 * Posts a city id and an address id to City/Choose and turns the answer's data text into a
 * CityChoosedInfo with Gson. Two entry points share send and parse, and they differ only in the
 * callback type they serve and in what they report when the text does not parse.
 */
package com.android.pridador.request;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.pridador.bean.CityChoosedInfo;
import com.google.gson.Gson;

/**
 * Tells the server which city (and optionally which address) the user shops for; the server
 * answers with the city information it now uses.
 */
public class CityChooseRequest extends ApiRequest {

    private void send(String cityId, String addressId, RequestCallback callback) {
        setPathName("City/Choose");
        mParams.removeAll();
        mParams.put("cityId", cityId);
        mParams.put("addressId", addressId);
        startBLPostRequest(callback);
    }

    /**
     * Null when Gson throws on malformed text; Gson also returns null for null or empty input, so
     * callers treat null as one failure case.
     */
    private static CityChoosedInfo parse(String data) {
        try {
            return new Gson().fromJson(data, CityChoosedInfo.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void request(String cityId, String addressId, final com.android.pridador.request.CityChooseCallback callback) {
        send(cityId, addressId, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                CityChoosedInfo info = parse(data);
                if (info == null) {
                    // Here the unparsed text itself goes to onError, whereas chooseCity reports a
                    // fixed code instead.
                    callback.onError(data);
                } else {
                    callback.onSuccess(info);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // Server-side failures pass through unchanged, together with the envelope bean.
                callback.onFailure(errorCode, errorMsg, bean);
            }
        });
    }

    public void chooseCity(String cityNo, String addressId, final ApiRequest.CityChooseCallback callback) {
        send(cityNo, addressId, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                CityChoosedInfo info = parse(data);
                if (info == null) {
                    // The raw text is not passed on along this path; the caller sees only the
                    // code.
                    callback.onError(PARSE_ERROR_CODE);
                } else {
                    callback.onCityChoosed(info);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                callback.onFailure(errorCode, errorMsg, bean);
            }
        });
    }
}
