/*
 * Searches the user's orders by keyword, one page at a time, into a single list shared with the
 * adapter. The keyboard's search action stores the keyword and loads page 1. Pull-to-refresh
 * reloads page 1 with the stored keyword, and load-more asks for the page after the last one that
 * returned orders. Success and failure both end in show, which resets the loading indicators,
 * replaces or extends the list, and switches between the list and the empty view.
 */
package com.android.pridador.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.benlai.adapter.OrderAdapter;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.bean.OrderList;
import com.android.benlai.request.OrderListRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.pridador.bean.OrderInfo;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * The older order search: the orders whose number or products match the keyword (Order/List with
 * keyword, pageIndex from 1), in the older order list's rows; pull to refresh and load more.
 */
public class OrderSearchActivity extends BasicActivity {

    @BindView(R.id.ptr_search_order)
    PtrClassicFrameLayout mPtrView;
    @BindView(R.id.lv_search_order)
    ListView mListView;
    @BindView(R.id.et_search_order)
    EditText mSearchView;
    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    @BindView(R.id.tv_search_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_search_order_loading)
    View mLoadingView;

    /**
     * This is the same list instance given to OrderAdapter; it is changed in place and the adapter
     * notified, never replaced.
     */
    private final List<OrderInfo> orders = new ArrayList<>();
    private OrderAdapter orderAdapter;
    private String keyword;
    /**
     * Holds the last page that returned orders; it is 0 before any results, so a load-more at that
     * point asks for page 1.
     */
    private int pageIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
    }

    @Override
    protected void initComp() {
        orderAdapter = new OrderAdapter(this, orders);
        mListView.setAdapter(orderAdapter);
    }

    @Override
    protected void initListener() {
        tvCancel.setOnClickListener(v -> finish());
        mSearchView.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Other editor actions return false so the default handling still runs.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            // The keyword is kept until the next search action, and refresh and load-more reuse it
            // even if the field has been edited since.
            keyword = v.getText().toString().trim();
            mLoadingView.setVisibility(View.VISIBLE);
            search(1);
            return true;
        });
        mPtrView.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                search(1);
            }
        });
        mPtrView.setOnLoadMoreListener(() -> search(pageIndex + 1));
        mPtrView.setLoadMoreEnable(true);
    }

    private void search(final int page) {
        new OrderListRequest(this).loadOrderList(0, page, keyword, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                OrderList result = JsonUtils.fromJson(data, OrderList.class);
                // A null result or a missing list counts as an empty page.
                show(page, result == null || result.getWapList() == null ? new ArrayList<>() : result.getWapList());
            }

            @Override
            public void onFailure(String code, String message, Basebean bean) {
                bluiHandle.showToast(message);
                // A failure also counts as an empty page; on page 1 this clears the list and shows
                // the empty view.
                show(page, new ArrayList<>());
            }
        });
    }

    private void show(int page, List<OrderInfo> found) {
        mLoadingView.setVisibility(View.GONE);
        mPtrView.refreshComplete();
        // Load-more stays enabled only when this page brought orders, so the first empty page ends
        // paging.
        mPtrView.loadMoreComplete(!found.isEmpty());
        if (page == 1) {
            orders.clear();
        }
        if (!found.isEmpty()) {
            // pageIndex advances only on a non-empty page: after pages 1 and 2 loaded and page 3
            // came back empty, it stays 2.
            pageIndex = page;
            orders.addAll(found);
        }
        orderAdapter.notifyDataSetChanged();
        // The empty view and the list are shown exclusively, based on all orders held rather than
        // on this page alone.
        flEmpty.setVisibility(orders.isEmpty() ? View.VISIBLE : View.GONE);
        mPtrView.setVisibility(orders.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
