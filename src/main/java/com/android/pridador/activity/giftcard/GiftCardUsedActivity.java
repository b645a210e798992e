/*
 * Lists used gift cards with no header and no binding. initComp builds the list, divider and empty
 * view, initData creates the presenter and loads with argument 0, and the presenter calls back
 * showGiftCards or showEmptyView. Tapping a card's history control opens that card's history.
 */
package com.android.pridador.activity.giftcard;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.basic.BasicActivity;
import com.android.pridador.bean.UserGiftCard;
import com.android.pridador.view.BLEmptyView;
import com.android.pridador.view.ItemDividerDecoration;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.view.ItemClickListener;
import com.pridador.android.ui.util.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this page for the "/gift/card/used" path.
 */
@Route(path = "/gift/card/used")
public class GiftCardUsedActivity extends BasicActivity implements GiftCardView, ItemClickListener {
    private RecyclerView recyclerView;
    private GiftCardPresenter presenter;
    /**
     * Shared with the adapter by reference and refilled in place in showGiftCards.
     */
    private List<UserGiftCard> items = new ArrayList<UserGiftCard>();
    private MultiTypeAdapter adapter;
    private BLEmptyView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_card_used);
    }

    @Override
    protected void initComp() {
        super.initComp();
        navigationBar.initStyle();
        navigationBar.setTitle(R.string.used_giftcard);
        recyclerView = (RecyclerView) findViewById(R.id.rc_gift_card_used);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        emptyView = (BLEmptyView) findViewById(R.id.view_empty);
        ItemDividerDecoration itemDecoration = new ItemDividerDecoration(1);
        itemDecoration.setDividerHeight(DensityUtil.dip2px(this, 10f));
        // White dividers here, unlike the basic-colour dividers on the main gift card page.
        itemDecoration.setDividerColor(getResources().getColor(com.pridador.android.ui.R.color.bl_color_white));
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new MultiTypeAdapter(items);
        // The same binder as the main page, built with true instead of false, with this activity
        // as the click listener.
        adapter.register(UserGiftCard.class, new GiftCardBinder(this, true));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new GiftCardPresenter(this);
        // Presenter callbacks use adapter and emptyView, so initComp must already have run when
        // this request is made.
        presenter.loadGiftCards(0);
    }

    @Override
    protected void initListener() {
        super.initListener();
        navigationBar.setLeftClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.pridador.image.R.id.ivNavigationBarLeft:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBindSuccess() {

    }

    @Override
    public void showGiftCards(GiftCardResult result) {
        // Only giftCards decides emptiness here; frozen cards in the result are never shown on
        // this page.
        if (result.getGiftCards().isEmpty()) {
            showEmptyView();
            return;
        }
        items.clear();
        items.addAll(result.getGiftCards());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemViewClicked(int position, View itemView) {
        switch (itemView.getId()) {
            case R.id.iv_gift_card_history:
            case R.id.tv_gift_card_history:
                // With no header row, the clicked position indexes items directly.
                CommonUtils.openGiftCardHistory(items.get(position).getSysNo());
                break;
        }
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // Shows this page's BLEmptyView in addition to the base class's empty handling.
        emptyView.setVisibility(View.VISIBLE);
    }
}
