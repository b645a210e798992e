/*
 * Drives the audience room through room-listener callbacks: getUserSig, then chat login, then room
 * info. The room info decides between the end screen, pulling a live stream, or joining a room
 * that has not started yet. Room messages update the standard page, group info updates the coupon
 * and lottery, and a network receiver either refreshes or shows an error. Leaving for a product or
 * coupon page can hand the stream to a floating-window service, with recordProduct and pendingUrl
 * saying what to open. onDestroy undoes the receiver and room setup made in onCreate.
 */
package com.pridador.android.live.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.services.AccountServiceManager;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.pridador.android.live.LiveFloatingService;
import com.pridador.android.live.LiveGroupDataMgr;
import com.pridador.android.live.MLVBLiveRoom;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BGroupCoupon;
import com.pridador.android.live.bean.BGroupLotteryInfo;
import com.pridador.android.live.bean.BLiveProduct;
import com.pridador.android.live.bean.BLotteryWinnerDetail;
import com.pridador.android.live.bean.BRoomInfo;
import com.pridador.android.live.bean.BUserSigResult;
import com.pridador.android.live.bean.BWinnerInfo;
import com.pridador.android.live.bean.CustomMessage;
import com.pridador.android.live.databinding.BlLiveActivityAudienceBinding;
import com.pridador.android.live.dialog.LiveCouponDialog;
import com.pridador.android.live.dialog.LiveLotteryAudienceDialog;
import com.pridador.android.live.dialog.LotteryAudienceDialogViewModel;
import com.pridador.android.live.listener.BLLiveRoomListener;
import com.pridador.android.live.request.LiveRequest;
import com.pridador.android.live.utils.LivePermissionTool;
import com.pridador.android.live.utils.LiveTool;
import com.pridador.android.live.utils.NetWorkChangeLiveReceiver;
import com.pridador.android.live.view.AudienceViewAdapter;
import com.pridador.android.live.view.LiveAudiencePureView;
import com.pridador.android.live.view.LiveAudienceStanderView;
import com.pridador.android.live.view.ProductBottomFragment;
import com.pridador.android.live.view.TCInputTextMsgDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;
import recycler.adapter.BaseBindingAdapter;

/**
 * The audience's live room (/live/room, extra "roomId" as text; the floating window hands it back
 * as a number). It signs in to the room's chat with a signature from the server, loads the room,
 * pulls the stream while the room is live (status 3), and shows the room's messages, likes,
 * products, coupon and lottery on its pager page (the standard view; swiping shows the bare video).
 */
@Route(path = "/live/room")
public class LiveAudienceActivity extends BaseActivity implements BLLiveRoomListener {

    /**
     * Compared with BRoomInfo.getStatus(): 3 pulls the stream and 4 opens the end screen. Any
     * other status joins without a stream.
     */
    public static final int STATUS_LIVE = 3;
    public static final int STATUS_END = 4;

    public BlLiveActivityAudienceBinding binding;
    public MLVBLiveRoom liveRoom;
    public int roomId;
    /**
     * Set true by a silence message and false by an unsilence message.
     */
    public boolean isSilenced;
    /**
     * The last features value and like count from a broadcast. Here they are only stored.
     */
    public int features;
    public int tapClickCount;
    public int likeCount;
    public LiveAudienceStanderView standardView;
    public LiveAudiencePureView pureView;

    private final Presenter presenter = new Presenter();
    /**
     * At first the only page is the standard view; addPureView puts the bare-video view in front
     * of it.
     */
    private final List<View> pages = new ArrayList<>();
    private AudienceViewAdapter pagerAdapter;
    /**
     * The last product chosen in the list or pushed by the anchor; goToBuyProduct and openOutside
     * open it.
     */
    private BLiveProduct recordProduct;
    /**
     * A URL to open once the room is left. It is set before asking for overlay permission, read
     * and cleared by openOutside, and cleared if the permission is refused. While it is set,
     * onResume does not restart pulling.
     */
    private String pendingUrl;
    private NetWorkChangeLiveReceiver netReceiver;
    private LiveLotteryAudienceDialog lotteryDialog;
    /**
     * This user's chat id from the signature result, compared with the lottery winners.
     */
    private String imUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        roomId = readRoomId(getIntent());
        binding = bindContentView(R.layout.bl_live_activity_audience);
        binding.setPresenter(presenter);
        standardView = new LiveAudienceStanderView(this);
        standardView.setPresenter(presenter);
        pureView = new LiveAudiencePureView(this);
        pureView.setPresenter(presenter);
        pages.add(standardView);
        pagerAdapter = new AudienceViewAdapter(pages);
        binding.pagerLiveAudience.setAdapter(pagerAdapter);

        netReceiver = new NetWorkChangeLiveReceiver();
        netReceiver.setOnNetWorkChangeListener(new NetWorkChangeLiveReceiver.onNetWorkChangeListerner() {
            @Override
            public void onWorkConnect() {
                // Back online: refresh the same way the refresh button does.
                presenter.clickRefresh();
            }

            @Override
            public void onWorkDisconnect() {
                standardView.showErrorView(getString(R.string.bl_live_net_error));
            }
        });
        // Paired with the unregister that opens onDestroy.
        registerReceiver(netReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        liveRoom = MLVBLiveRoom.sharedInstance(this);
        liveRoom.setListener(this);
        // Starts the chain; the answer arrives in onIMLoginSuccess or onIMLoginFailed.
        liveRoom.getUserSig(roomId);
    }

    /**
     * A text extra wins over an int extra. " 12 " gives 12, and "abc" gives 0 even when an int
     * extra is also present. With no text extra the int extra is used, or 0 when it is absent.
     */
    static int readRoomId(Intent intent) {
        String text = intent.getStringExtra("roomId");
        if (text != null) {
            try {
                return Integer.parseInt(text.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return intent.getIntExtra("roomId", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Back from the floating window or a product page: the small window goes away.
        sendBroadcast(new Intent("intent_floating"));
        // Restarts pulling only when no page is pending, the room is known and live, and a player
        // exists but has stopped.
        if (pendingUrl == null && binding.getRoomInfo() != null && binding.getRoomInfo().getStatus() == STATUS_LIVE
                && liveRoom.getTextLivePlayer() != null && !liveRoom.getTextLivePlayer().isPlaying()) {
            liveRoom.startPull(binding.videoLiveAudience, new ResumeEnterRoomCallback());
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(netReceiver);
        // Same teardown order as the anchor screen: exit the room, log out, detach this listener,
        // then release the shared instance.
        liveRoom.exitRoom(new RoomDestroyExitRoomCallback());
        liveRoom.logout();
        liveRoom.setListener(null);
        MLVBLiveRoom.destroySharedInstance();
        super.onDestroy();
    }

    public void addPureView() {
        if (!pages.contains(pureView)) {
            // Inserting at 0 shifts the standard view to index 1. The pager jumps there without
            // animation, so the screen does not change.
            pages.add(0, pureView);
            pagerAdapter.notifyDataSetChanged();
            binding.pagerLiveAudience.setCurrentItem(1, false);
        }
    }

    public void showInputMsgDialog() {
        TCInputTextMsgDialog dialog = new TCInputTextMsgDialog(this, R.style.bl_live_InputDialog);
        // Sends the typed text to the room; only a failure is shown.
        dialog.setmOnTextSendListener(msg -> liveRoom.sendRoomTextMsg(msg, new com.pridador.android.live.listener.IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int errCode, String errInfo) {
                toast(errInfo);
            }
        }));
        dialog.show();
    }

    public void setRecordBasicSysNo(BLiveProduct product) {
        recordProduct = product;
    }

    /**
     * Leaves the room for a page outside it, keeping the stream in the floating window: with the
     * overlay permission the window starts at once, else the permission screen opens with the given
     * request code and the window starts when it comes back granted.
     */
    public void showLiveWindow(int requestCode) {
        BGroupCoupon coupon = LiveGroupDataMgr.getInstance().getCouponInfo();
        // Only code 100 takes the coupon's URL. Code 101, from goToBuyProduct, leaves pendingUrl
        // untouched, and openOutside then falls back to recordProduct.
        if (requestCode == 100 && coupon != null) {
            pendingUrl = coupon.getSpecialUrl();
        }
        if (Settings.canDrawOverlays(this)) {
            openOutside();
        } else {
            startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())), requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes come from showLiveWindow. If the permission was granted, the room is left; if
        // refused, the pending URL is dropped and the user stays. Other codes are ignored.
        if ((requestCode == 100 || requestCode == 101) && Settings.canDrawOverlays(this)) {
            openOutside();
        } else if (requestCode == 100 || requestCode == 101) {
            pendingUrl = null;
        }
    }

    private void openOutside() {
        BRoomInfo roomInfo = binding.getRoomInfo();
        // The floating window starts only for a live room with a stream, and it gets the room id,
        // the HTTP-FLV URL and the background image. Otherwise the page still opens, without the
        // window.
        if (roomInfo != null && roomInfo.getStatus() == STATUS_LIVE && roomInfo.getStream() != null) {
            Intent service = new Intent(this, LiveFloatingService.class);
            service.putExtra("roomId", roomId);
            service.putExtra("live_to_product_url", roomInfo.getStream().getHttpFlv());
            service.putExtra("url", roomInfo.getBackground());
            startService(service);
        }
        // The URL is taken and cleared before use, so one leave opens it once. Order: the pending
        // URL first, else the recorded product's page by basicSysNo, else its special URL. For
        // example, a pushed special with an empty basicSysNo opens its web page.
        String url = pendingUrl;
        pendingUrl = null;
        if (!TextUtils.isEmpty(url)) {
            CommonUtils.openWebUrl(url);
        } else if (recordProduct != null) {
            if (!TextUtils.isEmpty(recordProduct.getBasicSysNo())) {
                CommonUtils.openProductDetailPage(recordProduct.getBasicSysNo());
            } else if (!TextUtils.isEmpty(recordProduct.getSpecialUrl())) {
                CommonUtils.openWebUrl(recordProduct.getSpecialUrl());
            }
        }
        // The room closes in every case, even when nothing was opened.
        finish();
    }

    public void addBlackList(String userId) {
        LiveRequest.getInstance().addBlackList(roomId, userId, new PeriodicCodeCallback() {
            @Override
            public void onSuccess(NewBaseBean bean, String data) {
                toast(R.string.bl_live_silence_success);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, NewBaseBean bean) {
                toast(errorMsg);
            }
        });
    }

    // ---- the room's events -----------------------------------------------------------------

    @Override
    public void onRoomDestroy(String roomID) {
        // The room ending opens the end screen with the last bound room info.
        openEnd();
    }

    private void openEnd() {
        Intent intent = new Intent(this, LiveEndActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("roomInfo", binding.getRoomInfo());
        startActivity(intent);
        finish();
    }

    @Override
    public void onWarning(int warningCode, String errorMsg, Bundle bundle) {
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // Room errors show on the standard page's error view.
        standardView.showErrorView(errorMsg);
    }

    @Override
    public void onDebugLog(String log) {
    }

    @Override
    public void onIMLoginSuccess(BUserSigResult result) {
        imUserId = result.getUserId();
        liveRoom.getRoomIfo(roomId);
    }

    @Override
    public void onIMLoginFailed(int code, String msg, Bundle extraInfo) {
        standardView.showErrorView(msg);
    }

    @Override
    public void onGetRoomInfo(BRoomInfo roomInfo) {
        // Bound first, so openEnd and the presenter see this room even on the end path.
        binding.setRoomInfo(roomInfo);
        standardView.setRoomInfo(roomInfo);
        standardView.setTitleText(roomInfo.getTitle());
        if (TextUtils.isEmpty(roomInfo.getSubTitle())) {
            standardView.hideSubTileView();
        }
        // An ended room goes straight to the end screen, before the bulletin, stream or group are
        // touched.
        if (roomInfo.getStatus() == STATUS_END) {
            openEnd();
            return;
        }
        if (!TextUtils.isEmpty(roomInfo.getBulletin())) {
            // The bulletin is shown as a message of type 1.
            standardView.addMessage(roomInfo.getBulletin(), 1);
        }
        if (roomInfo.getStatus() == STATUS_LIVE) {
            standardView.hideMiddleView();
            // A live room hides the waiting view and is joined with pulling into the video view.
            // Otherwise the room is joined without a stream, and onMessageRoomStart pulls later.
            liveRoom.enterRoom(binding.videoLiveAudience, new ClickRefreshEnterRoomCallback(this));
        } else {
            liveRoom.enterRoomNoStart(false);
        }
        liveRoom.getGroupInfo(roomInfo.getGroupId());
    }

    @Override
    public void onMessageAudienceEnter(CustomMessage msg) {
        standardView.addMessage(msg, 3);
    }

    @Override
    public void onMessageAudienceExit() {
    }

    @Override
    public void onMessageRoomText(CustomMessage msg) {
        msg.setShowMessage(LiveTool.Companion.getSpannableMessage(msg.getNick() == null ? "" : msg.getNick(),
                msg.getMessage() == null ? "" : msg.getMessage()));
        standardView.addMessage(msg, 2);
    }

    @Override
    public void onMessageGroupInfo(String key) {
        if ("advertising".equals(key)) {
            BGroupCoupon coupon = LiveGroupDataMgr.getInstance().getCouponInfo();
            // The coupon banner follows the group's coupon: shown with its advertising image, or
            // hidden when there is none.
            standardView.setCouponView(coupon == null ? View.GONE : View.VISIBLE,
                    coupon == null ? null : coupon.getAdvertisingImage());
        }
        // the group's lottery (pulled with the group info, or changed): shown in the room, and an open
        // lottery dialog shows it anew
        if ("lottery".equals(key) || "groupInfoLottery".equals(key)) {
            BGroupLotteryInfo lottery = LiveGroupDataMgr.getInstance().getGroupLotteryInfo();
            if (lottery == null) {
                standardView.hideLottieView();
            } else {
                standardView.setLottieText(lottery.getTitle());
                standardView.showLottieView();
            }
            // An open dialog is replaced, not updated: showLotteryDialog builds a new model from
            // the new lottery.
            if (lotteryDialog != null && lotteryDialog.isShowing()) {
                lotteryDialog.dismiss();
                presenter.showLotteryDialog();
            }
        }
    }

    /** A drawn lottery: its winners; a winner who is this user sees the prize (a thing to send asks for the address). */
    private void showWinners(LiveLotteryAudienceDialog dialog) {
        LotteryAudienceDialogViewModel model = dialog.getViewModel();
        LiveRequest.getInstance().getWinnerList(roomId, model.getSysNo(), new PeriodicCodeCallback() {
            @Override
            public void onSuccess(NewBaseBean bean, String data) {
                List<BWinnerInfo> winners = com.android.benlai.tool.JsonUtils.parseList(bean.getValue(), BWinnerInfo.class);
                dialog.setLotteryWinners(winners);
                for (BWinnerInfo winner : winners) {
                    // Every winner is checked, and a match with imUserId loads this user's prize.
                    if (winner.getUserId().equals(imUserId)) {
                        LiveRequest.getInstance().getPodium(roomId, model.getSysNo(), new PeriodicCodeCallback() {
                            @Override
                            public void onSuccess(NewBaseBean bean, String data) {
                                BLotteryWinnerDetail prize = com.android.benlai.tool.JsonUtils.fromJson(bean.getValue(), BLotteryWinnerDetail.class);
                                model.setWinnerInfo1(winner);
                                // The prize moves the model to lottery state 4. awardType1 is 3
                                // when the prize's awardType is 1 and 2 for any other type; for
                                // example, awardType 2 gives awardType1 2.
                                model.setAwardType1(prize.getAwardType() == 1 ? 3 : 2);
                                model.setLotteryType1(4);
                            }

                            @Override
                            public void onFailure(String errorCode, String errorMsg, NewBaseBean bean) {
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, NewBaseBean bean) {
            }
        });
    }

    @Override
    public void onMessageApiBroad(int likeCount, int audienceCount, int onlineCount, long startTime, int features) {
        this.features = features;
        // Only the audience count is shown; features and likeCount are kept in the public fields.
        this.likeCount = likeCount;
        standardView.changeAudienceNumber(audienceCount);
    }

    @Override
    public void onMessageBuy(CustomMessage msg) {
        standardView.showBuyTipView(msg.getNick());
    }

    @Override
    public void onMessageProductPush(BLiveProduct product) {
        // The pushed product becomes the one goToBuyProduct and openOutside open.
        recordProduct = product;
        standardView.showProductPush(product);
    }

    @Override
    public void onMessagePermission(CustomMessage msg) {
    }

    @Override
    public void onMessageRoomStart() {
        // The room went live: room info is reloaded and the stream is pulled.
        liveRoom.getRoomIfo(roomId);
        liveRoom.enterRoom(binding.videoLiveAudience, new RoomStartEnterRoomCallback());
    }

    @Override
    public void onMessageUnSilenceUser() {
        isSilenced = false;
    }

    @Override
    public void onMessageSilenceUser() {
        isSilenced = true;
    }

    @Override
    public void onNetStatues(Bundle status) {
    }

    @Override
    public void onRoomStarted(BRoomInfo roomInfo) {
    }

    /** What the room's views call (bl_live_activity_audience, bl_live_view_audiecnce_standard). */
    public class Presenter implements BaseBindingAdapter.Presenter {

        public void clickClose() {
            finish();
        }

        public void clickInput() {
            AccountServiceManager.getInstance().checkLoginWithStateCallback(new ClickInputLoginCallback(LiveAudienceActivity.this));
        }

        public void clickLike() {
            AccountServiceManager.getInstance().checkLoginWithStateCallback(new ClickLikeLoginCallback(LiveAudienceActivity.this));
        }

        public void clickProductIcon() {
            ProductBottomFragment fragment = new ProductBottomFragment(roomId, ProductBottomFragment.TYPE_AUDIENCE,
                    new ClickProductIconCallback(LiveAudienceActivity.this, this));
            fragment.show(getSupportFragmentManager(), "liveProducts");
        }

        public void clickRefresh() {
            BRoomInfo roomInfo = binding.getRoomInfo();
            if (roomInfo == null) {
                // No room info yet, so everything starts over from the signature.
                liveRoom.getUserSig(roomId);
            } else if (roomInfo.getStatus() == STATUS_LIVE) {
                liveRoom.enterRoom(binding.videoLiveAudience, new ClickRefreshEnterRoomCallback(LiveAudienceActivity.this));
            } else {
                // Not live: the error is cleared and the room rejoined without a stream.
                standardView.hideErrorView();
                liveRoom.enterRoomNoStart(false);
            }
        }

        public void clickShare() {
            BRoomInfo roomInfo = binding.getRoomInfo();
            // Nothing is shared until room info has arrived.
            if (roomInfo == null) {
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, roomInfo.getTitle());
            startActivity(Intent.createChooser(send, roomInfo.getTitle()));
        }

        public void clickSubscription() {
            AccountServiceManager.getInstance().checkLoginWithStateCallback(new SubscriptionLoginCallback(LiveAudienceActivity.this));
        }

        /** Opens the recorded product (the one chosen in the list or pushed by the anchor). */
        public void goToBuyProduct() {
            if (recordProduct == null) {
                return;
            }
            // Tells the room this user went to the product, as a custom message carrying its
            // basicSysNo, then leaves with code 101.
            liveRoom.sendRoomCustomMsg("NavigateProduct", null, recordProduct.getBasicSysNo(), null, null, null);
            showLiveWindow(101);
        }

        public void showCouponDialog() {
            BGroupCoupon coupon = LiveGroupDataMgr.getInstance().getCouponInfo();
            if (coupon == null) {
                return;
            }
            // The dialog is built before the login check and handed over in a Ref holder, so the
            // login callback receives this same dialog.
            Ref.ObjectRef<LiveCouponDialog> dialog = new Ref.ObjectRef<>();
            dialog.element = new LiveCouponDialog(LiveAudienceActivity.this, roomId, coupon,
                    new CouponDialogGetCouponListener(LiveAudienceActivity.this));
            AccountServiceManager.getInstance().checkLoginWithStateCallback(new ShowCouponDialogLoginCallback(dialog, LiveAudienceActivity.this));
        }

        public void showLotteryDialog() {
            BGroupLotteryInfo lottery = LiveGroupDataMgr.getInstance().getGroupLotteryInfo();
            if (lottery == null) {
                return;
            }
            LotteryAudienceDialogViewModel model = new LotteryAudienceDialogViewModel(lottery);
            lotteryDialog = new LiveLotteryAudienceDialog(LiveAudienceActivity.this, model, roomId, () -> clickInput());
            lotteryDialog.show();
            // Type 0 counts down getSecond1 milliseconds, ticking once a second and writing the
            // time left into the model. For example, 5000 ticks at about 5000 then 4000, and at
            // the end the model moves to type 1. Type 3 loads the winners, and other types show
            // the dialog as it is.
            if (model.getLotteryType1() == 0) {
                // the time left to the draw, each second; then the draw is awaited
                CountDownTimer timer = new CountDownTimer(model.getSecond1(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        model.setSecond1(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        model.setLotteryType1(1);
                    }
                }.start();
                // Dismissing cancels the countdown, so it stops writing into the model.
                lotteryDialog.setOnDismissListener(d -> timer.cancel());
            } else if (model.getLotteryType1() == 3) {
                showWinners(lotteryDialog);
            }
        }

        /** A long press on a message: whoever may silence users is asked to silence its sender. */
        public void showSilenceDialog(CustomMessage content) {
            BRoomInfo roomInfo = binding.getRoomInfo();
            // Only users whose room permission allows silencing get the dialog; for anyone else a
            // long press does nothing.
            if (roomInfo == null || !LivePermissionTool.haveForbiddenSpeechPermission(roomInfo.getPermission())) {
                return;
            }
            SilenceDialogListener listener = new SilenceDialogListener(LiveAudienceActivity.this, content);
            // OK and Cancel go to the listener built for this message.
            new AlertDialog.Builder(LiveAudienceActivity.this)
                    .setMessage(getString(R.string.bl_live_silence_confirm, content.getNick()))
                    .setPositiveButton(android.R.string.ok, (d, w) -> listener.onConfirm())
                    .setNegativeButton(android.R.string.cancel, (d, w) -> listener.onCancel())
                    .show();
        }
    }
}
