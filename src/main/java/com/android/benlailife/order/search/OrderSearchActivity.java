/*
 * Searches the user's orders by keyword and shows the results in a paged list. A search from the
 * keyboard resets to page 1 and calls loadOrders with load type 2, which replaces the list;
 * pull-up load-more calls it with type 1, which appends the next page. handleResult clears the
 * list on type 2, appends the parsed page, advances pageIndex and sets the no-more-data state.
 * keyword, pageIndex and orderList are shared by the search, load-more and refresh paths. A
 * "notiMyOrderRefresh" notification reruns the current search, through an observer that is
 * registered in onCreate and removed in onDestroy.
 */
package com.android.benlailife.order.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlailife.activity.library.util.KeyboardUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.order.R;
import com.android.benlailife.order.binder.OrderListItemBinder;
import com.android.benlailife.order.databinding.OrderSearchBinding;
import com.android.benlailife.order.model.bean.OrderListItemBean;
import com.android.benlai.request.OrderListRequest;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import base.common.app.config.AppConstants;
import helper.common.widget.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * description:搜索订单
 */
@Route(path = "/orderList/search")
public class OrderSearchActivity extends Activity {
  private String keyword;
  private OrderSearchBinding binding;

  /**
   * pageIndex is the next page to request; it starts at 1 and grows only after a page that
   * returned items.
   */
  private int orderType, pageIndex = 1;
  /**
   * This filter map is passed unchanged into every order request.
   */
  private HashMap<String, String> defaultSelected;
  /**
   * The adapter is handed this same list, so changes made here show up after notifyDataSetChanged.
   */
  private List<Object> orderList = new ArrayList<>();
  private MultiTypeAdapter adapter;

  Observer refreshObserver =
      new Observer() {
        @Override
        public void update(Observable o, Object arg) {
          // An external refresh restarts from page 1, like a new search, then
          // reloads as a full replace.
          pageIndex = 1;
          loadOrders(2, keyword, true);
        }
      };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding =
        (OrderSearchBinding) DataBindingUtil.setContentView(this, R.layout.bl_order_search_dialog_activity);

    // The launching intent must carry extras, because getExtras is dereferenced directly;
    // orderType and default_selected are fixed for the activity's lifetime.
    defaultSelected = (HashMap<String, String>) getIntent().getExtras()
    .getSerializable("default_selected");
    orderType = getIntent().getExtras().getInt("orderType");

    initRecyclerView();
    initListeners();
    // The observer is removed in onDestroy; without that, the notification center would keep
    // calling into a finished activity.
    NotificationCenter.getInstance().addObserver("notiMyOrderRefresh", refreshObserver);
  }

  private void handleResult(int page, String data) {
    List<OrderListItemBean> list = JsonUtils.parseList(data, OrderListItemBean.class);

    // A new search starts from an empty list and re-enables load-more, which an earlier short or
    // empty page may have turned off.
    if (2 == page) {
      orderList.clear();
      binding.refreshLayout.setEnableLoadMore(true);
      binding.refreshLayout.setNoMoreData(false);
    }
    // An empty page either marks that there is no more data, when items are already shown, or
    // swaps in the empty view.
    if (ListUtils.isEmpty(list)) {
      showEmptyView();
    } else {
      orderList.addAll(list);
      showListView();
      adapter.setItems(orderList);
      adapter.notifyDataSetChanged();
      // For example, a search at pageIndex 1 that returns items moves pageIndex to 2, so the next
      // load-more requests page 2.
      pageIndex++;
      // 如果不足一页，则禁用上拉加载更多功能
      if (2 == page && list.size() < AppConstants.PAGE_SIZE) {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
      }
      // A load-more that returned items closes the footer as successful and leaves further loading
      // enabled.
      if (1 == page) {
        if (list.size() > 0) {
          binding.refreshLayout.finishLoadMore(true);
        } else {
          binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
      }
    }
  }

  private void initListeners() {
    binding.etSearch.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null) return;
            // The background and the empty view are cleared only when both the input and the
            // results are empty; any text or any shown results keep the basic background.
            if (s.length() == 0 && ListUtils.isEmpty(orderList)) {
              binding.searchLayout.setBackground(null);
              binding.emptyView.setVisibility(View.GONE);
            } else {
              binding.searchLayout.setBackgroundResource(R.color.bl_color_basic);
            }
          }

          @Override
          public void afterTextChanged(Editable s) {
          }
        });
    // 设置EditText点击软键盘上对应的回车建的响应事件
    binding.etSearch.setOnEditorActionListener(this::onEditorAction);

    binding.tvCancel.setOnClickListener(this::onBackClick);

    // Pull-down refresh is off, so the only paged loading is load-more.
    binding.refreshLayout.setEnableRefresh(false);
    binding.refreshLayout.setOnLoadMoreListener(this::onRefresh);
  }

  private void initRecyclerView() {
    adapter = new MultiTypeAdapter();
    adapter.register(OrderListItemBean.class, new OrderListItemBinder());
    adapter.setItems(orderList);
    // This local variable shadows the field; the header wrapper wraps the MultiTypeAdapter, and
    // data changes are signalled through the inner adapter held in the field.
    HeaderWrapperAdapter adapter = new HeaderWrapperAdapter(this.adapter);
    com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration divider =
        new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
            .sizeResId(R.dimen.dp10)
            .build();
    binding.recyclerView.addItemDecoration(divider);
    binding.recyclerView.setAdapter(adapter);

    KeyboardUtils.showKeyboard(binding.etSearch);
  }

  private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Either the IME search action or an Enter key event starts a search; returning true consumes
    // every editor action, including the ones ignored here.
    if (actionId == EditorInfo.IME_ACTION_SEARCH
        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

      // 得到输入框中的内容
      Editable editable = binding.etSearch.getEditableText();
      // The keyword is kept in a field so that load-more and the refresh observer repeat the same
      // query.
      keyword = editable == null ? "" : editable.toString();
      pageIndex = 1;
      loadOrders(2, keyword, true);
    }
    return true;
  }

  @SensorsDataInstrumented
  private void onBackClick(View v) {
    ClickUtils.hideKeyboard(this);
    finish();
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  /**
   * Load-more appends with the current pageIndex and keyword and shows no full-screen loading
   * view.
   */
  private void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
    loadOrders(1, keyword, false);
  }

  private void showEmptyView() {
    // When earlier pages are already shown, an empty page only ends paging and keeps the list
    // visible.
    if (orderList.size() > 0) {
      binding.refreshLayout.finishLoadMoreWithNoMoreData();
    } else {
      binding.refreshLayout.setVisibility(View.GONE);
      binding.emptyView.setVisibility(View.VISIBLE);
    }
  }

  private void showListView() {
    binding.refreshLayout.setVisibility(View.VISIBLE);
    binding.emptyView.setVisibility(View.GONE);
  }

  private void loadOrders(final int loadType, String keyword, boolean showLoading) {
    if (showLoading) binding.loadingView.setVisibility(View.VISIBLE);
    else binding.loadingView.setVisibility(View.GONE);
    // The keyboard is hidden before every request, whether it comes from a search or from
    // load-more.
    ClickUtils.hideKeyboard(this);
    new OrderListRequest()
        .getOrderList(
            orderType == 3 ? 0 : orderType,
            pageIndex,
            keyword,
            defaultSelected,
            new RequestCallback() {
              @Override
              public void onFailure(String errorCode, String errorMsg, Basebean basebean) {
                binding.loadingView.setVisibility(View.GONE);
                // A failed search hides the list; a failed load-more keeps the pages shown.
                if (loadType == 2) binding.refreshLayout.setVisibility(View.GONE);
                // Passing false ends the load-more footer as failed, so the user can pull again.
                binding.refreshLayout.finishLoadMore(false);
                ToastUtils.makeText(OrderSearchActivity.this, errorMsg, Toast.LENGTH_SHORT)
                    .show();
              }

              @Override
              public void onSuccess(Basebean basebean, String data) {
                // The loading view is hidden only after the result has been applied to the list.
                handleResult(loadType, data);
                binding.loadingView.setVisibility(View.GONE);
              }
            });
  }

  @Override
  public void finish() {
    // Result code 2457 is set on every finish, including the cancel button and the back key.
    setResult(2457);
    super.finish();
    // The custom transition is applied after super.finish so that it replaces the default exit
    // animation.
    overridePendingTransition(R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    NotificationCenter.getInstance()
        .removeObserver("notiMyOrderRefresh", refreshObserver);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  @SensorsDataInstrumented
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // New intents are forwarded to the push tracking helper in addition to the default handling.
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
