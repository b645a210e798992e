/*
 * Feeds a RecyclerView with product cards, shown either as a grid item or as a list row depending
 * on one adapter-wide mode. Callers load data through replaceProducts or appendProducts and switch
 * the mode with setViewType. onCreateViewHolder inflates the matching layout, and the ViewHolder
 * binds its views. onBindViewHolder then fills each card through bindProduct, which sets badges,
 * prices, tags and the cart button and wires the taps. The Context cached from the first created
 * holder is used by image loading, cart actions and the detail screen, so binding relies on
 * onCreateViewHolder having run first.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.graphics.Paint;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.pridador.activity.productdetail.ProductDetailActivity;
import com.android.benlai.basic.BasicActivity;
import com.android.pridador.bean.PriceModel;
import com.android.pridador.bean.ProductModel;
import com.android.benlai.callback.CartCallback;
import com.android.benlai.callback.ProductClickListener;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.tool.CartHelper;
import com.pridador.android.ui.util.DensityUtils;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.tool.StringUtils;
import com.android.benlailife.activity.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 商品列表适配器
 */
public class ProductListAdapter2 extends RecyclerView.Adapter
{

    /**
     * When set, cart taps are handed to this callback, and the badge update and animation below
     * are skipped.
     */
    private CartCallback cartCallback;
    /**
     * Optional. It supplies the source page passed to the detail screen and is told which product
     * and position was tapped.
     */
    private ProductClickListener clickListener;

    /**
     * Taken from the first parent in onCreateViewHolder and kept. Without a CartCallback, the cart
     * path casts it to BasicActivity.
     */
    private Context context;
    private LayoutInflater inflater;

    /**
     * 商品列表
     */
    private final List<ProductModel> products = new ArrayList<>();
    /**
     * 是否需要添加到购物车的动画
     */
    private boolean animateCart = true;

    /**
     * 展示模式：1为网格，2为列表
     */
    private int viewType = 1;

    /**
     * Without a click listener, taps still open the detail screen, but with an empty source page.
     */
    public ProductListAdapter2()
    {
    }

    public ProductListAdapter2(ProductClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    /**
     * 替换当前的商品
     */
    public void replaceProducts(List<ProductModel> products)
    {
        // Clearing first means a null list simply empties the adapter. The entries are copied into
        // the adapter's own list, so later changes to the caller's list do not affect it.
        this.products.clear();
        if (products != null)
            this.products.addAll(products);
        notifyDataSetChanged();
    }

    /**
     * 添加商品
     */
    public void appendProducts(List<ProductModel> productModelList)
    {
        if (productModelList != null && !productModelList.isEmpty())
        {
            // The old count is the first new position. For example, with 10 items and 5 appended,
            // notifyItemRangeInserted(10, 5) updates positions 10 to 14 instead of rebinding
            // everything. A null or empty list changes nothing.
            int oldCount = getItemCount();
            products.addAll(productModelList);
            notifyItemRangeInserted(oldCount, productModelList.size());
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // All rows share the current mode, so a mode change needs a full refresh before
        // RecyclerView creates holders of the other layout.
        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The context and inflater are created lazily from the first parent and reused for every
        // later holder.
        if (this.context == null)
            this.context = parent.getContext();
        if (inflater == null)
            inflater = LayoutInflater.from(context);
        View view;
        // Mode 2 selects the list row. Mode 1, and any other value, falls back to the grid item.
        switch (viewType)
        {
            case 2:
                view = inflater.inflate(R.layout.item_category_prd_list, parent, false);
                break;
            default:
                view = inflater.inflate(R.layout.item_category_prd_grid, parent, false);
                break;
        }
        // The holder needs the mode to decide whether to size the image as a square or to look up
        // the list-only review views.
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Binds with the adapter's current mode rather than the holder's own type. After
        // setViewType, notifyDataSetChanged makes RecyclerView rebind with holders of the new
        // type.
        bindProduct(position, (ViewHolder) holder, viewType);
    }

    @Override
    public int getItemCount()
    {
        return products == null ? 0 : products.size();
    }

    /**
     * 执行绑定数据
     */
    private void bindProduct(final int position, final ViewHolder holder, final int viewType)
    {
        // A null entry skips all binding, so the recycled holder keeps whatever it last showed.
        final ProductModel product = products.get(position);
        if (product != null)
        {
            // 商品图片下角标展示
            List<String> productPropertyImages = product.getProductPropertyImg();
            // Only the first URL is used. A null or empty list, or a blank first entry, hides the
            // badge so a recycled view does not keep another product's image.
            if (productPropertyImages != null && productPropertyImages.size() > 0 && StringUtils.isNotEmpty(productPropertyImages.get(0)))
            {
                holder.ivProperty.setVisibility(View.VISIBLE);
                ImageLoader.loadImageWithMode(context, productPropertyImages.get(0), holder.ivProperty, 2);
            } else
            {
                holder.ivProperty.setVisibility(View.GONE);
            }

            //商品标签展示
            List<String> productTagImages = product.getProductTagImg();
            if (productTagImages != null && productTagImages.size() > 0 && StringUtils.isNotEmpty(productTagImages.get(0)))
            {
                holder.ivTag.setVisibility(View.VISIBLE);
                ImageLoader.loadImageWithMode(context, productTagImages.get(0), holder.ivTag, 2);
            } else
            {
                holder.ivTag.setVisibility(View.GONE);
            }

            // 商品角标展示，列表模式取第二张图
            if (product.getProductTag2Imgs()!=null && product.getProductTag2Imgs().size() > 0)
            {
                // With two or more images, the list row uses the second and the grid uses the
                // first. For example, [a, b] shows b in list mode and a in grid mode, while [a]
                // shows a in both.
                holder.ivTag2.setVisibility(View.VISIBLE);
                if(viewType == 2 && product.getProductTag2Imgs().size() > 1)
                    ImageLoader.loadImageWithMode(context, product.getProductTag2Imgs().get(1), holder.ivTag2, 2);
                else
                    ImageLoader.loadImageWithMode(context, product.getProductTag2Imgs().get(0), holder.ivTag2, 2);
            } else
            {
                holder.ivTag2.setVisibility(View.GONE);
            }
            //是否期待上市标志      不让购买  status=0时为此状态
            if (product.getStatus() ==0)
            {
                // Status 0 shows this badge. The cart check below requires status 1, so these
                // products also get the disabled cart icon.
                holder.ivExpect.setVisibility(View.VISIBLE);
            } else
            {
                holder.ivExpect.setVisibility(View.GONE);
            }
            // Without a URL the image view is not reset, so a recycled holder keeps its previous
            // picture.
            if (product.getImageUrl() != null)
            {
                ImageLoader.loadImage(context, product.getImageUrl(), holder.image);
            }
            // With no promotion word, the name may use two lines and the promotion line is hidden.
            // With one, the name is cut to a single line and the word is shown.
            if (TextUtils.isEmpty(product.getPromotionWord()))
            {
                holder.briefName.setSingleLine(false);
                holder.briefName.setLines(2);
                holder.promotionName.setVisibility(View.GONE);
            } else
            {
                holder.briefName.setSingleLine(true);
                holder.briefName.setLines(1);
                holder.promotionName.setVisibility(View.VISIBLE);
                holder.promotionName.setText(product.getPromotionWord());
            }
            holder.briefName.setText(product.getProductName());
            PriceModel price = product.getPrice();
            // With no price model the price is cleared and the original price hidden.
            if (price != null)
            {
                String actualPrice = price.getPrice();
                holder.pricetxt.setText(StringUtils.formatPrice(context, actualPrice, "\u00A5 ", true));
                // The original price is shown only when the model flags one and it differs from
                // the actual price as text. For example, "9.90" against "9.90" hides it, while
                // "9.9" against "9.90" shows it.
                if (price.isHasOrigPrice() && !actualPrice.equals(price.getOrigPrice()))
                {
                    holder.origPricetxt.setVisibility(View.VISIBLE);
                    holder.origPricetxt.setText(String.format("\u00A5 %s", price.getOrigPrice()));
                } else
                {
                    // INVISIBLE rather than GONE keeps the view's space, so the price row does not
                    // shift between cards.
                    holder.origPricetxt.setVisibility(View.INVISIBLE);
                }
            } else
            {
                holder.pricetxt.setText("");
                holder.origPricetxt.setVisibility(View.INVISIBLE);
            }
            // 可售、可配送且有库存时才允许加入购物车
            if (product.getStatus() == 1 && product.isCanDelivery() && product.isInventory())
            {
                // The listener is replaced on every bind so it captures this product, not the one
                // a recycled holder showed before.
                holder.add2cart.setImageResource(R.drawable.cart_normal);
                holder.add2cart.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // The trace engine enter and exit calls bracket the handler, so they wrap
                        // whichever cart path runs.
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        if (cartCallback != null)
                        {
                            // The item string is the product number plus ",1" for one unit; for
                            // example, sysNo 12345 becomes "12345,1".
                            CartHelper.addToCartWithCallback(context,
                                    product.getSysNo() + ",1",
                                    null,
                                    "",
                                    cartCallback);
                        } else
                        {
                            // Without a callback the context must be a BasicActivity, whose cart
                            // badge is passed along. The animation receives the tapped view,
                            // whether the mode captured at bind time is grid, and the product
                            // image URL.
                            CartHelper.addToCart(context, product.getSysNo() + ",1", ((BasicActivity)context).getCartBadge());
                            boolean isGridViewType = (viewType == 1);
                            if (animateCart)
                            {
                                CartHelper.playAddToCartAnimation(context, v, isGridViewType, product.getImageUrl());
                            }
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            } else
            {
                //不可购买的商品显示为不可用的购物车图标
                holder.add2cart.setImageResource(R.drawable.cart_undo);
                // Clearing the listener stops a recycled holder from keeping a buyable product's
                // handler.
                holder.add2cart.setOnClickListener(null);
            }
            // These views are looked up only for list-mode holders, so they are set only in that
            // mode.
            if (viewType == 2)
            {
                holder.reviewText.setText(product.getReview());
                holder.favorableRateText.setText(product.getFavorableRate());
            }
            // Tags are rebuilt on every bind. The mode decides which text of each tag is shown.
            addPromotionTags(holder.llPrdTags, product.getPromotionsTags(), product.isArrivalDay(), viewType);
            // A tap on the whole card opens the detail screen. The position reported is the one
            // captured at this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // 点击事件回调
                    if (clickListener != null)
                    {
                        // The detail screen is started before the listener is notified. Appending
                        // "" turns the product number into the id string.
                        ProductDetailActivity.start(context, product.getSysNo() + "", clickListener.getSourcePage());
                        clickListener.onProductClick(product.getSysNo() + "", position);
                    } else
                    {
                        ProductDetailActivity.start(context, product.getSysNo() + "", "");
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }

    }

    /**
     * 展示促销标签及到达日标志
     * @param llPrdTags 容器
     * @param promotionsTags 标签列表
     * @param isArriveDay 是否即日达
     * @param viewType 展示视图的排列模式
     */
    private void addPromotionTags(LinearLayout llPrdTags, List<List<String>> promotionsTags, boolean isArriveDay, int viewType)
    {
        // Views from the previous bind are removed first so tags do not pile up on recycled rows.
        llPrdTags.removeAllViews();
        if (promotionsTags != null || isArriveDay)
        {
            // Each tag is a list of strings. List mode shows entry 0 and grid mode shows entry 1,
            // so grid mode needs at least two entries per tag; for example, [x, y] shows x in the
            // list and y in the grid.
            int languageIndex = viewType == 2 ? 0 : 1;
            TextView tvPromotionsTag;
            if (promotionsTags != null && promotionsTags.size() > 0)
            {
                // One LayoutParams object is shared by every tag view, giving each a 5dp right
                // margin.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.rightMargin = DensityUtils.dp2px(context, 5f);
                for (int i = 0; i < promotionsTags.size(); i++)
                {
                    tvPromotionsTag = new TextView(context);
                    tvPromotionsTag.setGravity(Gravity.CENTER);
                    tvPromotionsTag.setPadding(0, 0, 0, 0);
                    tvPromotionsTag.setTextColor(context.getResources().getColor(R.color.bl_color_orange));
                    tvPromotionsTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                    tvPromotionsTag.setBackgroundResource(R.drawable.bg_orange_stroke_tags);
                    tvPromotionsTag.setText(promotionsTags.get(i).get(languageIndex));
                    tvPromotionsTag.setLayoutParams(layoutParams);
                    llPrdTags.addView(tvPromotionsTag);
                }
            }
            // The same-day badge is added after all promotion tags and uses default layout params.
            if (isArriveDay)
            {
                ImageView iv = new ImageView(context);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setImageResource(R.drawable.ic_jinyeda);
                llPrdTags.addView(iv);
            }
        }
    }

    /**
     * 改变显示方式，并刷新
     */
    public void setViewType(int viewType)
    {
        // Always refreshes when the mode changes. Use setViewTypeAndNotify with false when the
        // caller refreshes the list itself.
        setViewTypeAndNotify(viewType, true);
    }

    /**
     * 切换展示方式
     */
    public void setViewTypeAndNotify(int viewType, boolean notifyDataSetChanged)
    {
        // Passing the current mode does nothing, so repeated calls do not trigger a full rebind.
        if (this.viewType != viewType)
        {
            this.viewType = viewType;
            if (notifyDataSetChanged)
                this.notifyDataSetChanged();
        }
    }

    /**
     * 用于缓存item布局容器
     */
    static class ViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Most views are bound by ButterKnife. reviewText and favorableRateText are looked up by
         * hand, and only for list mode.
         */
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.add2cart)
        ImageView add2cart;
        @BindView(R.id.briefName)
        TextView briefName;
        @BindView(R.id.promotionName)
        TextView promotionName;
        @BindView(R.id.pricetxt)
        TextView pricetxt;
        @BindView(R.id.origPricetxt)
        TextView origPricetxt;
        @BindView(R.id.ivPrdProperty)
        ImageView ivProperty;
        @BindView(R.id.ivPrdTag)
        ImageView ivTag;
        @BindView(R.id.iv_product_tag2)
        ImageView ivTag2;
        @BindView(R.id.ll_prd_tags)
        LinearLayout llPrdTags;
        @BindView(R.id.iv_expect)
        ImageView ivExpect;
        TextView reviewText, favorableRateText;

        public ViewHolder(View itemView, int viewType)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The image starts empty, so nothing shows until bindProduct loads a picture.
            image.setImageDrawable(null);
            if (viewType == 2)
            {
                reviewText = (TextView) itemView.findViewById(R.id.tv_review);
                favorableRateText = (TextView) itemView.findViewById(R.id.tv_favorableRate);
            } else
            {
                // 网格模式下商品图为正方形，两列平分屏幕宽度
                int width = (NetworkUtils.getScreenWidth() - DensityUtils.dp2px(itemView.getContext(), 2)) / 2;
                // The square side is half the screen width minus 2dp. For example, on a 1080px
                // screen where 2dp is 6px, (1080 - 6) / 2 = 537px is used for both width and
                // height.
                ViewGroup.LayoutParams params = image.getLayoutParams();
                params.height = width;
                params.width = width;
                image.setLayoutParams(params);
            }
            // 原价显示删除线
            TextPaint paint = origPricetxt.getPaint();
            // The flag is ORed in so existing paint flags stay. It is set once per holder, and
            // bindProduct never clears it, so every rebind keeps the strike-through.
            paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
