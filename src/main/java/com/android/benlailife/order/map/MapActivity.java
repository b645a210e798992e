/*
 * Shows one delivery on a map: markers for the courier and the delivery address, a warehouse
 * marker when no courier position is known, and a tip line with either the remaining distance or a
 * delivered notice. onCreate reads the LogisticsBean from the intent extra "data", sets up the map
 * view and a DistanceSearch, and picks panels by status. Markers are created only after the map
 * reports it has loaded. Each onResume fetches the courier position, moves the courier marker and
 * starts a new distance search, whose result onDistanceSearched writes into tipText. Delivered
 * entries also get a driving route from warehouse to address, drawn in onDriveRouteSearched.
 */
package com.android.benlailife.order.map;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.order.LogisticsTracker;
import com.android.benlailife.order.R;
import com.android.benlailife.order.databinding.MapActivityBinding;
import com.android.benlailife.order.dialog.CallPhoneDialog;
import com.android.benlailife.order.data.api.LogisticsApi;
import com.android.benlailife.order.model.bean.LatLngBean;
import com.android.benlailife.order.model.bean.LogisticsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;

@Route(path = "/order/map")
public class MapActivity extends BaseActivity implements AMap.OnMapLoadedListener,
        View.OnClickListener, RouteSearch.OnRouteSearchListener,
        DistanceSearch.OnDistanceSearchListener {
    private AMap aMap;
    private MapActivityBinding binding;
    /**
     * Read once from the intent in onCreate; most methods below read it without a null check.
     */
    private LogisticsBean logistics;
    /**
     * Stays null until onMapLoaded, so courier updates that arrive earlier skip the marker step.
     */
    private MapMarkerManager mapMarkers;
    /**
     * 距离搜索
     */
    private DistanceSearch distanceSearch;

    /**
     * 拉取骑手位置
     */
    private void fetchCourierLocation() {
        LogisticsApi api = new LogisticsApi();
        // Runs on every onResume, so the courier position is refreshed each time the screen comes
        // back to the front.
        api.getCourierLocation(logistics.getDoSysNo(), new RequestCallback() {
            @Override
            public void onSuccess(Basebean data, String status) {
                // The coordinates are parsed from the status string argument, not from the
                // Basebean.
                LatLngBean bean = JsonUtils.fromJson(status, LatLngBean.class);
                // A null parse result is ignored inside showCourierLocation.
                showCourierLocation(bean);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean basebean) {
                // empty implementation
            }
        });
    }

    /**
     * 返回
     *
     * @param view view
     */
    @SensorsDataInstrumented
    private void onBackClick(View view) {
        finish();
        // Reports the click to analytics after the activity has been asked to finish.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 计算距离
     */
    private void calculateDistance(LatLngBean courier, LatLngBean address) {
        //查询传入参数配置
        DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
        //设置参与计算的坐标点
        distanceQuery.addOrigins(new LatLonPoint(courier.getLatitude(),
                courier.getLongitude()));
        //设置目标地
        distanceQuery.setDestination(new LatLonPoint(address.getLatitude(),
                address.getLongitude()));
        //设置测量方式，支持直线和驾车
        distanceQuery.setType(0);
        // The search is null when its constructor threw in onCreate; the distance is then never
        // calculated and tipText keeps its current state.
        if (distanceSearch != null) {
            distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        }
    }

    /**
     * 画出一条路线
     *
     * @param marker  出发点
     * @param address 目的地
     */
    private void drawDriveRoute(LatLngBean marker, LatLngBean address) {
        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(marker.getLatitude(),
                marker.getLongitude()), new LatLonPoint(address.getLatitude(),
                address.getLongitude()));
        // The result arrives in onDriveRouteSearched through the listener set below.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo,
                0,
                null, null, "");
        // A new RouteSearch is built on each call; when its constructor throws, only the stack
        // trace is printed and no route is drawn.
        RouteSearch mRouteSearch = null;
        try {
            mRouteSearch = new RouteSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (mRouteSearch != null) {
            mRouteSearch.setRouteSearchListener(this);
            mRouteSearch.calculateDriveRouteAsyn(query);
        }
    }

    /**
     * 显示骑手的位置
     *
     * @param bean 骑手坐标点
     */
    private void showCourierLocation(LatLngBean bean) {
        if (bean == null) {
            return;
        }
        // Marker updates need the map to have loaded; the distance search below runs either way.
        if (mapMarkers != null) {
            //设置当前骑手的位置
            mapMarkers.updateCourierPosition(new LatLng(bean.getLatitude(),
                    bean.getLongitude()));
            //重画marker
            mapMarkers.redrawMarkers();
        }
        // The distance is measured from the fresh courier position to the delivery address.
        calculateDistance(bean, logistics.getAddressLocation());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MapActivityBinding) bindContentView(R.layout.bl_order_logistics_map_activity);
        // The same "data" key the caller puts the Parcelable under.
        logistics = getIntent().getParcelableExtra("data");
        binding.setLogistics(logistics);
        binding.setClickListener(this);
        //设置导航栏
        navigationBar.show();
        navigationBar.setTitle(getResources().getString(R.string.bl_order_track));
        navigationBar.setOnBackClickListener(this::onBackClick);

        // MapView needs the activity lifecycle forwarded to it; onCreate must reach it before
        // getMap is called.
        binding.mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = binding.mapView.getMap();
        }
        // onMapLoaded adds the markers, so they are not placed before the map is ready.
        aMap.setOnMapLoadedListener(this);

        // A failed construction leaves distanceSearch null, which calculateDistance checks for.
        try {
            distanceSearch = new DistanceSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (distanceSearch != null) {
            distanceSearch.setDistanceSearchListener(this);
        }
        // Runs after the binding and the distance search are ready, because both status branches
        // use them.
        initView();
    }

    private void initView() {
        // 配送中
        if (logistics.getStatus() == 1 && logistics.getCourierLocation() != null) {
            // Status 1 with a known courier position swaps in the logistics panel and starts a
            // distance search from the position in the intent.
            binding.defaultPanel.setVisibility(View.GONE);
            binding.logisticsPanel.setVisibility(View.VISIBLE);
            calculateDistance(logistics.getCourierLocation(), logistics.getAddressLocation());
        }
        // 已妥投
        if (logistics.getStatus() == 2) {
            // Status 2 shows the delivered notice; onDistanceSearched also writes tipText, so a
            // later distance result triggered from onResume replaces or hides this text.
            binding.defaultPanel.setVisibility(View.GONE);
            binding.logisticsPanel.setVisibility(View.VISIBLE);
            binding.tipText.setVisibility(View.VISIBLE);
            binding.tipText.setText("您的包裹已成功送达");
            // The route is drawn only when a warehouse position is present.
            if (logistics.getWarehouseLocation() != null) {
                drawDriveRoute(logistics.getWarehouseLocation(), logistics.getAddressLocation());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Forwards destruction so the MapView releases its map resources.
        binding.mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
        // Each resume triggers another courier fetch, which moves the marker and recalculates the
        // distance.
        fetchCourierLocation();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_logistics_courier_telephone) {
            // The phone number is carried in the tapped view's tag.
            final String phone = (String) v.getTag();
            CallPhoneDialog dialog = new CallPhoneDialog(this, phone);
            dialog.show();
            LogisticsTracker.trackCallCourier(this.getContext(), MapActivity.class.toString());
        }
        // Every click is reported to analytics, whichever view was tapped.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onMapLoaded() {
        // Without delivery data no markers are added and mapMarkers stays null.
        if (logistics == null) {
            return;
        }
        mapMarkers = new MapMarkerManager(aMap);
        // init runs before any marker is added.
        mapMarkers.init();
        if (logistics.getCourierLocation() != null) {
            LatLngBean courierLocation = logistics.getCourierLocation();
            mapMarkers.addCourierMarker(new LatLng(courierLocation.getLatitude(),
                    courierLocation.getLongitude()));
        }
        if (logistics.getAddressLocation() != null) {
            LatLngBean addressLocation = logistics.getAddressLocation();
            mapMarkers.addAddressMarker(new LatLng(addressLocation.getLatitude(),
                    addressLocation.getLongitude()));
        }
        // The warehouse marker is shown only when there is no courier marker, so at most one
        // origin marker sits next to the address.
        if (logistics.getWarehouseLocation() != null && logistics.getCourierLocation() == null) {
            LatLngBean addressLocation = logistics.getWarehouseLocation();
            mapMarkers.addWarehouseMarker(new LatLng(addressLocation.getLatitude(),
                    addressLocation.getLongitude()));
        }
        // A single redraw after all markers are added.
        mapMarkers.redrawMarkers();
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
        // empty implementation
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Any other error code, or a result without paths, leaves the map unchanged.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    // Only the first suggested path is drawn.
                    final DrivePath drivePath = result.getPaths().get(0);
                    DriveRouteOverlay drivingRouteOverlay = new DriveRouteOverlay(
                            this, aMap, drivePath,
                            result.getStartPos(),
                            result.getTargetPos(), null);
                    // Drawn without node icons and as a single-colour line.
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setColorfulLine(false);
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    // Moves the camera so the whole route fits on screen.
                    drivingRouteOverlay.zoomToSpan();
                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
        // empty implementation
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
        // empty implementation
    }

    @Override
    public void onDistanceSearched(DistanceResult distanceResult, int i) {
        // Only result code 1000 with a non-empty result list shows the distance; every other
        // outcome hides tipText.
        if (i == 1000) {
            if (distanceResult != null && distanceResult.getDistanceResults() != null) {
                // 前缀长度
                int startIndex = 8;
                // 单位为：公里
                final String KM = "公里";
                // 单位为：米
                final String M = "米";
                // 文本颜色
                final int color = getResources().getColor(R.color.bl_color_orange);
                // 距离数值的颜色
                final ForegroundColorSpan span = new ForegroundColorSpan(color);
                // 距离的单位
                final String UNIT = Float.compare(distanceResult.getDistanceResults().get(0).getDistance(), 1000F) < 0 ? M : KM;
                // 距离文本
                final SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
                // This prefix is 8 characters long, which is why startIndex is 8 and the coloured
                // span begins right after it.
                ssBuilder.append("距离收货地址还有");
                // Below 1000 m the raw float is shown in metres; for example, 850 gives "850.0",
                // so the span covers indices 8 to 13 and the text reads the prefix, then 850.0 and
                // 米.
                if (Float.compare(distanceResult.getDistanceResults().get(0).getDistance(), 1000F) < 0) {
                    //当小于1000米之内，单位为米
                    final String distanceResultsText = String.valueOf(distanceResult.getDistanceResults().get(0).getDistance());
                    ssBuilder.append(distanceResultsText);
                    ssBuilder.append(UNIT);
                    // Only the number is coloured; the unit after it stays outside the span.
                    ssBuilder.setSpan(span, startIndex, startIndex + distanceResultsText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    //当大于等于1000米后，单位为公里
                    float result = distanceResult.getDistanceResults().get(0).getDistance() / 1000F;
                    // Rounds half up to one decimal; for example, 2345 m becomes 2.345, which
                    // gives "2.3" and then 公里.
                    final String distanceText = new BigDecimal(result).setScale(1, BigDecimal.ROUND_HALF_UP).toString();
                    ssBuilder.append(distanceText);
                    ssBuilder.append(UNIT);
                    ssBuilder.setSpan(span, startIndex, startIndex + distanceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Made visible here because the status branches in initView may have left it
                // hidden.
                binding.tipText.setVisibility(View.VISIBLE);
                binding.tipText.setText(ssBuilder);
            } else {
                // 不显示
                binding.tipText.setVisibility(View.GONE);
            }
        } else {
            // 不显示
            binding.tipText.setVisibility(View.GONE);
        }
    }
}
