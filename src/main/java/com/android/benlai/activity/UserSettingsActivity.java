/*
 * Runs the settings screen. It binds a fixed set of text rows and a RecyclerView of SettingItem
 * rows loaded from SettingItemRepository, and routes taps on them through one onClick that first
 * drops fast repeated clicks. Fixed rows are matched by view id. List rows carry their SettingItem
 * in the view tag and are dispatched by the item's numeric type, sometimes behind a login check.
 * The version check and logout finish asynchronously: the version response may open
 * UpdateAlertDialog, whose buttons call onConfirm or onCancel, and logout results arrive through
 * onLogoutSuccess or onLogoutFailure.
 */
package com.android.benlai.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.activity.main.MainActivity;
import com.android.benlai.activity.usersuggestion.UserSuggestionsActivity;
import com.android.benlai.adapter.product.SettingHeaderViewBinder;
import com.android.benlai.adapter.product.SettingItemViewBinder;
import com.android.benlai.adapter.product.SettingFooterViewBinder;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.NewUpdateBean;
import com.android.benlai.bean.SearchInfos;
import com.android.pridador.bean.SettingItem;
import com.android.benlai.data.BooleanPreference;
import com.android.pridador.data.DBplayer;
import com.android.benlai.data.SettingItemRepository;
import com.android.pridador.data.UserSession;
import com.android.pridador.glide.ImageLoader;
import com.android.pridador.request.VersionRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.logout.LogoutRequest;
import com.android.benlai.services.AccountServiceManager;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.update.UpdateAlertDialog;
import com.android.benlailife.activity.library.update.UpdateAlertDialog.UpdateVersionListener;
import com.android.benlailife.activity.library.update.UpdateIntentService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.ZCSobotApi;
import com.tencent.mmkv.MMKV;

import base.common.app.config.ApiConfig;
import base.common.app.view.LogoutView;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Acts as the dialog listener for update prompts and as the LogoutView that LogoutRequest reports
 * back to, so those results land in this activity's overrides.
 */
public class UserSettingsActivity extends BasicActivity implements UpdateVersionListener, LogoutView {
    private TextView clearCacheView;
    private TextView checkVersionView;
    private TextView giveMarkView;
    private TextView aboutView;
    private TextView logoutView;
    private TextView suggestionsView;
    private TextView adView;
    private TextView userStatView;

    private TextView permissionListView;
    private TextView userInformationListView;
    private TextView userInformationProvideListView;
    private TextView permissionSettingView;
    private TextView userInformationCollectListView;

    // RecyclerView 相关成员变量
    private RecyclerView recyclerView;
    /**
     * Created with the activity so initComp can register binders on it before it is attached to
     * the RecyclerView.
     */
    private MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();

    /**
     * Gates the success and failure toasts of logout; it starts true and no code in this class
     * reassigns it.
     */
    private boolean showToast = true;
    /**
     * Holds the last parsed version response; it is only read inside the success callback that
     * assigns it.
     */
    private NewUpdateBean newUpdateBean;

    /**
     * 请求服务器，查看是否需要升级
     */
    private void checkUpdate() {
        // Every outcome except a parsed bean that reports isNeedUpgrade ends in the same "already
        // newest" toast, including a request failure, an empty body and unparseable JSON.
        new VersionRequest().checkVersion(new RequestCallback() {
            @Override
            public void onFailure(String code, String msg, Basebean bean) {
                toast(R.string.bl_is_new_version);
            }

            @Override
            public void onSuccess(Basebean base, String value) {
                if (!TextUtils.isEmpty(value)) {
                    newUpdateBean = JsonUtils.fromJson(value, NewUpdateBean.class);
                    if (newUpdateBean == null) {
                        toast(R.string.bl_is_new_version);
                        return;
                    }

                    if (!newUpdateBean.isNeedUpgrade()) {
                        toast(R.string.bl_is_new_version);
                        return;
                    }
                    // The dialog reports back to this activity, so the confirm button reaches
                    // onConfirm and the cancel button reaches onCancel.
                    new UpdateAlertDialog(getContext()).setMTitle("升级服务")
                            .setMMessage("检测到新版本，是否需要升级至新版本")
                            .setCancelText("取消")
                            .setEnableText("立即升级")
                            .setUpdateVersionListener(UserSettingsActivity.this)
                            .show();
                } else {
                    toast(R.string.bl_is_new_version);
                }

            }
        });

    }

    /**
     * Hides the progress shown before LogoutRequest started, so the spinner does not stay up after
     * a failed logout.
     */
    @Override
    public void onLogoutFailure(String msg) {
        hideProgress();
        if (showToast) {
            toast(R.string.bl_login_exit_fail);
        }
    }

    /**
     * Confirm on the update dialog starts the download service with a fixed APK address rather
     * than one from newUpdateBean.
     */
    @Override
    public void onConfirm() {
        UpdateIntentService.Companion.start(this,
            "https://files.example/android/app.apk");

    }

    /**
     * Cancel on the update dialog needs no action, since the dialog closes itself.
     */
    @Override
    public void onCancel() {

    }

    /**
     * 清除Cookie数据，只保留登录等相关的Cookie
     */
    private void clearCookies() {
        // Despite the name, these nine keys are the entries that survive. Everything else in the
        // cookie file is dropped.
        Set<String> keysToClear = new HashSet<>(9);
        keysToClear.add("cookie_ZDCustomerLogin");
        keysToClear.add("cookie_WebSiteSysNo");
        keysToClear.add("cookie_ASP.NET_SessionId");
        keysToClear.add("cookie_ZDCustomerToken");
        keysToClear.add("cookie_benlaicart1");
        keysToClear.add("cookie_benlaicart2");
        keysToClear.add("cookie_benlaicart3");
        keysToClear.add("cookie_city");
        keysToClear.add("cookie_rmc");
        SharedPreferences preferences = this.getSharedPreferences("CookiePrefsFile", MODE_PRIVATE);
        Map<String, ?> allPrefs = preferences.getAll();
        // SharedPreferences applies clear() before any puts in the same editor, whatever the call
        // order. So the loop below writes the kept keys back into an emptied file. Kept values are
        // cast to String, so those entries must be stored as strings.
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (Map.Entry<String, ?> entry : allPrefs.entrySet()) {
            if (keysToClear.contains(entry.getKey())) {
                editor.putString(entry.getKey(), (String) entry.getValue());
            }
        }
        editor.apply();
    }

    /**
     * 清除搜索记录
     */
    private void clearSearchHistory() {
        // Only deletes when DBplayer managed to open the database, and closes it afterwards so the
        // handle is not left open.
        DBplayer<SearchInfos> db = new DBplayer<>(this, SearchInfos.class);
        if (db.database != null) {
            db.deleteAll();
            db.database.close();

        }
    }

    // 关闭清除缓存确认框
    @SensorsDataInstrumented
    private void dismissClearCacheDialog(View v) {
        // Cancel handler of the clear-cache dialog; it closes the dialog and records the click for
        // analytics without clearing anything.
        bluiHandle.dismissDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Clears image memory and disk caches, the boolean preferences, saved searches and non-kept
     * cookies in that order, all on the calling thread.
     */
    protected void clearAllCaches() {
        ImageLoader.clearMemoryCache();
        ImageLoader.clearDiskCache();
        BooleanPreference.clear();
        clearSearchHistory();

        clearCookies();
    }

    // 返回首页并关闭当前页
    private void navigateToMain() {
        // Finishing after the start means back from the main screen does not return to settings,
        // for example after logout.
        Intent main = new Intent(getActivity(), MainActivity.class);
        startActivity(main);
        finish();
    }

    // 弹出清除缓存确认框
    private void showClearCacheDialog() {
        // The Handler binds to the looper of the thread that shows the dialog, normally the main
        // thread from onClick, so the delayed toast runs there.
        Handler handler = new Handler();
        bluiHandle.showConfirmDialog(getResources().getString(R.string.bl_clear_cache_msg), com.pridador.image.R.string.bl_ensure, com.pridador.image.R.string.bl_cancel, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                bluiHandle.dismissDialog();
                clearAllCaches();
                // The success toast appears 1500 ms after clearing returns, not when the work
                // actually completes.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bluiHandle.showToast(R.string.bl_clear_cache_successful);
                    }
                }, 1500);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, v -> dismissClearCacheDialog(v));
    }


    /**
     * Looks up every fixed row, wires the multitype list and hides the logout row for guests; it
     * assumes the layout set in onCreate is already in place.
     */
    @Override
    protected void initComp() {
        super.initComp();

        clearCacheView = (TextView) findViewById(R.id.user_clearCache);
        checkVersionView = (TextView) findViewById(R.id.user_check_version);
        giveMarkView = (TextView) findViewById(R.id.user_giveMark);
        aboutView = (TextView) findViewById(R.id.user_about);
        logoutView = (TextView) findViewById(R.id.usercenter_logout_txt);
        suggestionsView = (TextView) findViewById(R.id.user_suggestions);
        adView = (TextView) findViewById(R.id.user_ad);
        userStatView = (TextView) findViewById(R.id.user_stat);

        permissionListView = (TextView) findViewById(R.id.tv_permission_list);
        userInformationListView = (TextView) findViewById(R.id.tv_user_information_list);
        userInformationProvideListView = (TextView) findViewById(R.id.tv_user_information_provide_list);
        userInformationCollectListView = (TextView) findViewById(R.id.tv_user_information_collect_list);
        permissionSettingView = (TextView) findViewById(R.id.tv_permission_setting);

        // 按条目类型选择对应的 ViewBinder：-99 为头部，-100 为尾部
        multiTypeAdapter
                .register(SettingItem.class)
                .to(
                        new SettingItemViewBinder(this),
                        new SettingHeaderViewBinder(),
                        new SettingFooterViewBinder()
                )
                .withClassLinker((position, item) -> {
                    // Each SettingItem picks its binder by type: for example type -99 renders as
                    // the header and 3 as a normal row. The linker may only return one of the
                    // three classes registered above.
                    if (item.getType() == -99) {
                        return SettingHeaderViewBinder.class;
                    } else if (item.getType() == -100) {
                        return SettingFooterViewBinder.class;
                    }
                    return SettingItemViewBinder.class;
                });

        // 初始化 RecyclerView
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setAdapter(multiTypeAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The list is filled once here from the repository; no other code in this class refreshes
        // it.
        List<SettingItem> items = SettingItemRepository.getInstance().getSettingItems();
        multiTypeAdapter.setItems(items);
        multiTypeAdapter.notifyDataSetChanged();

        // Only ever hidden here; onResume shows it again once a login has happened while the
        // screen was away.
        if (!UserSession.getInstance().isLoggedIn()) {
            logoutView.setVisibility(View.GONE);
        }
    }

    /**
     * Every fixed row and the back arrow report to this activity's onClick, which tells them apart
     * by view id.
     */
    @Override
    protected void initListener() {
        super.initListener();

        clearCacheView.setOnClickListener(this);
        checkVersionView.setOnClickListener(this);
        giveMarkView.setOnClickListener(this);
        aboutView.setOnClickListener(this);
        logoutView.setOnClickListener(this);
        suggestionsView.setOnClickListener(this);
        navigationBar.setOnLeftClickListener(this);
        adView.setOnClickListener(this);
        userStatView.setOnClickListener(this);
        permissionListView.setOnClickListener(this);
        userInformationListView.setOnClickListener(this);
        userInformationProvideListView.setOnClickListener(this);
        userInformationCollectListView.setOnClickListener(this);
        permissionSettingView.setOnClickListener(this);


    }

    private void openMarketRating() {
        try {
            String marketPackage = AppConfig.getInstance().getPackageName();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("market://details?id=%s#rate", marketPackage)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException marketAnfe) {
            // Reached only when no app handles the market scheme; the fallback opens a fixed web
            // page in a browser, and a failure there is printed and ignored.
            try {
                Uri uri = Uri.parse("http://shouji.baidu.com/soft/item?docid=7406352&from=&f=item%40app%40otherid%401");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void openSuggestions() {
        // Passes the "userImage" extra from this activity's own intent on to the suggestions
        // screen; it is null when the caller did not provide one.
        String userImage = getIntent().getStringExtra("userImage");
        Intent intent = new Intent(getActivity(), UserSuggestionsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userImage", userImage);
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Maps list item types 1 to 7 onto the same actions the fixed rows offer. Type 2 uses the
     * item's value as the page URL and its title as the page title.
     */
    private void handleSettingItem(SettingItem item) {
        switch (item.getType()) {

            case 1:
                showClearCacheDialog();
                break;
            case 2:
                String url = item.getValue();
                String title = item.getTitle();
                CommonUtils.openWebPage(url, title);
                break;
            case 3:
                openMarketRating();
                break;
            case 4:
                openSuggestions();
                break;
            case 5:
                startActivity(new Intent(getActivity(), AboutPridaDorActivity.class));
                break;
            case 6:
                CommonUtils.openPermissionSettings();
                break;
            case 7:
                checkUpdate();
                break;
            // Any other type, including the header -99 and footer -100 if they ever reached here,
            // does nothing.
            default:
                // Handle unknown or empty types
                break;
        }
    }

    /**
     * 处理设置项点击事件，根据类型执行相应操作
     * @param item 设置项数据
     */
    private void dispatchSettingItem(SettingItem item) {
        // Single entry for list item actions, called both directly and from the post-login
        // callback in onClick.
        handleSettingItem(item);

    }


    /**
     * Every path ends in exactly one trackViewOnClick call, the early return included, so each tap
     * is recorded once.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        super.onClick(v);
        // Fast repeated clicks on the same view are dropped before any action, which prevents
        // double dialogs, requests or screen launches.
        if (ClickUtils.isFastClick(v)) {
            // 监测到重复点击，不进行后续逻辑
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            // The tapped row's tag must hold its SettingItem. Items that need login run only after
            // AccountServiceManager confirms a login, through its callback.
            case R.id.tv_item:
                // 处理设置项点击事件
                SettingItem item = (SettingItem) v.getTag();

                // 检查是否需要登录
                if (item.getNeedLogin()) {
                    // 需要登录时使用 AccountServiceManager
                    AccountServiceManager.getInstance().checkLoginWithCallback(() -> {
                        // 登录成功后执行点击逻辑
                        dispatchSettingItem(item);
                    });
                } else {
                    // 不需要登录直接执行
                    dispatchSettingItem(item);
                }
                break;
            case R.id.usercenter_logout_txt:
                // Guests just return to the main screen. For logged-in users the progress stays up
                // until LogoutRequest calls onLogoutSuccess or onLogoutFailure.
                if (!UserSession.getInstance().isLoggedIn()) {
                    navigateToMain();
                } else {
                    showProgress();
                    LogoutRequest.getInstance().logout(this);
                }
                break;
            case R.id.user_clearCache:
                showClearCacheDialog();
                break;
            case R.id.user_check_version:
                checkUpdate();
                break;
            case R.id.user_giveMark:

                openMarketRating();
                break;
            case R.id.user_ad:
                // The ad-preference page opens only for a logged-in user, through the login check
                // callback.
                AccountServiceManager.getInstance().checkLoginWithCallback(() -> {
                    CommonUtils.openUrl(false, "https://content.example/advertisement.html", "广告偏好");
                });
                break;
            case R.id.user_about:

                startActivity(new Intent(getActivity(), AboutPridaDorActivity.class));
                break;
            case R.id.user_suggestions:
                openSuggestions();
                break;
            case R.id.user_stat:
                CommonUtils.openWebPage("https://content.example/sensors.html", "数据统计");
                break;
            // The back arrow lives in the shared navigation bar, so its id comes from the library
            // resource class rather than this app's R.
            case com.pridador.image.R.id.ivNavigationBarLeft:
                this.finish();
                break;
            //权限申请与使用清单
            case R.id.tv_permission_list:
                CommonUtils.openWebPage(ApiConfig.BASE_URL+"contentArticle/213","系统权限申请与使用清单");
                break;
            //个人信息手机与使用清单
            case R.id.tv_user_information_list:
                CommonUtils.openWebPage(ApiConfig.BASE_URL + "contentArticle/214", "个人信息手机与使用清单");
                break;
            case R.id.tv_user_information_provide_list:

                CommonUtils.openWebPage(ApiConfig.BASE_URL + "contentArticle/215", "个人信息第三方共享清单");
                break;
            case R.id.tv_user_information_collect_list:
                // Like the ad page, the collection list opens only after the login check succeeds.
                AccountServiceManager.getInstance().checkLoginWithCallback(() -> {
                    CommonUtils.openWebPage("https://content.example/compliance/list", "个人信息收集清单");
                });


                break;
            case R.id.tv_permission_setting:
                CommonUtils.openPermissionSettings();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sets the layout and titles the shared navigation bar; view lookups happen in initComp.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center_setting);

        navigationBar.show();
        navigationBar.setTitle(R.string.bl_setting);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Covers returning from a login flow: the row hidden in initComp becomes visible, and it
        // is never hidden here.
        if (UserSession.getInstance().isLoggedIn()) {
            logoutView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after LogoutRequest reports success, first leaving for the main screen and then
     * clearing the support chat history.
     */
    @Override
    public void onLogoutSuccess() {
        hideProgress();
        if (showToast) {
            toast(R.string.bl_login_exit_success);
        }
        navigateToMain();

        // 清除客服消息记录
        ZCSobotApi.clearMsgCenterList(this,MMKV.defaultMMKV().getString("SobotPartnerId",""));
        // The partner id is read in the line above before this removal, because the clear call
        // needs it; an absent id is passed as "".
        MMKV.defaultMMKV().removeValueForKey("SobotPartnerId");

    }


}
