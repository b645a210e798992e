/*
 * Shows the app's about screen: the version name, three fixed link rows and a list of setting
 * rows, each opening a web page. initComp finds the views, registers the list binders and loads
 * the rows from SettingItemRepository. initData then writes the version into versionCodeView,
 * which only initComp sets, so it must run after initComp. The activity itself is the click
 * listener for the back button and the link rows, and onClick chooses the page from the clicked
 * view's id.
 */
package com.android.benlai.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.adapter.product.SettingFooterViewBinder;
import com.android.benlai.adapter.product.SettingHeaderViewBinder;
import com.android.benlai.adapter.product.SettingItemViewBinder;
import com.android.benlai.basic.BasicActivity;
import com.android.pridador.bean.SettingItem;
import com.android.benlai.data.SettingItemRepository;
import com.android.benlai.services.AccountServiceManager;
import com.android.benlai.tool.AppConfig;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.common.app.config.ApiConfig;

import me.drakeet.multitype.MultiTypeAdapter;

public class AboutPridaDorActivity extends BasicActivity {

    private TextView versionCodeView;
    private ConstraintLayout aboutUsLayout;
    private ConstraintLayout privacyPolicyLayout;
    private ConstraintLayout userAgreementLayout;
    private RecyclerView recyclerView;
    /**
     * Created with the activity, so the binders can be registered on it in initComp before the
     * rows are set.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_pridador);
    }

    @Override
    protected void initComp() {
        super.initComp();
        navigationBar.showBackButton();
        navigationBar.setTitle(R.string.bl_about_bl);

        aboutUsLayout = findViewById(R.id.cl_about_us);
        userAgreementLayout = findViewById(R.id.cl_user_agreement);
        privacyPolicyLayout = findViewById(R.id.cl_privacy_policy);
        // Filled later by initData with the version name.
        versionCodeView = (TextView) findViewById(R.id.tv_version_code);

        // Header (-99) and footer (-100) rows use their own binders, all others the item binder.
        adapter.register(SettingItem.class).to(new SettingItemViewBinder(this),
                new SettingHeaderViewBinder(), new SettingFooterViewBinder()).withClassLinker((index, item) -> {
            if (item.getType() == -99) {
                return SettingHeaderViewBinder.class;
            }
            if (item.getType() == -100) {
                return SettingFooterViewBinder.class;
            }
            // For example, a row whose type is 3 is neither -99 nor -100, so it falls through to
            // the item binder.
            return SettingItemViewBinder.class;
        });

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        // The layout manager stacks the rows vertically in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Binders are registered above, before the rows arrive, so each row type already has a
        // binder to render it.
        adapter.setItems(SettingItemRepository.getInstance().getAboutItems());
        // setItems only swaps the list, so this refresh makes the RecyclerView draw the new rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        super.initData();
        versionCodeView.setText(AppConfig.getInstance().getVersionName());
    }

    @Override
    protected void initListener() {
        super.initListener();
        navigationBar.setNavigationClickListener(this);
        aboutUsLayout.setOnClickListener(this);
        userAgreementLayout.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The base class handles the click first, then this switch dispatches on the view id.
        super.onClick(v);
        switch (v.getId()) {
            case com.pridador.image.R.id.ivNavigationBarLeft:
                AboutPridaDorActivity.this.finish();
                break;
            case R.id.cl_about_us:
                // Only this page's address is built from the configured base URL; the second
                // argument is the page title.
                CommonUtils.openWebPage(ApiConfig.BASE_URL + "userHome/aboutus", "关于我们");
                break;
            case R.id.cl_user_agreement:
                CommonUtils.openWebPage("https://m.shop.example/contentArticle/47.html", "用户协议");
                break;
            case R.id.cl_privacy_policy:
                CommonUtils.openWebPage("https://m.shop.example/contentArticle/48.html", "隐私政策");
                break;
            case R.id.tv_item:
                // The clicked row carries its SettingItem as the view tag, which supplies the page
                // address and title.
                final SettingItem settingItem = (SettingItem) v.getTag();
                if (settingItem.getNeedLogin()) {
                    // The page opens only from the login check's callback, so it is deferred until
                    // that check completes.
                    AccountServiceManager.getInstance().checkLoginWithCallback(() -> CommonUtils.openWebPage(settingItem.getValue(), settingItem.getTitle()));
                } else {
                    CommonUtils.openWebPage(settingItem.getValue(), settingItem.getTitle());
                }

                break;

            default:
                break;
        }
        // Recorded for every click, after whichever branch ran, including the back button that
        // finishes the screen.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        // Adds nothing beyond the base class teardown.
        super.onDestroy();
    }
}
