// Stand-in (stubs/) for the served search SDK's DistanceSearch: the SDK asks the map vendor's server,
// which this build must not call. No map server is reachable here, so every distance look-up reports a
// network failure (on the main thread, as the SDK does) and the caller takes its no-result path.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DistanceSearch {

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) throws AMapException {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        main.post(() -> {
            if (listener != null) {
                listener.onDistanceSearched(null, AMapException.CODE_AMAP_CLIENT_NETWORK_EXCEPTION);
            }
        });
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }

    public static class DistanceQuery {
        private final List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type;

        public void addOrigins(LatLonPoint... points) {
            origins.addAll(Arrays.asList(points));
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
