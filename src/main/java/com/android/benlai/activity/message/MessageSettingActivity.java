/*
 * Shows whether the system lets this app post notifications and lists the user's message settings
 * as switch rows. initData wires the clicks, registers SettingItemBinder for SettingList rows with
 * this activity as its listener, attaches the presenter and asks it for the settings.
 * onSettingLoaded fills the rows and the tip. A switched row reaches onSettingSwitch, which hands
 * the row's type, enabled value and position to the presenter; onItemChanged copies an enabled
 * value into the row at a position and redraws only that row. onResume reads the permission state
 * again on every return to the screen.
 */
package com.android.benlai.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.pridador.android.message.NewMessageSettingView;
import com.pridador.android.message.SettingItemListener;
import com.pridador.android.message.binder.SettingItemBinder;
import com.pridador.android.message.model.bean.MessageSettingBean;
import com.pridador.android.message.model.bean.SettingList;
import com.pridador.android.message.presenter.NewMessageSettingPresenter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 通知设置: the system's notification permission (tapping its row opens the system settings) and
 * the user's message settings, read and saved through the message centre's settings presenter.
 */
public class MessageSettingActivity extends BasicActivity implements NewMessageSettingView, SettingItemListener {
    @BindView(R.id.tv_notice_state)
    TextView tvNoticeState;
    @BindView(R.id.rl_notice_switch)
    RelativeLayout rlNoticeSwitch;
    @BindView(R.id.tv_notice_tips)
    TextView tvNoticeTips;
    @BindView(R.id.recycler_notice_view)
    RecyclerView recyclerNoticeView;

    /**
     * The presenter is attached in initData and detached in onDestroy, so view calls are bound to
     * this activity only between those two points.
     */
    private final NewMessageSettingPresenter presenter = new NewMessageSettingPresenter();
    /**
     * The adapter is built on this very list, so clearing it or adding to it changes what the
     * adapter draws; each change must be followed by a notify call.
     */
    private final List<Object> items = new ArrayList<>();
    private final MultiTypeAdapter adapter = new MultiTypeAdapter(items);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
    }

    @Override
    protected void initData() {
        navigationBar.showLeftIcon();
        navigationBar.setTitle(getString(R.string.bl_message_setting_title));
        navigationBar.setLeftClickListener(this);
        // Clicks on the permission row and on the navigation bar's left icon both reach onClick
        // through this activity.
        rlNoticeSwitch.setOnClickListener(this);
        // Only SettingList items get a binder, so items must hold nothing but SettingList rows;
        // the binder gets this activity as its SettingItemListener.
        adapter.register(SettingList.class, new SettingItemBinder(this));
        recyclerNoticeView.setLayoutManager(new LinearLayoutManager(this));
        recyclerNoticeView.setAdapter(adapter);
        // The view is attached before the request goes out, so the presenter has this activity as
        // its view when it answers.
        presenter.attachView(this);
        presenter.requestSettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done in onResume rather than initData so that coming back from the system settings,
        // opened by the permission row, shows the state the user just chose.
        tvNoticeState.setText(NetworkUtils.getNotificationState(this)
                ? R.string.bl_message_setting_right_opened : R.string.bl_message_setting_right_no_open);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter gives up this activity while it is
        // still alive.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_notice_switch) {
            // The system page is opened; the new state is shown by onResume when the user returns.
            CommonUtils.openPermissionSettings();
        } else if (v.getId() == R.id.ivNavigationBarLeft) {
            finish();
        }
    }

    @Override
    public void onSettingLoaded(@NonNull MessageSettingBean bean) {
        // A null or empty list leaves the rows already shown in place, and an empty tip keeps the
        // text the tip view already has.
        if (bean.getList() != null && !bean.getList().isEmpty()) {
            items.clear();
            items.addAll(bean.getList());
            adapter.notifyDataSetChanged();
        }
        if (!TextUtils.isEmpty(bean.getTips())) {
            tvNoticeTips.setText(bean.getTips());
        }
    }

    @Override
    public void onSettingSwitch(@NonNull SettingList tag, int i) {
        // i is the row's position, passed on with the row's type and its enabled value.
        presenter.updateSetting(tag.getType(), tag.getEnabled(), i);
    }

    /**
     * position must be a valid index into items, and the cast holds only because every item is a
     * SettingList; the enabled value is written onto the held row and then that single row is
     * redrawn.
     */
    @Override
    public void onItemChanged(@NonNull SettingList settingList, int position) {
        ((SettingList) items.get(position)).setEnabled(settingList.getEnabled());
        adapter.notifyItemChanged(position);
    }
}
