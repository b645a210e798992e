/*
 * Shows each package of an order's first SO as a card in a RecyclerView. The constructor copies
 * that SO's packages. onBindViewHolder fills the card: a numbered title, a status text colored by
 * status range, up to three thumbnails plus a more marker, and the item count. It also sets the
 * logistics, comment and detail click targets, which depend on the order's button status and the
 * SO type. The click helpers start the logistics, comment or detail page, and the logistics and
 * comment helpers also send a statistics event. All of them use the context captured when the
 * first holder is created.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.benlailife.order.logistics.LogisticsActivity;
import com.android.benlailife.order.detail.DetailActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.pridador.bean.OrderInfo;
import com.android.benlai.bean.PackageInfo;
import com.android.pridador.bean.ProductInfo;
import com.android.pridador.bean.SOInfo;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.view.CustomGridView;
import com.android.benlailife.activity.R;
import com.android.statistics.StatServiceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class OrderPackageAdapter extends RecyclerView.Adapter {
	/**
	 * Stays empty when the SO list, its first entry or that entry's package list is missing, which
	 * gives zero rows.
	 */
	private final List<PackageInfo> packageList = new ArrayList<>();
	private final OrderInfo orderInfo;
	private SOInfo soInfo;
	/**
	 * Taken from the first parent in onCreateViewHolder. Binding and the page helpers use it, so
	 * it is set before any of them runs.
	 */
	private Context context;

	public OrderPackageAdapter(OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
		// orderInfo must not be null, because its SO list is read without a guard.
		List<SOInfo> soList = orderInfo.getSoList();
		if (soList == null || soList.isEmpty()) {
			return;
		}

		// Only the first SO is shown; any later ones are ignored.
		soInfo = soList.get(0);

		if (soInfo == null) {
			return;
		}

		List<PackageInfo> packages = soInfo.getPackageList();

		if (packages == null) {
			return;
		}

		packageList.addAll(packages);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (context == null) {
			context = parent.getContext();
		}
		View v = View.inflate(context, R.layout.item_order_package, null);
		return new ViewHolder(v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// Both guards return without filling the card. With soInfo null the package list is empty
		// anyway, so no card is bound.
		if (orderInfo == null) {
			return;
		}
		if (soInfo == null) {
			return;
		}
		ViewHolder viewHolder = (ViewHolder) holder;
		final PackageInfo packageInfo = packageList.get(position);

		// Titles are 1-based: position 0 fills the format with 1.
		String title = String.format("包裹%s", (position + 1));
		// 设置包裹标题
		viewHolder.mTitleView.setText(title);
		// 设置包裹状态名称
		String statusName = packageInfo.getStatusName();
		viewHolder.mStateView.setText(statusName);

		// 按包裹状态设置状态文字颜色
		int status = packageInfo.getStatus();
		// Example: status -3 is gray, 2 is orange, and 4, or any value outside -5..3, is green.
		switch (status) {
			case -1:
			case -2:
			case -3:
			case -4:
			case -5:
				viewHolder.mStateView.setTextColor(ContextCompat.getColor(context, R.color.bl_color_gray));
				break;
			case 0:
			case 1:
			case 2:
			case 3:
				viewHolder.mStateView.setTextColor(ContextCompat.getColor(context, R.color.bl_color_orange));
				break;
			default:
				viewHolder.mStateView.setTextColor(ContextCompat.getColor(context, R.color.bl_color_green));
				break;
		}

		List<ProductInfo> productList = packageInfo.getProductList();
		final int size = productList.size();
		List<String> imgs = new ArrayList<>();
		// Builds at most four grid entries: up to three thumbnails, then a "more" marker if a
		// fourth product exists. With five products, i = 0..2 add images and i = 3 adds "more" and
		// stops. With three products no marker is added. Each gift adds an empty string.
		for (int i = 0; i < size; i++) {
			if (i >= 3) {
				imgs.add("more");
				break;
			}
			if ("1".equals(productList.get(i).getIsGift())) {
				imgs.add("");
			} else {
				imgs.add(productList.get(i).getProductSmPSrc());
			}
		}
		// A new image adapter is made on every bind, so a recycled card never shows the previous
		// package's images.
		PackageImgsAdapter adapter = new PackageImgsAdapter(context, imgs);
		viewHolder.mImgsGridView.setAdapter(adapter);
		viewHolder.mImgsCountView.setText(context.getString(R.string.total_product_count, packageInfo.getTotalQty()));

		final int btnStatus = orderInfo.getBtnStatus();
		// Logistics shows only for button status 2, and the "gc" branch below hides it again.
		int visibility = btnStatus == 2 ? View.VISIBLE : View.GONE;
		viewHolder.mExpressBtn.setVisibility(visibility);
		viewHolder.mExpressBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Enter and exit calls to the event-trace engine wrap each click handler.
				NBSEventTraceEngine.onClickEventEnter(v, this);
				openLogisticsPage(soInfo.getSOID(), packageInfo.getPackageID());
				NBSEventTraceEngine.onClickEventExit();
			}
		});

		// 跳转订单详情
		final String soid = soInfo.getSOID();
		// Captured as finals, so the detail click uses the values read during this bind.
		final String sysNo = String.valueOf(soInfo.getSysNo());

		// soInfo is the same for every card, so all cards take the same branch. That is why the
		// "gc" branch need not clear the row listener or comment button the other branch sets.
		if (TextUtils.equals("gc", soInfo.getType())) {
			viewHolder.itemView.setEnabled(false);
			viewHolder.mImgsCountView.setCompoundDrawables(null, null, null, null);
			viewHolder.mExpressBtn.setVisibility(View.GONE);
		} else {
			viewHolder.itemView.setEnabled(true);
			viewHolder.mLinear.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					NBSEventTraceEngine.onClickEventEnter(v, this);
					openOrderDetail(soid, sysNo, btnStatus);
					NBSEventTraceEngine.onClickEventExit();
				}
			});
			// Puts back the right-arrow drawable that the "gc" branch removes.
			viewHolder.mImgsCountView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_right_black, 0);

			// 待评论的
			if (packageInfo.getShouldComment() == 1) {
				// The comment button shows only when shouldComment is 1, and opens the comment
				// page with the package's sysNo.
				viewHolder.mCommentBtn.setVisibility(View.VISIBLE);
				viewHolder.mCommentBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						NBSEventTraceEngine.onClickEventEnter(v, this);
						openCommentPage(packageInfo.getSysNo());
						NBSEventTraceEngine.onClickEventExit();
					}
				});
			} else {
				viewHolder.mCommentBtn.setVisibility(View.GONE);
			}
		}
		String preSaleDec = packageInfo.getPreSaleDec();
		// Both branches set visibility, so a recycled card never keeps another package's presale
		// text.
		if (!TextUtils.isEmpty(preSaleDec)) {
			viewHolder.mPreSaleDescView.setText(preSaleDec);
			viewHolder.mPreSaleDescView.setVisibility(View.VISIBLE);
		} else {
			viewHolder.mPreSaleDescView.setVisibility(View.GONE);
		}
	}

	/**
	 * 打开评论页面
	 */
	private void openCommentPage(String packageId) {
		// Navigates first, then logs the event with the same value under "packageID" and the host
		// context's simple class name.
		ARouter.getInstance().build("/comment/edit").withString("sysNo", packageId).navigation(context);
		Bundle bundle = new Bundle();
		bundle.putString("fromPage", "1");
		bundle.putString("packageID", packageId);
		StatServiceManage.setEventMessageInfo(context, "event", "order", "showCommentVC", context.getClass().getSimpleName(), bundle);
	}

	/**
	 * 打开订单详情页面
	 */
	private void openOrderDetail(String soid, String sysNo, int btnStatus) {
		Intent intentOrderDetail = new Intent();
		// Adds the cancel message only for button status 2, the same status that shows the
		// logistics button.
		if (btnStatus == 2) {
			intentOrderDetail.putExtra("cancelMsg", context.getResources().getString(R.string.bl_cancelOrder_msg));
		}
		intentOrderDetail.setClass(context, DetailActivity.class);
		intentOrderDetail.putExtra("sysNo", sysNo);
		intentOrderDetail.putExtra("orderId", soid);
		context.startActivity(intentOrderDetail);
	}

	/**
	 * 打开物流页面
	 */
	private void openLogisticsPage(String soID, String packageID) {
		// Starts the logistics page for this SO and package, then logs a tracking event with both
		// ids.
		context.startActivity(new android.content.Intent(context, LogisticsActivity.class).putExtra("SoId", soID).putExtra("packageId", packageID));
		Bundle bundle = new Bundle();
		bundle.putString("soID", soID);
		bundle.putString("fromPage", "1");
		bundle.putString("packageID", packageID);
		StatServiceManage.setEventMessageInfo(context, "event", "order", "showTrackOrderVC", context.getClass().getSimpleName(), bundle);
	}

	@Override
	public int getItemCount() {
		return packageList.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_item_order_package_title)
		TextView mTitleView;
		@BindView(R.id.tv_item_order_package_state)
		TextView mStateView;
		@BindView(R.id.gv_item_order_package_imgs)
		CustomGridView mImgsGridView;
		@BindView(R.id.tv_item_order_package_imgs)
		TextView mImgsCountView;
		@BindView(R.id.tv_item_order_package_pre_sale_desc)
		TextView mPreSaleDescView;
		@BindView(R.id.tv_item_order_package_comment)
		TextView mCommentBtn;
		@BindView(R.id.tv_item_order_package_express)
		TextView mExpressBtn;
		@BindView(R.id.ll_order_package)
		LinearLayout mLinear;

		ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Each grid column is a sixth of the screen width; on a 1080-pixel-wide screen that is
			// 180 pixels.
			mImgsGridView.setColumnWidth(NetworkUtils.getScreenWidth() / 6); // 计算每张图片宽度
			// 图片网格不响应点击
			mImgsGridView.setClickable(false);
			// With clickable, enabled and long-clickable all off, the grid itself does not act on
			// taps or long presses.
			mImgsGridView.setEnabled(false);
			mImgsGridView.setLongClickable(false);
		}
	}
}
