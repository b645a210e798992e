/*
 * Fills the wallet from two independent requests that may answer in either order. The asset list
 * sets the balance, coupon, gift-card and points rows, while the first page of enterprise balance
 * records decides enterpriseUser and the enterprise row. That flag is passed to the
 * balance-records route by both the check button (tab 0) and the enterprise row (tab 1). All
 * clicks go through one handler that branches on the view id.
 */
package com.android.pridador.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.activity.CouponListActivity;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.BalanceRequest;
import com.android.benlai.request.CenterApiRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.pridador.bean.WalletBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The wallet (the account tab's 我的钱包; its route /asset/home is AssetsActivity's): the user's assets as Center/Features lists them
 * (2 balance, 1 coupons, 6 gift cards, 3 points; a row whose asset is not listed is hidden) and, for
 * an enterprise user (one with enterprise balance records, Balance/EnterpriseLog), the enterprise balance.
 * The balance's details and the enterprise balance open the balance records (/user/transactions).
 */
public class WalletActivity extends BasicActivity {

    @BindView(R.id.rl_wallet_balance)
    ViewGroup mBalanceLayout;
    @BindView(R.id.ib_wallet_back)
    ImageButton mBackBtn;
    @BindView(R.id.tv_wallet_balance)
    TextView mBalanceView;
    @BindView(R.id.btn_wallet_check)
    Button mCheckBtn;
    @BindView(R.id.tv_wallet_coupon)
    TextView mCouponView;
    @BindView(R.id.rl_wallet_coupon)
    RelativeLayout mCouponLayout;
    @BindView(R.id.tv_wallet_gift_card)
    TextView mGiftCardView;
    @BindView(R.id.rl_wallet_gift_card)
    RelativeLayout mGiftCardLayout;
    @BindView(R.id.tv_wallet_points)
    TextView mPointsView;
    @BindView(R.id.rl_wallet_points)
    RelativeLayout mPointsLayout;
    @BindView(R.id.tv_wallet_enterprise_balance)
    TextView mEnterpriseBalanceView;
    @BindView(R.id.rl_wallet_enterprise_balance)
    RelativeLayout mEnterpriseBalanceLayout;

    /**
     * This is false until the enterprise-log answer arrives, so a tap before then opens the
     * records with is_enterprise false.
     */
    private boolean enterpriseUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
    }

    @Override
    protected void initData() {
        new CenterApiRequest().requestCenterFeatures(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                WalletBean wallet = JsonUtils.fromJson(data, WalletBean.class);
                showAssets(wallet);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                bluiHandle.showToast(errorMsg);
            }
        });
        // Only page 1 is asked for, since the answer serves just to test whether any records exist
        // and to read the amount.
        new BalanceRequest(this).getEnterpriseBalanceLog(1, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                try {
                    // An empty body is parsed as "{}", which has no list and so marks the user as
                    // not an enterprise user.
                    JSONObject value = new JSONObject(TextUtils.isEmpty(data) ? "{}" : data);
                    JSONObject list = value.optJSONObject("balanceList");
                    // The user counts as an enterprise user only with a non-empty
                    // balanceList.results array; {"balanceList":{"results":[]}} gives false. The
                    // optJSONArray check ensures the getJSONArray call finds an array.
                    enterpriseUser = list != null && list.optJSONArray("results") != null && list.getJSONArray("results").length() > 0;
                    // optString yields an empty string when balanceAmount is missing; the text is
                    // set even for users whose row then stays hidden.
                    mEnterpriseBalanceView.setText(value.optString("balanceAmount"));
                } catch (JSONException e) {
                    // Malformed data marks the user as not an enterprise user, and the line below
                    // hides the row.
                    enterpriseUser = false;
                }
                mEnterpriseBalanceLayout.setVisibility(enterpriseUser ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // A failed request hides the row but leaves enterpriseUser at its previous value.
                mEnterpriseBalanceLayout.setVisibility(View.GONE);
            }
        });
    }

    private void showAssets(WalletBean wallet) {
        // All rows are hidden first, so a row shows only if its type appears in this answer; a
        // null wallet or asset list leaves them all hidden.
        mBalanceLayout.setVisibility(View.GONE);
        mCouponLayout.setVisibility(View.GONE);
        mGiftCardLayout.setVisibility(View.GONE);
        mPointsLayout.setVisibility(View.GONE);
        if (wallet == null || wallet.getAssets() == null) {
            return;
        }
        for (WalletBean.AssetsBean asset : wallet.getAssets()) {
            // A missing value is shown as zero, for example 0.00 for the balance.
            Number value = asset.getValue() == null ? 0 : asset.getValue();
            switch (asset.getType()) {
                case 2:
                    // Locale.ROOT keeps a dot as the decimal separator: 12.5 becomes "12.50" and
                    // 3.456 becomes "3.46". The count rows below truncate instead, so 7.9 becomes
                    // "7".
                    show(mBalanceLayout, mBalanceView, String.format(java.util.Locale.ROOT, "%.2f", value.doubleValue()));
                    break;
                case 1:
                    show(mCouponLayout, mCouponView, String.valueOf(value.intValue()));
                    break;
                case 6:
                    show(mGiftCardLayout, mGiftCardView, String.valueOf(value.intValue()));
                    break;
                case 3:
                    show(mPointsLayout, mPointsView, String.valueOf(value.intValue()));
                    break;
                // Unknown types are ignored; if a type appears twice, the later entry's text wins.
                default:
                    break;
            }
        }
    }

    private static void show(View row, TextView view, String text) {
        view.setText(text);
        row.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.ib_wallet_back, R.id.btn_wallet_check, R.id.rl_wallet_coupon, R.id.rl_wallet_gift_card,
            R.id.rl_wallet_points, R.id.rl_wallet_enterprise_balance})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ib_wallet_back) {
            finish();
        } else if (id == R.id.btn_wallet_check) {
            openTransactions(0);
        } else if (id == R.id.rl_wallet_coupon) {
            CouponListActivity.start(this);
        } else if (id == R.id.rl_wallet_gift_card) {
            CommonUtils.openCardCenter();
        } else if (id == R.id.rl_wallet_enterprise_balance) {
            openTransactions(1);
        }
        // the points are this screen's own (the points centre, CommonUtils.openPointsCenter, is /asset/home)
    }

    private void openTransactions(int tab) {
        // The flag is read at tap time, so the route gets whatever the enterprise-log answer has
        // set by then.
        ARouter.getInstance().build("/user/transactions").withBoolean("is_enterprise", enterpriseUser)
                .withInt("tab_index", tab).navigation(this);
    }
}
