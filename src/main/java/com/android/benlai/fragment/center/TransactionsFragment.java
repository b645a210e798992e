/*
 * Shows a balance figure above a scrolling list of balance transactions, loaded page by page from
 * one of two endpoints chosen by the is_enterprise argument given to newInstance. onViewCreated
 * builds the adapter over mData and asks for the first page, and each later pull-up calls
 * getTransactions(false). Both response paths turn the server data into
 * EnterpriseBalanceTransaction rows and hand them to parseResult, which sets each row's timeline
 * dash shape, writes the rows into mData and notifies the adapter. mPageIndex is the paging state
 * for the enterprise path only; the other path pages by how many rows are already shown.
 */
package com.android.benlai.fragment.center;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.benlai.adapter.product.EnterpriseTransactionBinder;
import com.android.benlai.basic.BasicFragment;
import com.android.pridador.bean.BalanceBean;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.EnterpriseBalanceTransaction;
import com.android.benlai.request.BalanceRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.FragmentTransactionsBinding;
import com.android.benlailife.activity.library.util.ListUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import base.common.app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description：交易记录
 */
public class TransactionsFragment extends BasicFragment {

    /**
     * Bundle key written by newInstance and read back in onCreate.
     */
    private static final String ARG_iS_ENTERPRISE = "is_enterprise";

    private FragmentTransactionsBinding mBinding;

    /**
     * Backing list shared with mAdapter; parseResult is the only place rows are added or removed,
     * and the non-enterprise path also reads it to skip rows it already holds.
     */
    private final List<EnterpriseBalanceTransaction> mData = new ArrayList<>();

    /**
     * Chooses the endpoint in getTransactions; stays false when no arguments were set.
     */
    private boolean mIsEnterprise;

    private MultiTypeAdapter mAdapter;

    private BalanceRequest mRequest;

    /**
     * Next page number to request on the enterprise path; reset to 1 on a refresh and advanced
     * only after a response for a page at or beyond it arrives.
     */
    private int mPageIndex = 1;

    @Override
    protected int create() {
        return R.layout.fragment_transactions;
    }

    @Override
    protected void initComp() {

    }

    @Override
    protected void initListener() {

    }

    public static TransactionsFragment newInstance(boolean isEnterprise) {
        TransactionsFragment fragment = new TransactionsFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_iS_ENTERPRISE, isEnterprise);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mIsEnterprise = getArguments().getBoolean(ARG_iS_ENTERPRISE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and mRequest must exist before getTransactions(true) runs, since its
        // callbacks use mAdapter, mData and mBinding.
        mBinding = DataBindingUtil.bind(view);
        mAdapter = new MultiTypeAdapter(mData);
        mAdapter.register(
                EnterpriseBalanceTransaction.class,
                new EnterpriseTransactionBinder()
        );
        mBinding.rvTransactions.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvTransactions.setAdapter(
                new HeaderWrapperAdapter(mAdapter)
        );
        mRequest = new BalanceRequest(getContext());
        getTransactions(true);
        // Pull-down refresh is turned off, so the first load from this method is the only refresh;
        // later loads come from the load-more gesture.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnLoadMoreListener(
                refreshLayout -> onLoadMore(refreshLayout)
        );
    }

    /**
     * description：加载更多
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        getTransactions(false);
    }

    /**
     * description：获取交易记录
     */
    private void getTransactions(boolean isRefresh) {
        // Enterprise path: pages are numbered from 1, and the page sent is mPageIndex.
        if (mIsEnterprise) {
            if (isRefresh)
                mPageIndex = 1;
            mRequest.getEnterpriseBalanceLog(
                    mPageIndex,
                    new RequestCallback() {
                        @Override
                        public void onSuccess(Basebean baseBean, String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONObject jsonObjectList = jsonObject.getJSONObject("balanceList");
                                int pageIndex = jsonObjectList.getInt("pageIndex");
                                // A response for a page older than the one expected is dropped.
                                // Example: after page 1 arrives mPageIndex is 2, so a second reply
                                // for page 1 is ignored, while a reply for page 2 is used and
                                // moves mPageIndex to 3.
                                if (pageIndex < mPageIndex)
                                    return;
                                mPageIndex++;
                                // 第一页显示余额
                                if (pageIndex == 1) {
                                    // The balance is read only from the first page's response and
                                    // shown through an HTML-formatted string resource.
                                    String balance = jsonObject.getString("balanceAmount");
                                    mBinding.tvBalance.setText(
                                            Html.fromHtml(getString(R.string.transactions_enterprise_balance, balance))
                                    );
                                }
                                // The "results" field is taken as a string and parsed into the row
                                // list by JsonUtils.
                                String result = jsonObjectList.getString("results");
                                List<EnterpriseBalanceTransaction> transactions =
                                        JsonUtils.parseList(
                                                result,
                                                EnterpriseBalanceTransaction.class
                                        );
                                parseResult(transactions, isRefresh);
                            } catch (JSONException e) {
                                // A response missing any of the fields read above ends here with
                                // the stack trace logged.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errNo, String errMsg, Basebean baseBean) {
                            // Only a load-more failure is reported to the refresh layout, which
                            // marks that load as unsuccessful.
                            if (!isRefresh) {
                                mBinding.refreshLayout.finishLoadMore(false);
                            }
                        }
                    }
            );
        } else {
            // Non-enterprise path pages by offset: 0 on refresh, otherwise the number of rows
            // already in mAdapter, so with 20 rows shown the next request starts at 20.
            int startIndex = isRefresh ? 0 : mAdapter.getItemCount();
            mRequest.getBalanceLog(
                    startIndex,
                    new RequestCallback() {
                        @Override
                        public void onSuccess(Basebean baseBean, String response) {
                            BalanceBean balanceBean = JsonUtils.parseObject(response, BalanceBean.class);
                            // A response that does not parse to a BalanceBean leaves the list and
                            // the balance untouched.
                            if (balanceBean == null)
                                return;
                            List<EnterpriseBalanceTransaction> transactions = new ArrayList<>();
                            if (!ListUtils.isEmpty(balanceBean.getBalanceLogList())) {
                                // Each log entry is copied into the same row type the enterprise
                                // path uses, so one binder and parseResult serve both paths.
                                for (BalanceBean.BalanceLogListBean logListBean : balanceBean.getBalanceLogList()) {
                                    EnterpriseBalanceTransaction transaction = new EnterpriseBalanceTransaction();
                                    transaction.setBalanceAmount(logListBean.getBalanceAmount());
                                    transaction.setCreateTime(logListBean.getTime());
                                    transaction.setRemark(logListBean.getBalanceLogTypeDesc());
                                    // Entries equal to a row already in mData are skipped so
                                    // overlapping pages do not show a row twice; equality is
                                    // whatever EnterpriseBalanceTransaction defines.
                                    if (mData.contains(transaction))
                                        continue;
                                    transactions.add(transaction);
                                }
                            }
                            // The balance is set only while the list is still empty, that is on
                            // the first successful load.
                            if (mAdapter.getItemCount() == 0) {
                                String balance = balanceBean.getCurrentBalance();
                                mBinding.tvBalance.setText(
                                        Html.fromHtml(getString(R.string.transactions_balance, balance))
                                );
                            }
                            parseResult(transactions, isRefresh);
                        }

                        @Override
                        public void onFailure(String errNo, String errMsg, Basebean baseBean) {
                            if (!isRefresh) {
                                mBinding.refreshLayout.finishLoadMore(false);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Lays out a timeline: each row gets a dash shape telling its binder which part of the
     * vertical line to draw, then the rows replace (refresh) or extend (load more) mData. A batch
     * shorter than AppConstants.PAGE_SIZE means the server has nothing further, and an empty batch
     * ends loading in either mode.
     */
    private void parseResult(List<EnterpriseBalanceTransaction> transactions, boolean isRefresh) {
        if (!ListUtils.isEmpty(transactions)) {
            if (isRefresh) {
                // Example for a three-row refresh: BOTTOM, FILL_VERTICAL, TOP, so the line starts
                // under the first row and ends above the last; a lone row gets NO_GRAVITY.
                if (transactions.size() == 1) {
                    transactions.get(0).setVerticalDashType(Gravity.NO_GRAVITY);
                } else {
                    for (int i = 0; i < transactions.size(); i++) {
                        EnterpriseBalanceTransaction transaction = transactions.get(i);
                        if (i == 0) {
                            transaction.setVerticalDashType(Gravity.BOTTOM);
                        } else {
                            if (i == transactions.size() - 1) {
                                transaction.setVerticalDashType(Gravity.TOP);
                            } else {
                                transaction.setVerticalDashType(Gravity.FILL_VERTICAL);
                            }
                        }
                    }
                }
                // The list is replaced and fully redrawn, since every row's shape may have
                // changed.
                mData.clear();
                mData.addAll(transactions);
                mAdapter.notifyDataSetChanged();
                if (transactions.size() < AppConstants.PAGE_SIZE) {
                    // 如果已加载全部数据则开启没有更多数据功能
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                // On an empty list there is no previous row to update. Otherwise the previous
                // last row changes from TOP to FILL_VERTICAL so its line joins the new rows.
                int start = mAdapter.getItemCount();
                int lastIndex = start - 1;
                EnterpriseBalanceTransaction transaction;
                if (lastIndex >= 0) {
                    transaction = mData.get(lastIndex);
                    transaction.setVerticalDashType(Gravity.FILL_VERTICAL);
                }
                // New rows continue the line: all get FILL_VERTICAL except the last, which gets
                // TOP to close it.
                for (int i = 0; i < transactions.size(); i++) {
                    transaction = transactions.get(i);
                    if (i == transactions.size() - 1) {
                        transaction.setVerticalDashType(Gravity.TOP);
                    } else {
                        transaction.setVerticalDashType(Gravity.FILL_VERTICAL);
                    }
                }
                // mData must be extended before the notifications so the adapter sees the new
                // size.
                mData.addAll(transactions);
                if (lastIndex >= 0) {
                    // The previous last row is redrawn so its changed dash shape shows.
                    mAdapter.notifyItemChanged(lastIndex);
                }
                // Only the appended range is inserted, so existing rows keep their views; with 20
                // rows shown and 5 arriving, positions 20 through 24 are inserted.
                mAdapter.notifyItemRangeInserted(start, transactions.size());
                // 如果已加载全部数据则开启没有更多数据功能
                if (transactions.size() < AppConstants.PAGE_SIZE) {
                    // 如果已加载全部数据则开启没有更多数据功能
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // A full page leaves load-more available for the next pull.
                    mBinding.refreshLayout.finishLoadMore(true);
                }
            }
        } else {
            // An empty batch, including one whose entries were all already shown, ends paging with
            // no more data.
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
