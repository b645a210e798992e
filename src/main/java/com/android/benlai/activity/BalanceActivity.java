/*
 * Shows the balance screen: a horizontal row of balance card lots loaded from the center API sits
 * above a records fragment. onCreate adds TransactionsFragment only on a fresh start, and initComp
 * wires the list to the shared lots list through the adapter. initData fills lots and marks the
 * lot whose number matches the "lotSysNo" extra. A tap on a lot then moves the single selection to
 * it.
 */
package com.android.benlai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.BalanceCardAdapter;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.fragment.center.TransactionsFragment;
import com.android.benlai.request.CenterApiRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.pridador.bean.BalanceCardBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The balance (/asset/balance, the account tab's 余额 asset): the balance and its records (TransactionsFragment)
 * under the balance card lots to top up (Center/BalanceCards). Opened with "lotSysNo" (the tab's 立即充值,
 * CommonUtils.selectBalanceCardLot) that lot is the chosen one; a tap chooses another.
 */
@Route(path = "/asset/balance")
public class BalanceActivity extends BasicActivity implements BalanceCardAdapter.OnItemClickListener {

    /**
     * Shared by the adapter and both callbacks; it is cleared and refilled in place so the adapter
     * keeps the same list instance.
     */
    private final List<BalanceCardBean.BalanceCardLotListBean> lots = new ArrayList<>();
    private BalanceCardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        // Only when not restoring: after recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second records fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_balance_records, TransactionsFragment.newInstance(false)).commit();
        }
    }

    @Override
    protected void initComp() {
        navigationBar.setTitleRes(R.string.wallet_balance);
        navigationBar.showLeftButton();
        navigationBar.show();
        RecyclerView list = findViewById(R.id.rv_balance_lots);
        list.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The request callback in initData and onItemClick both call notifyDataSetChanged on this
        // field, so it has to be set before any data arrives or any tap happens.
        list.setAdapter(adapter = new BalanceCardAdapter(this, lots, this));
    }

    @Override
    protected void initData() {
        // Read once, outside the callback, and captured by it; a null or empty value leaves each
        // lot's select flag as parsed.
        String lotSysNo = getIntent().getStringExtra("lotSysNo");
        new CenterApiRequest().requestBalanceCards(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                BalanceCardBean card = JsonUtils.fromJson(data, BalanceCardBean.class);
                lots.clear();
                // A null parse result or a missing lot list leaves lots empty, so the row shows
                // nothing.
                if (card != null && card.getBalanceCardLotList() != null) {
                    lots.addAll(card.getBalanceCardLotList());
                }
                for (BalanceCardBean.BalanceCardLotListBean lot : lots) {
                    if (!TextUtils.isEmpty(lotSysNo)) {
                        // Lot numbers are compared as strings: with lotSysNo "12", the lot
                        // numbered 12 is selected and every other lot is deselected.
                        lot.setSelect(lotSysNo.equals(String.valueOf(lot.getLotSysNo())));
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                bluiHandle.showToast(errorMsg);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Sets the flag on every lot so only the tapped one stays selected; for example, position
        // 1 of three lots gives false, true, false.
        for (int i = 0; i < lots.size(); i++) {
            lots.get(i).setSelect(i == position);
        }
        adapter.notifyDataSetChanged();
    }
}
