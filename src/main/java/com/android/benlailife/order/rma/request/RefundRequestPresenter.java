package com.android.benlailife.order.rma.request;

import com.android.benlai.mvp.BasePresenter;
import com.pridador.android.order.model.RefundRequestViewModel;
import com.pridador.android.order.model.bean.RmaInfoBean;
import com.pridador.android.order.model.bean.RmaPostBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads what can be asked for (IRma/Info) and fills the request the view model submits: the order,
 * the product with its quantity, the type, the reason and the remarks.
 */
public class RefundRequestPresenter extends BasePresenter<RefundRequestView> {

    private RmaInfoBean.ProductBean product;

    /**
     * Goes through the view each time, so every setter below needs an attached view. The post bean
     * lives in the view model and outlives this presenter.
     */
    private RmaPostBean post() {
        return getView().provideViewModel().getPostBean();
    }

    public void loadRmaInfo(String soSysNo, String productSysNo) {
        RefundRequestView view = getView();
        RefundRequestViewModel viewModel = view.provideViewModel();
        // Each call adds one more observer tied to the view's lifecycle. The observer is
        // registered before the fetch, so the answer is not missed.
        viewModel.getInfoBean().observe(view.getLifecycleOwner(), info -> {
            // Checked again because the answer can arrive after the view is detached.
            if (isViewAttached() && info != null) {
                getView().showRmaInfo(info);
            }
        });
        viewModel.fetchRmaApplyInfo(soSysNo, productSysNo);
    }

    public void setSoSysNo(int soSysNo) {
        post().setSoSysNo(soSysNo);
    }

    /** The product asked for, at first with every piece that can still be returned. */
    public void setProduct(RmaInfoBean.ProductBean product) {
        this.product = product;
        List<RmaPostBean.ProductListBean> list = new ArrayList<>();
        // The quantity starts at getCanReturnQuantity(). For example, a product with 3 returnable
        // pieces starts the request at 3 until setQuantity changes it.
        list.add(new RmaPostBean.ProductListBean(product.getSysNo(), product.getImageUrl(), product.getName(),
                product.getPrice(), product.getCanReturnQuantity()));
        post().setProductList(list);
    }

    /** The number of pieces asked for; the view shows it back. */
    public void setQuantity(int quantity) {
        // Before setProduct there is no product list, so the quantity is only shown and not
        // stored. It is not bounded by the returnable count here.
        if (product != null && post().getProductList() != null) {
            // The list holds the single product from setProduct, so this sets that one item.
            for (RmaPostBean.ProductListBean item : post().getProductList()) {
                item.setQuantity(quantity);
            }
        }
        getView().showQuantity(String.valueOf(quantity));
    }

    public void setRmaType(int rmaType) {
        post().setRmaType(rmaType);
    }

    public void setReason(int reason) {
        post().setReason(reason);
    }

    public void setRemarks(String remarks) {
        post().setRemarks(remarks);
    }
}
