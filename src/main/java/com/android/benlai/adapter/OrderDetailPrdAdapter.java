/*
 * Renders one order's mixed row list in a ListView: plain products, set products, set headers and
 * a comment/follow footer. getView reads each element's item type, casts the element to the
 * matching bean class, and hands it to a helper. The helper inflates a row or reuses a recycled
 * one through the holder kept in the view tag, then fills it. Both product types share one layout
 * and bindProduct. bindProduct shows or hides parts and enables or disables the row click using
 * the order status and sale type fixed at construction. All row clicks go to one shared listener,
 * which gets its data from the view tags.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.benlai.bean.PackageInfoProductBean;
import com.android.pridador.bean.ProductBaseBean;
import com.android.benlai.bean.ProductHeadBean;
import com.android.pridador.bean.ProductOtherBean;
import com.android.benlai.bean.SoChildProductBean;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.tool.StringUtils;
import com.android.benlailife.activity.R;

import java.util.List;

public class OrderDetailPrdAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The runtime class of each element must match its item type: 0 SoChildProductBean, 1
	 * PackageInfoProductBean, 2 ProductOtherBean, 3 ProductHeadBean. getView casts on that basis.
	 */
	private List<ProductBaseBean> productList;
	private LayoutInflater inflater;
	private int orderStatus = 0;//用于判断显示不同的样式
	private int saleType = 0;//销售的订单类型
	private View.OnClickListener clickListener;
	private int pageMode; // 页面类型

	public OrderDetailPrdAdapter(Context context, List<ProductBaseBean> productList, int orderStatus, int saleType, int pageMode,
			View.OnClickListener clickListener) {
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.productList = productList;
		this.orderStatus = orderStatus;
		this.saleType = saleType;
		this.pageMode = pageMode;
		this.clickListener = clickListener;
	}

	@Override
	public int getViewTypeCount() {
		// Must stay above every value getItemType can return, because the list view keeps one
		// recycle pool per type index.
		return 4;
	}

	@Override
	public int getCount() {
		return productList == null ? 0 : productList.size();
	}

	@Override
	public Object getItem(int position) {
		return productList == null ? null : productList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// No null guard: with a null list getCount is zero, so the list view never asks for a
		// type.
		return productList.get(position).getItemType();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View resultView = convertView;
		// The list view hands back only a convertView of the same type. That lets each helper cast
		// the tag to its own holder, and keeps types 0 and 1 apart even though they share a
		// layout.
		switch (getItemViewType(position)) {
			case 0: //普通商品
				SoChildProductBean bean = (SoChildProductBean) productList.get(position);
				resultView = getChildView(bean, resultView, parent);
				break;
			case 1: //套装商品
				PackageInfoProductBean packBean = (PackageInfoProductBean) productList.get(position);
				resultView = getPackageView(packBean, resultView, parent);
				break;
			case 2: // 处理订单底部的评论与关注按钮
				ProductOtherBean otherBean = (ProductOtherBean) productList.get(position);
				resultView = getFooterView(otherBean, resultView, parent);
				break;
			case 3://处理套装标题
				ProductHeadBean headBean = (ProductHeadBean) productList.get(position);
				resultView = getHeadView(headBean, resultView, parent);
				break;
		}
		return resultView;
	}

	/**
	 * 处理套装标题
	 */
	private View getHeadView(ProductHeadBean headBean, View resultView, ViewGroup parent) {
		HViewHolder holder;
		if (resultView == null) {
			resultView = inflater.inflate(R.layout.item_order_detail_head, null);
			holder = new HViewHolder(resultView);
			resultView.setTag(holder);
		} else {
			holder = (HViewHolder) resultView.getTag();
		}
		holder.orderDetailPackageName.setText(headBean.getPackageName());
		holder.orderDetailStatusName.setText(headBean.getStatusName());
		return resultView;
	}

	/**
	 * 处理订单底部的评论与关注按钮
	 */
	private View getFooterView(ProductOtherBean otherBean, View resultView, ViewGroup parent) {
		OViewHolder holder;
		if (resultView == null) {
			resultView = inflater.inflate(R.layout.item_order_detail_footer, null);
			holder = new OViewHolder(resultView);
			resultView.setTag(holder);
		} else {
			holder = (OViewHolder) resultView.getTag();
		}
		// Showing the comment button also resets its listener and tag, so a recycled footer never
		// points at another row's bean.
		if (otherBean.getShouldComment()) {
			holder.orderDetailComment.setVisibility(View.VISIBLE);
			holder.orderDetailComment.setOnClickListener(clickListener);
			holder.orderDetailComment.setTag(otherBean);
		} else {
			holder.orderDetailComment.setVisibility(View.GONE);
		}
		// Follow is always shown. The shared listener gets the footer bean through this view tag.
		holder.orderDetailFollow.setOnClickListener(clickListener);
		holder.orderDetailFollow.setTag(otherBean);
		return resultView;
	}

	/**
	 * 处理普通商品
	 */
	private View getChildView(SoChildProductBean soChildProductBean, View resultView, ViewGroup parent) {
		PViewHolder holder;
		if (resultView == null) {
			resultView = inflater.inflate(R.layout.item_order_detail_prd, null);
			holder = new PViewHolder(resultView);
			resultView.setTag(holder);
		} else {
			holder = (PViewHolder) resultView.getTag();
		}
		bindProduct(soChildProductBean, holder);
		return resultView;
	}

	/**
	 * 处理套装商品
	 */
	private View getPackageView(PackageInfoProductBean packBean, View resultView, ViewGroup parent) {
		PViewHolder holder;
		if (resultView == null) {
			resultView = inflater.inflate(R.layout.item_order_detail_prd, null);
			holder = new PViewHolder(resultView);
			resultView.setTag(holder);
		} else {
			holder = (PViewHolder) resultView.getTag();
		}
		// Set products reuse the plain product layout and binding; only their view type differs.
		bindProduct(packBean, holder);
		return resultView;
	}

	/**
	 * 绑定商品
	 */
	private void bindProduct(ProductBaseBean productBase, PViewHolder holder) {
		final int productSysNo = productBase.getProductSysNo();
		// orderStatus is fixed for the adapter's lifetime, so every product row takes the same
		// branch and recycled rows never mix settings from different branches.
		switch (orderStatus) {
			case 1:
				holder.subTxtProductPrice.setVisibility(View.GONE);
				holder.llPrdLayout.setEnabled(false);
				break;
			case 53:
			case 12:
				holder.ivBuy.setVisibility(View.GONE);
				holder.llPrdLayout.setEnabled(false);
				break;
			default:
				holder.subTxtProductPrice.setVisibility(View.VISIBLE);
				// Example: in the default case, a product whose sysNo is 0, or any product in an
				// order of sale type 6, still shows its price, but its row is disabled and the row
				// click does not fire.
				if (productSysNo == 0 || saleType == 6) {
					holder.llPrdLayout.setEnabled(false);
				} else {
					holder.llPrdLayout.setEnabled(true);
				}
				break;
		}
		// 商品赠品图片显示不同的默认图
		if ("1".equals(productBase.getIsGift())) {
			// Gifts show a fixed placeholder drawable; other products load their small picture
			// into the same view.
			holder.prdIcon.setImageResource(R.drawable.gift_default);
		} else { //显示商品小图
			ImageLoader.loadImage(context, productBase.getProductSmPSrc(), holder.prdIcon);
		}
		holder.subTxtProductName.setText(productBase.getProductName());
		// The numeric price is turned into a string before formatting, with the currency sign as
		// the third argument.
		holder.subTxtProductPrice.setText(StringUtils.formatPrice(context, String.valueOf(productBase.getProductPrice()), "\u00a5", true));
		// Quantity 3 shows as "x3".
		holder.subTxtProductNum.setText("x".concat(String.valueOf(productBase.getQuantity())));
		String presellMsg = productBase.getPresellMsg();
		// Both branches set visibility, so a recycled row never keeps another product's presale
		// line.
		if (TextUtils.isEmpty(presellMsg)) {
			holder.tvPredictDate.setVisibility(View.GONE);
		} else {
			holder.tvPredictDate.setVisibility(View.VISIBLE);
			holder.tvPredictDate.setText(presellMsg);
		}
		// A buyable product marks the icon selected and tags it with the product number as a
		// string for the listener. Other products remove the listener, so a tap does nothing.
		if (productBase.getIsCanBuy()) {
			holder.ivBuy.setSelected(true);
			holder.ivBuy.setTag(String.valueOf(productSysNo));
			holder.ivBuy.setOnClickListener(clickListener);
		} else {
			holder.ivBuy.setSelected(false);
			holder.ivBuy.setOnClickListener(null);
		}
		// The row always gets its tag and listener. Whether a click is delivered depends on the
		// enabled state set in the switch above.
		holder.llPrdLayout.setTag(String.valueOf(productSysNo));
		holder.llPrdLayout.setOnClickListener(clickListener);
	}

	/**
	 * Holder for both product types; ButterKnife.bind fills its annotated fields from the row.
	 */
	static class PViewHolder {
		@BindView(R.id.prd_icon)
		ImageView prdIcon;
		@BindView(R.id.sub_txtProductName)
		TextView subTxtProductName;
		@BindView(R.id.sub_txtProductPrice)
		TextView subTxtProductPrice;
		@BindView(R.id.sub_txtProductNum)
		TextView subTxtProductNum;
		@BindView(R.id.iv_buy)
		ImageView ivBuy;
		@BindView(R.id.tv_PredictDate)
		TextView tvPredictDate;
		@BindView(R.id.llPrdLayout)
		RelativeLayout llPrdLayout;

		PViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Holder for the footer's comment and follow buttons.
	 */
	static class OViewHolder {
		@BindView(R.id.order_detail_comment)
		TextView orderDetailComment;
		@BindView(R.id.order_detail_follow)
		TextView orderDetailFollow;

		OViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Holder for a set header's name and status texts.
	 */
	static class HViewHolder {
		@BindView(R.id.order_detail_package_name)
		TextView orderDetailPackageName;
		@BindView(R.id.order_detail_status_name)
		TextView orderDetailStatusName;

		HViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
