/*
 * Runs the anchor side of a live room as a chain of room-listener callbacks. getUserSig leads to
 * onIMLoginSuccess, which asks for the room, and onGetRoomInfo then enters the room without
 * pushing and loads the group. The anchor previews, picks quality and beauty, and starts pushing;
 * onRoomStarted marks the room as started, which gates product pushing. Ending asks the server
 * first and exits the room only on success. onDestroy exits the room, logs out and releases the
 * shared room instance.
 */
package com.pridador.android.live.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.pridador.android.live.LiveGroupDataMgr;
import com.pridador.android.live.MLVBLiveRoom;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BGroupLotteryInfo;
import com.pridador.android.live.bean.BLiveProduct;
import com.pridador.android.live.bean.BPlayConfig;
import com.pridador.android.live.bean.BRoomInfo;
import com.pridador.android.live.bean.BUserSigResult;
import com.pridador.android.live.bean.CustomMessage;
import com.pridador.android.live.databinding.BlLiveActivityAnchorBinding;
import com.pridador.android.live.dialog.LiveLotteryAnchorDialog;
import com.pridador.android.live.dialog.LotteryAnchorDialogViewModel;
import com.pridador.android.live.listener.BLLiveRoomListener;
import com.pridador.android.live.request.LiveRequest;
import com.pridador.android.live.utils.LiveTool;
import com.pridador.android.live.view.LotteryBottomFragment;
import com.pridador.android.live.view.ProductBottomFragment;

import recycler.adapter.BaseBindingAdapter;

/**
 * The anchor's room (extra "roomId"): camera preview, quality and beauty settings, start and end of
 * the live through the pusher, products pushed to the audience, lotteries, and the room's messages.
 */
public class BLLiveAnchorActivity extends BaseActivity implements BLLiveRoomListener {

    BlLiveActivityAnchorBinding binding;
    /**
     * The shared room from sharedInstance. This activity is its listener from onCreate until
     * onDestroy clears it.
     */
    MLVBLiveRoom liveRoom;
    /**
     * Holds 0 when the intent has no usable roomId extra (see LiveAudienceActivity.readRoomId).
     */
    int roomId;
    /**
     * True from onRoomStarted until endPlay succeeds. The product list allows pushing only while
     * it is true.
     */
    boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomId = LiveAudienceActivity.readRoomId(getIntent());
        binding = bindContentView(R.layout.bl_live_activity_anchor);
        binding.setPresenter(new Presenter());
        liveRoom = MLVBLiveRoom.sharedInstance(this);
        liveRoom.setListener(this);
        // Starts the chain; the answer arrives in onIMLoginSuccess or onIMLoginFailed.
        liveRoom.getUserSig(roomId);
    }

    @Override
    protected void onDestroy() {
        // Teardown order: exit the room, log out, detach this listener, then release the shared
        // instance.
        liveRoom.exitRoom(new RoomDestroyExitRoomCallback());
        liveRoom.logout();
        liveRoom.setListener(null);
        MLVBLiveRoom.destroySharedInstance();
        super.onDestroy();
    }

    /**
     * Maps the checked quality button to the level passed to BPlayConfig. High gives 2 and super
     * gives 3; any other choice, including none checked (-1), gives 1.
     */
    private int quality() {
        int checked = binding.rgLiveAnchorQuality.getCheckedRadioButtonId();
        if (checked == binding.rbLiveAnchorQualityHigh.getId()) {
            return 2;
        }
        if (checked == binding.rbLiveAnchorQualitySuper.getId()) {
            return 3;
        }
        return 1;
    }

    @Override
    public void onIMLoginSuccess(BUserSigResult result) {
        binding.setUserInfo(result);
        // The room is asked for only once chat login has succeeded.
        liveRoom.getRoomIfo(roomId);
    }

    @Override
    public void onIMLoginFailed(int code, String msg, Bundle extraInfo) {
        toast(msg);
    }

    @Override
    public void onGetRoomInfo(BRoomInfo roomInfo) {
        binding.setRoomInfo(roomInfo);
        // The anchor passes true here, where the audience passes false. No stream goes out until
        // startPush.
        liveRoom.enterRoomNoStart(true);
        liveRoom.getGroupInfo(roomInfo.getGroupId());
    }

    @Override
    public void onRoomStarted(BRoomInfo roomInfo) {
        started = true;
        // Once live, the start button and settings panel are hidden. Only showSetting brings the
        // panel back, and nothing in this class shows the start button again.
        binding.tvLiveAnchorStart.setVisibility(View.GONE);
        binding.clLiveAnchorSetting.setVisibility(View.GONE);
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        toast(errorMsg);
    }

    @Override
    public void onMessageAudienceEnter(CustomMessage msg) {
        // Type 3 is the entry-message style, while chat text uses 2, as in the audience room.
        binding.messageLiveAnchorView.addMessage(msg, 3);
    }

    @Override
    public void onMessageRoomText(CustomMessage msg) {
        // A null nick or text becomes empty before both are styled into one line.
        msg.setShowMessage(LiveTool.Companion.getSpannableMessage(msg.getNick() == null ? "" : msg.getNick(),
                msg.getMessage() == null ? "" : msg.getMessage()));
        binding.messageLiveAnchorView.addMessage(msg, 2);
    }

    @Override
    public void onMessageApiBroad(int likeCount, int audienceCount, int onlineCount, long startTime, int features) {
        // Counts pass through LiveTool as text for formatting, and the online count is shown as it
        // is. The start time and features are not used here.
        binding.tvLiveAnchorAudienceCount.setText(LiveTool.Companion.getAudienceStr(String.valueOf(audienceCount)));
        binding.tvLiveAnchorLikeCount.setText(LiveTool.Companion.getLikeCount(String.valueOf(likeCount)));
        binding.tvLiveAnchorOnlineCount.setText(String.valueOf(onlineCount));
    }

    @Override
    public void onMessageProductPush(BLiveProduct product) {
        binding.productLiveAnchorShowPush.showProduct(product);
        binding.productLiveAnchorShowPush.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageBuy(CustomMessage msg) {
        // The buyer's nick fills the tip string. Nothing in this class hides the tip again.
        binding.tvLiveAnchorBuyTip.setText(getString(R.string.bl_live_user_buy_tip, msg.getNick()));
        binding.tvLiveAnchorBuyTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRoomDestroy(String roomID) {
        // The room ending closes the screen, and onDestroy then does the teardown.
        finish();
    }

    @Override
    public void onWarning(int warningCode, String errorMsg, Bundle bundle) {
    }

    @Override
    public void onDebugLog(String log) {
    }

    @Override
    public void onMessageAudienceExit() {
    }

    @Override
    public void onMessageGroupInfo(String key) {
    }

    @Override
    public void onMessagePermission(CustomMessage msg) {
    }

    @Override
    public void onMessageRoomStart() {
    }

    @Override
    public void onMessageUnSilenceUser() {
    }

    @Override
    public void onMessageSilenceUser() {
    }

    @Override
    public void onNetStatues(Bundle status) {
    }

    /** What bl_live_activity_anchor calls. */
    public class Presenter implements BaseBindingAdapter.Presenter {

        public void back() {
            finish();
        }

        public void startPreView() {
            // Starts the camera preview only. Pushing starts later, in startPush, with the chosen
            // settings.
            liveRoom.startLocalPreview(true, binding.videoLiveAnchor);
        }

        public void startPush() {
            // The beauty level is the seek bar's progress and the quality comes from quality().
            // Both are read at the moment of the tap.
            liveRoom.startPlay(new BPlayConfig(binding.seekLiveAnchorBeauty.getProgress(), 0, quality()));
        }

        public void switchCamera() {
            liveRoom.switchCamera();
        }

        public void showSetting() {
            binding.clLiveAnchorSetting.setVisibility(View.VISIBLE);
        }

        public void endSetting() {
            binding.clLiveAnchorSetting.setVisibility(View.GONE);
        }

        public void endPlay() {
            // The server ends the live first. Only on success are the end overlay shown, started
            // cleared and the room exited; on failure the anchor stays live and sees the error.
            LiveRequest.getInstance().endLive(roomId, new PeriodicCodeCallback() {
                @Override
                public void onSuccess(NewBaseBean bean, String data) {
                    started = false;
                    binding.viewLiveAnchorEnd.setVisibility(View.VISIBLE);
                    binding.tvLiveAnchorEnd.setVisibility(View.VISIBLE);
                    liveRoom.exitRoom(new RoomDestroyExitRoomCallback());
                }

                @Override
                public void onFailure(String errorCode, String errorMsg, NewBaseBean bean) {
                    toast(errorMsg);
                }
            });
        }

        public void getProduct() {
            ProductBottomFragment fragment = new ProductBottomFragment(roomId, ProductBottomFragment.TYPE_ANCHOR,
                    new ProductBottomFragment.productCallBack() {
                        @Override
                        public void pushProduct(String basicSysNo, String activityNo) {
                            push(basicSysNo, null, activityNo);
                        }

                        @Override
                        public void pushSpecial(String specialSysNo) {
                            push(null, specialSysNo, null);
                        }

                        @Override
                        public void goToBuy(BLiveProduct liveProduct) {
                        }
                    });
            // The list allows pushing only once the live has started.
            fragment.setEnable(started);
            fragment.show(getSupportFragmentManager(), "anchorProducts");
        }

        /**
         * A product push sends basicSysNo and activityNo with a null special. A special push sends
         * only specialSysNo.
         */
        private void push(String basicSysNo, String specialSysNo, String activityNo) {
            LiveRequest.getInstance().pushProduct(roomId, basicSysNo, specialSysNo, activityNo, new PeriodicCodeCallback() {
                @Override
                public void onSuccess(NewBaseBean bean, String data) {
                    toast(R.string.bl_live_push_success);
                }

                @Override
                public void onFailure(String errorCode, String errorMsg, NewBaseBean bean) {
                    toast(errorMsg);
                }
            });
        }

        public void showLottery() {
            new LotteryBottomFragment(roomId).show(getSupportFragmentManager(), "anchorLottery");
        }

        public void showLotteryDialog() {
            // Shows the group's current lottery to the anchor; when the group has none, nothing
            // opens.
            BGroupLotteryInfo lottery = LiveGroupDataMgr.getInstance().getGroupLotteryInfo();
            if (lottery != null) {
                new LiveLotteryAnchorDialog(BLLiveAnchorActivity.this, new LotteryAnchorDialogViewModel(lottery), roomId).show();
            }
        }

        /** The users silenced in this room; tapping one lifts the silence. */
        public void bannedUser() {
            LiveRequest.getInstance().getBlackList(roomId, new PeriodicCodeCallback() {
                @Override
                public void onSuccess(NewBaseBean bean, String data) {
                    java.util.List<com.pridador.android.live.bean.BSilenceUser> users = com.android.benlai.tool.JsonUtils
                            .parseList(bean.getValue(), com.pridador.android.live.bean.BSilenceUser.class);
                    // The names follow the server list's order, so the tapped index picks the same
                    // user for deleteBlackList.
                    String[] names = new String[users.size()];
                    for (int i = 0; i < names.length; i++) {
                        names[i] = users.get(i).getNickName();
                    }
                    // An empty list still opens the dialog, with its title and no entries.
                    new androidx.appcompat.app.AlertDialog.Builder(BLLiveAnchorActivity.this)
                            .setTitle(R.string.bl_live_silence_list)
                            .setItems(names, (d, which) -> LiveRequest.getInstance().deleteBlackList(roomId,
                                    users.get(which).getUserId(), new PeriodicCodeCallback() {
                                        @Override
                                        public void onSuccess(NewBaseBean bean, String data) {
                                            toast(R.string.bl_live_unsilence_success);
                                        }

                                        @Override
                                        public void onFailure(String errorCode, String errorMsg, NewBaseBean bean) {
                                            toast(errorMsg);
                                        }
                                    }))
                            .show();
                }

                @Override
                public void onFailure(String errorCode, String errorMsg, NewBaseBean bean) {
                    toast(errorMsg);
                }
            });
        }
    }
}
