/*
 * Shows a small always-on-top overlay window that plays a live FLV stream, which the user can drag
 * around or tap to reopen the live room. onStartCommand reads the room id and urls from the intent
 * and, when no overlay exists yet, calls initLive, which builds the window params, starts the
 * player and adds the view. handleTouch turns a tap into opening LiveAudienceActivity and a drag
 * into window moves, while remove tears the overlay down. A tap or an "intent_floating" broadcast
 * stops the service, and onDestroy then removes the overlay and unregisters the receiver. The
 * window params and the touch state are static fields shared across instances.
 */
package com.pridador.android.live;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.benlai.basic.BasicApplication;
import com.android.pridador.data.PreferenceStore;
import com.pridador.android.live.activity.LiveAudienceActivity;
import com.pridador.android.live.view.LiveFloatingView;
import com.pridador.android.ui.util.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;

public class LiveFloatingService extends Service {

    /**
     * True until initLive has run once, which makes it pick addView over updateViewLayout; remove
     * sets it back so the next initLive adds a fresh window.
     */
    public boolean isInit = true;

    private FrameLayout toucherLayout;
    private static WindowManager windowManager;
    private static WindowManager.LayoutParams params;
    private static int statusBarHeight = -1;
    private static long firstClick;
    private static long secondClick;
    private static final int totalTime = 1000;
    private static int count = 0;
    /**
     * lastX/lastY hold the previous pointer position for step-by-step moves, while start_X/start_Y
     * keep the press point for the tap test.
     */
    private static float lastX, lastY;
    private static float start_X, start_Y;
    /**
     * Tap tolerance in pixels, set to 2dp in initLive; a release closer than this to the press
     * point on both axes counts as a tap.
     */
    private static int offset;
    private static boolean isMoved = false;
    private ImageView imageViewClose;
    private int roomId;
    private String playUrl;
    /**
     * Latest id from onStartCommand; stopSelf(startId) stops the service only if no newer start
     * has arrived since that id was stored.
     */
    private int startId;
    private TXLivePlayConfig playConfig;
    private TXLivePlayer txLivePlayer;
    private BroadcastReceiver dismissReceiver;
    private String backgroundUrl;

    public LiveFloatingService() {
    }

    private static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dismissReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                stopSelf(startId);
            }
        };

        // Any broadcast with the action "intent_floating" stops the service; onDestroy unregisters
        // this receiver, pairing with this registration.
        IntentFilter intentFilter = new IntentFilter("intent_floating");
        registerReceiver(dismissReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // remove does nothing here if the close button already removed the overlay, because
        // toucherLayout is then null.
        remove(getApplicationContext());
        unregisterReceiver(dismissReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        // A sticky restart passes a null intent with no room or urls, so the service just stops.
        if (intent == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        roomId = intent.getIntExtra("roomId", 0);
        playUrl = intent.getStringExtra("live_to_product_url");
        backgroundUrl = intent.getStringExtra("url");

        // Only the first start builds the overlay; later starts only refresh roomId and the urls,
        // so a tap opens the newest room while the player keeps the url it started with.
        if (toucherLayout == null) {
            initLive(BasicApplication.getThis());
        }

        // Stored after initLive, so the receiver and the tap handler stop the service with the
        // most recent start id.
        this.startId = startId;
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void initLive(final Context context) {
        try {
            windowManager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
            params = new WindowManager.LayoutParams();
            // TYPE_APPLICATION_OVERLAY is required from Android O on; older releases use
            // TYPE_SYSTEM_ALERT.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            params.format = PixelFormat.RGBA_8888;
            // Not focusable, so key input goes to the window behind the overlay.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            // Top-left gravity makes x and y offsets from the screen's top-left corner, which
            // handleTouch shifts directly.
            params.gravity = Gravity.LEFT | Gravity.TOP;
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
            offset = DensityUtils.dp2px(context, 2f);
            // Places the 100x180dp window 10dp from the right edge and 110dp above the bottom;
            // e.g. if 110dp is 330px on a 1080px-wide screen, x = 1080 - 330 = 750, and a 300px
            // width ends at 1050.
            params.x = getScreenWidth(context) - DensityUtils.dp2px(context, 110f);
            params.y = getScreenHeight(context) - DensityUtils.dp2px(context, 290f);
            params.width = DensityUtils.dp2px(context, 100f);
            params.height = DensityUtils.dp2px(context, 180f);

            toucherLayout = new FrameLayout(context);
            toucherLayout.setId(R.id.tv_the_end);
            LiveFloatingView videoView = new LiveFloatingView(context);
            txLivePlayer = new TXLivePlayer(context);
            txLivePlayer.setPlayerView(videoView.getVideoView());
            playConfig = new TXLivePlayConfig();
            playConfig.setAutoAdjustCacheTime(true);
            // The minimum and maximum cache times are both 2, so automatic adjustment keeps the
            // cache at that single value.
            playConfig.setMaxAutoAdjustCacheTime(2);
            playConfig.setMinAutoAdjustCacheTime(2);
            txLivePlayer.setConfig(playConfig);
            txLivePlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            // Playback starts before the view is attached, using the url from the intent's
            // "live_to_product_url" extra.
            txLivePlayer.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);

            toucherLayout.addView(videoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Marks the overlay as shown for code that reads this preference; remove writes false.
            PreferenceStore.putBoolean("cp_live_floating", true);
            if (isInit) {
                windowManager.addView(toucherLayout, params);
            } else {
                windowManager.updateViewLayout(toucherLayout, params);
            }
            toucherLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            // a tap opens the live room, a drag moves the floating window
            toucherLayout.setOnTouchListener((v, event) -> handleTouch(context, v, event));
            // The close button only removes the overlay and does not stop the service, so the
            // receiver stays registered until the service is stopped.
            videoView.getCloseView().setOnClickListener(view -> {
                remove(context);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } catch (Exception e) {
            // Any failure during setup is only printed, and isInit still becomes false afterwards.
            e.printStackTrace();
        }
        isInit = false;
    }

    public void remove(Context context) {
        PreferenceStore.putBoolean("cp_live_floating", false);
        // Guarded so that repeated calls do no harm: after the first call toucherLayout is null
        // and only the preference flag is written again.
        if (windowManager != null && toucherLayout != null) {
            txLivePlayer.stopPlay(false);
            windowManager.removeView(toucherLayout);
            toucherLayout = null;
            isInit = true;
        }
    }

    private boolean handleTouch(Context context, View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isMoved = false;
                lastX = event.getRawX();
                lastY = event.getRawY();
                start_X = event.getRawX();
                start_Y = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                float x = event.getRawX();
                float y = event.getRawY();
                // Tap test: with an offset of 6px, a press at (500,800) and a release at (503,798)
                // differ by 3 and 2, both under 6, so the room opens. NEW_TASK is needed because a
                // Service context has no task.
                if (Math.abs(x - start_X) < offset && Math.abs(y - start_Y) < offset) {
                    isMoved = false;
                    stopSelf(startId);
                    Intent intent = new Intent(context, LiveAudienceActivity.class);
                    intent.putExtra("roomId", roomId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    isMoved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                isMoved = true;
                float x2 = event.getRawX();
                float y2 = event.getRawY();
                // Adds only the change since the previous event, so the window follows the finger
                // without jumping to the raw pointer position.
                params.x += (int) (x2 - lastX);
                params.y += (int) (y2 - lastY);
                if (toucherLayout != null) {
                    windowManager.updateViewLayout(toucherLayout, params);
                }
                lastX = x2;
                lastY = y2;
                break;
        }
        // Reports the event as handled only once a drag has begun.
        return isMoved;
    }
}
