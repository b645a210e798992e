/*
 * Base screen for activities: each content view is placed inside a shared activity_basic shell
 * that holds a navigation bar stub, a cart button with a badge and a loading overlay.
 * setContentView inflates the shell, wires those views in initBaseViews and only then adds the
 * caller's view to llBasic, and bindContentView binds the view at index 1 of llBasic. The
 * lifecycle methods register the activity with ActivityStack, open a statistics transaction in
 * onStart and complete it in onStop, and keep two NotificationCenter observers subscribed from
 * onResume to onPause. The class also pins the font scale at 1 and implements BaseView's progress
 * and toast calls.
 */
package com.android.benlailife.activity.library.basic;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.android.pridador.basic.ActivityStack;
import com.android.pridador.bean.PushMessageInfo;
import com.android.pridador.request.HomeRequest;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.StatusBarUtils;
import com.android.pridador.tool.NavigationBarUtils;
import com.android.pridador.tool.ImageUrlUtils;
import com.android.pridador.view.BLCartViewBadge;
import com.android.pridador.view.MainBottomView;
import com.android.pridador.view.NavigationBar;
import com.android.benlailife.activity.library.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.statistics.StatServiceManage;
import com.android.statistics.bean.TransactionMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;
import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

import java.util.Observable;
import java.util.Observer;

import helper.common.widget.toast.ToastUtils;

public class BaseActivity extends FragmentActivity implements BaseView {
    public String CLASS_NAME = this.getClass().getName();
    private TransactionMessage message;
    protected NavigationBar navigationBar;
    protected ImageButton mCartBtn;
    protected q.rorbin.badgeview.Badge mCartBadge;
    protected int[] cart_Location = new int[2];
    private FrameLayout rlLoading;
    private LinearLayout llBasic;
    private String mClassName;


    /**
     * Reacts to "noti_install_update" notifications: a Uri payload starts the install intent, and
     * any other payload is ignored.
     */
    Observer installObserver = (observable, o) -> {
        handleInstallNotice(observable, o);
    };
    private HomeRequest getPushMessageRequest;
    private void handleInstallNotice(Observable observable, Object o) {
        if (o instanceof Uri) {
            installApk((Uri) o);
        }
    }
    /**
     * Reacts to "update_pushmessage" notifications: it creates one HomeRequest on first use, then
     * reuses it to send the id and type of each PushMessageInfo it receives.
     */
    private Observer updatePushMessage = new Observer() {
        @Override
        public void update(Observable observable, Object o) {
            if (o instanceof PushMessageInfo) {
                if (getPushMessageRequest == null) {
                    getPushMessageRequest = new HomeRequest(getContext());
                }
                getPushMessageRequest.getPushMessage(((PushMessageInfo) o).getPushMessageId(), ((PushMessageInfo) o).pushMessageType);
            }
        }
    };
    /**
     * Must run after activity_basic is set, because every lookup here targets ids in that shell.
     * The cart container starts hidden, and navigationBar.init runs last, once the stub has been
     * wrapped.
     */
    private void initBaseViews() {
        llBasic = findViewById(R.id.llBasic);
        navigationBar = new NavigationBar((ViewStub) findViewById(R.id.title_stub_nav));
        mCartBtn = findViewById(R.id.ib_cart);
        mCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                CommonUtils.goToCart();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The badge is attached to the cart button and kept in mCartBadge, which getCartBadge
        // exposes to callers.
        BLCartViewBadge badge = new BLCartViewBadge(this);
        badge.bindTarget(mCartBtn);
        badge.setGravityOffset(0, 0, true);
        mCartBadge = badge;
        hideCartIcon(true);
        rlLoading = findViewById(R.id.rl_loading);
        navigationBar.init();
    }
    @Override
    public void setContentView(int layoutResID) {
        // The status bar colour and window background are set only on this overload. The caller's
        // layout is inflated into llBasic with attachToRoot true, so it is appended after the
        // shell's existing children.
        StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.bl_color_white));
        getWindow().setBackgroundDrawableResource(R.color.bl_color_basic);
        super.setContentView(R.layout.activity_basic);
        initBaseViews();
        getLayoutInflater().inflate(layoutResID, llBasic, true);
    }


    public void setNavigationBar() {
        // Returns early when a navigation bar height above 0 is reported, so the UltimateBarX
        // config is applied only when that height is 0 or less.
        if (NavigationBarUtils.getNavigationBarHeight(this.getContext()) > 0) {
            return;
        }
        BarConfig config = UltimateBarX.getNavigationBarConfig(this)
                .fitWindow(false)
                .light(false);
        UltimateBarX.get(this)
                .config(config)
                .applyNavigationBar();
    }

    @Override
    public boolean isDestroyed() {
        return super.isDestroyed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature before content is added, and subclasses call
        // setContentView only after this super.onCreate returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Completes page statistics, hides the overlay, recycles images under llBasic and leaves
        // ActivityStack, all before the framework's teardown in super.onDestroy.
        StatServiceManage.onDestroy(this);
        hideProgress();
        ImageUrlUtils.recycle(llBasic);
        ActivityStack.getInstance().removeActivity(this);
        super.onDestroy();
    }



    @Override
    protected void onPause() {
        // Removing both observers here, paired with adding them in onResume, means only the
        // resumed activity handles these notifications.
        NotificationCenter.getInstance().removeObserver("update_pushmessage", updatePushMessage);
        NotificationCenter.getInstance().removeObserver("noti_install_update", installObserver);
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        NotificationCenter.getInstance().addObserver("update_pushmessage", updatePushMessage);
        NotificationCenter.getInstance().addObserver("noti_install_update", installObserver);

        mClassName = getClass().getSimpleName();
    }


    @Override
    protected void onStart() {
        // A transaction opens on each start and is completed in onStop if it is not null; a new
        // start replaces the stored message.
        message = StatServiceManage.setTMStart4onResume(this, "page", "page", CLASS_NAME, CLASS_NAME, null);
        super.onStart();
    }
    @Override
    protected void onStop() {
        if (message != null) {
            StatServiceManage.setTMComplete(this, message);
        }
        super.onStop();
    }

    protected <T extends ViewDataBinding> T bindContentView(int layoutRes) {
        setContentView(layoutRes);
        return bindContentView();
    }

    protected <T extends ViewDataBinding> T bindContentView(View view) {
        setContentView(view);
        return bindContentView();
    }

    protected <T extends ViewDataBinding> T bindContentView(View view, ViewGroup.LayoutParams params) {
        setContentView(view, params);
        return bindContentView();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        //字体缩放比例不是默认比例时重置
        if (resources.getConfiguration().fontScale != 1) {
            // Example: with a system font scale of 1.3, every call resets the resources to 1.0, so
            // text sizes ignore the user's setting.
            Configuration configuration = new Configuration();
            //调整到默认比例，1.0就是100%缩放。
            configuration.fontScale = 1;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    private <T extends ViewDataBinding> T bindContentView() {
        // Index 1 is where the bindContentView overloads expect the caller's content to land
        // inside llBasic after the shell has been set.
        return (T) DataBindingUtil.bind(llBasic.getChildAt(1));
    }

    @Override
    public void setContentView(View view) {
        // Unlike the resource-id overload, the View overloads leave the status bar colour and the
        // window background unchanged.
        super.setContentView(R.layout.activity_basic);
        initBaseViews();
        llBasic.addView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(R.layout.activity_basic);
        initBaseViews();
        llBasic.addView(view, params);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {
            // Called only for its side effect of resetting the font scale back to 1.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hiding needs a window token, so nothing happens unless the input method is active and
        // some view currently holds focus.
        if (imm != null && imm.isActive()) {
            View view = getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void showEmptyView() {

    }

    @Override
    public void showNetErrorView() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showProgress() {
        if (rlLoading != null) {
            rlLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (rlLoading != null) {
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void toast(final String message) {
        // Null or empty messages are dropped without showing a toast.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void toast(final int message) {
        // Resource ids of 0 or below are dropped, so 0 can be passed to mean no message.
        if (message > 0) {
            ToastUtils.makeTextRes(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public q.rorbin.badgeview.Badge getCartBadge() {
        return mCartBadge;
    }

    public ImageButton getCartIcon() {
        return mCartBtn;
    }

    public NavigationBar getNavigationBar() {
        return navigationBar;
    }


    public void hideCartIcon(boolean isHide) {
        // Hiding acts only on the parent container. Showing first makes every child of that
        // container visible, then the container itself, which undoes any hiding done on single
        // children.
        ViewGroup rl = (ViewGroup) mCartBtn.getParent();
        if (isHide) {
            rl.setVisibility(View.GONE);

        } else {
            for (int i = 0; i < rl.getChildCount(); i++) {
                rl.getChildAt(i).setVisibility(View.VISIBLE);
            }
            rl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取购物车按钮在窗口中的x坐标
     */
    public int getCartLocationX() {
        // cart_Location is filled in onWindowFocusChanged, so both coordinates read 0 until the
        // first focus change.
        return cart_Location[0];
    }

    /**
     * 获取购物车按钮在窗口中的y坐标
     */
    public int getCartLocationY() {
        return cart_Location[1];
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        try {

            // Writes x to index 0 and y to index 1. On an exception the trace is printed and the
            // previous coordinates stay.
            mCartBtn.getLocationInWindow(cart_Location);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSoftInput(EditText editText) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        editText.setFocusable(true);
        // Puts the caret at the length of the trimmed text. For example, "ab " gives 2, which
        // places the caret before the trailing space.
        editText.setSelection(editText.getText().toString().trim().length());
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
    }

    public MainBottomView getBottomBarButton(int index) {
        return null;
    }

    public q.rorbin.badgeview.Badge getBottomCartBadge() {

        return null;
    }

    public void onTabClick(View view) {
    }

    private void installApk(Uri uri) {
        Intent localIntent = new Intent(
                "android.intent.action.VIEW");
        // From API 24 the intent only grants read permission on the Uri and sets its data. Older
        // versions set the Uri with the package-archive MIME type and add FLAG_ACTIVITY_NEW_TASK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            localIntent
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            localIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            localIntent.setData(uri);
        } else {
            localIntent
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            localIntent.setDataAndType(uri,
                    "application/vnd.android.package-archive");
        }
        startActivity(localIntent);
    }

}
