/*
 * Shows the gift codes for one settlement asset in two tabs, usable and unusable, and lets the
 * user pick codes until the deduction amount is covered. The asset and a preview flag come in
 * through the arguments; onCreate turns them into the starting amount amt, and onViewCreated wires
 * the views and calls getData. getData picks its request classes by the host activity, settlement
 * or periodic, and fills the two lists from the callbacks. Selecting codes moves money between
 * each code's useAmt and the header's needAmt, and the use button is enabled only when needAmt is
 * zero or less. The use button then sends amt and the selected codes back to the host activity and
 * dismisses through the listener; editing the amount reloads from page 1.
 */
package com.pridador.android.settlement.fragment.code;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.GiftCodeBean;
import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.request.UseCodeRequest;
import com.android.benlai.request.callback.NewRequestCallback;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.utils.AmountUtils;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.settlement.AssetAmountUtils;
import com.pridador.android.settlement.R;
import com.pridador.android.settlement.activity.PeriodicActivity;
import com.pridador.android.settlement.activity.SettlementActivity;
import com.pridador.android.settlement.dialog.GiftCodeEditDialog;
import com.pridador.android.settlement.request.api.CantCodeRequest;
import com.pridador.android.settlement.request.api.PeriodicBindCodeApi;
import com.pridador.android.settlement.model.bean.AssetBean;
import com.pridador.android.settlement.model.bean.BGiftCode;
import com.pridador.android.settlement.model.bean.BGiftCodeHeaderBean;
import com.pridador.android.settlement.model.bean.BUseGiftCode;
import com.pridador.android.settlement.model.bean.BUseOrderGiftCode;
import com.pridador.android.settlement.model.bean.CodeListBean;
import com.pridador.android.ui.dialog.DesDialog;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.adapter.BaseBindingAdapter;
import base.adapter.MultiTypeAdapter;
import base.adapter.SimpleCodeAdapter;
import library.common.dialog.listener.DialogDismissListener;
import helper.common.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc 领货码使用列表
 */
public class CodeListFragment extends BaseFragment implements GiftCodeEditDialog.GiftCodeAmountListener {
    /**
     * Holds the paged list of usable codes and drives load-more; refreshLayoutCant below holds the
     * unusable list, which is not paged.
     */
    private SmartRefreshLayout refreshLayout;
    private SmartRefreshLayout refreshLayoutCant;
    private RecyclerView recyclerView;
    private RecyclerView recyclerViewCant;
    private ConstraintLayout emptyView;
    private TextView emptyText;

    /**
     * Rebuilt whenever page 1 arrives, so a reload after an amount edit starts a fresh list and
     * header.
     */
    private MultiTypeAdapter adapter;
    private Button btn;
    private TabLayout tabLayout;

    /**
     * 抵扣金额
     */
    private double amt;

    /**
     * 当前页
     */
    private int pageIndex = 1;
    /**
     * True when the unusable-code request failed or returned no codes; the tab listener reads it
     * to show the empty view for the second tab.
     */
    private boolean emptyCant;

    /**
     * Must be set through setListener before the close or use buttons are tapped, because both
     * call it without a null check.
     */
    private DialogDismissListener listener;

    /**
     * 是否预览
     */
    private boolean isPreview;

    /**
     * All usable codes loaded so far across pages; getCodeList reads the selection from it, and
     * the first tab shows the empty view when it is null or empty.
     */
    private List<BGiftCode> giftCodeList;
    /**
     * The asset read from the "data" argument, used for its amounts, type, title and tips.
     */
    private AssetBean mBean;
    /**
     * Header row of the usable list; needAmt is the amount still to be covered by selected codes
     * and is the running total that the item listener updates.
     */
    private BGiftCodeHeaderBean headerBean;

    /**
     * The preview flag is stored under the "allSort" key, and onCreate reads it back under that
     * same key.
     */
    public static CodeListFragment newInstance(AssetBean bean, boolean isPreview) {
        Bundle args = new Bundle();
        args.putBoolean("allSort", isPreview);
        args.putSerializable("data", bean);
        CodeListFragment fragment = new CodeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives the dismiss call when the user closes the view or applies the selected codes.
     */
    public void setListener(DialogDismissListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_settlement_fragment_use_code, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Closing calls the dismiss listener without applying any code.
        view.findViewById(R.id.bl_settlement_iv_close).setOnClickListener(v -> {
            onCloseClick(v);
        });

        emptyView = (ConstraintLayout) view.findViewById(R.id.cl_settlement_gift_code_empty);
        emptyText = (TextView) view.findViewById(R.id.tv_settlement_gift_code_empty);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_settlement_gift_code);
        // Each load-more first moves to the next page and then reloads; the failure callbacks step
        // pageIndex back so that page is asked for again.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            getData();
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.rv_settlement_gift_code);
        recyclerViewCant = (RecyclerView) view.findViewById(R.id.rv_settlement_gift_code_cant);
        refreshLayoutCant = (SmartRefreshLayout) view.findViewById(R.id.refresh_settlement_gift_code_cant);

        TextView creditAmountTv = (TextView) view.findViewById(R.id.bl_settlement_tv_credit_amount);

        TextView addCodeTv = (TextView) view.findViewById(R.id.bl_settlement_tv_bind_code);
        addCodeTv.setOnClickListener(v -> {
            onBindCodeClick(v);
        });

        TextView descTv = (TextView) view.findViewById(R.id.tv_item_gift_code_header_tips);
        descTv.setOnClickListener(v -> {
            onDescClick(v);
        });

        btn = (Button) view.findViewById(R.id.bl_settlement_btn);
        btn.setOnClickListener(v -> {
            onUseClick(v);

        });

        // Two tabs are added with no text; the request callbacks in getData later give them their
        // titles with counts.
        tabLayout = (TabLayout) view.findViewById(R.id.tab_settlement_gift_code);
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        // Switching tabs only changes which list or the empty view is visible, using data already
        // loaded; no new request is made here.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {

                if (tab.getPosition() == 0) {
                    if (ListUtils.isEmpty(giftCodeList)) {
                        emptyView.setVisibility(View.VISIBLE);
                        emptyText.setText("亲，您没有可用的领货码");
                        refreshLayout.setVisibility(View.GONE);
                        refreshLayoutCant.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        refreshLayoutCant.setVisibility(View.GONE);
                    }
                } else {
                    if (emptyCant) {
                        emptyView.setVisibility(View.VISIBLE);
                        emptyText.setText("亲，您暂无领货码");
                        refreshLayout.setVisibility(View.GONE);
                        refreshLayoutCant.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.GONE);
                        refreshLayoutCant.setVisibility(View.VISIBLE);
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The first load runs with the amt and isPreview that onCreate computed from the
        // arguments.
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mBean stays null and amt stays 0.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mBean = (AssetBean) bundle.getSerializable("data");
            isPreview = bundle.getBoolean("allSort");

            //已选中时，从使用金额文本中取货币符号后的金额
            if (mBean.isChecked()) {
                String newAmt = mBean.getUseAmount();
                // Splitting on the currency symbol string leaves an empty part before it, so index
                // 1 holds the number; text made of the symbol followed by 12.50 gives parts "" and
                // "12.50", and amt becomes 12.5.
                newAmt = newAmt.split(getResources().getString(R.string.bl_rmb))[1];
                if (!TextUtils.isEmpty(newAmt)) {
                    amt = AmountUtils.parseDecimal(newAmt).doubleValue();

                }
            } else {
                // An unchecked asset starts from its largest usable amount.
                amt = AmountUtils.toDecimal(mBean.getMaxUseAmount()).doubleValue();
            }
        }
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        // Only settlement and periodic hosts load anything; under any other activity both lists
        // stay empty.
        if (getActivity() instanceof SettlementActivity) {
            UseCodeRequest useCodeRequest = new UseCodeRequest();
            // Asks for page pageIndex of usable codes, 10 per page, for the current amt and
            // preview flag.
            useCodeRequest.getUsableCodes(isPreview, amt, 10, pageIndex, new RequestCallback() {
                @Override
                public void onFailure(String error, String error_description, Basebean result) {
                    // A response that arrives after the fragment is detached has no context, so it
                    // is dropped before it touches any view.
                    if (getContext() == null) {
                        return;
                    }
                    String titleFormat = getContext().getResources().getString(R.string.bl_settlement_can_use_code);

                    tabLayout.getTabAt(0).setText(String.format(titleFormat, "0"));
                    toast(error_description);
                    // The failed page is asked for again on the next load-more.
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onSuccess(Basebean result, String json) {
                    if (getContext() == null) {
                        return;
                    }
                    // A body that does not parse only ends the load-more spinner, and lists and
                    // titles keep their old state.
                    BUseOrderGiftCode giftCode = JsonUtils.parseObject(json, BUseOrderGiftCode.class);
                    if (giftCode == null) {
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    // A total of zero hides the list and the use button, shows the empty view and
                    // turns off load-more.
                    if (giftCode != null && giftCode.getTotalCount() == 0) {
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        btn.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(true);
                        emptyView.setVisibility(View.GONE);
                        btn.setVisibility(View.VISIBLE);
                    }
                    String titleFormat = getContext().getResources().getString(R.string.bl_settlement_can_use_code);
                    // Tab counts above 99 are shown as "99+".
                    tabLayout.getTabAt(0).setText(String.format(titleFormat, giftCode.getTotalCount() > 99 ? "99+" : giftCode.getTotalCount() + ""));

                    // The server's use amount replaces the local amt, so later requests and the
                    // remaining-amount toast use the value the server settled on.
                    amt = AmountUtils.toDecimal(giftCode.getUseAmt()).doubleValue();

                    // The page number comes from the response, and initRecyclerView then decides
                    // on it whether to rebuild the list or append to it.
                    pageIndex = giftCode.getPageIndex();

                    initRecyclerView(giftCode);

                    // Re-enabled after every successful load, even if an earlier selection had
                    // disabled it.
                    btn.setEnabled(true);
                    refreshLayout.finishLoadMore();
                }
            });

            // The unusable codes come in one request without paging, and the list is rebuilt on
            // each success.
            CantCodeRequest cantUseRequest = new CantCodeRequest();
            cantUseRequest.getUnusableCodes(new RequestCallback() {
                @Override
                public void onFailure(String error, String error_description, Basebean result) {
                    if (getContext() == null) {
                        return;
                    }
                    toast(error_description);
                    // On failure the second tab counts 0 and shows the empty view when it is
                    // selected.
                    emptyCant = true;
                    String titleFormat = getContext().getResources().getString(R.string.bl_settlement_cant_use_code);
                    tabLayout.getTabAt(1).setText(String.format(titleFormat, "0"));
                }

                @Override
                public void onSuccess(Basebean result, String json) {
                    if (getContext() == null) {
                        return;
                    }
                    CodeListBean cantUseCode = JsonUtils.parseObject(json, CodeListBean.class);

                    // An empty unusable list marks the second tab as empty; the title below caps
                    // the count the same way, so 150 codes show as 99+.
                    emptyCant = cantUseCode.getCanNotUse().size() == 0;

                    String titleFormat = getContext().getResources().getString(R.string.bl_settlement_cant_use_code);

                    tabLayout.getTabAt(1).setText(String.format(titleFormat, cantUseCode.getCanNotUse().size() > 99 ? "99+" : cantUseCode.getCanNotUse().size() + ""));

                    initCantRecyclerView(cantUseCode.getCanNotUse());
                }
            });
        }

        // The periodic host uses the same steps as the settlement branch, through
        // PeriodicBindCodeApi and its NewRequestCallback.
        if (getActivity() instanceof PeriodicActivity) {
            PeriodicBindCodeApi api = new PeriodicBindCodeApi();
            api.getUsableCodes(isPreview, amt, 10, pageIndex, new NewRequestCallback() {

                @Override
                public void onFailure(String error, String error_description, NewBaseBean result) {
                    if (getContext() == null) {
                        return;
                    }
                    String titleFormat = getContext().getResources().getString(R.string.bl_settlement_can_use_code);

                    tabLayout.getTabAt(0).setText(String.format(titleFormat, "0"));
                    toast(error_description);
                    // The failed page is asked for again on the next load-more.
                    pageIndex--;
                    refreshLayout.finishLoadMore();
                }

                @Override
                public void onSuccess(NewBaseBean result, String json) {
                    if (getContext() == null) {
                        return;
                    }
                    BUseOrderGiftCode giftCode = JsonUtils.parseObject(json, BUseOrderGiftCode.class);
                    if (giftCode == null) {
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    if (giftCode != null && giftCode.getTotalCount() == 0) {
                        refreshLayout.setEnableLoadMore(false);
                        refreshLayout.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        btn.setVisibility(View.GONE);
                    } else {
                        refreshLayout.setVisibility(View.VISIBLE);
                        refreshLayout.setEnableLoadMore(true);
                        emptyView.setVisibility(View.GONE);
                        btn.setVisibility(View.VISIBLE);
                    }
                    String titleFormat = getContext().getResources().getString(R.string.bl_settlement_can_use_code);
                    tabLayout.getTabAt(0).setText(String.format(titleFormat, giftCode.getTotalCount() > 99 ? "99+" : giftCode.getTotalCount() + ""));

                    amt = AmountUtils.toDecimal(giftCode.getUseAmt()).doubleValue();

                    pageIndex = giftCode.getPageIndex();

                    initRecyclerView(giftCode);

                    btn.setEnabled(true);
                    refreshLayout.finishLoadMore();
                }
            });

            // The unusable periodic codes use a second PeriodicBindCodeApi instance, and the
            // results are handled the same way as CantCodeRequest's.
            PeriodicBindCodeApi request = new PeriodicBindCodeApi();
            request.getUnusableCodes(new NewRequestCallback() {
                @Override
                public void onFailure(String error, String error_description, NewBaseBean result) {
                    if (getContext() == null) {
                        return;
                    }
                    toast(error_description);
                    emptyCant = true;
                    String titleFormat = getContext().getResources().getString(R.string.bl_settlement_cant_use_code);
                    tabLayout.getTabAt(1).setText(String.format(titleFormat, "0"));
                }

                @Override
                public void onSuccess(NewBaseBean result, String json) {
                    if (getContext() == null) {
                        return;
                    }
                    CodeListBean cantUseCode = JsonUtils.parseObject(json, CodeListBean.class);

                    emptyCant = cantUseCode.getCanNotUse().size() == 0;

                    String titleFormat = getContext().getResources().getString(R.string.bl_settlement_cant_use_code);

                    tabLayout.getTabAt(1).setText(String.format(titleFormat, cantUseCode.getCanNotUse().size() > 99 ? "99+" : cantUseCode.getCanNotUse().size() + ""));

                    initCantRecyclerView(cantUseCode.getCanNotUse());
                }
            });
        }
    }

    /**
     * 不可用领货码列表
     */
    private void initCantRecyclerView(List<GiftCodeBean> canNotUse) {

        // A new adapter is created on every call, replacing whatever the unusable list showed
        // before.
        SimpleCodeAdapter simpleCodeAdapter = new SimpleCodeAdapter(getContext(), R.layout.bl_settlement_item_gift_code_cant);
        simpleCodeAdapter.setData(canNotUse);
        simpleCodeAdapter.setListener(new GiftCodeItemListener());
        recyclerViewCant.setAdapter(simpleCodeAdapter);

    }

    /**
     * 可用领货码列表
     */
    private void initRecyclerView(BUseOrderGiftCode giftCode) {
        // Page 1 builds a new adapter with one header row of type 1 followed by code rows of type
        // 2; later pages only append code rows.
        if (pageIndex == 1) {
            giftCodeList = giftCode.getCodeList();
            adapter = new MultiTypeAdapter(getContext());
            adapter.addItemType(1, R.layout.bl_settlement_item_gift_code_header);
            adapter.addItemType(2, R.layout.bl_settlement_item_gift_code);
            adapter.setListener(new GiftCodeItemListener());

            headerBean = new BGiftCodeHeaderBean();
            headerBean.setTotalAmt(AmountUtils.toDecimal(giftCode.getUseAmt()).doubleValue());
            // needAmt starts at 0, so a code can be newly selected only after deselecting another
            // one has put an amount back into needAmt.
            headerBean.setNeedAmt(0);
            adapter.addItem(headerBean, 1);
            adapter.addItems(giftCode.getCodeList(), 2);
            recyclerView.setAdapter(adapter);

        } else {
            // Keeps giftCodeList and the adapter in step, so getCodeList sees the codes of every
            // loaded page.
            giftCodeList.addAll(giftCode.getCodeList());
            adapter.addItems(giftCode.getCodeList(), 2);
        }
    }

    /**
     * Shared by both lists; selection changes only the usable list's header and codes, and the
     * toggles flip flags on single items.
     */
    public class GiftCodeItemListener implements BaseBindingAdapter.GiftCodeClickListener {

        @Override
        public void onCodeSelected(BGiftCode bean) {

            // Deselecting gives the code's used amount back to needAmt; with needAmt 0 and a code
            // using 20, needAmt becomes 20 and the code's useAmt goes to 0.
            if (bean.isSelected()) {
                String unselectLog = "unSelectCode   needAmt" + headerBean.getNeedAmt() + "      gifoCodeUse" + bean.getUseAmt();
                headerBean.setNeedAmt(AmountUtils.add(headerBean.getNeedAmt(), bean.getUseAmt()).doubleValue());
                String resultLog = "reselt   " + headerBean.getNeedAmt();

                bean.setUseAmt(0);
                bean.setSelected(false);
            } else {

                // When nothing is left to cover, the tap is refused and the code stays unselected.
                if (headerBean.getNeedAmt() == 0) {
                    ToastUtils.makeText(getContext(), "抵扣额度正好，无需在抵扣", Toast.LENGTH_SHORT).show();
                    return;
                }

                bean.setSelected(true);

                // A code covers at most what is still needed; with needAmt 20 and leftAmt 50 it
                // uses 20 and needAmt goes to 0, and with needAmt 20 and leftAmt 15 it uses 15 and
                // needAmt drops to 5.
                if (headerBean.getNeedAmt() < bean.getLeftAmt()) {
                    bean.setUseAmt(AmountUtils.toDecimal(headerBean.getNeedAmt()).doubleValue());
                    headerBean.setNeedAmt(0);
                } else {
                    headerBean.setNeedAmt(AmountUtils.subtract(headerBean.getNeedAmt(), bean.getLeftAmt()).doubleValue());
                    bean.setUseAmt(AmountUtils.toDecimal(bean.getLeftAmt()).doubleValue());
                }

            }
            // Any amount still to cover is reported together with the full deduction amount amt.
            if (headerBean.getNeedAmt() > 0) {
                ToastUtils.makeText(getContext(),
                        "抵扣额度为¥" + AssetAmountUtils.formatAmount(amt) + "您还需选择¥" + AssetAmountUtils.formatAmount(headerBean.getNeedAmt()) + "的领货码", Toast.LENGTH_SHORT).show();
            }

            // Applying is allowed only once the selected codes cover the whole amount.
            btn.setEnabled(headerBean.getNeedAmt() <= 0);
            // Refreshes every row, including the header, so the changed needAmt and useAmt values
            // are shown.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onRemarkToggle(BGiftCode bean) {
            // Flips the remark flag; the change shows once the list next rebinds this row.
            bean.setShowRemark(!bean.isShowRemark());
        }

        @Override
        public void onOpenToggle(GiftCodeBean bean) {

            bean.setOpened(!bean.isOpened());

        }

        @Override
        public void onEditAmountClick() {
            // The edit dialog reports the new amount back through onAmtEdit on this fragment and
            // starts from the current amt, formatted.
            AlertDialog dialog = new GiftCodeEditDialog(getContext(), CodeListFragment.this, mBean.getAmount(), AssetAmountUtils.formatAmount(amt), mBean.getMaxUseAmount());
            dialog.show();
            // getWindow is read after show so the flag and soft-input changes below go on the
            // dialog window that is now showing.
            Window window = dialog.getWindow();
            //在FLAG_NOT_FOCUSABLE，则无法输入
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            //设置软键盘加载模式
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        }
    }


    /**
     * 当前选中的领货码列表
     */
    private List<BUseGiftCode> getCodeList() {
        // Builds one entry for each selected code from its code and used amount; the result is
        // empty when nothing is loaded or selected.
        List<BUseGiftCode> codeList = new ArrayList<>();
        if (!ListUtils.isEmpty(giftCodeList)) {
            for (int i = 0; i < giftCodeList.size(); i++) {
                if (giftCodeList.get(i).isSelected()) {
                    codeList.add(new BUseGiftCode(giftCodeList.get(i).getCode(), AmountUtils.toDecimal(giftCodeList.get(i).getUseAmt()).doubleValue()));
                }
            }
        }
        return codeList;
    }


    @SensorsDataInstrumented
    private void onBindCodeClick(View view) {
        // The bind-code dialog is shown under the tag "BINDCODE" only while an activity is
        // attached.
        DialogFragment dialog = BindCodeFragment.newInstance();
        if (getActivity() != null) {
            dialog.show(requireActivity().getSupportFragmentManager(), "BINDCODE");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onUseClick(View view) {
        // The codes are applied before the dismiss call, so the host activity receives them while
        // this fragment is still showing.
        useActivityAsset();
        listener.dialogDismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Sends the asset type, the current amt and the selected codes to whichever of the two host
     * activities is showing this fragment.
     */
    private void useActivityAsset() {
        List<BUseGiftCode> codeList = getCodeList();
        if (getActivity() instanceof SettlementActivity) {
            ((SettlementActivity) getActivity()).applyAsset(mBean.getType(), amt, codeList);
        }
        if (getActivity() instanceof PeriodicActivity) {
            ((PeriodicActivity) getActivity()).applyAsset(mBean.getType(), amt, codeList);
        }
    }

    @SensorsDataInstrumented
    private void onDescClick(View view) {
        // The dialog title is the asset description string formatted with the asset title, and the
        // body is the asset tips, left-aligned.
        new DesDialog(getContext(), String.format(getContext().getResources().getString(R.string.bl_settlement_asset_des), mBean.getTitle()), mBean.getTips(), Gravity.LEFT).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        // Dismisses without applying, so any selection made here is discarded.
        listener.dialogDismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onAmtEdit(double amount) {
        // A new amount restarts paging at page 1 in preview mode, so the reload rebuilds the
        // usable list and its header.
        amt = AmountUtils.toDecimal(amount).doubleValue();
        pageIndex = 1;
        isPreview = true;
        getData();
    }
}
