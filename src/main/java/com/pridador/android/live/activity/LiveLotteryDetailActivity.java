/*
 * Loads the winner detail of one lottery in a room and renders it. The screen shows a title, an
 * address prompt and a list of groups, each group with its own nested label adapter. One Presenter
 * serves both the screen and every label row. setAddress opens the address bottom sheet and calls
 * load() again when that finishes, while copy puts a label's value on the clipboard. Each load()
 * rebuilds the list from scratch, so reloading replaces what was shown.
 */
package com.pridador.android.live.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BLotteryAddress;
import com.pridador.android.live.bean.BLotteryLabel;
import com.pridador.android.live.bean.BLotteryWinnerDetail;
import com.pridador.android.live.bean.BLotteryWinnerInfoDetails;
import com.pridador.android.live.databinding.BlLiveActivityLotteryDetailBinding;
import com.pridador.android.live.request.LiveRequest;
import com.pridador.android.live.view.LotteryAddressBottomFragment;

import recycler.adapter.BaseBindingAdapter;
import recycler.adapter.SingleTypeAdapter;

/**
 * A won lottery prize (/live/lottery/address, extras "roomId" and the lottery's "sysNo"): the
 * prize's details from the server, each group of labels with a copy action, and for a prize that is
 * sent (award type 1) the form for the winner's address.
 */
@Route(path = "/live/lottery/address")
public class LiveLotteryDetailActivity extends BaseActivity {

    BlLiveActivityLotteryDetailBinding binding;
    int roomId;
    String lotteryId;
    /**
     * This single instance goes to the screen binding and to every label adapter, so all label
     * copy actions arrive here.
     */
    private final Presenter presenter = new Presenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomId = LiveAudienceActivity.readRoomId(getIntent());
        // getStringExtra returns null when "sysNo" is absent, and that null is passed on to the
        // request.
        lotteryId = getIntent().getStringExtra("sysNo");
        binding = bindContentView(R.layout.bl_live_activity_lottery_detail);
        binding.setPresenter(presenter);
        binding.rvLotteryDetail.setLayoutManager(new LinearLayoutManager(this));
        load();
    }

    /**
     * This runs on create and again after the address sheet finishes. Each success builds new
     * adapters, so nothing from the previous load is kept.
     */
    void load() {
        LiveRequest.getInstance().getPodium(roomId, lotteryId, new PeriodicCodeCallback() {
            @Override
            public void onSuccess(NewBaseBean bean, String data) {
                BLotteryWinnerDetail detail = JsonUtils.fromJson(bean.getValue(), BLotteryWinnerDetail.class);
                // A value that does not parse is ignored, leaving the earlier content on screen.
                if (detail != null) {
                    show(detail);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, NewBaseBean bean) {
                // A failure only shows the server's message, and the screen keeps its current
                // content.
                toast(errorMsg);
            }
        });
    }

    private void show(BLotteryWinnerDetail detail) {
        binding.tvLotteryDetailTitle.setText(detail.getTitle());
        // A prize that is sent asks for the address until the winner has given one (status 1).
        binding.tvLotteryDetailBottom.setVisibility(detail.getAwardType() == 1 && detail.getStatus() != 1 ? View.VISIBLE : View.GONE);
        // The adapter is created fresh every time, so when details is null the list is replaced by
        // an empty one.
        SingleTypeAdapter<BLotteryWinnerInfoDetails> adapter = new SingleTypeAdapter<>(this, R.layout.bl_live_item_lottery_detail);
        if (detail.getDetails() != null) {
            for (BLotteryWinnerInfoDetails group : detail.getDetails()) {
                // Each group gets its own label adapter. The adapter is stored on the group before
                // the outer list is set, so it is in place when the group's row binds.
                SingleTypeAdapter<BLotteryLabel> labels = new SingleTypeAdapter<>(this, R.layout.bl_live_item_lottery_label_title);
                labels.setList(group.getLabels());
                // Label rows share the screen's presenter, so their copy action reaches copy()
                // below.
                labels.setPresenter(presenter);
                group.setAdapter(labels);
            }
            adapter.setList(detail.getDetails());
        }
        binding.rvLotteryDetail.setAdapter(adapter);
    }

    /** What the screen and its label rows call. */
    public class Presenter implements BaseBindingAdapter.Presenter {

        public void setAddress() {
            // The sheet starts from an empty address. Its completion calls load(), so the screen
            // shows the server's new state, for example hiding the prompt once status becomes 1.
            new LotteryAddressBottomFragment(roomId, lotteryId, new BLotteryAddress(),
                    () -> load()).show(getSupportFragmentManager(), "lotteryAddress");
        }

        public void copy(BLotteryLabel label) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The label's name becomes the clip label and its value is the copied text.
            clipboard.setPrimaryClip(ClipData.newPlainText(label.getName(), label.getValue()));
            toast(R.string.bl_live_copied);
        }
    }
}
