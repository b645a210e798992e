/*
 * Shows a set of third-party login icons built from the app config's party list, and starts the
 * matching login when one is tapped. On construction it reads AppConfig and keeps only entries
 * marked shown that have a non-empty id. Up to four icons go on the first line, and the rest go on
 * a second line that the expand text shows and hides. Each icon's view id is its party id parsed
 * as an int, so onClick can route taps by those numbers. Most taps create a new
 * ThirdPartyLoginHelper with this view as callback, and results come back through onLoginSuccess
 * and onLoginFaile.
 */
package com.android.benlai.view;

import android.content.Context;
import androidx.collection.ArrayMap;
import androidx.appcompat.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;

import com.android.benlai.basic.BasicActivity;
import com.android.pridador.bean.ContentBean.LoginBean.ThirdPartyBean;
import com.android.pridador.bean.UserInfo;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.AdsNavigator;
import com.pridador.android.ui.util.DensityUtils;
import com.android.benlai.tool.StringUtils;
import com.android.benlailife.activity.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

@NBSInstrumented
public class UnionLoginView extends LinearLayoutCompat implements View.OnClickListener,
        com.android.benlai.login.ThirdPartyLoginHelper.LoginCallback {
    //第三方登录ID
    private ArrayList<String> partyIds = new ArrayList<>();
    //ImageView 对应的资源Id Map
    private ArrayMap<String, Integer> iconResIds = new ArrayMap<>();
    @BindView(R.id.ll_union_login_first_line)
    LinearLayout firstLineIcon;
    @BindView(R.id.ll_union_login_second_line)
    LinearLayout secondLineIcon;
    @BindView(R.id.tv_union_login_expand)
    TextView tvExpand;
    /**
     * Replaced on every helper-based login tap and stays null until the first one.
     */
    private com.android.benlai.login.ThirdPartyLoginHelper unionLoginUtil;
    private BasicActivity activity;

    /**
     * Returns the helper from the most recent helper-based login tap, or null before any such tap.
     */
    public com.android.benlai.login.ThirdPartyLoginHelper getUnionLoginUtil() {
        return unionLoginUtil;
    }

    @Override
    public void onClick(View v) {
        // The trace enter and exit calls wrap the whole switch, so they run for every click,
        // matched or not.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            // Icon ids come from Integer.parseInt of the party id, so these cases match the keys
            // in initIconMap; for example, the icon for "601" lands on case 601.
            case 604:
                loginAlipay();
                break;
            case 601:
                loginWechat();
                break;
            case 602:
                loginQq();
                break;
            case 603:
                loginWeibo();
                break;
            case 606:
                loginUnicom();
                break;
            case 605:
                loginTencentWeibo();
                break;

            case 607:
                loginBaoSteel();
                break;
            // Toggles the hidden second line, and the label and bottom arrow drawable flip
            // together so they always match the line's visibility.
            case R.id.tv_union_login_expand:
                if (secondLineIcon.getVisibility() != VISIBLE) {
                    secondLineIcon.setVisibility(VISIBLE);
                    tvExpand.setText(R.string.union_login_close);
                    tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.unionlogin_up);
                } else {
                    secondLineIcon.setVisibility(GONE);
                    tvExpand.setText(R.string.union_login_expand);
                    tvExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.union_login_down);
                }
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    public UnionLoginView(Context context) {
        super(context);
        init(context);
    }

    public UnionLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UnionLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Any other Context, including a wrapper around an activity, throws here, because the
        // login helpers and the failure message use this activity.
        if (context instanceof BasicActivity) {
            activity = (BasicActivity) context;
        } else {
            throw new IllegalArgumentException("param 'context' must be BasicActivity!!!");
        }
        AppConfig config = AppConfig.getInstance();
        // When the config or its list is missing, nothing is inflated and the bound views stay
        // null, so the view has no children.
        if (null != config && null != config.thirdPartyList) {
            initView();
            updateThirdParty(config.thirdPartyList);
        }
    }

    private void initView() {
        // Inflates into this view itself, so binding must come after the inflate for the three
        // bound views to be found.
        inflate(getContext(), R.layout.view_union_login, this);
        ButterKnife.bind(this);
        tvExpand.setOnClickListener(this);
    }

    /**
     * update 第三方登录
     */
    private void updateThirdParty(ArrayList<ThirdPartyBean> thirdPartyList) {
        //验证获取的第三方登录数据
        int partySize = 0;
        // Example: "601" shown, "602" hidden and "" shown give partySize 1 and partyIds ["601"];
        // only an isShow of exactly "1" counts.
        for (int i = 0; i < thirdPartyList.size(); i++) {
            ThirdPartyBean party = thirdPartyList.get(i);
            String id = party.getId();
            if ("1".equals(party.getIsShow()) && StringUtils.isNotEmpty(id)) {
                partySize++;
                // Inserting at partySize - 1 puts each kept id at the end, which keeps config
                // order.
                partyIds.add(partySize - 1, id);
            }
        }

        // partySize counts kept ids, not mapped ones, so an id with no icon still counts toward
        // the four-per-line split.
        if (partySize > 0) {
            initIconMap();
            firstLineIcon.setVisibility(VISIBLE);
            secondLineIcon.setVisibility(GONE);
            // Example: 6 kept ids put indices 0 to 3 on the first line, and 4 and 5 on the
            // collapsed second line behind the expand text.
            if (partySize > 4) {
                addIcons(0, 4, firstLineIcon);
                addIcons(4, partySize, secondLineIcon);
                tvExpand.setVisibility(VISIBLE);
            } else {
                addIcons(0, partySize, firstLineIcon);
                tvExpand.setVisibility(GONE);
            }
        } else {
            // With no shown party, the whole view is hidden.
            setVisibility(GONE);
        }
    }

    /**
     * addIcons skips any shown party id that has no entry here.
     */
    private void initIconMap() {
        if (null != iconResIds) {
            iconResIds.clear();
        } else {
            iconResIds = new ArrayMap<>();
        }
        // Keys are party id strings, which are also used as view ids and onClick cases; values are
        // the icon drawables.
        iconResIds.put("601", R.drawable.selector_login_wechat);
        iconResIds.put("602", R.drawable.selector_login_qq);
        iconResIds.put("603", R.drawable.selector_login_weibo);
        iconResIds.put("604", R.drawable.selector_login_alipay);
        iconResIds.put("606", R.drawable.login_unicom_click);
        iconResIds.put("605", R.drawable.login_tencentweibo_click);
        iconResIds.put("607", R.drawable.login_baosteel_click);
    }

    private void addIcons(int start, int end, LinearLayout layout) {
        // Each icon gets 12dp on each side; width 0 with weight 1 below makes the icons share the
        // line's width equally.
        int margin = DensityUtils.dpToPx(getContext(), 12.0F);
        for (int i = start; i < end; i++) {
            String id = partyIds.get(i);
            Integer resId = iconResIds.get(id);
            // An unmapped id adds no icon, so a line can hold fewer icons than its index range, or
            // none at all.
            if (null == resId) {
                continue;
            }
            ImageView icon = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            layoutParams.setMargins(margin, 0, margin, 0);
            icon.setLayoutParams(layoutParams);
            icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            icon.setImageResource(resId);
            // Only mapped ids reach this point and every map key is numeric, so the parse succeeds
            // and the id equals this party's onClick case.
            icon.setId(Integer.parseInt(id));
            layout.addView(icon);
            icon.setOnClickListener(this);
        }
    }


    /**
     * 支付宝方法集合
     */
    private void loginAlipay() {
        // Each tap builds a new helper with its own type code and this view as callback, replacing
        // the previous helper before the login starts; the other helper logins follow the same
        // pattern.
        unionLoginUtil = new com.android.benlai.login.ThirdPartyLoginHelper(activity,
                4, this);
        unionLoginUtil.login();
    }

    /**
     * qq 方法集合
     */
    private void loginQq() {
        unionLoginUtil = new com.android.benlai.login.ThirdPartyLoginHelper(activity,
                0, this);
        unionLoginUtil.login();
    }

    /**
     * 微信 方法集合
     */
    private void loginWechat() {
        unionLoginUtil = new com.android.benlai.login.ThirdPartyLoginHelper(activity,
                1, this);
        unionLoginUtil.login();
    }


    /**
     * 微博 方法集合
     */
    private void loginWeibo() {
        unionLoginUtil = new com.android.benlai.login.ThirdPartyLoginHelper(activity,
                2, this);
        unionLoginUtil.login();
    }

    /**
     * 腾讯微博 方法集合
     */
    private void loginTencentWeibo() {

        unionLoginUtil = new com.android.benlai.login.ThirdPartyLoginHelper(activity,
                3, this);
        unionLoginUtil.login();
    }

    /**
     * 联通 方法集合
     */
    private void loginUnicom() {

        unionLoginUtil = new com.android.benlai.login.ThirdPartyLoginHelper(activity,
                5, this);
        unionLoginUtil.login();
    }

    /**
     * 联合登录
     * 宝钢登录
     */
    private void loginBaoSteel() {
        // Routes to another screen instead of using a helper, so neither callback below fires for
        // this option and unionLoginUtil is left unchanged.
        ARouter.getInstance().build("/oauth/sodexo").navigation(activity);
    }


    /*
    联登成功跳转
     */
    private void completeLogin(UserInfo userInfo, String type) {
        // Hands the user and the login type string to the shared success flow.
        AdsNavigator.loginSuccess(activity, userInfo, false, type);
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo, String type) {
        completeLogin(userInfo, type);
    }

    @Override
    public void onLoginFaile(String err) {
        // Shows the helper's error text through the activity's message handler; nothing in this
        // view is reset.
        activity.bluiHandle.showMessage(err);
    }
}
