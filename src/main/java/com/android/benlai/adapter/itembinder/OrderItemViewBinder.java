/*
 * Renders one order entry in a multi-type list and wires up its actions. bindOrder reads the
 * order's first sub-order and picks one of three display modes from its package flag and package
 * count. It then fills the date, status, products or package list and price, and sets up to three
 * action buttons from flags on the order and sub-order. Button and row clicks go to private
 * helpers, which open detail, cancel reasons, tracking, comments or payment, add items to the
 * cart, or delete the order, and they log statistics events. Deletion goes through the confirm
 * dialog given to the constructor and, on success, removes the entry from the adapter's item list.
 */
package com.android.benlai.adapter.itembinder;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.benlai.activity.SubOrderPayActivity;
import com.android.benlai.activity.cancelorderreason.CancelOrderReasonActivity;
import com.android.benlailife.order.detail.DetailActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.adapter.ImageGridAdapter;
import com.android.benlai.adapter.OrderPackageAdapter;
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
import com.android.benlai.tool.NumberUtil;
import com.android.benlai.tool.ScreenUtil;
import com.android.benlai.view.ConfirmDialog;
import com.android.benlai.view.CustomGridView;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.navigation.TrackOrderHelper;
import com.android.statistics.StatServiceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class OrderItemViewBinder extends ItemViewBinder<OrderInfo, OrderItemViewBinder.ViewHolder> {

    /**
     * Shared by every row: it asks for delete confirmation and then shows the server's result or
     * failure message.
     */
    private final ConfirmDialog confirmDialog;

    public OrderItemViewBinder(ConfirmDialog confirmDialog) {
        this.confirmDialog = confirmDialog;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateViewHolder(inflater, parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull OrderInfo item) {
        // All binding lives in bindOrder, which a subclass can override.
        bindOrder(holder, item);
    }

    @NonNull
    protected ViewHolder inflateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View v = inflater.inflate(R.layout.item_my_order, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Holds one row's views. The nested package list and the image grid are configured once here
     * rather than on every bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvParentOrderDate)
        TextView mDateView;
        @BindView(R.id.tvParentOrderState)
        TextView mOrderStateView;

        @BindView(R.id.gv_item_order_package_imgs)
        CustomGridView mPackageImgsView;    // 商品图片的显示

        @BindView(R.id.tv_item_order_package_imgs)
        TextView mPackageImgsTotalCountView;    // 商品总数的显示

        @BindView(R.id.ll_item_order_package_imgs)
        LinearLayout mPackageImgsLayout;    // 商品图片的容器

        @BindView(R.id.rv_item_order_all)
        RecyclerView mPackagesRecyclerView;    // 多个包裹时的包裹列表

        @BindView(R.id.tv_order_package_pre_sale_desc)
        TextView mPreSaleDecView;    // 预售描述显示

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

        public ViewHolder(View itemView) {
            super(itemView);
            // This must run before the field uses below, since it fills every annotated field
            // through the generated binding.
            ButterKnife.bind(this, itemView);
            // The nested list for multi-package orders stacks packages vertically, with the
            // divider drawable between them.
            mPackagesRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            DividerItemDecoration divider = new DividerItemDecoration(itemView.getContext(), DividerItemDecoration.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.shape_order_package_divider_white));
            mPackagesRecyclerView.addItemDecoration(divider);

            // Each image column is a sixth of the screen width.
            mPackageImgsView.setColumnWidth(ScreenUtil.getScreenWidth() / 6);
            // The grid is made unclickable and disabled so it does not handle presses itself.
            mPackageImgsView.setClickable(false);
            mPackageImgsView.setEnabled(false);
            mPackageImgsView.setLongClickable(false);

        }
    }

    protected void bindOrder(@NonNull final ViewHolder holder, @NonNull final OrderInfo item) {
        // Display modes: 1 means the order is not split into packages, 2 means exactly one
        // package, 3 means several packages.
        final int PACKAGE_FOR_PACKAGE_IMGS = 1;    // 订单未分包裹
        final int PACKAGE_FOR_PACKAGE = 2;        // 只有一个包裹
        final int PACKAGE_FOR_PACKAGES = 3;        // 多个包裹
        int packageModel = PACKAGE_FOR_PACKAGE_IMGS;
        List<SOInfo> soList = item.getSoList();
        // Nothing is bound when there is no sub-order. Because holders are recycled, the row then
        // keeps whatever an earlier bind set.
        if (null == soList || soList.isEmpty()) return;
        final SOInfo sois = soList.get(0);
        if (null == sois) return;
        final List<PackageInfo> packageList = sois.getPackageList();
        holder.mDateView.setText(sois.getOrderDate());
        PackageInfo onlyPackage = null;
        // Example: isPackage "1" with three packages gives the multi-package list, and "1" with
        // one package gives the single-package grid. Any other value, null included, gives the
        // unsplit grid fed from the sub-order. The package list is inspected only when the flag is
        // "1".
        if (TextUtils.equals("1", sois.getIsPackage())) {
            if (packageList.size() > 1) {
                packageModel = PACKAGE_FOR_PACKAGES;
            } else {
                packageModel = PACKAGE_FOR_PACKAGE;
            }
        } else {
            packageModel = PACKAGE_FOR_PACKAGE_IMGS;
        }
        final Context context = holder.itemView.getContext();
// 根据pacageModel来调整显示层级
        switch (packageModel) {
            // Both single modes show the image grid and hide the nested list. They differ only in
            // whether the pre-sale text, products and quantity come from the sub-order or from its
            // first package, which is kept in onlyPackage for the tracking button.
            case PACKAGE_FOR_PACKAGE_IMGS:
            case PACKAGE_FOR_PACKAGE:

                holder.mPackageImgsLayout.setVisibility(View.VISIBLE);
                holder.mPackagesRecyclerView.setVisibility(View.GONE);
                List<ProductInfo> productList = null;
                int totalQty = 0;
                String preDec = "";
                if (PACKAGE_FOR_PACKAGE_IMGS == packageModel) {
                    // 未分包裹，信息从订单取
                    preDec = sois.preSaleDec;
                    productList = sois.getProductList();
                    totalQty = sois.getTotalQty();
                } else {
                    // 只有一个包裹，信息从第一个包裹取
                    PackageInfo firstPackageInfo = packageList.get(0);
                    onlyPackage = firstPackageInfo;
                    preDec = firstPackageInfo.getPreSaleDec();
                    productList = firstPackageInfo.getProductList();
                    totalQty = firstPackageInfo.getTotalQty();
                }
                // 判断预售信息是否存在
                if (!TextUtils.isEmpty(preDec)) {
                    holder.mPreSaleDecView.setVisibility(View.VISIBLE);
                    holder.mPreSaleDecView.setText(preDec);
                } else {
                    holder.mPreSaleDecView.setVisibility(View.GONE);
                }
                // Builds at most four grid cells. Each of the first three products gives its small
                // image URL, or an empty string if it is a gift. A fourth product adds the single
                // marker "more" and stops the loop. Example: five products give three URLs plus
                // "more", exactly three give three URLs and no marker, and an empty list gives an
                // empty grid.
                int proSize = productList.size();
                List<String> imgList = new ArrayList<String>();// 只显示3张
                for (int i = 0; i < proSize; i++) {
                    if (i >= 3) {
                        imgList.add("more");
                        break;
                    } else {
                        if ("1".equals(productList.get(i).getIsGift())) {// 赠品显示时候，判断是否是赠品，不显示图片
                            imgList.add("");
                        } else {
                            imgList.add(productList.get(i).getProductSmPSrc());
                        }
                    }
                }
                // A fresh adapter is set on each bind, so a recycled row shows only this order's
                // images.
                ImageGridAdapter imgAdapter = new ImageGridAdapter(context, imgList);
                holder.mPackageImgsView.setAdapter(imgAdapter);
                // The count comes from the quantity field rather than the grid size, so it reports
                // the full quantity even when the grid stops at three images.
                holder.mPackageImgsTotalCountView.setText(context.getString(R.string.total_product_count, totalQty));
                break;
            case PACKAGE_FOR_PACKAGES:
                // Several packages hide the pre-sale text and the grid, and hand the whole order
                // to OrderPackageAdapter in the nested list set up in the holder.
                holder.mPreSaleDecView.setVisibility(View.GONE);
                holder.mPackageImgsLayout.setVisibility(View.GONE);
                holder.mPackagesRecyclerView.setVisibility(View.VISIBLE);

                OrderPackageAdapter ordersPackageAdapter = new OrderPackageAdapter(item);
                holder.mPackagesRecyclerView.setAdapter(ordersPackageAdapter);
                break;
        }
        String orderStatus = sois.getStatusName();
        holder.mOrderStateView.setText(orderStatus);
        // Source 1 hides the price title and shows a fixed message instead of an amount. Every
        // other source shows the total, formatted with the currency string.
        if (sois.getSoSource() == 1) {
            holder.mPriceTitleView.setVisibility(View.GONE);
            holder.mTvParentOrderPrice.setText(R.string.bl_order_residence_msg);
        } else {
            holder.mPriceTitleView.setVisibility(View.VISIBLE);
            String priceStr = sois.getTotalAmt();
            holder.mTvParentOrderPrice.setText(NumberUtil.formatPrice(priceStr, context.getString(R.string.bl_money), true));
        }
        // These values are final so the click listeners below can capture them; they reflect the
        // item as of this bind.
        final String soId = sois.getSOID();
        final String sysNo = String.valueOf(sois.getSysNo());
        final int btnStatus = item.getBtnStatus();
        // The first button opens detail in modify mode only when the sub-order allows
        // modification. Otherwise it is hidden and stays free for the delete button below.
        if (1 == sois.getIsModifyOrder()) {
            holder.mBtn1.setVisibility(View.VISIBLE);
            holder.mBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    openOrderDetailForModify(context, soId, sysNo, btnStatus, true);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            holder.mBtn1.setVisibility(View.GONE);
        }
        final String type = sois.getType();
        // The second slot is shared: cancel when cancelling is allowed, otherwise comment when the
        // order asks for one, otherwise hidden. The delete step below reads the visibility set
        // here, so these branches must run first.
        if (1 == sois.getIsCancelOrder()) {// 显示取消订单按钮
            holder.mBtn2.setVisibility(View.VISIBLE);
            holder.mBtn2.setText("");
            holder.mBtn2.setTextColor(ContextCompat.getColor(context, R.color.bl_color_gray));
            holder.mBtn3.setBackgroundResource(R.drawable.bg_myorder_btn_green);
            holder.mBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    openCancelReason(context, soId, type, btnStatus);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {// 订单评论,判断是否需要评论
            if (1 == item.getShouldComment()) {
                holder.mBtn2.setVisibility(View.VISIBLE);
                holder.mBtn2.setText("");
                holder.mBtn2.setTextColor(ContextCompat.getColor(context, R.color.bl_color_green));
                holder.mBtn2.setBackgroundResource(R.drawable.bg_myorder_btn_green);
                holder.mBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        showComment(context, soId);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            } else {
                holder.mBtn2.setVisibility(View.GONE);
            }
        }
        int gpSysNo = item.getGpSysNo();
        // Re-enabled first because case 3 may have disabled this button during an earlier bind of
        // the recycled holder.
        holder.mBtn3.setEnabled(true);
        // btnStatus chooses the third button: 1 pay, 2 track, 3 buy again, and any other value
        // hides it.
        switch (btnStatus) {
            case 1:
                holder.mBtn3.setVisibility(View.VISIBLE);
                holder.mBtn3.setText(R.string.bl_pay_rightnow);
                holder.mBtn3.setTextColor(ContextCompat.getColor(context, R.color.bl_color_green));
                holder.mBtn3.setBackgroundResource(R.drawable.bg_myorder_btn_green);
                // Example: gpSysNo 12 gives an empty payParam, while gpSysNo 0 passes the
                // sub-order type.
                final String payParam = gpSysNo > 0 ? "" : type;
                holder.mBtn3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        // sois is read at click time from the captured sub-order, so the sysNo
                        // sent is the one bound here.
                        payOrder(context, payParam, sois.getSysNo());
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
                break;
            case 2:
                // Tracking is offered only in the two single modes; several packages hide the
                // third button. Within these modes an empty type hides it too.
                if ((packageModel == PACKAGE_FOR_PACKAGE || packageModel == PACKAGE_FOR_PACKAGE_IMGS)) {
                    if (TextUtils.equals("", sois.getType())) {
                        holder.mBtn3.setVisibility(View.GONE);
                    } else if (TextUtils.equals("", sois.getType()) && sois.getSoOrderType() == 8) {
                        holder.mBtn3.setVisibility(View.VISIBLE);
                        holder.mBtn3.setText("");
                        holder.mBtn3.setBackgroundResource(R.drawable.bg_myorder_btn_green);
                        holder.mBtn3.setTextColor(ContextCompat.getColor(context, R.color.bl_color_green));
                        holder.mBtn3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NBSEventTraceEngine.onClickEventEnter(view, this);
                                ARouter.getInstance().build("/homeDelivery/center").navigation(context);
                                Bundle bundle = new Bundle();
                                bundle.putString("url", "/homeDelivery/center");
                                bundle.putString("fromPage", "1");
                                StatServiceManage.setEventMessageInfo(context, "event", "homeDelivery", "showlist", this.getClass().getName(), bundle);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    } else {
                        holder.mBtn3.setVisibility(View.VISIBLE);
                        holder.mBtn3.setText("");
                        holder.mBtn3.setBackgroundResource(R.drawable.bg_myorder_btn_green);
                        holder.mBtn3.setTextColor(ContextCompat.getColor(context, R.color.bl_color_green));
                        // A package id is passed only when a single package was found and
                        // NumberUtil.isEmpty rejects its id as not empty. The unsplit mode leaves
                        // onlyPackage null, so tracking opens with a null id.
                        String packageId = null;
                        if (null != onlyPackage) {
                            if (!NumberUtil.isEmpty(onlyPackage.getPackageID())) {
                                packageId = onlyPackage.getPackageID();
                            }
                        }
                        final String pid = packageId;
                        holder.mBtn3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                showTrackOrder(context, soId, sysNo, pid);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    }
                } else {
                    holder.mBtn3.setVisibility(View.GONE);
                }
                break;
            case 3:
                holder.mBtn3.setVisibility(View.VISIBLE);
                holder.mBtn3.setText(R.string.bl_pay_again);
                // Buy again is wired only when isCanBuy is "1" and the type is non-empty, and an
                // empty type hides the button. Any other isCanBuy value leaves it visible but
                // disabled and gray.
                if ("1".equals(sois.getIsCanBuy())) {
                    if (TextUtils.equals("", sois.getType())) {
                        holder.mBtn3.setVisibility(View.GONE);
                    } else {
                        holder.mBtn3.setTextColor(ContextCompat.getColor(context, R.color.bl_color_green));
                        holder.mBtn3.setBackgroundResource(R.drawable.bg_myorder_btn_green);
                        holder.mBtn3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                NBSEventTraceEngine.onClickEventEnter(v, this);
                                buyAgain(context, sois);
                                NBSEventTraceEngine.onClickEventExit();
                            }
                        });
                    }
                } else {
                    holder.mBtn3.setEnabled(false);
                    holder.mBtn3.setTextColor(ContextCompat.getColor(context, R.color.bl_color_empty));
                    holder.mBtn3.setBackgroundResource(R.drawable.bg_myorder_btn_gray);
                }
                break;
            default:
                holder.mBtn3.setVisibility(View.GONE);
                break;
        }
        // The position is read at bind time and captured by the delete callbacks, which remove
        // that index from the adapter's list on success.
        final int adapterPosition = holder.getAdapterPosition();
        // Delete takes the second slot if it is hidden, otherwise the first slot if that one is
        // hidden. If both are visible, no delete button is shown. Example: a cancellable order
        // without a modify button gets delete in the first slot.
        if ("1".equals(item.getIsShowDelete())) {
            if (holder.mBtn2.getVisibility() != View.VISIBLE) {
                bindDeleteButton(context, holder, adapterPosition, 2, sois.getSysNo(), type);
            } else {
                if (holder.mBtn1.getVisibility() != View.VISIBLE) {
                    bindDeleteButton(context, holder, adapterPosition, 1, sois.getSysNo(), type);
                }
            }
        }
        final int soOrderType = sois.getSoOrderType();
        // An empty type makes the row inert, with no arrow beside the count and the item view
        // disabled. A non-empty type shows the arrow, enables the row and opens detail on tap.
        if (TextUtils.equals("", type)) {
            holder.itemView.setEnabled(false);
            holder.mPackageImgsTotalCountView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            holder.mPackageImgsTotalCountView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_black, 0);
            holder.itemView.setEnabled(true);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    openOrderDetail(context, soId, sysNo, btnStatus, type, soOrderType);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }


    /*****
     * 继续购买
     *****/
    private void buyAgain(final Context context, SOInfo sois) {
        // 添加购物车
        CartHelper.addToCart(context, "" + sois.getSysNo());
        // After the sub-order's sysNo is added to the cart, a buyAgain event is logged with the
        // current context's class name as the source page.
        final Bundle bundle = new Bundle();
        bundle.putString("", "" + sois.getSysNo());
        bundle.putString("fromPage", context.getClass().getName());
        StatServiceManage.setEventMessageInfo(context, "event", "order", "buyAgain", context.getClass().getName(), bundle);


    }

    /**
     * 删除订单
     */
    private void deleteOrder(final DialogInterface view, final int position, int soSysNo, String type) {
        // Deletion is asynchronous. On success, the entry at the captured position is removed and
        // the whole list refreshed before the dialog is dismissed and the server message shown. On
        // failure, the message is shown and the dialog dismissed, and the list is left as it was.
        new OrderDeleteApi().deleteOrder(true, soSysNo, type, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bb, String data) {
                // Removing by index assumes the list still holds this order at the position
                // captured when the row was bound.
                getAdapter().getItems().remove(position);
                getAdapter().notifyDataSetChanged();
                view.dismiss();
                confirmDialog.showMessage(bb.getMessage());
            }

            @Override
            public void onFailure(String code, String message, Basebean bb) {
                confirmDialog.showMessage(message);
                view.dismiss();
            }
        });
    }

    /**
     * 绑定删除订单按钮
     */
    private void bindDeleteButton(final Context context, final ViewHolder holder, final int adapterPosition, int btnIndex, final int sysNo, final String type) {
        // btnIndex 2 turns the second button into delete; any other value uses the first. A tap
        // shows the shared confirm dialog. Confirming calls deleteOrder and logs index 1, and
        // cancelling dismisses the dialog and logs index 0.
        if (btnIndex == 2) {
            holder.mBtn2.setVisibility(View.VISIBLE);
            holder.mBtn2.setText(R.string.bl_delete_order);
            holder.mBtn2.setTextColor(Color.BLACK);
            holder.mBtn2.setBackgroundResource(R.drawable.bg_myorder_btn_gray);
            holder.mBtn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    confirmDialog.showConfirm(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface view, int which) {
                            deleteOrder(view, adapterPosition, sysNo, type);
                            Bundle bundle = new Bundle();
                            bundle.putString("fromPage", "1");
                            bundle.putString("index", "1");
                            StatServiceManage.setEventMessageInfo(context, "event", "order", "deleteOrderAlertClick", this.getClass().getName(), bundle);
                        }

                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface view, int which) {
                            view.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("fromPage", "1");
                            bundle.putString("index", "0");
                            StatServiceManage.setEventMessageInfo(context, "event", "order", "deleteOrderAlertClick", this.getClass().getName(), bundle);
                        }
                    });

                    /**** 记录删除订单 ****/
                    Bundle bundle = new Bundle();
                    // The button-click event is logged as soon as the dialog is shown, whatever
                    // the user chooses later.
                    bundle.putString("fromPage", "1");
                    StatServiceManage.setEventMessageInfo(context, "event", "order", "deleteOrderButtonClick", this.getClass().getName(), bundle);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            // Same confirm-and-delete flow as above, on the first button.
            holder.mBtn1.setVisibility(View.VISIBLE);
            holder.mBtn1.setText(R.string.bl_delete_order);
            holder.mBtn1.setTextColor(Color.BLACK);
            holder.mBtn2.setBackgroundResource(R.drawable.bg_myorder_btn_gray);
            holder.mBtn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    confirmDialog.showConfirm(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface view, int which) {
                            deleteOrder(view, adapterPosition, sysNo, type);

                            Bundle bundle = new Bundle();
                            bundle.putString("fromPage", "1");
                            bundle.putString("index", "1");
                            StatServiceManage.setEventMessageInfo(context, "event", "order", "deleteOrderAlertClick", this.getClass().getName(), bundle);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface view, int which) {
                            view.dismiss();
                            Bundle bundle = new Bundle();
                            bundle.putString("fromPage", "1");
                            bundle.putString("index", "0");
                            StatServiceManage.setEventMessageInfo(context, "event", "order", "deleteOrderAlertClick", this.getClass().getName(), bundle);
                        }
                    });
                    /**** 记录删除订单 ****/
                    Bundle bundle = new Bundle();
                    bundle.putString("fromPage", "1");
                    StatServiceManage.setEventMessageInfo(context, "event", "order", "deleteOrderButtonClick", this.getClass().getName(), bundle);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    /**
     * 取消原因
     */
    private void openCancelReason(Context context, String soId, String type, int status) {
        // Nothing happens for an empty type. For status 2 the default title is replaced by the
        // cancel warning text before the reason screen starts with the source orderList.
        if (!"".equals(type)) {
            String cancelOrder = context.getString(R.string.bl_cancelOrder_title);
            String warnMessage = "";
            if (status == 2) {
                Resources resources = context.getResources();
                warnMessage = resources.getString(R.string.bl_cancelOrder_msg);
                cancelOrder = warnMessage;
            }
            CancelOrderReasonActivity.start(context, cancelOrder, soId, type, "orderList");
        }
    }

    /**
     * 打开订单详情
     */
    private void openOrderDetail(Context context, String soId, String sysNo, int status, String type, int soOrderType) {
        // Sub-order type 8 routes to the home-delivery detail page by sysNo. Any other type starts
        // DetailActivity with the order extras and the type, and status 2 adds the cancel warning
        // under cancelMsg.
        if (soOrderType == 8) {
            Bundle bundle = new Bundle();
            bundle.putString("", sysNo);
            ARouter.getInstance().build("/homeDelivery/detail").withString("sysNo", sysNo).navigation(context);
        } else {
            Intent intent = new Intent();
            if (status == 2) {
                Resources resources = context.getResources();
                String warnMessage = resources.getString(R.string.bl_cancelOrder_msg);
                intent.putExtra("cancelMsg", warnMessage);
            }
            intent.setClass(context, DetailActivity.class);
            intent.putExtra("", sysNo);
            intent.putExtra("", soId);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    /**
     * 进入修改订单
     */
    private void openOrderDetailForModify(Context context, String soId, String sysNo, int status, boolean isModify) {
        // Like openOrderDetail, but it always targets DetailActivity and carries the modify flag
        // from isModify; status 2 again adds the cancel warning.
        Intent intent = new Intent();
        if (status == 2) {
            Resources resources = context.getResources();
            String warnMessage = resources.getString(R.string.bl_cancelOrder_msg);
            intent.putExtra("cancelMsg", warnMessage);
        }
        intent.setClass(context, DetailActivity.class);
        intent.putExtra("", sysNo);
        intent.putExtra("", soId);
        intent.putExtra("modify", isModify);
        context.startActivity(intent);
    }

    /**
     * 展示追踪订单
     */
    private void showTrackOrder(Context context, String soId, String sysNo, String packageId) {
        // Opens tracking for the sub-order id and the package id, which may be null. It then logs
        // a showTrackOrderVC event with the package id and the context's simple class name.
        TrackOrderHelper.open("", soId, packageId);
        /***********************埋点开始***************************/
        Bundle bundle23 = new Bundle();
        bundle23.putString("", soId);
        bundle23.putString("fromPage", "1");
        bundle23.putString("packageID", packageId);
        StatServiceManage.setEventMessageInfo(context, "event", "order", "showTrackOrderVC", context.getClass().getSimpleName(), bundle23);
        /***********************埋点结束***************************/
    }

    /**
     * 展示订单评论
     */
    private void showComment(Context context, String soId) {
        // Routes to the comment editor with soId under the sysNo key, then logs a showCommentVC
        // event that carries soId as packageID.
        ARouter.getInstance().build("/comment/edit").withString("sysNo", soId).navigation(context);
        /***********************埋点开始***************************/
        Bundle bundle23 = new Bundle();
        bundle23.putString("fromPage", "1");
        bundle23.putString("packageID", soId);
        StatServiceManage.setEventMessageInfo(context, "event", "order", "showCommentVC", context.getClass().getSimpleName(), bundle23);
        /***********************埋点结束***************************/
    }

    /**
     * 订单支付
     */
    private void payOrder(Context context, String orderType, int sysNo) {
        // Returns early when ClickUtils.isFastClick(5000L) reports a repeated tap. Otherwise it
        // starts SubOrderPayActivity with soType 1, the sysNo as text and the source MyOrder. Any
        // exception raised while starting is logged and not rethrown.
        try {
            if (ClickUtils.isFastClick(5000L)) {
                return;
            }
            context.startActivity(new android.content.Intent(context, SubOrderPayActivity.class).putExtra("soType", 1).putExtra("sysNo", String.valueOf(sysNo)).putExtra("source", "MyOrder"));
        } catch (Exception e) {
            LogUtils.error("", e);
        }
    }
}
