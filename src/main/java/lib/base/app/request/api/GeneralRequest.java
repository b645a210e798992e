package lib.base.app.request.api;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests the app makes once after the user agrees to the privacy policy: the startup data and
 * the analytics switches.
 */
public class GeneralRequest extends BaseRequest {

    /** The data the app needs at startup. */
    public void fetchStartupData(RequestCallback callback) {
        // The path is set on each call, so one object can make either request in turn.
        setPathName("App/Startup");
        // Parameters are emptied first so nothing left from an earlier request on this object is
        // sent.
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    /** The analytics switches: {pridadorSensorsSwitch, customerSensorsSwitch, clickSensorsSwitch}. */
    public void fetchSensorsSwitch(RequestCallback callback) {
        setPathName("App/SensorsSwitch");
        mParams.removeAll();
        startBLGetRequest(callback);
    }
}
