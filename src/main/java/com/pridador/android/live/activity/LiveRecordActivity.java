/*
 * Plays the recorded parts of a room's live one after another. On create, two independent requests
 * run: room info fills the header and audience count, and the records are numbered by position and
 * playback starts at 0. The controller's listener drives progress: a finished part goes to
 * Presenter.nextTip, which plays the next part or shows the end tip, and replay-all restarts at 0.
 * currentPosition is the shared state between play(), nextTip and the part list. The player is
 * released on destroy.
 */
package com.pridador.android.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.pridador.android.live.R;
import com.android.benlai.videoplayer.listener.OnRecordPlayListener;
import com.pridador.android.live.bean.BGetRecordResult;
import com.pridador.android.live.bean.BLiveProduct;
import com.pridador.android.live.bean.BLiveRecord;
import com.pridador.android.live.bean.BRoomInfo;
import com.pridador.android.live.controller.LiveRecordVideoController;
import com.pridador.android.live.databinding.BlLiveActivityRecordBinding;
import com.pridador.android.live.request.LiveRequest;
import com.pridador.android.live.view.ProductBottomFragment;

import java.util.ArrayList;
import java.util.List;

import recycler.adapter.BaseBindingAdapter;
import recycler.adapter.SingleTypeAdapter;

/**
 * The replay of a room's live (/live/record, extra "roomId" as text): the room and anchor, the parts
 * that were recorded played one after another under the replay controller (a part can be chosen from
 * the list; after the last one the controller offers to play all again), and the products of the live.
 */
@Route(path = "/live/record")
public class LiveRecordActivity extends BaseActivity {

    BlLiveActivityRecordBinding binding;
    int roomId;
    /**
     * Cleared and refilled in place rather than replaced, so this same list object is what the
     * part popup's adapter is given.
     */
    final List<BLiveRecord> records = new ArrayList<>();
    /**
     * The index in records of the part now playing. It is set only by play().
     */
    int currentPosition;
    private final Presenter presenter = new Presenter();
    /**
     * Kept so that choosing a part can dismiss the popup that was last shown.
     */
    private PopupWindow switchPopup;
    private LiveRecordVideoController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomId = LiveAudienceActivity.readRoomId(getIntent());
        binding = bindContentView(R.layout.bl_live_activity_record);
        binding.setPresenter(presenter);
        // The listener is attached before the controller is given to the player view.
        controller = new LiveRecordVideoController(this);
        controller.setListener(new OnRecordPlayListener() {
            @Override
            public void onNextPlay() {
                presenter.nextTip();
            }

            @Override
            public void onReplayAll() {
                play(0);
            }
        });
        binding.videoLiveRecord.setVideoController(controller);
        LiveRequest.getInstance().getRoomInfo(roomId, new PeriodicCodeCallback() {
            @Override
            public void onSuccess(NewBaseBean bean, String data) {
                BRoomInfo roomInfo = JsonUtils.fromJson(bean.getValue(), BRoomInfo.class);
                // The room info is set even when it is null. Sharing then does nothing until a
                // later success sets it.
                binding.setRoomInfo(roomInfo);
                if (roomInfo != null) {
                    binding.tvAudienceCountNumber.setText(roomInfo.getAudienceCount());
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, NewBaseBean bean) {
                toast(errorMsg);
            }
        });
        LiveRequest.getInstance().getRecords(roomId, new PeriodicCodeCallback() {
            @Override
            public void onSuccess(NewBaseBean bean, String data) {
                BGetRecordResult result = JsonUtils.fromJson(bean.getValue(), BGetRecordResult.class);
                // Clearing first means a repeated response replaces the parts instead of adding
                // duplicates.
                records.clear();
                if (result != null && result.getRecords() != null) {
                    records.addAll(result.getRecords());
                }
                // Each record stores its own index so a tap in the part list can play it; the
                // third record gets 2.
                for (int i = 0; i < records.size(); i++) {
                    records.get(i).setPosition(i);
                }
                // With no parts, only a notice is shown and nothing plays.
                if (records.isEmpty()) {
                    toast(R.string.bl_live_record_empty);
                } else {
                    play(0);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, NewBaseBean bean) {
                toast(errorMsg);
            }
        });
    }

    /**
     * The position must be within 0 to records.size() - 1, because records.get reads it directly.
     */
    void play(int position) {
        currentPosition = position;
        // The controller is told the part count and the current index on every play, not only the
        // first.
        controller.setRecordSize(records.size());
        controller.setPostion(position);
        // Both tips are hidden so that playing after the end tip, for example through replay-all,
        // starts without them.
        binding.clVideoRecordTip.setVisibility(View.GONE);
        binding.clVideoRecordTip2.setVisibility(View.GONE);
        binding.videoLiveRecord.setUrl(records.get(position).getVideoUrl());
        binding.videoLiveRecord.start();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the activity's own teardown runs.
        binding.videoLiveRecord.release();
        super.onDestroy();
    }

    /** What the screen and its part list call. */
    public class Presenter implements BaseBindingAdapter.Presenter {

        public int getCurrentPosition() {
            return currentPosition;
        }

        public void onSwitchItem(BLiveRecord record) {
            // The popup that was shown is closed before the chosen part starts.
            if (switchPopup != null) {
                switchPopup.dismiss();
            }
            play(record.getPosition());
        }

        /** The end of a part: the next one plays, after the last the end tip shows. */
        public void nextTip() {
            // With 3 parts, the end of part 1 plays part 2. At the end of part 2, 2 + 1 = 3 is not
            // less than 3, so the end tip shows instead.
            if (currentPosition + 1 < records.size()) {
                play(currentPosition + 1);
            } else {
                binding.clVideoRecordTip2.setVisibility(View.VISIBLE);
            }
        }

        public void closeTip() {
            binding.clVideoRecordTip.setVisibility(View.GONE);
            binding.clVideoRecordTip2.setVisibility(View.GONE);
        }

        public void showSwitchPopup() {
            // The list is built fresh on each opening, from the records as they are at that
            // moment.
            RecyclerView list = new RecyclerView(LiveRecordActivity.this);
            list.setLayoutManager(new LinearLayoutManager(LiveRecordActivity.this));
            SingleTypeAdapter<BLiveRecord> adapter = new SingleTypeAdapter<>(LiveRecordActivity.this, R.layout.bl_live_item_video_select);
            adapter.setList(records);
            // Rows get this presenter, so tapping a part calls onSwitchItem.
            adapter.setPresenter(this);
            list.setAdapter(adapter);
            // The width is half the root view's current width. The height of -2 is the
            // wrap-content value, and true makes the popup focusable.
            switchPopup = new PopupWindow(list, binding.getRoot().getWidth() / 2, -2, true);
            switchPopup.showAsDropDown(binding.clLiveRecordAnchor);
        }

        public void showProductFragment() {
            // In this audience view, only buying triggers an action: it opens the product's detail
            // page.
            new ProductBottomFragment(roomId, ProductBottomFragment.TYPE_AUDIENCE, new ProductBottomFragment.productCallBack() {
                @Override
                public void pushProduct(String basicSysNo, String activityNo) {
                }

                @Override
                public void pushSpecial(String specialSysNo) {
                }

                @Override
                public void goToBuy(BLiveProduct liveProduct) {
                    CommonUtils.openProductDetailPage(liveProduct.getBasicSysNo());
                }
            }).show(getSupportFragmentManager(), "recordProducts");
        }

        public void clickShare() {
            // Room info stays null until its request succeeds, so sharing before then does
            // nothing.
            BRoomInfo roomInfo = binding.getRoomInfo();
            if (roomInfo == null) {
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, roomInfo.getTitle());
            startActivity(Intent.createChooser(send, roomInfo.getTitle()));
        }

        public void clickClose() {
            finish();
        }
    }
}
