/*
 * Exercises the live-streaming screens under Robolectric against the server each test starts.
 * Rooms are opened as the router would open them: openRoom resolves "/live/room" through ARouter's
 * LogisticsCenter and builds the destination with the postcard's extras. openNext builds whatever
 * activity the last click or router call recorded as started. Chat traffic is read back from
 * TIMManager's list of sent messages, and server state is checked or driven with direct HTTP calls
 * carrying the signed-in user's token. Room 101 is the live room most tests use, 102 an ended room
 * with a two-part replay, and 103 a room whose chat input stays closed.
 */
package com.pridador.android.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.library.common.CommunityRouter;
import com.pridador.android.live.activity.BLLiveAnchorActivity;
import com.pridador.android.live.activity.LiveAudienceActivity;
import com.pridador.android.live.activity.LiveEndActivity;
import com.pridador.android.live.activity.LiveLotteryDetailActivity;
import com.pridador.android.live.activity.LiveRecordActivity;
import com.pridador.android.live.bean.CustomMessage;
import com.pridador.android.live.view.ProductBottomFragment;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;
import static com.android.benlailife.activity.AppStart.waitFor;

/**
 * The live rooms: the room list, the audience room reached by /live/room, its messages, likes,
 * subscription, coupon, products, lottery and floating window, the end screen, the replay
 * (/live/record), the prize address (/live/lottery/address) and the anchor's room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    /**
     * Started before each test; the teardown checks it for null in case the start failed.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        // Runs after the server is listening and before any screen is built.
        AppStart.createManifestProviders();
    }

    @After
    public void stop() {
        // The token is cleared so the next test starts signed out whatever this one did.
        LoginSession.getInstance().setToken(null);
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theListShowsTheRoomsOfItsKindAndALiveOneOpensTheRoom() throws Exception {
        // A plain FragmentActivity hosts the list; commitNow adds the fragment at once, so its
        // binding is ready on the next line.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        LiveListFragment fragment = LiveListFragment.Companion.newInstance(1);
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.binding.rvLiveList;
        waitFor(() -> list.getAdapter() != null);
        // The list of kind 1 holds two rooms on this server.
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out makes the list create its row views; without it getChildAt(0)
        // returns null.
        layout(list);
        // a live room (status 3) opens /live/room, anything else its replay; the row's inner frame takes the tap
        ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveAudienceActivity.class.getName(), next.getComponent().getClassName());
        // The room id reaches the room as the string extra "101".
        assertEquals("101", next.getStringExtra("roomId"));
    }

    @Test
    public void enteringARoomShowsItsInfoBulletinAndProducts() throws Exception {
        LiveAudienceActivity room = enter(101);
        assertEquals("产地直送：新鲜水果", room.binding.getRoomInfo().getTitle());
        // the bulletin and the own join ("来了!") are the first messages
        RecyclerView messages = messages(room);
        waitFor(() -> messages.getAdapter().getItemCount() >= 2);
        // The bulletin is at position 0, before the own join message.
        assertEquals("欢迎来到直播间，文明发言", messageAt(messages, 0));

        room.standardView.findViewById(R.id.iv_live_audience_product).performClick();
        // Running the pending transactions puts the sheet in the fragment manager, so it is found
        // under "liveProducts" right after the tap.
        room.getSupportFragmentManager().executePendingTransactions();
        ProductBottomFragment sheet = (ProductBottomFragment) room.getSupportFragmentManager().findFragmentByTag("liveProducts");
        assertNotNull(sheet);
        RecyclerView products = sheet.getDialog().findViewById(R.id.rv_live_product);
        waitFor(() -> products.getAdapter() != null);
        // The adapter reports four items, written 3 + 1: the three products and one more row.
        assertEquals(3 + 1, products.getAdapter().getItemCount());
    }

    @Test
    public void aSentMessageComesBackToTheRoomAndAnEmptyOneIsNotSent() throws Exception {
        signIn();
        LiveAudienceActivity room = enter(101);
        RecyclerView messages = messages(room);
        // Sent messages are counted first so later checks compare against this number rather than
        // against zero.
        int before = TIMManager.getInstance().getSentMessages().size();

        room.showInputMsgDialog();
        Dialog input = ShadowDialog.getLatestDialog();
        EditText field = input.findViewById(R.id.et_input_message);
        field.setText("   ");
        // A spaces-only message is refused with a toast; after idling, the sent count is
        // unchanged.
        input.findViewById(R.id.confrim_btn).performClick();
        assertEquals("不能发送空的消息哦~", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals(before, TIMManager.getInstance().getSentMessages().size());

        field.setText("橙子甜吗");
        input.findViewById(R.id.confrim_btn).performClick();
        waitFor(() -> lastText(messages).contains("橙子甜吗"));
        List<TIMMessage> sent = TIMManager.getInstance().getSentMessages();
        TIMMessage last = sent.get(sent.size() - 1);
        // The custom element's data holds the message type, and the peer is the room's group,
        // "live_" and the room id, so room 101 gives "live_101".
        assertEquals("TextMessage", new String(((TIMCustomElem) last.getElement(0)).getData(), StandardCharsets.UTF_8));
        assertEquals("live_101", last.getConversation().getPeer());

        // room 101 lets this user silence others: a long press on a message asks, and its sender is silenced
        layout(messages);
        // The last row is the message just sent, so its sender is this user.
        messages.findViewHolderForAdapterPosition(messages.getAdapter().getItemCount() - 1).itemView.performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "已禁言".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void likesCountAtOnceAndGoOutTogetherAfterFiveSeconds() throws Exception {
        signIn();
        LiveAudienceActivity room = enter(101);
        int before = TIMManager.getInstance().getSentMessages().size();
        View like = room.standardView.findViewById(R.id.iv_live_audience_like);
        like.performClick();
        like.performClick();
        like.performClick();
        // Both counters rise at once, three taps giving 3 each, before any message is sent.
        assertEquals(3, room.likeCount);
        assertEquals(3, room.tapClickCount);
        // Five seconds of looper time let the batched send run: one TapLike message whose
        // extension carries likeCount "3", after which tapClickCount is 0 again.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        waitFor(() -> TIMManager.getInstance().getSentMessages().size() == before + 1);
        TIMMessage tap = TIMManager.getInstance().getSentMessages().get(before);
        assertEquals("TapLike", new String(((TIMCustomElem) tap.getElement(0)).getData(), StandardCharsets.UTF_8));
        assertTrue(new String(((TIMCustomElem) tap.getElement(0)).getExt(), StandardCharsets.UTF_8).contains("\"likeCount\":\"3\""));
        assertEquals(0, room.tapClickCount);
    }

    @Test
    public void subscribingAsksForSignInFirstThenSubscribesAndUnsubscribes() throws Exception {
        LiveAudienceActivity room = enter(101);
        TextView subscribe = room.standardView.findViewById(R.id.tv_live_audience_subscribe);
        subscribe.performClick();
        // Signed out, the tap starts the account screen and the subscription status stays false.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.pridador.android.oauth.AccountActivity", login.getComponent().getClassName());
        assertFalse(room.binding.getRoomInfo().isSubscriptionStatus());

        // once signed in, the subscription asked for goes on
        signIn();
        waitFor(() -> room.binding.getRoomInfo().isSubscriptionStatus());
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        // rawGet reads the room's JSON from the server, so the subscription is checked where it is
        // kept and not only on screen.
        assertTrue(rawGet("LiveRoom?roomId=101").contains("\"subscriptionStatus\":true"));

        subscribe.performClick();
        waitFor(() -> !room.binding.getRoomInfo().isSubscriptionStatus());
        assertEquals("已取消订阅", ShadowToast.getTextOfLatestToast());
        assertTrue(rawGet("LiveRoom?roomId=101").contains("\"subscriptionStatus\":false"));
    }

    @Test
    public void theRoomsCouponIsTakenOnce() throws Exception {
        signIn();
        LiveAudienceActivity room = enter(101);
        View icon = room.standardView.findViewById(R.id.iv_live_audience_coupon);
        // Room 101 has a coupon, so its icon shows.
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_dialog_live_coupon_touch).performClick();
        waitFor(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second take of the same coupon gets the already-taken toast instead of a new coupon.
        dialog.findViewById(R.id.tv_dialog_live_coupon_touch).performClick();
        waitFor(() -> "已领取过了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLotteryIsEnteredWithItsWordAndTheWinnerGivesTheAddress() throws Exception {
        signIn();
        LiveAudienceActivity room = enter(101);
        View lottery = room.standardView.findViewById(R.id.lottie_live_audience);
        // The lottery icon stays hidden until a lottery starts.
        assertEquals(View.GONE, lottery.getVisibility());
        // the anchor (u1001 holds room 101) starts the word lottery: the chat server tells the room
        assertEquals("", call("Lottery", "POST", "{\"lotteryId\":\"9001\"}"));
        waitFor(() -> lottery.getVisibility() == View.VISIBLE);
        lottery.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's texts contain the word to comment, followed by a line break.
        assertTrue(AppStart.texts(dialog.getWindow().getDecorView()).contains("车厘子真甜\n"));
        TextView go = dialog.findViewById(R.id.tv_lottery_audience_dialog_bottom);
        assertEquals("去评论", go.getText().toString());
        // Before the draw neither the winner's tip nor the sorry text shows.
        assertFalse(dialog.findViewById(R.id.tv_lottery_audience_dialog_winner_tip).isShown());
        assertFalse(dialog.findViewById(R.id.tv_lottery_audience_dialog_sorry).isShown());
        // taking part: the word is sent to the room as a message
        go.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("车厘子真甜");
        input.findViewById(R.id.confrim_btn).performClick();
        waitFor(() -> lastText(messages(room)).contains("车厘子真甜"));

        // The PUT draws lottery 9001 in room 101, making this user the winner whose prize is
        // opened below.
        assertEquals("", call("Lottery", "PUT", "{\"roomId\":101,\"lotteryId\":\"9001\"}"));
        // the winner opens the prize by /live/lottery/address (as the message centre's prize message does) and gives the address
        CommunityRouter.openLotteryDetail(101, "9001");
        LiveLotteryDetailActivity prize = openNext(LiveLotteryDetailActivity.class);
        waitFor(() -> prize.findViewById(R.id.tv_lottery_detail_bottom).getVisibility() == View.VISIBLE);
        prize.findViewById(R.id.tv_lottery_detail_bottom).performClick();
        idle();
        // The address sheet is found in the prize screen's fragment manager under
        // "lotteryAddress".
        com.pridador.android.live.view.LotteryAddressBottomFragment form = (com.pridador.android.live.view.LotteryAddressBottomFragment)
                prize.getSupportFragmentManager().findFragmentByTag("lotteryAddress");
        form.getBinding().etLotteryAddressName.setText("李四");
        form.getBinding().etLotteryAddressMobile.setText("13900000000");
        form.getBinding().etLotteryAddressAddress.setText("北京市朝阳区一号");
        // The sheet's data enables its button once name, mobile and address are all filled.
        assertTrue(form.getBinding().getData().getEnable());
        form.getBinding().tvLotteryAddressBottom.performClick();
        // kept at the server: the prize now shows where it goes, and asks no more
        waitFor(() -> prize.findViewById(R.id.tv_lottery_detail_bottom).getVisibility() == View.GONE);
        RecyclerView groups = prize.findViewById(R.id.rv_lottery_detail);
        // Once the address is kept, the prize lists two groups.
        assertEquals(2, groups.getAdapter().getItemCount());
    }

    @Test
    public void aProductFromTheListLeavesTheRoomForItsPageInTheFloatingWindow() throws Exception {
        // Overlay drawing is granted so the product tap can start the floating window's service.
        ShadowSettings.setCanDrawOverlays(true);
        LiveAudienceActivity room = enter(101);
        room.standardView.findViewById(R.id.iv_live_audience_product).performClick();
        room.getSupportFragmentManager().executePendingTransactions();
        ProductBottomFragment sheet = (ProductBottomFragment) room.getSupportFragmentManager().findFragmentByTag("liveProducts");
        RecyclerView products = sheet.getDialog().findViewById(R.id.rv_live_product);
        waitFor(() -> products.getAdapter() != null);
        layout(products);
        products.getChildAt(0).findViewById(R.id.tv_item_live_product_push).performClick();
        // The service intent carries room 101 as an int and the stream's URL; the product page
        // gets productSysNo "1001", and the room finishes.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LiveFloatingService.class.getName(), service.getComponent().getClassName());
        assertEquals(101, service.getIntExtra("roomId", 0));
        assertEquals("http://127.0.0.1/live/101.flv", service.getStringExtra("live_to_product_url"));
        Intent product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("1001", product.getStringExtra("productSysNo"));
        assertTrue(room.isFinishing());

        // the window plays the stream; a tap on it comes back to the room
        LiveFloatingService floating = Robolectric.buildService(LiveFloatingService.class, service).create().startCommand(0, 1).get();
        // The floating window's view is held in the private field toucherLayout, read by
        // reflection; a DOWN then UP at the same point and time counts as a tap.
        java.lang.reflect.Field field = LiveFloatingService.class.getDeclaredField("toucherLayout");
        field.setAccessible(true);
        View window = (View) field.get(floating);
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveAudienceActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(101, back.getIntExtra("roomId", 0));

        // the process killed, the system restarts the sticky service without an intent: it stops
        LiveFloatingService restarted = Robolectric.buildService(LiveFloatingService.class).create().get();
        // A null intent with start id 2 is what the system passes to a sticky service it restarts.
        restarted.onStartCommand(null, 0, 2);
        assertTrue(shadowOf(restarted).isStoppedBySelf());
    }

    @Test
    public void anEndedRoomOpensTheEndScreenWithItsProductsAndReplay() throws Exception {
        LiveAudienceActivity room = openRoom(102);
        // Room 102 has ended: the room finishes itself and starts the end screen, which openNext
        // builds.
        waitFor(room::isFinishing);
        LiveEndActivity end = openNext(LiveEndActivity.class);
        // The end screen's title comes from the BRoomInfo passed as the serializable extra
        // "roomInfo".
        assertEquals("海鲜大促回顾", end.getIntent() == null ? null : ((com.pridador.android.live.bean.BRoomInfo)
                end.getIntent().getSerializableExtra("roomInfo")).getTitle());
        RecyclerView products = end.findViewById(R.id.rv_live_end_product);
        waitFor(() -> products.getAdapter() != null);
        // Two items, written 1 + 1: the ended room's one product and one more row.
        assertEquals(1 + 1, products.getAdapter().getItemCount());
        // Presenter is an inner class, so it is made from the screen instance and its handler
        // called directly.
        end.new Presenter().clickRecordIcon();
        Intent replay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiveRecordActivity.class.getName(), replay.getComponent().getClassName());
    }

    @Test
    public void theReplayPlaysTheRecordedPartsInTurn() throws Exception {
        CommunityRouter.openLiveRecord(102);
        LiveRecordActivity replay = openNext(LiveRecordActivity.class);
        // The player's URL is set after the record's parts load, so the wait checks both the view
        // and its URL.
        waitFor(() -> replay.findViewById(R.id.video_live_record) != null
                && ((com.android.benlai.videoplayer.player.IjkVideoView) replay.findViewById(R.id.video_live_record)).getUrl() != null);
        com.android.benlai.videoplayer.player.IjkVideoView video = replay.findViewById(R.id.video_live_record);
        assertEquals("http://127.0.0.1/record/102-1.mp4", video.getUrl());
        // nextTip moves to the second part; the current position counts from 0, so the second part
        // is 1.
        replay.new Presenter().nextTip();
        assertEquals("http://127.0.0.1/record/102-2.mp4", video.getUrl());
        assertEquals(1, replay.new Presenter().getCurrentPosition());
    }

    @Test
    public void theReplayControllerGoesOnAtAPartsEndAndOffersAllAgainAfterTheLast() throws Exception {
        CommunityRouter.openLiveRecord(102);
        LiveRecordActivity replay = openNext(LiveRecordActivity.class);
        com.android.benlai.videoplayer.player.IjkVideoView video = replay.findViewById(R.id.video_live_record);
        waitFor(() -> video.getUrl() != null);
        // The player's first child is a platform VideoView here, so its shadow's completion
        // listener stands for the end of a part.
        android.widget.VideoView player = (android.widget.VideoView) video.getChildAt(0);
        View again = video.findViewById(R.id.cl_live_controller_replay);
        // The first completion moves on to part 2 with the replay panel hidden; the second ends
        // the last part and shows it.
        shadowOf(player).getOnCompletionListener().onCompletion(null);
        assertEquals("http://127.0.0.1/record/102-2.mp4", video.getUrl());
        assertEquals(View.GONE, again.getVisibility());
        shadowOf(player).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, again.getVisibility());
        video.findViewById(R.id.tv_live_controller_reset).performClick();
        // Reset starts again from part 1 and hides the panel.
        assertEquals("http://127.0.0.1/record/102-1.mp4", video.getUrl());
        assertEquals(View.GONE, again.getVisibility());
    }

    @Test
    public void theAnchorPreviewsStartsThePushAndPushesAProduct() throws Exception {
        signIn();
        // The anchor's screen takes the room id as the string extra "101".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BLLiveAnchorActivity.class).putExtra("roomId", "101");
        ActivityController<BLLiveAnchorActivity> controller = Robolectric.buildActivity(BLLiveAnchorActivity.class, intent).setup();
        BLLiveAnchorActivity anchor = controller.get();
        // The anchor's nick shows once the room's information has loaded.
        waitFor(() -> anchor.findViewById(R.id.tv_live_anchor_nick) != null
                && "果园小李".contentEquals(((TextView) anchor.findViewById(R.id.tv_live_anchor_nick)).getText()));
        anchor.new Presenter().startPreView();
        anchor.new Presenter().startPush();
        // The start button is hidden once the push runs.
        waitFor(() -> anchor.findViewById(R.id.tv_live_anchor_start).getVisibility() == View.GONE);
        anchor.new Presenter().getProduct();
        anchor.getSupportFragmentManager().executePendingTransactions();
        ProductBottomFragment sheet = (ProductBottomFragment) anchor.getSupportFragmentManager().findFragmentByTag("anchorProducts");
        RecyclerView products = sheet.getDialog().findViewById(R.id.rv_live_product);
        waitFor(() -> products.getAdapter() != null);
        layout(products);
        products.getChildAt(0).findViewById(R.id.tv_item_live_product_push).performClick();
        waitFor(() -> "推送成功".equals(ShadowToast.getTextOfLatestToast()));

        // the system recreates the screen with the sheet shown: the sheet comes back with the room's products
        controller.recreate();
        // The restored sheet reloads the room's products: four items, written 3 + 1.
        ProductBottomFragment restored = (ProductBottomFragment) controller.get().getSupportFragmentManager().findFragmentByTag("anchorProducts");
        RecyclerView again = restored.getDialog().findViewById(R.id.rv_live_product);
        waitFor(() -> again.getAdapter() != null);
        assertEquals(3 + 1, again.getAdapter().getItemCount());
    }

    @Test
    public void withoutTheGroupsChatFeatureTheInputStaysClosed() throws Exception {
        signIn();
        LiveAudienceActivity room = enter(103);
        // The latest dialog is kept so the check after clickInput shows no new dialog opened.
        Dialog before = ShadowDialog.getLatestDialog();
        room.new Presenter().clickInput();
        assertEquals("暂时不能发言", ShadowToast.getTextOfLatestToast());
        assertTrue(before == ShadowDialog.getLatestDialog());
    }

    @Test
    public void theAddressSheetComesBackWhenThePrizeScreenIsRecreated() throws Exception {
        signIn();
        // The lottery is started and drawn before the prize screen opens, so the prize has an
        // address to ask for.
        assertEquals("", call("Lottery", "POST", "{\"lotteryId\":\"9001\"}"));
        assertEquals("", call("Lottery", "PUT", "{\"roomId\":101,\"lotteryId\":\"9001\"}"));
        CommunityRouter.openLotteryDetail(101, "9001");
        ActivityController<LiveLotteryDetailActivity> prize = Robolectric.buildActivity(LiveLotteryDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        waitFor(() -> prize.get().findViewById(R.id.tv_lottery_detail_bottom).getVisibility() == View.VISIBLE);
        prize.get().findViewById(R.id.tv_lottery_detail_bottom).performClick();
        idle();
        // The screen is recreated while the address sheet shows; the fragment manager brings it
        // back under its tag.
        prize.recreate();
        assertNotNull(prize.get().getSupportFragmentManager().findFragmentByTag("lotteryAddress"));
    }

    @Test
    public void aLotteryNotDrawnHasNoPrizeToSend() throws Exception {
        signIn();
        CommunityRouter.openLotteryDetail(101, "9001");
        LiveLotteryDetailActivity prize = openNext(LiveLotteryDetailActivity.class);
        // Here lottery 9001 is never drawn, so the prize screen shows the no-win toast and sets no
        // adapter.
        waitFor(() -> "未中奖".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) prize.findViewById(R.id.rv_lottery_detail)).getAdapter());
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static LiveAudienceActivity enter(int roomId) throws InterruptedException {
        LiveAudienceActivity room = openRoom(roomId);
        // The room is ready once its information is bound and the viewer count, from the group's
        // profile, is filled.
        waitFor(() -> room.binding.getRoomInfo() != null);
        // the group's profile from the chat server: the viewer count shows
        TextView viewers = room.standardView.findViewById(R.id.tv_audience_count_number);
        waitFor(() -> viewers.length() > 0);
        idle();
        return room;
    }

    private static LiveAudienceActivity openRoom(int roomId) {
        Postcard route = ARouter.getInstance().build("/live/room").withString("roomId", String.valueOf(roomId));
        // completion fills the postcard's destination and extras from the route table; the assert
        // checks the route maps to LiveAudienceActivity.
        LogisticsCenter.completion(route);
        assertEquals(LiveAudienceActivity.class, route.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        return Robolectric.buildActivity(LiveAudienceActivity.class, intent).setup().get();
    }

    private static <T extends Activity> T openNext(Class<T> screen) {
        // getNextStartedActivity takes the intent off the recorded list, so each started screen is
        // built once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static RecyclerView messages(LiveAudienceActivity room) {
        return room.standardView.findViewById(R.id.rv_live_message_view);
    }

    private static String messageAt(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns "" when no holder exists at that position; otherwise the text of the row's first
        // child.
        return holder == null ? "" : ((TextView) ((android.view.ViewGroup) holder.itemView).getChildAt(0)).getText().toString();
    }

    private static String lastText(RecyclerView list) {
        // An empty list gives ""; otherwise the last position, e.g. 5 items read position 4.
        return list.getAdapter().getItemCount() == 0 ? "" : messageAt(list, list.getAdapter().getItemCount() - 1);
    }

    private void signIn() throws InterruptedException {
        AppStart.signIn("13800000001", "test1234");
    }

    /** Calls the server as the signed-in user; "" when it answers success, else its message. */
    private static String call(String path, String method, String json) throws Exception {
        // ServerConfig.resolve turns the path into the server's URL; the bearer token is the
        // session's current one.
        okhttp3.Request.Builder request = new okhttp3.Request.Builder()
                .url(com.android.benlai.request.basic.ServerConfig.resolve(path))
                .header("Authorization", "Bearer " + LoginSession.getInstance().getAccessToken());
        // A null json sends no body, which OkHttp accepts only for methods such as GET.
        okhttp3.RequestBody body = json == null ? null : okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"));
        request.method(method, body);
        // The call blocks on the test thread; try-with-resources closes the response.
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            org.json.JSONObject envelope = new org.json.JSONObject(response.body().string());
            // {"code":"0"} gives ""; any other code gives msg, and a missing field reads as ""
            // through optString.
            return "0".equals(envelope.optString("code")) ? "" : envelope.optString("msg");
        }
    }

    private static String rawGet(String path) throws Exception {
        okhttp3.Request request = new okhttp3.Request.Builder().url(com.android.benlai.request.basic.ServerConfig.resolve(path))
                .header("Authorization", "Bearer " + LoginSession.getInstance().getAccessToken()).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // The whole body is returned for substring checks by the caller.
            return response.body().string();
        }
    }

    private static void layout(RecyclerView list) {
        // Exact specs of 1080 by 1920 give the list a size, so it lays out rows without a window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void idle() {
        // Runs what is posted on the main looper now, without advancing its clock.
        ShadowLooper.idleMainLooper();
    }
}
