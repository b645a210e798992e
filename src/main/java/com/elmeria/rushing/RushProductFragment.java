/*
 * Shows the products of one time line, named by the activitySysNo passed in its arguments. Loading
 * waits until the page is both visible to the user and has its view created. setUserVisibleHint
 * and onViewCreated both call getProduct, so whichever of them comes last starts the request. The
 * parsed list fills a recycler adapter whose presenter is ProductClickHandler, and each load
 * result is reported to refreshListener. The handler switches a product between two statuses
 * through reminder requests, or opens the product through a tracker.
 */
package com.elmeria.rushing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.android.benlai.bean.Basebean;
import com.android.pridador.product.AdvertTracker;
import com.android.pridador.product.ProductActionManager;
import com.android.pridador.product.SourceType;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.services.AccountServiceManager;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.elmeria.rushing.bean.BRushProduct;
import com.elmeria.rushing.databinding.RushFragmentProductBinding;
import com.elmeria.rushing.api.RushApiClient;

import base.adapter.BaseBindingAdapter.GiftCodeClickListener;
import base.adapter.BindingRecyclerAdapter;

import java.util.List;

public class RushProductFragment extends BaseFragment {

    private ProductListRefreshListener refreshListener;
    private RushFragmentProductBinding binding;
    /**
     * Stays "" until onCreate reads it from the arguments set in newInstance.
     */
    private String activitySysNo = "";
    private boolean isCreateView = false;
    private boolean isVisible = false;
    private boolean isFirst = true;

    public static RushProductFragment newInstance(String activitySysNo) {
        RushProductFragment fragment = new RushProductFragment();
        Bundle bundle = new Bundle();
        // The "sysNo" key must match the one read in onCreate.
        bundle.putString("sysNo", activitySysNo);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setRefreshListener(ProductListRefreshListener listener) {
        this.refreshListener = listener;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = getUserVisibleHint();
        if (isVisible) {
            // If the view is not created yet, getProduct does nothing and onViewCreated makes the
            // request later.
            getProduct();
        }
    }

    /**
     * Loads the products once the page is both visible and its view has been created.
     */
    private void getProduct() {
        // For example, when the pager marks the page visible before its view exists, the first
        // call is skipped because isCreateView is false, and the call from onViewCreated loads the
        // list.
        if (isVisible && isCreateView && isFirst) {
            new RushApiClient().getProducts(activitySysNo, new RequestCallback() {
                @Override
                public void onFailure(String errorCode, String errorMsg, Basebean responsebean) {
                    toast(errorMsg);
                    if (refreshListener != null) {
                        refreshListener.onRefreshDone(false);
                    }
                }

                @Override
                public void onSuccess(Basebean responsebean, String responseString) {
                    // The response body is parsed as a JSON array of products.
                    List<BRushProduct> products = JsonUtils.parseArray(responseString, BRushProduct.class);
                    initRecyclerView(products);
                    if (refreshListener != null) {
                        refreshListener.onRefreshDone(true);
                    }
                }
            });

        }
    }

    private void  initRecyclerView(List<BRushProduct> products){
        // Each load builds a new adapter, so a reload replaces the list instead of adding to it.
        BindingRecyclerAdapter adapter= new BindingRecyclerAdapter<>(getContext(),R.layout.bl_rushing_item_product);
        binding.recyclerView.setAdapter(adapter);
        adapter.setPresenter(new ProductClickHandler());
        adapter.setData(products);
    }


    public class ProductClickHandler implements GiftCodeClickListener {
        /**
         * After a login succeeds, this repeats the request that failed: setRemind when the flag is
         * true, cancelRemind when it is false.
         */
        private void toggleRemindAfterLogin(final boolean setRemind, final BRushProduct product) {
            AccountServiceManager.getInstance().checkLoginWithCallback(new AccountServiceManager.LoginStateCallback() {
                @Override
                public void isLogin() {

                }

                @Override
                public void onSuccess() {
                    if (setRemind) {
                        setRemind(product);
                    } else {
                        cancelRemind(product);
                    }
                }

                @Override
                public void onFail() {

                }
            });
        }

        private void setRemind(final BRushProduct product) {
            new RushApiClient().setRemind(5, product.getProductBasicSysNo(), activitySysNo, product.getActivityNo(), new RequestCallback() {
                @Override
                public void onFailure(String errorCode, String errorMsg, Basebean responsebean) {
                    // "100" means the user has to log in first
                    if (errorCode.equals("100")) {
                        // The request is repeated only after a successful login, and the error
                        // message is shown either way.
                        toggleRemindAfterLogin(true, product);
                    }
                    toast(errorMsg);
                }

                @Override
                public void onSuccess(Basebean responsebean, String responseString) {
                    // Status 3 makes the next handleClick call cancelRemind.
                    product.setStatus(3);
                    toast("\u8bbe\u7f6e\u63d0\u9192\u6210\u529f");
                }
            });
        }

        private void cancelRemind(final BRushProduct product) {
            new RushApiClient().cancelRemind(5, product.getProductBasicSysNo(), activitySysNo, product.getActivityNo(), new RequestCallback() {
                @Override
                public void onFailure(String errorCode, String errorMsg, Basebean responsebean) {
                    if (errorCode.equals("100")) {
                        toggleRemindAfterLogin(false, product);
                    }
                    toast(errorMsg);
                }

                @Override
                public void onSuccess(Basebean responsebean, String responseString) {
                    // Status 2 makes the next handleClick call setRemind again, so statuses 2 and
                    // 3 alternate.
                    product.setStatus(2);
                    toast("\u53d6\u6d88\u6210\u529f\uff0c\u60a8\u53ef\u80fd\u4f1a\u62a2\u4e0d\u5230\u54e6");
                }
            });
        }

        public void handleClick(BRushProduct product) {
            // Status 3 cancels the reminder and status 2 sets it. Statuses 1 and 4 open the
            // product just as openDetail does, and any other status does nothing.
            switch (product.getStatus()) {
                case 3:
                    cancelRemind(product);
                    break;
                case 2:
                    setRemind(product);
                    break;
                case 1:
                case 4:
                    // The tracker gets the sale source and three ids from the product before
                    // start().
                    AdvertTracker tracker = ProductActionManager.with(getContext()).setSource(SourceType.RUSH.getValue());
                    tracker.setProductSysNo(product.getProductBasicSysNo());
                    tracker.setActivityNo(product.getActivityNo());
                    tracker.setSaleChannelSysNo(product.getSaleChannelSysNo());
                    tracker.start();
                    break;
            }
        }

        public void openDetail(BRushProduct product) {
            AdvertTracker tracker = ProductActionManager.with(getContext()).setSource(SourceType.RUSH.getValue());
            tracker.setProductSysNo(product.getProductBasicSysNo());
            tracker.setActivityNo(product.getActivityNo());
            tracker.setSaleChannelSysNo(product.getSaleChannelSysNo());
            tracker.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The arguments come from newInstance, so a fragment made another way keeps the ""
            // default.
            activitySysNo = getArguments().getString("sysNo");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bl_rushing_fragment_product, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The flag is set before getProduct, so this call can pass its guard when the page is
        // already visible.
        isCreateView = true;
        super.onViewCreated(view, savedInstanceState);
        getProduct();
    }

    public void refresh(){
        getProduct();
    }


}
