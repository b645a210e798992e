/*
 * Shows a product's quality reports in a bottom sheet, each report being a vertical list of images
 * loaded from URL strings. newInstance stores three ids as arguments; onViewCreated sets up the
 * close button, the title, the image list and the tab listener, then sends the report request with
 * this fragment as its callback. onSuccess parses the response into the reports field, builds one
 * tab per report when there are several, and shows the first report. Selecting a tab later swaps
 * the list to that report. The adapter, tabLayout and reports fields carry this state between the
 * callbacks.
 */
package com.android.benlai.fragment.prddetail;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.tool.NumberUtil;
import com.android.benlai.view.ConfirmDialog;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.util.ListUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class QualityReportFragment extends BottomSheetDialogFragment implements RequestCallback {
    /**
     * Assigned in onViewCreated before the request is sent, so it exists by the time onSuccess
     * fills it.
     */
    private MultiTypeAdapter adapter;
    private TabLayout tabLayout;
    /**
     * One inner list of image URLs per report, stays null until a response parses; tab position i
     * maps to reports.get(i) because tabs are built from this list.
     */
    private List<List<String>> reports;

    /**
     * Callers should create the fragment here, since onViewCreated reads these three keys back
     * from the arguments to build the request.
     */
    public static QualityReportFragment newInstance(String productSysNo, String channelSysNo, String saleChannelSysNo) {
        Bundle args = new Bundle();
        args.putString("productSysNo", productSysNo);
        args.putString("channelSysNo", channelSysNo);
        args.putString("saleChannelSysNo", saleChannelSysNo);
        QualityReportFragment fragment = new QualityReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quality_report, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView ivNavigationBarLeft = view.findViewById(R.id.ivNavigationBarLeft);
        ivNavigationBarLeft.setImageResource(R.drawable.site_choose_close);
        ivNavigationBarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        TextView tvNavigationBarTitle = view.findViewById(R.id.tvNavigationBarTitle);
        tvNavigationBarTitle.setText(R.string.bl_quality_report);
        final RecyclerView recyclerView = view.findViewById(R.id.rv_quality_report);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MultiTypeAdapter();
        // Every item is a String URL, so this single binder handles the whole list.
        adapter.register(String.class, new ItemViewBinder<String, RecyclerView.ViewHolder>() {
            ImageLoader imageLoader;

            @NonNull
            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
                ImageView imageView = new ImageView(parent.getContext());
                // With a width-filling, wrap-content view, adjustViewBounds makes the height
                // follow the image's aspect ratio, so FIT_XY does not visibly distort it.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                ));
                imageView.setAdjustViewBounds(true);
                // Disables placeholders; onBindViewHolder uses this loader, relying on a holder
                // having been created first.
                imageLoader = new ImageLoader(parent.getContext()).setShowPlaceholder(false);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull String item) {
                imageLoader.load(item, (ImageView) holder.itemView);
            }
        });
        recyclerView.setAdapter(adapter);
        tabLayout = view.findViewById(R.id.tb_quality_report);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Guards against tab events arriving before any report has parsed, when reports is
                // still null.
                if (!ListUtils.isEmpty(reports)) {
                    int index = tab.getPosition();
                    adapter.setItems(reports.get(index));
                    adapter.notifyDataSetChanged();
                    // Each report starts at its first image rather than keeping the previous
                    // report's scroll offset.
                    recyclerView.scrollToPosition(0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        Bundle args = getArguments();
        // The class name is passed as a request tag, and this fragment receives the result through
        // onSuccess or onFailure.
        new QualityReportRequest().request(args.getString("productSysNo"), args.getString("channelSysNo"), args.getString("saleChannelSysNo"), getClass().getName(), this);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            // Stretches the sheet container to full height by editing its layout params in place.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View view = getView();
        // Once laid out, set the peek height to the content height so the sheet opens fully
        view.post(new Runnable() {
            @Override
            public void run() {
                // The fragment view's parent is the bottom sheet container, whose
                // CoordinatorLayout params hold the BottomSheetBehavior.
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                behavior.setPeekHeight(view.getMeasuredHeight());
            }
        });
    }

    @Override
    public void onSuccess(Basebean bean, String data) {
        try {
            // A malformed response throws into the catch below and is only logged, leaving the
            // sheet as it was; an empty or null list also changes nothing.
            reports = JSON.parseObject(data, new TypeReference<List<List<String>>>() {
            }.getType());
            if (!ListUtils.isEmpty(reports)) {
                // Clears tabs from any earlier response so they are not duplicated.
                tabLayout.removeAllTabs();
                // Example: a response holding two image lists yields two tabs labelled from the
                // 1-based indices 1 and 2; a single list hides the tab bar entirely.
                if (reports.size() > 1) {
                    tabLayout.setVisibility(View.VISIBLE);
                    for (int i = 0; i < reports.size(); i++) {
                        TabLayout.Tab tab = tabLayout.newTab();
                        tab.setText(String.format("报告%s", NumberUtil.format(i + 1)));
                        // Adding the first tab to an empty TabLayout selects it and runs the
                        // listener, which already sees the new reports and loads report 0.
                        tabLayout.addTab(tab);
                    }
                } else {
                    tabLayout.setVisibility(View.GONE);
                }
                // Shows the first report directly, which also covers the single-report case where
                // no tabs exist.
                adapter.setItems(reports.get(0));
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(String resultCode, String msg, Basebean bean) {
        // Only shows the returned message; the sheet stays open with an empty list.
        new ConfirmDialog(getContext()).show(msg);
    }
}
