/*
 * Shows a quality report as full-width images in a vertical list, with tabs that switch between
 * groups of report images. The report arrives in the fragment's arguments under one key, set by
 * newInstance and read back in onViewCreated. onViewCreated then registers an image binder on the
 * adapter, attaches the tab listener before adding any tabs, and builds one tab per group only
 * when there is more than one group. Of the request callbacks, only failure does anything: it
 * shows the error message.
 */
package com.android.pridador.fragment.quality;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ImageData;
import com.android.pridador.bean.QualityReportData;
import com.android.pridador.bean.ReportImagesData;
import com.android.pridador.glide.ImageLoader;
import com.android.pridador.request.ApiRequest.RequestCallback;
import com.android.benlai.view.BluiHandle;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.util.ListUtils;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class QualityReportFragment extends BaseFragment implements RequestCallback {

    /**
     * Bundle key shared by newInstance, which writes the report, and onViewCreated, which reads it
     * back.
     */
    public static final String JUMP_PARAM_QUALITY_REPORT_DATA = "quality_report_data";

    private MultiTypeAdapter mAdapter;
    private TabLayout mTabs;
    /**
     * Stays null until onViewCreated reads the arguments, and stays null if the argument is absent
     * or of another type.
     */
    QualityReportData qualityReportData;

    /**
     * Passing the report through arguments rather than a field lets the framework restore it when
     * it recreates the fragment.
     */
    public static QualityReportFragment newInstance(QualityReportData qualityReportData) {
        Bundle args = new Bundle();
        args.putSerializable(JUMP_PARAM_QUALITY_REPORT_DATA, qualityReportData);
        QualityReportFragment fragment = new QualityReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quality_report, container, false);
    }

    @Override
    public void onSuccess(Basebean res, String method) {

    }

    @Override
    public void onFailure(String error, String errMg, Basebean res) {
        // Only errMg is shown; error and res are not used.
        new BluiHandle(getContext()).show(errMg);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            Serializable serializable = getArguments().getSerializable(JUMP_PARAM_QUALITY_REPORT_DATA);
            // A missing value is null, which fails instanceof, so this test also covers an absent
            // argument.
            if (serializable instanceof QualityReportData) {
                qualityReportData = (QualityReportData) serializable;
            }
        }


        RecyclerView recyclerView = view.findViewById(R.id.rv_quality_report);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new MultiTypeAdapter();

        //item
        mAdapter.register(ImageData.class, new ItemViewBinder<ImageData, RecyclerView.ViewHolder>() {
            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
                ImageView iv = new ImageView(parent.getContext());
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
                iv.setLayoutParams(layoutParams);
                // The view's height follows the image's aspect ratio, so FIT_XY fills the full
                // width without visible distortion.
                iv.setAdjustViewBounds(true);
                return new RecyclerView.ViewHolder(iv) {
                };
            }

            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, ImageData imageData) {
                ImageLoader.load(holder.itemView.getContext(), imageData.getUrl(), ((ImageView) holder.itemView));
            }
        });
        recyclerView.setAdapter(mAdapter);

        //tabs
        mTabs = view.findViewById(R.id.tb_quality_report);
        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are created one per group in list order, so a tab's position indexes its
                // group: with 3 groups, tab 2 shows group 2's images.
                if (!ListUtils.isEmpty(qualityReportData.getReportImages())) {
                    int position = tab.getPosition();
                    mAdapter.setItems(qualityReportData.getReportImages().get(position).getImages());
                    mAdapter.notifyDataSetChanged();
                    // Resets the scroll so a newly chosen group starts at its first image instead
                    // of at the previous group's offset.
                    recyclerView.scrollToPosition(0);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The listener was attached first, so adding the first tab, which TabLayout selects
        // automatically, also loads group 0 through onTabSelected.
        if (qualityReportData != null && !ListUtils.isEmpty(qualityReportData.getReportImages())) {
            mTabs.removeAllTabs();
            if (qualityReportData.getReportImages().size() > 1) {
                mTabs.setVisibility(View.VISIBLE);
                for (int i = 0; i < qualityReportData.getReportImages().size(); i++) {
                    TabLayout.Tab tab = mTabs.newTab();
                    tab.setText(qualityReportData.getReportImages().get(i).getTitle());
                    mTabs.addTab(tab);
                }
            } else {
                mTabs.setVisibility(View.GONE);
            }
            // Loads the first group directly, covering the single-group case; with several tabs
            // this repeats what the first tab's selection already set.
            mAdapter.setItems(qualityReportData.getReportImages().get(0).getImages());
            mAdapter.notifyDataSetChanged();
        }
    }
}
