/*
 * Presenter of the order-detail screen. loadDetail fetches the order and keeps it in the detail
 * field, which every button and row action later reads. It then builds the ordered row list for
 * the view and starts paging recommended products, with recommendCount carrying the running
 * product index between pages. The handlers navigate through ARouter or CommonUtils, ask the
 * server to delete, sign or mail an invoice, and broadcast an order-list refresh after a change.
 * Callbacks check getView() before use because the screen may be gone when a response arrives.
 */
package com.android.benlailife.order.detail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.mvp.BasePresenter;
import com.android.benlai.request.OrderRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.callback.ResponseCallback;
import com.android.benlai.tool.CartHelper;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.OrderHelper;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.order.R;
import com.android.benlailife.order.dialog.DeleteDialog;
import com.android.benlailife.order.dialog.RefundHintDialog;
import com.android.benlailife.order.dialog.SendMailDialog;
import com.android.benlailife.order.model.bean.DetailBean;
import com.android.benlailife.order.model.bean.DetailBoxBean;
import com.android.benlailife.order.model.bean.DetailButtonType;
import com.android.benlailife.order.model.bean.DetailReviewBean;
import com.android.benlailife.order.model.bean.DetailSimpleBean;
import com.android.benlailife.order.model.bean.DetailTitleBean;
import com.android.benlailife.order.model.bean.DetailTotalAmtBean;
import com.android.pridador.bean.ProductModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the order detail: loads the order (IOrder/Detail) and turns it into the screen's
 * rows, pages in recommended products, and carries out the order's buttons (pay, cancel, sign,
 * buy again, delete, invoice...) and the rows' taps.
 */
public class DetailPresenter extends BasePresenter<DetailView> {

    /**
     * The origin tag passed to the payment and cancel screens.
     */
    private static final String SOURCE = "orderDetail";

    /**
     * Stays null until the first successful load, so handleButton and confirmSign do nothing
     * before that.
     */
    private DetailBean detail;
    /**
     * The number of recommended products appended so far; it sets the start index of the next
     * page.
     */
    private int recommendCount;

    public DetailBean getDetail() {
        return detail;
    }

    public void loadDetail(String sysNo, int type, String orderId) {
        new DetailRequest().getDetail(sysNo, type, orderId, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                DetailView view = getView();
                // Parsing happens before the view check, and a null parse result leaves the
                // previously loaded order in place.
                DetailBean loaded = JsonUtils.parse(data, DetailBean.class);
                if (view == null || loaded == null) {
                    return;
                }
                // Captured before the field is overwritten, so later reloads (for example after
                // refreshData) do not show the refund reminder again.
                boolean first = detail == null;
                detail = loaded;
                view.renderDetail(loaded, buildContent(view.getContext(), loaded));
                // an order with a refund under way reminds of it once, when the screen opens
                if (first && loaded.getRefund() != null) {
                    new RefundHintDialog(view.getContext(), loaded.getRefund()).show();
                }
                // Reset so that page 1 of the reloaded order starts numbering from zero again.
                recommendCount = 0;
                loadRecommend(sysNo, type, orderId, 1);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                if (getView() != null && !TextUtils.isEmpty(errorMsg)) {
                    getView().toast(errorMsg);
                }
            }
        });
    }

    /** The rows of the screen, in the order they are shown. */
    List<Object> buildContent(Context context, DetailBean detail) {
        // The order bean itself is always the first row.
        List<Object> content = new ArrayList<>();
        content.add(detail);
        // A compensation row is added only when the compensation object exists and reports
        // isCompensate.
        if (detail.getOrderCompensate() != null && detail.getOrderCompensate().isCompensate()) {
            content.add(detail.getOrderCompensate());
        }
        if (!TextUtils.isEmpty(detail.getBoxName())) {
            content.add(new DetailBoxBean(detail.getBoxName()));
        }
        String reviewPackage = null;
        if (detail.getItems() != null) {
            // Each item is followed by its packages, and each package by its products, all
            // flattened into one list. For one item with packages A (2 products) and B (3
            // products), the rows are item, A, A's 2 products, B, B's 3 products.
            for (DetailBean.ItemsBean item : detail.getItems()) {
                content.add(item);
                if (item.getPackageItems() == null) {
                    continue;
                }
                for (DetailBean.ItemsBean.PackageItemsBean pkg : item.getPackageItems()) {
                    content.add(pkg);
                    if (pkg.getProductList() != null) {
                        content.addAll(pkg.getProductList());
                    }
                    // Only the first package that allows a comment and has an id is remembered, so
                    // at most one review row appears, placed after all items.
                    if (pkg.isShowComment() && reviewPackage == null) {
                        reviewPackage = pkg.getId();
                    }
                }
            }
        }
        if (reviewPackage != null) {
            content.add(new DetailReviewBean(context.getString(R.string.bl_order_detail_review), reviewPackage));
        }
        // The info title row is added only when there is at least one label to show under it.
        if (detail.getInfoLabels() != null && !detail.getInfoLabels().isEmpty()) {
            content.add(new DetailTitleBean(context.getString(R.string.bl_order_detail_info)));
            content.addAll(detail.getInfoLabels());
        }
        if (detail.getInvoice() != null && detail.getInvoice().isShowInvoice()) {
            content.add(detail.getInvoice());
        }
        if (detail.getPriceList() != null) {
            content.addAll(detail.getPriceList());
        }
        // The total-amount and service rows are always added last, even when every optional
        // section is absent.
        content.add(new DetailTotalAmtBean(detail.getTotalAmt()));
        content.add(new DetailSimpleBean(context.getString(R.string.bl_order_detail_service), "", 3));
        return content;
    }

    public void loadRecommend(String sysNo, int type, String orderId, int page) {
        new DetailRequest().getRecommend(sysNo, type, orderId, page, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                DetailView view = getView();
                if (view == null) {
                    return;
                }
                // The response data is read as a JSON object holding the product array and, on the
                // first page, a title.
                JsonObject value = JsonParser.parseString(data).getAsJsonObject();
                List<ProductModel> products = JsonUtils.parseList(value.get("products").toString(), ProductModel.class);
                // the section's title comes with its first page only
                String title = page == 1 && value.has("title") ? value.get("title").getAsString() : null;
                // Page 1 restarts at zero; later pages continue from the running count. If page 1
                // returns 10 products and page 2 returns 8, page 2 starts at 10 and the count
                // becomes 18.
                int start = page == 1 ? 0 : recommendCount;
                // A null product list counts as zero, so the next page keeps the same start index.
                recommendCount = start + (products == null ? 0 : products.size());
                view.appendProducts(title, products, start);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                if (getView() != null) {
                    // On failure, an empty page at the current index is reported so the view can
                    // end its loading state.
                    getView().appendProducts(null, null, recommendCount);
                }
            }
        });
    }

    /** The "more" button shows only when the order has more than three buttons (see the binding). */
    public void updateMenu() {
        if (detail != null && getView() != null) {
            getView().setTitle(detail.getStatusName());
        }
    }

    public void showMore() {
        if (getView() != null) {
            getView().showMoreMenu();
        }
    }

    /** Carries out one of the order's buttons (a DetailButtonType). */
    public void handleButton(int type) {
        DetailView view = getView();
        // Buttons do nothing until an order has loaded or once the view has detached.
        if (detail == null || view == null) {
            return;
        }
        Context context = view.getContext();
        switch (type) {
            case DetailButtonType.ShowSign:
                // Only asks the view for confirmation; signing happens in confirmSign.
                view.showSignConfirm(detail.getSoId(), null);
                break;
            case DetailButtonType.ShowPay:
                CommonUtils.openPay(detail.getSoType(), detail.getSysNo(), SOURCE, "");
                break;
            case DetailButtonType.ShowHomeDelivery:
                ARouter.getInstance().build("/homeDelivery/center").navigation(context);
                break;
            case DetailButtonType.ShowViewInvoice:
                if (detail.getInvoice() != null) {
                    showInvoice(detail.getSoId(), detail.getInvoice().getInvoiceUrl());
                }
                break;
            case DetailButtonType.ShowReInvoice:
                // The invoice screen is opened for a result, which needs an Activity, so any other
                // context skips it.
                if (context instanceof Activity) {
                    supplementInvoice((Activity) context, detail.getSysNo(), detail.getSoId(), detail.getSoType());
                }
                break;
            case DetailButtonType.ShowModify:
                ARouter.getInstance().build("/modify/order").withString("sysNo", detail.getSysNo())
                        .withString("SoId", detail.getSoId()).navigation(context);
                break;
            case DetailButtonType.ShowBuyAgain:
                buyAgain(context);
                break;
            case DetailButtonType.ShowAbandon:
                // the cancel-reason screen cancels the order and asks this page to reload
                ARouter.getInstance().build("/cancel/order").withString("SoId", detail.getSoId())
                        .withString("type", String.valueOf(detail.getSoType())).withString("from", SOURCE)
                        .withString("cancelMsg", context.getString(R.string.bl_order_cancel_reason))
                        .navigation(context);
                break;
            case DetailButtonType.ShowDelete:
                // the order is deleted only once the user confirms it (it can't be recovered)
                new DeleteDialog(context, this::delete).show();
                break;
            case DetailButtonType.PeriodicOrder:
                ARouter.getInstance().build("/homeDelivery/detail").withString("sysNo", detail.getSysNo()).navigation(context);
                break;
            default:
                break;
        }
    }

    private void buyAgain(Context context) {
        OrderHelper.buyAgain(context, detail);
    }

    private void delete() {
        // Uses the order that is loaded when the user confirms.
        new OrderRequest().deleteOrder(true, detail.getSoId(), detail.getSoType(), new ResponseCallback() {
            @Override
            public void onSuccess(Basebean obj, String data) {
                // Order lists listening for this notification reload without the deleted order.
                // The detail screen is then closed because its order no longer exists.
                NotificationCenter.getInstance().post("notiMyOrderRefresh", null);
                if (getView() != null && getView().getContext() instanceof Activity) {
                    ((Activity) getView().getContext()).finish();
                }
            }

            @Override
            public void onFailure(String requestTag, String msg, Basebean errorReturn) {
                if (getView() != null && !TextUtils.isEmpty(msg)) {
                    getView().toast(msg);
                }
            }
        });
    }

    public void confirmSign() {
        if (detail == null) {
            return;
        }
        new DetailRequest().confirmSign(detail.getSysNo(), new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // The broadcast updates order lists, and refreshData reloads this screen with the
                // signed status.
                NotificationCenter.getInstance().post("notiMyOrderRefresh", null);
                if (getView() != null) {
                    getView().refreshData();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                if (getView() != null && !TextUtils.isEmpty(errorMsg)) {
                    getView().toast(errorMsg);
                }
            }
        });
    }

    public void openCompensate() {
        if (detail != null && detail.getOrderCompensate() != null) {
            getView().toast(detail.getOrderCompensate().getCompensateDescribe());
        }
    }

    public void openLogistics(String sysNo) {
        // An empty order id is sent when no order has loaded yet.
        CommonUtils.openLogisticsPage("", sysNo, detail == null ? "" : detail.getSoId());
    }

    public void openReturns(String sysNo, String productSysNo) {
        ARouter.getInstance().build("/order/refundRequest").withString("sysNo", sysNo)
                .withString("productSysNo", productSysNo).navigation(getView().getContext());
    }

    public void addToCart(DetailBean.ItemsBean.PackageItemsBean.ProductListBean product) {
        // The cart is given the product number joined with ",1".
        CartHelper.addToCart(getView().getContext(), product.getProductBasicSysNo() + ",1");
    }

    /** Asks for the address (prefilled with the invoice's) and has the server send the issued invoice there. */
    public void sendInvoice(String sysNo, String soId, String email) {
        // The request is sent only after the dialog returns an address, which may differ from the
        // prefilled email.
        new SendMailDialog(getView().getContext(), email, mail -> new DetailRequest().sendInvoice(sysNo, mail, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                if (getView() != null) {
                    getView().toast(bean.getMsg());
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                if (getView() != null && !TextUtils.isEmpty(errorMsg)) {
                    getView().toast(errorMsg);
                }
            }
        })).show();
    }

    public void showInvoice(String soId, String url) {
        // An empty invoice URL opens nothing.
        if (!TextUtils.isEmpty(url)) {
            CommonUtils.openWebPage(url, "");
        }
    }

    /** The invoice screen for this order; the detail reloads when it comes back (request 10012). */
    public void supplementInvoice(Activity activity, String sysNo, String soId, int soType) {
        ARouter.getInstance().build("/app/invoice").withString("sysNo", sysNo).withString("SoId", soId)
                .withInt("orderType", soType).navigation(activity, 10012);
    }

    public void openNews(String url) {
        if (!TextUtils.isEmpty(url)) {
            CommonUtils.openWebUrl(url);
        }
    }

    public void openOnlineService() {
        CommonUtils.openServicePage();
    }

    /**
     * The text goes on the clipboard under the label "order", and the same text is echoed in a
     * toast as confirmation.
     */
    public void copyInfo(String text) {
        Context context = getView().getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("order", text));
        getView().toast(text);
    }

    public void openProduct(DetailBean.ItemsBean.PackageItemsBean.ProductListBean product) {
        // Products without a details page do not react to taps.
        if (product.isHaveDetails()) {
            CommonUtils.openProductDetailPage(product.getProductBasicSysNo());
        }
    }

    public void openReview(String packageId) {
        CommonUtils.openPackageComment(packageId);
    }
}
