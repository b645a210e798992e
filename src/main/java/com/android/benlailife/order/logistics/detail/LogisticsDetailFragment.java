/*
 * Shows one package's logistics: the bean arrives as the "data" argument, and the map view and
 * multi-type adapter are built in onCreate. onViewCreated binds the bean and fills the recycler
 * with its trace entries. The first entry is marked type 1 and the last type 3, and the bean
 * itself is inserted as a map header after the first entry when its status and known locations
 * allow. The fragment is also the binding handler and span listener: text tagged "order" is copied
 * to the clipboard, and text tagged "phone" opens a call dialog. The map takes no gestures and
 * opens the full logistics map when tapped.
 */
package com.android.benlailife.order.logistics.detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.tool.AppConfig;
import com.android.pridador.tool.StringUtils2;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.order.LogisticsTracker;
import com.android.benlailife.order.R;
import com.android.benlailife.order.databinding.LogisticsDetailBinding;
import com.android.benlailife.order.dialog.CallPhoneDialog;
import com.android.benlailife.order.binder.LatestLogicItemBinder;
import com.android.benlailife.order.binder.LogicItemBinder;
import com.android.benlailife.order.binder.MapHeaderBinder;
import com.android.benlailife.order.map.MapMarkerManager;
import com.android.benlailife.order.model.bean.LatLngBean;
import com.android.benlailife.order.model.bean.LogisticsBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class LogisticsDetailFragment extends BaseFragment implements LatestLogicItemBinder.SpanClickListener, AMap.OnMarkerClickListener {
    /**
     * The package shown, taken from the "data" argument in onCreate; every later method reads it.
     */
    private LogisticsBean mBean;
    private LogisticsDetailBinding mBinding;

    /**
     * Packs the bean as a Parcelable under "data" together with sysNo, so the fragment can be
     * rebuilt from its arguments.
     */
    public static LogisticsDetailFragment newInstance(LogisticsBean bean, String sysNo) {
        Bundle args = new Bundle();
        args.putParcelable("data", bean);
        args.putString("sysNo", sysNo);
        LogisticsDetailFragment fragment = new LogisticsDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Empty text is ignored. Otherwise the text is put on the clipboard with the label "order",
     * and the copied value is echoed in a toast.
     */
    public void clipLogisticsNum(String s) {
        if (!TextUtils.isEmpty(s)) {
            ClipboardManager copy = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            copy.setPrimaryClip(ClipData.newPlainText("order", s));
            toast(s.concat("复制成功"));
        }
    }

    /**
     * The tap is recorded even when the phone is empty and no dialog opens.
     */
    public void showPhoneDialog(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            CallPhoneDialog phoneDialog = new CallPhoneDialog(getContext(), phone);
            phoneDialog.show();
        }
        LogisticsTracker.trackPhoneClick(getContext(), LogisticsDetailFragment.class.toString());
    }

    @Override
    public void onClickSpanString(String tag, String text) {
        if ("order".equals(tag))
        {
            clipLogisticsNum(text);

        } else if ("phone".equals(tag)) {
            showPhoneDialog(text);
        } else {
            toast(tag.concat("无效"));
        }
    }


    private MultiTypeAdapter mAdapter;
    /**
     * Created in onCreate rather than inflated, and handed to MapHeaderBinder so the header row
     * can show it.
     */
    private MapView mMapView;
    private AMap aMap;
    private MapMarkerManager markerOverlay;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBean = getArguments().getParcelable("data");
        mMapView = new MapView(getContext());
        // The map SDK needs the host's lifecycle calls forwarded to a MapView; onDestroyView
        // forwards the matching onDestroy.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.setOnMarkerClickListener(this);
        aMap.setOnMapClickListener(latLng -> onMapClick(latLng));
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // With gestures and zoom controls off, the map is a fixed preview; taps reach onMapClick
        // instead.
        aMap.getUiSettings().setAllGesturesEnabled(false);
        markerOverlay = new MapMarkerManager(aMap);
        mAdapter = new MultiTypeAdapter();
        // The class linker picks the binder per entry: type 1 uses LatestLogicItemBinder, and any
        // other value uses LogicItemBinder. Types are set in onViewCreated before setItems, so
        // that order matters.
        mAdapter.register(LogisticsBean.LogicListBean.class).to(new LogicItemBinder(this),
                new LatestLogicItemBinder(this))
                .withClassLinker((i, logicListBean) -> logicListBean.getType()
                        == 1 ? LatestLogicItemBinder.class : LogicItemBinder.class);
        // A LogisticsBean in the item list is drawn as the map header.
        mAdapter.register(LogisticsBean.class, new MapHeaderBinder(mMapView));
    }

    private void onMapClick(LatLng latLng) {
        CommonUtils.openLogisticsMap(mBean);
        LogisticsTracker.trackMapClick(getContext());
    }

    private void initMap() {
        // Clears old markers, then adds the courier and address markers when they are known. The
        // warehouse is added only when there is no courier location; for example, status 2 with an
        // address and a warehouse but no courier shows those two. zoomToSpan then fits the camera
        // to the markers.
        markerOverlay.clearMarkers();
        if (mBean.getCourierLocation() != null) {
            LatLngBean courierLocation = mBean.getCourierLocation();
            markerOverlay.addCourierMarker(new LatLng(courierLocation.getLatitude(), courierLocation.getLongitude()));
        }
        if (mBean.getAddressLocation() != null) {
            LatLngBean addressLocation = mBean.getAddressLocation();
            markerOverlay.addAddressMarker(new LatLng(addressLocation.getLatitude(), addressLocation.getLongitude()));
        }
        if (mBean.getWarehouseLocation() != null) {
            if (mBean.getCourierLocation() == null) {
                LatLngBean warehouseLocation = mBean.getWarehouseLocation();
                markerOverlay.addWarehouseMarker(new LatLng(warehouseLocation.getLatitude(), warehouseLocation.getLongitude()));
            }
        }
        markerOverlay.zoomToSpan();
        LogisticsTracker.trackMapShow(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_order_logistics_detail_fragment, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the map along with the view.
        mMapView.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setLogistics(mBean);
        mBinding.setHandler(this);
        List<LogisticsBean.LogicListBean> logicList = mBean.getLogicList();
        if (!ListUtils.isEmpty(logicList)) {
            List<Object> items = new ArrayList<>();
            int count = logicList.size();
            for (int i = 0; i < count; i++) {
                LogisticsBean.LogicListBean logicListBean = logicList.get(i);
                // Each entry receives the package's waybill number as its orderSysNo.
                logicListBean.setOrderSysNo(mBean.getWaybillNo());
                items.add(logicListBean);
                if (i == 0) {
                    // With three entries the types become 1, unchanged and 3. With a single entry,
                    // setType(1) is overwritten by setType(3) below, so LogicItemBinder draws it.
                    logicListBean.setType(1);
                    logicListBean.setEstimatedArrivalTime(mBean.getEstimatedArrivalTime());
                    // the map header follows the latest entry when enough locations are known
                    if (mBean.getStatus() == 1 && mBean.getCourierLocation() != null && mBean.getAddressLocation() != null ||
                            mBean.getStatus() == 2 && mBean.getAddressLocation() != null && mBean.getWarehouseLocation() != null) {
                        // Since && binds tighter than ||, status 1 needs courier and address
                        // locations, and status 2 needs address and warehouse locations. initMap
                        // runs only here, so markers are drawn only when the header is added.
                        items.add(mBean);
                        initMap();
                    }
                }
                if (i == count - 1) {
                    logicListBean.setType(3);
                }


            }
            // The adapter is attached only when there are trace entries; otherwise the list stays
            // empty.
            mBinding.rvLogistics.setAdapter(mAdapter);
            mBinding.rvLogistics.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter.setItems(items);
            mAdapter.notifyDataSetChanged();
        }
        // The tip banner appears only in tip mode 2, and its close button hides it for this view.
        if (2 == AppConfig.getInstance().getTipMode()) {
            mBinding.layoutTip.setVisibility(View.VISIBLE);
            mBinding.ivCloseTip.setOnClickListener(v -> dismissTip(v));
        }
        // The avatar loads only when a URL is present; otherwise the layout's default stays.
        if (StringUtils2.isNotEmpty(mBean.getCourierAvatar())) {
            ImageLoader.loadImage(getContext(), mBean.getCourierAvatar(), mBinding.ivCourierAvatar);
        }
    }

    @SensorsDataInstrumented
    private void dismissTip(View v) {
        mBinding.layoutTip.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true marks marker taps as handled, so they trigger nothing further.
        return true;
    }
}
