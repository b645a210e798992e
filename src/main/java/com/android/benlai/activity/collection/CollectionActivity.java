/*
 * Shows the user's saved products as a paged list. onCreate builds the binding and
 * CollectionPresenter, and initData calls reload for the first page. The presenter answers through
 * onCollectionsLoaded, and dispatchResult routes each result by type: 0 and 2 replace wishList
 * through parseFirstPage, while 1 appends through parseWishListPage. page holds an item offset
 * that reload resets to 0 and each load-more raises by PAGE_SIZE. The noti_collection_refresh
 * notice, observed from initListener until onDestroy, starts a reload, and removals, subscriptions
 * and updates also end in a reload of page one.
 */
package com.android.benlai.activity.collection;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.CollectionInfo;
import com.android.pridador.bean.CollectionTotal;
import com.android.pridador.product.AdvertTracker;
import com.android.pridador.product.ProductActionManager;
import com.android.pridador.product.SourceType;
import com.android.pridador.data.UserSession;
import com.android.benlai.tool.CartBadgeUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.LogUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.pridador.tool.StringUtils2;
import com.android.benlai.view.BluiHandle;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.CollectionBinding;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.statistics.builders.PrdClickBuilder;
import com.android.statistics.utils.ProductDataStatUtil;
import com.pridador.sensors.SensorsTracker;
import com.pridador.sensors.event.ProductClickEvent;
import com.pridador.sensors.dispatcher.SensorsDispatcher;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import base.common.app.config.AppConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

@Route(path = "/user/collection")
public class CollectionActivity extends BaseActivity implements CollectionView {
    private CollectionBinding binding;
    private BluiHandle dialogHelper;
    private CollectionPresenter presenter;
    //适配器
    private CollectionAdapter adapter;
    private CollectionTotal total;
    /**
     * The one list given to CollectionAdapter; it is filled in place and is never reassigned after
     * initData.
     */
    private List<CollectionInfo> wishList;

    /**
     * Set to true when a refresh notice arrives and back to false in showList; while it is true,
     * trackProductClick returns without tracking.
     */
    private boolean loading = false;
    /**
     * An item offset, not a page number: requests send 0, then PAGE_SIZE, then twice PAGE_SIZE, so
     * with a page size of 20 the third request sends 40.
     */
    private int page = 0;
    private String className = getClass().getName();

    private void initData() {
        navigationBar.show();
        navigationBar.setTitleRes(R.string.usercenter_mycollection_string);
        hideCartIcon(false);


        dialogHelper = new BluiHandle(this);
        wishList = new ArrayList<>();
        reload(true, 2);
    }


    private void initListener() {
        NotificationCenter.getInstance().addObserver("noti_collection_refresh", refreshObserver);
        // Pull-to-refresh is turned off, so the layout drives only load-more, which parseFirstPage
        // switches on or off.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        navigationBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.netError.errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // A retry after a network error reloads page one the same way the first open does.
                reload(true, 2);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        binding.emptyView.setActionClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                CommonUtils.openHome();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        loadNextPage();
    }

    public void trackProductClick(CollectionInfo info) {
        if (loading || info == null) {
            return;
        }
        // The tracker for the collection source gets this product's number before start. The
        // statistics calls are wrapped so that a failure there is printed and does not break the
        // tap.
        AdvertTracker tracker = ProductActionManager.getInstance().getAction(SourceType.COLLECTION.getValue());
        tracker.setProductSysNo(info.getProductBasicSysNo());
        tracker.start();
        try {
            ProductDataStatUtil.clickProduct(new PrdClickBuilder().setProductBasicSysno(info.getProductBasicSysNo()).setType("myCollect").build());
            SensorsDispatcher sensorsDispatcher = SensorsTracker.instance.getDispatcher();
            ProductClickEvent productClickEvent = new ProductClickEvent();
            productClickEvent.setProductInfo(info.getProductBasicSysNo(),"","","myCollect");
            sensorsDispatcher.track(productClickEvent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns true only when the phone is non-empty and StringUtils2.isMobile accepts it;
     * otherwise it shows a toast for a missing or malformed number and returns false.
     */
    private boolean checkPhone(String phone) {
        if (StringUtils2.isEmpty(phone)) {
            dialogHelper.showToast("请输入您的手机号 ");
            return false;
        } else if (StringUtils2.isMobile(phone)) {
            return true;
        } else {
            dialogHelper.showToast("请输入正确格式的手机号 ");
            return false;
        }
    }

    /**
     * The observer is kept in a field so that onDestroy can remove this same instance.
     */
    private Observer refreshObserver = (o, arg) -> handleInstallNotice(o, arg);


    private void handleInstallNotice(Observable o, Object arg) {
        loading = true;
        // Type 0 makes showEmpty show the empty view when the refreshed list has nothing in it.
        reload(false, 0);
    }

    /**
     * 获取商品数据
     * type: 0 = refresh by notification, 1 = next page, 2 = first page
     */
    private void loadCollections(boolean showProgressBar, int type) {
        // Only load-more (type 1) skips the progress indicator.
        if (type != 1) {
            showProgress();
        }
        presenter.requestCollections(type, AppConstants.PAGE_SIZE, page);
    }


    private void dispatchResult(String result, int type) {
        switch (type) {
            case 0:
            case 2:
                parseFirstPage(result, type);
                break;
            default:
                parseWishListPage(result, type);
                break;
        }
    }


    /**
     * 解析第一页
     */
    private void parseFirstPage(String result, int type) {
        binding.refreshLayout.finishRefresh();
        if (StringUtils2.isEmpty(result)) {
            showEmpty(type);
            return;
        }
        this.total = JsonUtils.parseObject(result, CollectionTotal.class);
        if (total == null) {
            showEmpty(type);
        } else {
            // The list is cleared in place rather than replaced, so the adapter keeps pointing at
            // it.
            wishList.clear();
            if (total.getWishList() != null) {
                wishList.addAll(total.getWishList());
            }
            setupAdapter();
            if (wishList != null && wishList.size() > 0) {
                showList();
                // A full page of exactly PAGE_SIZE items means more may exist, so load-more is
                // enabled; a short page, such as 7 of 20, disables it.
                if (wishList.size() == AppConstants.PAGE_SIZE) {
                    binding.refreshLayout.setEnableLoadMore(true);
                    binding.refreshLayout.setNoMoreData(false);
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }
            } else {

                binding.refreshLayout.setEnableLoadMore(false);
                showEmpty(type);
            }
        }
    }


    /**
     * Appends a later page. The adapter exists at this point because load-more is enabled only
     * after parseFirstPage has created it. A page with exactly PAGE_SIZE items keeps load-more
     * open, and a shorter page or a missing list closes it with no more data.
     */
    private void parseWishListPage(String result, int type) {
        if (StringUtils2.isEmpty(result)) {
            showEmpty(type);
            return;
        }
        this.total = JsonUtils.parseObject(result, CollectionTotal.class);
        if (total == null) {
            showEmpty(type);
            return;
        }
        if (total.getWishList() != null) {
            wishList.addAll(total.getWishList());
            adapter.notifyDataSetChanged();
            showList();
            if (total.getWishList().size() == AppConstants.PAGE_SIZE) {
                binding.refreshLayout.finishLoadMore(true);
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        } else {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }


    private void reload(boolean showProgressBar, int type) {
        binding.emptyView.setVisibility(View.GONE);
        binding.netError.errorView.setVisibility(View.GONE);
        // The offset is reset so that any reload starts again from the first item.
        page = 0;
        loadCollections(showProgressBar, type);
        refreshCartBadge();
    }

    private void loadNextPage() {
        page += AppConstants.PAGE_SIZE;
        loadCollections(false, 1);
    }


    /**
     * Types 0 and 2 both show the empty view and hide the list. Type 1 only closes the load-more
     * footer, so the items already loaded stay visible.
     */
    private void showEmpty(int type) {
        if (type == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.netError.errorView.setVisibility(View.GONE);
            binding.listView.setVisibility(View.GONE);
        } else if (type == 1) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.netError.errorView.setVisibility(View.GONE);
            binding.listView.setVisibility(View.GONE);
        }
    }


    private void setupAdapter() {
        if (adapter == null) {
            adapter = new CollectionAdapter(this, wishList);
            binding.listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
            // On later calls the list has changed under the adapter, so its swipe state is reset
            // as well. Both paths then scroll back to the top.
            adapter.resetSwipeState();
        }
        binding.listView.setSelection(0);
    }


    private void showList() {
        loading = false;
        binding.emptyView.setVisibility(View.GONE);
        binding.netError.errorView.setVisibility(View.GONE);
        binding.listView.setVisibility(View.VISIBLE);
    }


    @Override
    public void onNetworkError(int loadType) {
        // Only the error view is shown; the list and the empty view are left as they are.
        binding.netError.errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFailure(String str) {
        dialogHelper.showToast(str);
    }

    @Override
    public void refreshCartBadge() {
        CartBadgeUtils.updateBadge(this, false, mCartBadge);
    }

    @Override
    public void onLoginRequired() {
        // The login screen is opened, and the session is marked as logged out.
        CommonUtils.openLogin("UserCollectionActivity");
        UserSession.getInstance().setLogin(false);

    }

    @Override
    public void onUpdateSuccess() {
        dialogHelper.showToast("更新成功！");
        reload(false, 2);
    }


    public void onItemSwiped(View view, CollectionInfo info, boolean action) {
        // The swiped row's view, its item and the action flag go to the presenter, which decides
        // what to do.
        presenter.handleItemAction(view, info, action);
    }


    public void removeFavorite(CollectionInfo info) {
        if (info != null) {
            presenter.removeCollection(info, className, true);
        }
    }

    public void showSubscribeDialog(View v, final CollectionInfo info) {
        if (info == null) {
            return;
        }
        // The phone is read from the dialog's EditText, and lowerPrice and arrivalProduct are sent
        // as strings. When checkPhone fails, the dialog stays open so the user can correct the
        // number.
        dialogHelper.showSubscribeDialog(info, new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v1) {
                String phone = ((EditText) dialogHelper.dialog.findViewById(R.id.et_dialog_subscribe_phone)).getText().toString();
                final int lowerPrice = info.getLowerprice();
                final int arrivalProduct = info.getArrivalProduct();
                LogUtils.debug("____________________当前订阅：_phone：" + phone + "_lowerPrice：" + lowerPrice + "_arrivalProduct：" + arrivalProduct);
                if (checkPhone(phone)) {
                    presenter.subscribe(info.getProductySyno(), lowerPrice + "", arrivalProduct + "", phone, className, false);
                    dialogHelper.dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CollectionBinding) bindContentView(R.layout.activity_user_collection);
        presenter = new CollectionPresenter(this);
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // The observer is removed before the base teardown, so refresh notices stop reaching this
        // activity.
        NotificationCenter.getInstance().removeObserver("noti_collection_refresh", refreshObserver);
        super.onDestroy();
    }

    @Override
    public void onCollectionsLoaded(String result, int type) {
        dispatchResult(result, type);
    }


    @Override
    public void onCollectionsFailed(String msg, int type) {
        // A failed load only shows a toast; the visible views are not changed.
        dialogHelper.showToast(msg);
    }

    @Override
    public void onCollectionRemoved(CollectionInfo info) {
        dialogHelper.showToastRes(R.string.bl_del_successful);
        // After a removal, page one is reloaded so the list matches the server.
        reload(false, 2);
    }

    @Override
    public void showNotice(String msg) {
        dialogHelper.showToast(msg);
    }
}
