/*
 * Shows the spending records of the gift card whose "sysNo" extra arrives in the launching intent,
 * loaded in a single request with no paging or refresh. onCreate sets up the navigation bar and a
 * vertical RecyclerView, then calls initData. initData parses a successful JSON result into
 * GiftCardRecord items and passes a non-empty list to showRecords, which builds a new
 * MultiTypeAdapter for it. An empty result leaves the list blank, and a failure only shows the
 * server message as a toast.
 */
package com.android.benlai.activity.giftcardrecord;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.GiftCardRecord;
import com.android.benlai.request.GiftCardRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.util.ListUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/gift/card/records")
public class GiftCardRecordActivity extends BaseActivity
{

    // 数据适配器
    private MultiTypeAdapter adapter;

    //查询记录
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gift_card_record);
        navigationBar.show();

        // 设置标题内容
        navigationBar.setTitleRes(R.string.expenditure_record);
        navigationBar.setLeftClickListener(this::onBackClick);

        // 初始化消费记录
        recyclerView = findViewById(R.id.rc_gift_card_records);
        // The layout manager is attached here, before any adapter exists, so the list can lay out
        // rows as soon as showRecords sets one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        initData();
    }

    private void initData()
    {
        GiftCardRequest request = new GiftCardRequest();
        // The "sysNo" extra is passed through unchanged to identify which card's records to fetch.
        request.requestGiftCardRecords(getIntent().getStringExtra("sysNo"), true, new RequestCallback() {
            @Override
            public void onSuccess(Basebean response, String result) {
                List<GiftCardRecord> records = JsonUtils.parseList(result, GiftCardRecord.class);
                if (ListUtils.isEmpty(records)) {
                    //无记录
                } else {
                    // Only a non-empty list reaches showRecords, so the binder there never
                    // receives a record count of 0.
                    showRecords(records); // 将消费记录显示在界面上
                }
            }

            @Override
            public void onFailure(String key, String msg, Basebean response) {
                // 查询失败
                toast(msg);

            }
        });
    }

    /**
     * 展示消费记录
     * @param records 消费记录列表
     */
    public void showRecords(List<GiftCardRecord> records) {
        // 初始化适配器
        adapter = new MultiTypeAdapter();
        // 注册消费记录项的绑定器以显示消费信息
        adapter.register(GiftCardRecord.class, new GiftCardRecordBinder(records.size()));
        // 设置适配数据
        adapter.setItems(records);
        // 设置 RecyclerView 的适配器
        recyclerView.setAdapter(adapter);
        // 通知适配器数据已更新
        adapter.notifyDataSetChanged();
    }

    /**
     * 监听返回事件
     * @param v 返回按钮视图
     */
    @SensorsDataInstrumented
    private void onBackClick(View v) {
        // The activity is finished first; the click is still reported to the Sensors tracker with
        // the same view afterwards.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
