/*
 * Turns a list of orders into rows of an order-history list, each showing date, state, product
 * thumbnails or a per-package list, price and up to three action buttons. getView builds each row
 * from the order's first sub-order and reuses a ViewHolder kept in the row's tag. Because rows are
 * recycled, it resets every visibility, text and click listener on each call. The click handlers
 * call private helpers that open detail, cancel, payment, logistics, comment or cart actions.
 * deleteOrder removes the entry from the shared list once the server confirms. The only state is
 * the context, the list reference and one dialog helper.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.benlailife.order.logistics.LogisticsActivity;
import com.android.benlai.activity.SubOrderPayActivity;
import com.android.benlai.activity.cancelorderreason.CancelOrderReasonActivity;
import com.android.benlailife.order.detail.DetailActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.OrderInfo;
import com.android.benlai.bean.PackageInfo;
import com.android.pridador.bean.ProductInfo;
import com.android.pridador.bean.SOInfo;
import com.android.benlai.request.OrderDeleteApi;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.CartHelper;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.LogUtils;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.tool.StringUtils;
import com.android.benlai.view.CustomGridView;
import com.android.benlai.view.BluiHandle;
import com.android.benlailife.activity.R;
import com.android.statistics.StatServiceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表数据适配器
 */
public class OrderAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, resolve colors and strings, start activities and serve as the
     * statistics context.
     */
    private Context context;
    /**
     * Kept by reference, not copied, so the removal done in deleteOrder is also seen by the caller
     * that owns this list.
     */
    private List<OrderInfo> orderList;
    /**
     * Shows delete confirmations and the server's result messages. It is created once per adapter
     * from the same context.
     */
    private BluiHandle dialogHelper;

    public OrderAdapter(Context context, List<OrderInfo> list) {
        this.context = context;
        this.orderList = list;
        dialogHelper = new BluiHandle(this.context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return orderList == null ? 0 : orderList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null only when the list is null or empty; otherwise the position goes straight
        // to the list.
        return getCount() == 0 ? null : orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so the ids of later rows shift after a delete.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderInfo orderInfo = (OrderInfo) this.getItem(position);
        List<SOInfo> soList = orderInfo.getSoList();
        if (soList == null || soList.isEmpty()) {
            return new View(this.context);
        }
        // Only the first sub-order of each order is rendered. A missing sub-order list, an empty
        // one or a null first entry yields an empty row view.
        SOInfo soInfo = soList.get(0);
        if (soInfo == null) {
            return new View(this.context);
        }
        ViewHolder viewHolder;
        // The instanceof check also rejects a recycled plain View returned for an order without
        // sub-orders, since that view carries no holder tag.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            // A new row is inflated only when there is no order row to recycle. The holder is stored in
            // the tag so later calls can reuse it.
            convertView = View.inflate(this.context, R.layout.item_my_order, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // packageInfo stays null unless layout 2 picks the first package. The tracking button
        // reads it later, so for layout 1 the logistics screen gets no package id.
        List<PackageInfo> packagList = soInfo.getPackageList();
        PackageInfo packageInfo = null;
        viewHolder.mDateView.setText(soInfo.getOrderDate());
        int layoutType;
        // The layout type is 1 when the sub-order is not a package order, 2 when it has at most
        // one package, and 3 when it has two or more. For example, isPackage "1" with two packages
        // gives 3, which swaps the thumbnail strip for the nested per-package list.
        if (TextUtils.equals("1", soInfo.getIsPackage())) {
            layoutType = packagList.size() > 1 ? 3 : 2;
        } else {
            layoutType = 1;
        }
        switch (layoutType) {
            case 1:
            case 2:
                viewHolder.mPackageImgsLayout.setVisibility(View.VISIBLE);
                viewHolder.mPackagesRecyclerView.setVisibility(View.GONE);
                String preSaleDecription;
                List<ProductInfo> productInfoList;
                int totalQuantity;
                // Layout 1 reads the pre-sale text, products and quantity from the sub-order
                // itself; layout 2 reads them from its first package.
                if (layoutType == 1) {
                    preSaleDecription = soInfo.preSaleDec;
                    productInfoList = soInfo.getProductList();
                    totalQuantity = soInfo.getTotalQty();
                } else {
                    packageInfo = packagList.get(0);
                    preSaleDecription = packageInfo.getPreSaleDec();
                    productInfoList = packageInfo.getProductList();
                    totalQuantity = packageInfo.getTotalQty();
                }
                // The text is hidden explicitly when empty, so a recycled row does not keep the
                // previous order's pre-sale text.
                if (!TextUtils.isEmpty(preSaleDecription)) {
                    viewHolder.mPreSaleDecView.setVisibility(View.VISIBLE);
                    viewHolder.mPreSaleDecView.setText(preSaleDecription);
                } else {
                    viewHolder.mPreSaleDecView.setVisibility(View.GONE);
                }
                // Builds at most four thumbnail entries: the first three products, then a "more"
                // marker if a fourth exists. For example, five products give three links plus
                // "more", and exactly three give three links and no marker. A gift item adds an
                // empty string in place of its image link.
                int length = productInfoList.size();
                List<String> imgLinks = new ArrayList<>();
                for (int i = 0; i < length; i++) {
                    if (i >= 3) {
                        imgLinks.add("more");
                        break;
                    }
                    if ("1".equals(productInfoList.get(i).getIsGift())) {
                        imgLinks.add("");
                    } else {
                        imgLinks.add(productInfoList.get(i).getProductSmPSrc());
                    }
                }
                // A new thumbnail adapter is set on each bind, so the grid never keeps the
                // previous row's images.
                viewHolder.mPackageImgsView.setAdapter(new PackageImgsAdapter(this.context, imgLinks));
                // The shown total is the quantity field from the data, not the number of
                // thumbnails.
                viewHolder.mPackageImgsTotalCountView.setText(this.context.getString(R.string.total_product_count, totalQuantity));
                break;
            case 3:
                // Layout 3 hides the pre-sale text and the thumbnail strip and hands the whole
                // order to the nested list. That list's layout manager and divider were set once
                // in the holder.
                viewHolder.mPreSaleDecView.setVisibility(View.GONE);
                viewHolder.mPackageImgsLayout.setVisibility(View.GONE);
                viewHolder.mPackagesRecyclerView.setVisibility(View.VISIBLE);
                viewHolder.mPackagesRecyclerView.setAdapter(new OrderPackageAdapter(orderInfo));
                break;
        }
        // The status picks the state's text color: -5 to -1 gray, 0 to 3 orange, and 4 or any
        // other value green. The text shown is the status name, not the number.
        int status = soInfo.getStatus();
        String statusName = soInfo.getStatusName();
        switch (status) {
            case -5:
            case -4:
            case -3:
            case -2:
            case -1:
                viewHolder.mOrderStateView.setTextColor(ContextCompat.getColor(this.context, R.color.bl_color_gray));
                break;
            case 0:
            case 1:
            case 2:
            case 3:
                viewHolder.mOrderStateView.setTextColor(ContextCompat.getColor(this.context, R.color.bl_color_orange));
                break;
            case 4:
            default:
                viewHolder.mOrderStateView.setTextColor(ContextCompat.getColor(this.context, R.color.bl_color_green));
        }
        viewHolder.mOrderStateView.setText(statusName);
        // Source 1 hides the price title and shows a fixed message in place of the amount. Any
        // other source shows the total amount through the signed-money string.
        if (soInfo.getSoSource() == 1) {
            viewHolder.mPriceTitleView.setVisibility(View.GONE);
            viewHolder.mTvParentOrderPrice.setText(R.string.bl_order_residence_msg);
        } else {
            viewHolder.mPriceTitleView.setVisibility(View.VISIBLE);
            String totalAmount = soInfo.getTotalAmt();
            viewHolder.mTvParentOrderPrice.setText(this.context.getString(R.string.signed_money, totalAmount));
        }

        // These ids are held in locals, so each click listener set below uses the values of the
        // order it was bound for.
        String soId = soInfo.getSOID();
        final String sysNo = String.valueOf(soInfo.getSysNo());
        final int btnStatus = orderInfo.getBtnStatus();

        // The first button offers modify and is shown only when the sub-order allows modification.
        // Otherwise it is hidden, which frees its slot for the delete button further down.
        if (soInfo.getIsModifyOrder() == 1) {
            viewHolder.mBtn1.setVisibility(View.VISIBLE);
            viewHolder.mBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    openOrderDetailForModify(soId, sysNo, btnStatus, true);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            viewHolder.mBtn1.setVisibility(View.GONE);
        }
        final String type = soInfo.getType();
        // On the second button, cancel takes priority over the comment action, and when neither
        // applies the button is hidden and delete may take it over. Each branch sets text, color
        // and background because a recycled row may carry the other style.
        if (soInfo.getIsCancelOrder() == 1) {
            viewHolder.mBtn2.setVisibility(View.VISIBLE);
            viewHolder.mBtn2.setText("取消订单");
            viewHolder.mBtn2.setTextColor(ContextCompat.getColor(this.context, R.color.bl_color_gray));
            viewHolder.mBtn2.setBackgroundResource(R.drawable.bg_myorder_btn_gray);
            viewHolder.mBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    cancelOrder(soId, type, btnStatus);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else if (orderInfo.getShouldComment() == 1) {
            viewHolder.mBtn2.setVisibility(View.VISIBLE);
            viewHolder.mBtn2.setText("晒单评价");
            viewHolder.mBtn2.setTextColor(ContextCompat.getColor(this.context, R.color.bl_color_green));
            viewHolder.mBtn2.setBackgroundResource(R.drawable.bg_myorder_btn_green);
            viewHolder.mBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    showComment(soId);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            viewHolder.mBtn2.setVisibility(View.GONE);
        }
        final int gpSysNo = orderInfo.getGpSysNo();
        // The button is re-enabled on every bind because the out-of-stock branch below disables it
        // and the row may be reused.
        viewHolder.mBtn3.setEnabled(true);
        // The order's button status picks the third button: 1 pay, 2 track logistics, 3 buy again,
        // and any other value hides it.
        switch (btnStatus) {// 需要付款的订单
            case 1:
                viewHolder.mBtn3.setVisibility(View.VISIBLE);
                viewHolder.mBtn3.setText(R.string.bl_pay_rightnow);
                viewHolder.mBtn3.setTextColor(ContextCompat.getColor(this.context, R.color.bl_color_orange));
                viewHolder.mBtn3.setBackgroundResource(R.drawable.bg_myorder_btn_orange);
                // A gpSysNo above zero sets the order type to "gp"; otherwise the sub-order's own
                // type is used.
                final String orderType = gpSysNo > 0 ? "gp" : type;
                viewHolder.mBtn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        payOrder(orderType, soInfo.getSysNo());
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                break;
            case 2:// 需要跟踪物流的订单
                // Tracking is offered only for layouts 1 and 2 and never for type "gc". With
                // several packages (layout 3) the button is hidden.
                if (layoutType == 2 || layoutType == 1) {
                    if (TextUtils.equals("gc", soInfo.getType())) {
                        viewHolder.mBtn3.setVisibility(View.GONE);
                    } else {
                        viewHolder.mBtn3.setVisibility(View.VISIBLE);
                        viewHolder.mBtn3.setText("跟踪订单");
                        viewHolder.mBtn3.setBackgroundResource(R.drawable.bg_myorder_btn_green);
                        viewHolder.mBtn3.setTextColor(ContextCompat.getColor(this.context, R.color.bl_color_green));
                        // A package id is passed only when layout 2 picked a package whose id is
                        // non-empty; otherwise null goes to the logistics screen.
                        String packageId = null;
                        if (packageInfo != null) {
                            String pId = packageInfo.getPackageID();
                            if (!StringUtils.isEmpty(pId)) {
                                packageId = pId;
                            }
                        }
                        final String packageID = packageId;
                        viewHolder.mBtn3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                trackLogistics(soId, sysNo, packageID);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    }
                } else {
                    viewHolder.mBtn3.setVisibility(View.GONE);
                }
                break;
            case 3:// 可以重新购买的订单
                viewHolder.mBtn3.setVisibility(View.VISIBLE);
                viewHolder.mBtn3.setText(R.string.bl_pay_again);
                // 判断是否有货
                if ("1".equals(soInfo.getIsCanBuy())) {//hasStock
                    if (TextUtils.equals("gc", soInfo.getType())) {
                        viewHolder.mBtn3.setVisibility(View.GONE);
                    } else {
                        viewHolder.mBtn3.setTextColor(ContextCompat.getColor(this.context, R.color.bl_color_orange));
                        viewHolder.mBtn3.setBackgroundResource(R.drawable.bg_myorder_btn_orange);
                        viewHolder.mBtn3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                copyOrderNo(soInfo);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    }
                } else {
                    viewHolder.mBtn3.setEnabled(false);
                    viewHolder.mBtn3.setTextColor(ContextCompat.getColor(this.context, R.color.bl_color_empty));
                    viewHolder.mBtn3.setBackgroundResource(R.drawable.bg_myorder_btn_unenable);
                }
                break;
            case 4:
            default:
                viewHolder.mBtn3.setVisibility(View.GONE);
                break;
        }
        // Delete takes the second button's slot if that button is hidden, else the first button's
        // slot if that one is hidden. When both already show other actions, no delete button is
        // added. For example, a cancellable order that cannot be modified gets delete on the first
        // button.
        if ("1".equals(orderInfo.getIsShowDelete())) {
            if (viewHolder.mBtn2.getVisibility() != View.VISIBLE) {
                bindDeleteButton(viewHolder, position, 2, soInfo.getSysNo(), type);
            } else if (viewHolder.mBtn1.getVisibility() != View.VISIBLE) {
                bindDeleteButton(viewHolder, position, 1, soInfo.getSysNo(), type);
            }
        }
        // Rows of type "gc" are not clickable and lose the arrow beside the total count. Tapping
        // any other row opens the order detail.
        if (TextUtils.equals("gc", type)) {
            convertView.setEnabled(false);
            viewHolder.mPackageImgsTotalCountView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            viewHolder.mPackageImgsTotalCountView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_black, 0);
            convertView.setEnabled(true);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    openOrderDetail(soId, sysNo, btnStatus, type);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

        return convertView;
    }

    /**
     * Adds the sub-order to the cart through CartHelper, using its system number turned into a
     * string.
     */
    private void copyOrderNo(SOInfo soInfo) {
        String soSysNo = "" + soInfo.getSysNo();
        CartHelper.addToCart(context, soSysNo);
    }

    /**
     * position is the index captured when the row was bound. On success that entry is removed from
     * the shared list and the list is refreshed, which rebinds the rows with their new positions.
     * The dialog is dismissed on both success and failure, and a message is shown either way.
     */
    public void deleteOrder(final DialogInterface dialog, final int position, final int sysNo, final String type) {
        new OrderDeleteApi().delete(true, sysNo, type, new RequestCallback() {
            @Override
            public void onSuccess(Basebean basebean, String json) {
                orderList.remove(position);
                notifyDataSetChanged();

                dialog.dismiss();
                dialogHelper.showMessage(basebean.getMessage());
            }

            @Override
            public void onFailure(String code, String message, Basebean basebean) {
                dialogHelper.showMessage(message);
                dialog.dismiss();
            }
        });
    }

    /**
     * Turns the first or second button into a delete button: buttonIndex 2 means the second, and
     * any other value the first. Each tap opens a confirmation. Confirming calls deleteOrder and
     * logs index "1", cancelling dismisses the dialog and logs index "0", and the tap itself is
     * logged as a button click.
     */
    public void bindDeleteButton(ViewHolder viewHolder, final int position, int buttonIndex, final int sysNo, final String type) {
        if (buttonIndex == 2) {
            viewHolder.mBtn2.setVisibility(View.VISIBLE);
            viewHolder.mBtn2.setText(R.string.bl_delete_order);
            viewHolder.mBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    dialogHelper.showDeleteConfirm(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteOrder(dialog, position, sysNo, type);
                            Bundle extraBundle = new Bundle();
                            extraBundle.putString("fromPage", "1");
                            extraBundle.putString("index", "1");
                            // Here this is the dialog listener, so the logged name is that
                            // anonymous listener class's name.
                            StatServiceManage.setEventMessageInfo(context,
                                    "event", "order", "deleteOrderAlertClick",
                                    this.getClass().getName(), extraBundle);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Bundle extraBundle = new Bundle();
                            extraBundle.putString("fromPage", "1");
                            extraBundle.putString("index", "0");
                            StatServiceManage.setEventMessageInfo(context,
                                    "event", "order", "deleteOrderAlertClick",
                                    this.getClass().getName(), extraBundle);
                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putString("fromPage", "1");
                    StatServiceManage.setEventMessageInfo(context,
                            "event", "order", "deleteOrderButtonClick",
                            this.getClass().getName(), bundle);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            viewHolder.mBtn1.setVisibility(View.VISIBLE);
            viewHolder.mBtn1.setText(R.string.bl_delete_order);
            viewHolder.mBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    dialogHelper.showDeleteConfirm(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteOrder(dialog, position, sysNo, type);
                            Bundle extraBundle = new Bundle();
                            extraBundle.putString("fromPage", "1");
                            extraBundle.putString("index", "1");
                            StatServiceManage.setEventMessageInfo(context,
                                    "event", "order", "deleteOrderAlertClick",
                                    this.getClass().getName(), extraBundle);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Bundle extraBundle = new Bundle();
                            extraBundle.putString("fromPage", "1");
                            extraBundle.putString("index", "0");
                            StatServiceManage.setEventMessageInfo(context,
                                    "event", "order", "deleteOrderAlertClick",
                                    this.getClass().getName(), extraBundle);
                        }
                    });
                    Bundle bundle = new Bundle();
                    bundle.putString("fromPage", "1");
                    StatServiceManage.setEventMessageInfo(context,
                            "event", "order", "deleteOrderButtonClick",
                            this.getClass().getName(), bundle);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    /**
     * Does nothing for type "gc". Otherwise it opens the reason screen tagged as coming from the
     * order list, with a different message when the button status is 2.
     */
    private void cancelOrder(String soId, String type, int btnStatus) {
        if (!"gc".equals(type)) {
            String cancelMsg = context.getString(R.string.bl_cancelOrder_title);
            if (btnStatus == 2) {
                cancelMsg = context.getResources().getString(R.string.bl_cancelOrder_msg);
            }
            CancelOrderReasonActivity.start(context, cancelMsg, soId, type, "orderList");
        }
    }

    /**
     * Opens the detail screen with the system number, order id and type; a button status of 2 adds
     * a cancel-message extra.
     */
    private void openOrderDetail(String soId, String sysNo, int btnStatus, String type) {
        Intent intent = new Intent();
        if (btnStatus == 2) {
            intent.putExtra("cancelMsg", context.getResources().getString(R.string.bl_cancelOrder_msg));
        }
        intent.setClass(context, DetailActivity.class);
        intent.putExtra("sysNo", sysNo);
        intent.putExtra("orderId", soId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Works like openOrderDetail but sends a "modify" flag and no "type" extra.
     */
    private void openOrderDetailForModify(String soId, String sysNo, int btnStatus, boolean isModify) {
        Intent intent = new Intent();
        if (btnStatus == 2) {
            intent.putExtra("cancelMsg", context.getResources().getString(R.string.bl_cancelOrder_msg));
        }
        intent.setClass(context, DetailActivity.class);
        intent.putExtra("sysNo", sysNo);
        intent.putExtra("orderId", soId);
        intent.putExtra("modify", isModify);
        context.startActivity(intent);
    }

    /**
     * packageId may be null for orders without a chosen package. The same value is logged together
     * with the sub-order id.
     */
    private void trackLogistics(String soId, String sysNo, String packageId) {
        context.startActivity(new android.content.Intent(context, LogisticsActivity.class).putExtra("SoId", soId).putExtra("packageId", packageId));

        Bundle bundle = new Bundle();
        bundle.putString("soID", soId);
        bundle.putString("fromPage", "1");
        bundle.putString("packageID", packageId);
        StatServiceManage.setEventMessageInfo(context,
                "event", "order", "showTrackOrderVC",
                context.getClass().getSimpleName(), bundle);
    }

    /**
     * getView passes the sub-order id here. It is sent to the comment route under the "sysNo" key
     * and logged as the package id.
     */
    private void showComment(String packageId) {
        ARouter.getInstance().build("/comment/edit").withString("sysNo", packageId).navigation(context);
        Bundle bundle = new Bundle();
        bundle.putString("fromPage", "1");
        bundle.putString("packageID", packageId);
        StatServiceManage.setEventMessageInfo(context,
                "event", "order", "showCommentVC",
                context.getClass().getSimpleName(), bundle);
    }

    /**
     * The payment screen starts only when ClickUtils.isFastClick(5000L) returns false. Any
     * exception while building or starting the intent is logged, not rethrown.
     */
    private void payOrder(String orderType, int sysNo) {
        try {
            if (!ClickUtils.isFastClick(5000L)) {
                context.startActivity(new android.content.Intent(context, SubOrderPayActivity.class).putExtra("soType", 1).putExtra("sysNo", String.valueOf(sysNo)).putExtra("source", "MyOrder"));
            }
        } catch (Exception e) {
            LogUtils.error("封装支付参数错误", e);
        }
    }

    /**
     * Holds one row's widgets, filled by ButterKnife.bind through the matching binding class. The
     * constructor also does the one-time setup, so getView only changes content.
     */
    class ViewHolder {

        @BindView(R.id.tvParentOrderDate)
        TextView mDateView;
        @BindView(R.id.tvParentOrderState)
        TextView mOrderStateView;
        @BindView(R.id.gv_item_order_package_imgs)
        CustomGridView mPackageImgsView;
        @BindView(R.id.tv_item_order_package_imgs)
        TextView mPackageImgsTotalCountView;
        @BindView(R.id.ll_item_order_package_imgs)
        LinearLayout mPackageImgsLayout;
        @BindView(R.id.rv_item_order_all)
        RecyclerView mPackagesRecyclerView;
        @BindView(R.id.tv_order_package_pre_sale_desc)
        TextView mPreSaleDecView;
        @BindView(R.id.tvParentOrderPriceTitle)
        TextView mPriceTitleView;
        @BindView(R.id.tvParentOrderPrice)
        TextView mTvParentOrderPrice;
        @BindView(R.id.tvParentOrderBtn1)
        TextView mBtn1;
        @BindView(R.id.tvParentOrderBtn2)
        TextView mBtn2;
        @BindView(R.id.tvParentOrderBtn3)
        TextView mBtn3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The nested package list gets its vertical layout and divider once here; adding them
            // in getView would stack another divider on every bind.
            mPackagesRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(),
                    LinearLayoutManager.VERTICAL, false));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(view.getContext(),
                    DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(view.getContext(),
                    R.drawable.shape_order_package_divider_white));
            mPackagesRecyclerView.addItemDecoration(itemDecoration);

            // The column width is a sixth of the screen width as returned by
            // NetworkUtils.getScreenWidth.
            mPackageImgsView.setColumnWidth(NetworkUtils.getScreenWidth() / 6);
            // do not response the click or touch event of grid view
            mPackageImgsView.setClickable(false);
            mPackageImgsView.setEnabled(false);
            mPackageImgsView.setLongClickable(false);
        }
    }
}
