/*
 * Lists the user's accounts, lets the user pick one as the main account and asks the server to
 * link the accounts. Once the view is created, the account list is fetched and stored in list.
 * Tapping a row marks it checked and opens AccountChoiceDialog, whose confirm returns through
 * onChoice. onChoice picks the other account's id and calls linkAccount; a non-empty reply goes to
 * the host activity, which must implement AccountListener. Tapping any of the three tips views
 * fetches the introduction text and caches it in tips.
 */
package com.pridador.android.oauth.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.passport.PassportApi;
import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.tool.JsonUtils;
import com.android.pridador.view.ItemDividerDecoration;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.oauth.R;
import com.pridador.android.oauth.binder.AccountChoiceItemBinder;
import com.pridador.android.oauth.databinding.AccountChoiceFragmentBinding;
import com.pridador.android.oauth.dialog.AccountChoiceDialog;
import com.pridador.android.oauth.dialog.AccountChoiceTipDialog;
import com.pridador.android.oauth.listener.AccountListener;
import com.pridador.android.oauth.model.AccountChoiceBean;
import com.pridador.android.ui.util.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

public class AccountChoiceFragment extends BaseFragment implements View.OnClickListener, AccountChoiceDialog.AccountChoiceListener {
    private NavController controller;
    private AccountListener mListener;
    private AccountChoiceFragmentBinding mBinding;
    /**
     * The cached introduction text; once it is non-empty, later taps show it without a new
     * request.
     */
    private String tips;
    /**
     * Filled by the accounts request; onChoice and choiceAccount both read it, so they need that
     * request to have succeeded first.
     */
    private List<AccountChoiceBean> list;
    private MultiTypeAdapter mAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that does not implement AccountListener fails here, at attach time, with a
        // RuntimeException.
        if (context instanceof AccountListener) {
            mListener = (AccountListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_oauth_account_choice_fragment, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_choice_tips1 || id == R.id.tv_choice_tips2 || id == R.id.iv_choice_tips3) {
            sendIntroduceRequest();
        } else if (v.getId() == R.id.iv_close) {
            controller.popBackStack();
        } else if (v.getId() == R.id.cl_user_choice_info) {
            // The row's tag is cast to Integer and used by choiceAccount as an index into list.
            choiceAccount((Integer) v.getTag());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controller = Navigation.findNavController(view);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setListener(this);
        sendInfoRequest();
    }

    @Override
    public void onChoice(int selectId) {
        // the last account other than the selected one is the one merged away
        int delId = 0;
        // Example: with accounts 11, 22 and 33 and 22 selected, delId ends as 33; if every account
        // equals selectId, delId stays 0.
        for (AccountChoiceBean bean : list) {
            if (bean.getCustomerSysNo() != selectId) {
                delId = bean.getCustomerSysNo();
            }
        }
        new PassportApi().linkAccount(selectId, delId, LoginSession.getInstance().getToken(), new PeriodicCodeCallback() {
            @Override
            public void onFailure(String code, String message, NewBaseBean entity) {
                toast(message);
            }

            @Override
            public void onSuccess(NewBaseBean newBaseBean, String jsonData) {
                // An empty body on success counts as a failed link; only a non-empty body is
                // passed to the host.
                if (TextUtils.isEmpty(jsonData)) {
                    toast("关联失败");
                } else {
                    toast("关联成功");
                    mListener.onAccountLinked(jsonData);
                }
            }
        });
    }

    /**
     * 1. 获取账户信息
     */

    private void sendInfoRequest() {
        new PassportApi().getAccounts(new PeriodicCodeCallback() {
            @Override
            public void onFailure(String code, String message, NewBaseBean entity) {
                toast(message);
            }

            @Override
            public void onSuccess(NewBaseBean newBaseBean, String jsonData) {
                // The parsed result is stored before the empty check, so list holds it even when
                // the empty view is shown.
                list = JsonUtils.parseList(jsonData, AccountChoiceBean.class);
                if (ListUtils.isEmpty(list)) {
                    showEmptyView();
                } else {
                    showAccount(list);
                }
            }
        });
    }

    private void sendIntroduceRequest() {
        // A request is sent only while nothing is cached.
        if (TextUtils.isEmpty(tips)) {
            new PassportApi().getIntroduce(new PeriodicCodeCallback() {
                @Override
                public void onFailure(String code, String message, NewBaseBean entity) {
                    // On failure the dialog still opens with whatever tips holds, which is null
                    // before any successful fetch.
                    showTips();
                }

                @Override
                public void onSuccess(NewBaseBean newBaseBean, String jsonData) {
                    // An empty reply shows nothing and leaves the cache empty, so the next tap
                    // sends the request again.
                    if (!TextUtils.isEmpty(jsonData)) {
                        tips = jsonData;
                        showTips();
                    }
                }
            });
        } else {
            showTips();
        }
    }

    private void showAccount(List<AccountChoiceBean> beans) {
        // The reply can arrive after the fragment has been detached; with no context the list is
        // not built.
        if (getContext() == null) {
            return;
        }
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(AccountChoiceBean.class, new AccountChoiceItemBinder(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ItemDividerDecoration decoration = new ItemDividerDecoration(LinearLayoutManager.VERTICAL);
        // Rows are separated by 10 dp, converted to pixels for the current screen.
        decoration.setSpacing(DensityUtil.dp2px(getContext(), 10.0F));
        decoration.setColor(ContextCompat.getColor(getContext(), R.color.bl_color_basic));
        mBinding.recyclerView.addItemDecoration(decoration);
        mAdapter.setItems(beans);
        mAdapter.notifyDataSetChanged();
    }

    private void choiceAccount(int pos) {
        // Only the row at pos ends up checked, and the dialog is built for that row's bean; a pos
        // outside the list clears every mark and opens no dialog.
        for (int i = 0; i < list.size(); i++) {
            if (i == pos) {
                list.get(i).setChecked(true);
                AccountChoiceDialog dialog = new AccountChoiceDialog(getContext(), this, list.get(i));
                dialog.show();
            } else {
                list.get(i).setChecked(false);
            }
        }
        // Refreshes every row so that the previous checked mark is cleared.
        mAdapter.notifyDataSetChanged();
    }

    private void showTips() {
        // Skipped when detached, because the dialog needs a context.
        if (getContext() == null) {
            return;
        }
        new AccountChoiceTipDialog(getContext(), tips).show();
    }
}
