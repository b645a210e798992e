/*
 * Shows one product as a two-page vertical pager: page one is a scrolling summary (image carousel,
 * name, prices, countdown, tags, coupons, promotions, delivery text and recommendations), and page
 * two is a tabbed web view of the product's extra content links. initViews inflates both pages and
 * hands them to the pager, and initListeners wires the clicks, the page-change callback and the
 * bottom-of-scroll jump. loadData and loadProductInfo fetch the product through
 * ProductDetailRequest. Its success callback stores the result in productInfo and on the host
 * activity, then fills page one with bindProductInfo. Page two stays an uninflated ViewStub until
 * the pager first leaves page 0; loadPage2 binds links if data is already there, and a later fetch
 * rebinds them once page2Loaded is true, so fetch and first visit can happen in either order.
 * Sharing, dialogs, wish state and page changes are handed to the hosting ProductDetailActivity.
 */
package com.android.benlai.fragment.prddetail;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.pridador.activity.productdetail.ProductDetailActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.pridador.fragment.prddetail.CouponFragment;
import com.android.pridador.fragment.prddetail.RuleFragment;
import com.android.pridador.fragment.prddetail.SpecFragment;
import com.android.benlai.adapter.ListPagerAdapter;
import com.android.benlai.basic.BasicApplication;
import com.android.benlai.basic.BasicFragment;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductDetailCoupon;
import com.android.benlai.bean.ProductDetailCustomerPrice;
import com.android.pridador.bean.ProductDetailInfo;
import com.android.pridador.bean.ProductDetailLink;
import com.android.pridador.bean.ProductDetailPromotion;
import com.android.pridador.bean.ProductDetailTag;
import com.android.benlai.request.ProductDetailRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.AdsNavigator;
import com.android.benlai.tool.CartHelper;
import com.android.benlai.tool.ClickUtils;
import com.pridador.android.ui.util.DensityUtils;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.LogUtils;
import com.android.benlai.tool.NetworkUtils;
import com.android.benlai.tool.StringUtils;
import com.android.benlai.view.LabelTextView;
import com.android.pridador.view.LoopView;
import com.android.pridador.view.PrdDetailCountDown;
import com.android.benlai.view.TipsView;
import com.android.benlai.view.VerticalViewPager;
import com.android.benlailife.activity.R;
import com.android.statistics.StatServiceManage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSWebViewClient;
import com.tendcloud.appcpa.TalkingDataAppCpa;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The fragment itself is the click listener for page one's tappable rows and page two's tabs, and
 * onClick dispatches on view id. Fields below are view handles filled once in initViews or
 * initPage2, plus the state in productInfo, currentPage, currentTab and page2Loaded.
 */
@NBSInstrumented
public class ProductFragment extends BasicFragment {
    /**
     * View Holder
     */

    // Pager1
    private VerticalViewPager viewPager;
    /**
     * Page one's scroll container; its touch listener moves the pager to page two when a drag ends
     * at the bottom, and a recommendation tap scrolls it back to the top.
     */
    private ScrollView scrollView;
    /**
     * Image carousel whose height is forced to the screen width in initViews and which is released
     * in onDestroy.
     */
    private LoopView loopView;
    private LabelTextView nameLabelText;
    private ImageView shareImage;
    private TextView earnShareText;
    private TextView descText;
    private ImageView phoneOnlyImage;
    private TextView priceText;
    private TextView origPriceText;
    private LinearLayout priceTagLayout;
    /**
     * Shown through startCountDown only when both countdown timestamps parse to positive values;
     * otherwise hidden.
     */
    private PrdDetailCountDown countDown;
    private LinearLayout shelfTimeLayout;
    private TextView shelfTimeText;
    private TextView customerPriceText;
    private TextView nameText;
    private TextView areaText;
    private ImageView nationalFlagImage;
    /**
     * areaLayout holds the origin name, area and flag and is hidden when no origin name is given;
     * recommendLayout wraps the horizontal recommendation list and is hidden when the list is null
     * or empty.
     */
    private LinearLayout areaLayout, recommendLayout;
    private LinearLayout tagsLayout;
    private LinearLayout selectedSpecLayout;
    private TextView selectedSpecText;
    private TextView inventoryText;
    private TextView deliveryMsgText;
    private TextView shipMsgText;
    /**
     * Container for the coupon and promotion rows, visible whenever at least one of the two rows
     * is visible.
     */
    private LinearLayout couponAndPromotionLayout;
    private LinearLayout couponRootLayout;
    private LinearLayout couponLayout;
    private LinearLayout promotionLayout;
    private LinearLayout tipsLayout;
    /**
     * Tapping this row has the same effect as scrolling to the bottom: scrollToNextPage moves the
     * pager to page two.
     */
    private LinearLayout touchToScrollLayout;
    private RecyclerView recommendRecycler;

    // Pager2
    private ViewStub page2Stub;
    /**
     * Tab row above the web view; it is shown only when the product has exactly two or three
     * content links.
     */
    private LinearLayout page2TopLayout;
    private TextView detailText;
    private TextView specText;
    private TextView recipeText;
    private View verticalLine;
    /**
     * Shows the URL of the selected tab; links clicked inside the page are routed through
     * ProductWebViewClient instead of loading in place.
     */
    private WebView webView;

    /**
     * Last page index reported by onPageSelected; it starts at 0 to match setCurrentItem(0), so
     * only a real move to another page triggers the handler.
     */
    private int currentPage;
    /**
     * Set once page two's stub has been inflated, which keeps initPage2 from inflating the stub a
     * second time and tells requestDetail whether page-two views exist to rebind.
     */
    private boolean page2Loaded;        // Pager2是否已经加载
    /**
     * Null until the first successful fetch, so the click handlers that read it check for null
     * first; each later fetch replaces it.
     */
    public ProductDetailInfo productInfo;

    /**
     * The three tab constants double as indexes into getOtherContentLinks(), so tab 0 loads the
     * first link, tab 1 the second and tab 2 the third.
     */
    private final int TAB_DETAIL = 0;   // 商品详情
    private final int TAB_SPEC = 1;     // 规格参数
    private final int TAB_RECIPE = 2;   // 推荐吃法

    /**
     * Selected page-two tab; bindPage2Links resets it to TAB_DETAIL and onClick changes it only
     * when the target link exists.
     */
    private int currentTab;

    /**
     * Replaced by a new adapter on every successful fetch that has recommendations.
     */
    private RecommendAdapter recommendAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prddetail_product;
    }

    @Override
    protected void initViews() {
        // Both pages are inflated without a parent, then given to ListPagerAdapter in order, so
        // index 0 is the summary and index 1 the detail page; onPageSelected and the scroll
        // handlers rely on that order.
        viewPager = (VerticalViewPager) findView(R.id.verticalViewPager);

        LayoutInflater inflater = getProductActivity().getLayoutInflater();
        View page1 = inflater.inflate(R.layout.view_prd_detail_page1, null);
        View page2 = inflater.inflate(R.layout.view_prd_detail_page2, null);

        // Page1
        scrollView = (ScrollView) page1.findViewById(R.id.svPrdDetail);
        loopView = (LoopView) page1.findViewById(R.id.loopVPrdDetail);
        nameLabelText = (LabelTextView) page1.findViewById(R.id.tvPrdDetailName);
        shareImage = (ImageView) page1.findViewById(R.id.ivPrdDetailShare);
        earnShareText = (TextView) page1.findViewById(R.id.tvPrdDetailEarnShare);
        descText = (TextView) page1.findViewById(R.id.tvPrdDetailDesc);
        phoneOnlyImage = (ImageView) page1.findViewById(R.id.ivPrdDetailPhoneOnly);
        priceText = (TextView) page1.findViewById(R.id.tvPrdDetailPrice);
        origPriceText = (TextView) page1.findViewById(R.id.tvPrdDetailOrigPrice);
        priceTagLayout = (LinearLayout) page1.findViewById(R.id.llPrdDetailPriceTag);
        countDown = (PrdDetailCountDown) page1.findViewById(R.id.prdDetailCountDown);
        shelfTimeLayout = (LinearLayout) page1.findViewById(R.id.llPrdDetailShelfTime);
        shelfTimeText = (TextView) page1.findViewById(R.id.tvPrdDetailShelfTime);
        customerPriceText = (TextView) page1.findViewById(R.id.tvPrdDetailCustomerPrice);
        // tagsRootLayout is declared further down in the class but is assigned here with the other
        // page-one views.
        tagsRootLayout = (LinearLayout) page1.findViewById(R.id.llPrdDetailTagsRoot);
        tagsLayout = (LinearLayout) page1.findViewById(R.id.llPrdDetailTags);
        selectedSpecLayout = (LinearLayout) page1.findViewById(R.id.llPrdDetailSelectedSpec);
        selectedSpecText = (TextView) page1.findViewById(R.id.tvPrdDetailSelectedSpec);
        inventoryText = (TextView) page1.findViewById(R.id.tvPrdDetailInventory);
        deliveryMsgText = (TextView) page1.findViewById(R.id.tvPrdDetailDelivertyMsg);
        shipMsgText = (TextView) page1.findViewById(R.id.tvPrdDetailShipMsg);
        couponAndPromotionLayout = (LinearLayout) page1.findViewById(R.id.llCouponAndPromotion);
        couponRootLayout = (LinearLayout) page1.findViewById(R.id.llPrdDetailCouponRoot);
        couponLayout = (LinearLayout) page1.findViewById(R.id.llPrdDetailCoupon);
        promotionLayout = (LinearLayout) page1.findViewById(R.id.llPrdDetailPromotion);
        tipsLayout = (LinearLayout) page1.findViewById(R.id.llTips);
        touchToScrollLayout = (LinearLayout) page1.findViewById(R.id.llPrdDetailTouchToScroll);
        nameText = (TextView) page1.findViewById(R.id.tv_name);
        areaText = (TextView) page1.findViewById(R.id.tv_area);
        nationalFlagImage = (ImageView) page1.findViewById(R.id.iv_nationalFlag);
        areaLayout = (LinearLayout) page1.findViewById(R.id.layout_area);
        recommendLayout = (LinearLayout) page1.findViewById(R.id.layout_recommend);
        recommendRecycler = (RecyclerView) page1.findViewById(R.id.recommend_rv);

        // 轮播图高度与屏幕宽度相同
        loopView.getLayoutParams().height =  NetworkUtils.getScreenWidth();

        // Page2
        page2Stub = (ViewStub)page2.findViewById(R.id.vsPrdDetailPage2);

        // Set adapter
        List<View> views = new ArrayList<>();
        views.add(page1);
        views.add(page2);
        ListPagerAdapter adapter = new ListPagerAdapter(views);
        viewPager.setAdapter(adapter);
        // Starting on item 0 matches the default currentPage of 0.
        viewPager.setCurrentItem(0);
    }

    /**
     * Only page-one views can be wired here; the tab listeners for page two are added in initPage2
     * because those views exist only after the stub is inflated.
     */
    @Override
    protected void initListeners() {
        // 分享
        shareImage.setOnClickListener(this);
        earnShareText.setOnClickListener(this);
        // 标签
        tagsRootLayout.setOnClickListener(this);
        // 已选规格
        selectedSpecLayout.setOnClickListener(this);
        // 优惠券
        couponRootLayout.setOnClickListener(this);
        // 触屏上滑
        touchToScrollLayout.setOnClickListener(this);

        // ViewPager
        viewPager.setOnPageChangeListener(new VerticalViewPager.PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reselecting the current page does nothing. On a move to any non-zero page, page
                // two is built first if needed, and only then is currentPage updated and the
                // activity told, so page two is inflated before the activity learns that the
                // detail page is showing.
                if (currentPage != position) {
                    // 加载page
                    if (position != 0) {
                        // 如果page2还没加载
                        if (!page2Loaded) {
                            loadPage2();
                        }
                    }

                    currentPage = position;
                    getProductActivity().setOnDetailPage(position != 0);
                    getProductActivity().onPageChanged(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // On finger-up, the pager jumps to page two if the scroll offset plus the visible height
        // reaches the content height. For example, scrollY 1400 plus height 1000 against content
        // 2400 meets the check and advances, while scrollY 1300 does not.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_UP://当手指松开时.
                        // A ScrollView holds a single child, so getChildAt(0) is the full content
                        // whose measured height is the scrollable extent.
                        if(view.getScrollY()+view.getHeight()>=scrollView.getChildAt(0).getMeasuredHeight()){
                            // 已滑到最底部
                            viewPager.setCurrentItemInternal(1, true, true, 1000);
                        }
                        break;
                }

                // Returning false leaves the event unconsumed, so the ScrollView still scrolls and
                // flings normally.
                return false;
            }
        });
    }

    @Override
    protected void loadData() {
        // Fetches the product for the activity's productSysNo right after the base class's loading
        // step.
        super.loadData();
        requestDetail(getProductActivity().productSysNo, "1", getProductActivity().getClass().getName(), true);
    }

    /**
     * Public re-fetch entry point; it does nothing when the fragment has no host activity, and it
     * uses the same arguments as loadData.
     */
    public void loadProductInfo() {
        if(getProductActivity()!=null) {
            requestDetail(getProductActivity().productSysNo, "1", getProductActivity().getClass().getName(), true);
        }
    }

    /**
     * startTime is captured before the call so both debug logs report elapsed milliseconds from
     * the request start. The result is parsed from the raw response string, not from baseBean, and
     * a null parse skips all binding.
     */
    private void requestDetail(String sysNo, String screen, String activityId, final boolean showMsg) {
        final long startTime=System.currentTimeMillis();
        new ProductDetailRequest().getProductDetail(sysNo, screen, activityId, showMsg, new RequestCallback() {
            @Override
            public void onSuccess(Basebean baseBean, String returnStr) {

                LogUtils.debug("statTime", "detailRequest onSuccess:" + (System.currentTimeMillis() - startTime));
                // 展示商品信息
                ProductDetailInfo pdInfo = JsonUtils.fromJson(returnStr, ProductDetailInfo.class);
                // A non-empty site-change message is shown to the user before the product is
                // bound, but only when the response parsed.
                if (pdInfo != null && !TextUtils.isEmpty(pdInfo.needSiteChangeMsg)) {
                    bluiHandle.show(pdInfo.needSiteChangeMsg);
                }
                if (pdInfo != null) {
                    // 赋Product Info到Activity中
                    getProductActivity().setProductInfo(pdInfo);
                    productInfo = pdInfo;
                    // 绑定商品信息
                    bindProductInfo(pdInfo);

                    // If page two is already inflated, its tabs and web view are refreshed now;
                    // otherwise loadPage2 binds them on the first visit, using the productInfo
                    // just stored.
                    if (page2Loaded) {
                        bindPage2Links();
                    }

                    TalkingDataAppCpa.onViewItem(pdInfo.getSysNo(), "", pdInfo.getProductName(), 0);

                        // The recommendation list gets a fresh horizontal adapter on each fetch; a
                        // null or empty list hides the section and leaves any earlier adapter in
                        // place.
                        if(pdInfo.recommends!=null&&pdInfo.recommends.size()>0){
                            recommendLayout.setVisibility(View.VISIBLE);

                            recommendAdapter = new RecommendAdapter(R.layout.item_pro_recommed, pdInfo.recommends);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            recommendRecycler.setLayoutManager(linearLayoutManager);
                            recommendRecycler.setAdapter(recommendAdapter);
                            recommendRecycler.setFocusable(false);//禁止默认获取焦点

                        }else{
                            recommendLayout.setVisibility(View.GONE);
                        }


                }

                // Second timing log, measured after page one and the recommendations are bound.
                LogUtils.debug("statTime", "detailRequest showPrdInfo:" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onFailure(String code, String msg, Basebean baseBean) {
                // On failure only the message is shown; views and productInfo keep whatever an
                // earlier fetch put there.
                bluiHandle.show(msg);
            }
        });
    }

    /**
     * Root of the tag row; tapping it opens TagsFragment with the full tag list.
     */
    private LinearLayout tagsRootLayout;

    /**
     * Fills every page-one section from the product and does nothing for null. Each section sets
     * visibility in both branches, so rebinding with different data resets views that an earlier
     * product had shown. The method ends by passing the wish flag to the activity and calling
     * onProductInfoLoaded.
     */
    public void bindProductInfo(final ProductDetailInfo productInfo) {
        if (productInfo != null) {
            // 轮播图
            loopView.setData(productInfo.getAppImg(), true, null);
            // 名称
            nameLabelText.setText(StringUtils.format(productInfo.getProductName()));
            // 标签
            nameLabelText.setLabelText(productInfo.productLabel);


           // 显示广告来源的产地信息  显示国旗地址
            if(productInfo.productArea != null&& !TextUtils.isEmpty(productInfo.productArea.name)){
                areaLayout.setVisibility(View.VISIBLE);
                nameText.setText(productInfo.productArea.name);
                areaText.setText(productInfo.productArea.area);

                if(!TextUtils.isEmpty(productInfo.productArea.nationalFlag)){
                    nationalFlagImage.setVisibility(View.VISIBLE);
                    ImageLoader.load(getActivity(),productInfo.productArea.nationalFlag,nationalFlagImage);
                }else{
                    nationalFlagImage.setVisibility(View.GONE);
                }

            }else{
                areaLayout.setVisibility(View.GONE);
            }


            // 优惠
            if (StringUtils.isNotEmpty(productInfo.getPromotionWord())) {
                descText.setVisibility(View.VISIBLE);
                descText.setText(productInfo.getPromotionWord());
            } else {
                descText.setVisibility(View.GONE);
            }

            // 分享
            if (productInfo.getCpsProduct() != null && StringUtils.isNotEmpty(productInfo.getCpsProduct().getCpsReturnMoney())) {
                shareImage.setVisibility(View.GONE);
                earnShareText.setVisibility(View.VISIBLE);
                earnShareText.setText(productInfo.getCpsProduct().getCpsReturnMoney());
            } else {
                earnShareText.setVisibility(View.GONE);

                shareImage.setVisibility(View.VISIBLE);
            }

            // 手机专享商品
            if ("1".equals(productInfo.getApplyRangeType())) {
                phoneOnlyImage.setVisibility(View.VISIBLE);
            } else {
                phoneOnlyImage.setVisibility(View.GONE);
            }

            // 价格
            priceText.setText(StringUtils.formatPrice(getProductActivity(), productInfo.getProductPrice().getPrice(), "", true));

            // 划线价
            if (productInfo.getProductPrice().isHasOrigPrice()) {
                origPriceText.setVisibility(View.VISIBLE);
                origPriceText.setText(productInfo.getProductPrice().getOrigPrice() + "");

                // The strike-through flag is OR-ed onto the existing paint flags so other flags
                // are kept; it is only added, never cleared, and the else branch hides the view
                // instead.
                TextPaint p = origPriceText.getPaint();
                p.setFlags(p.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线设定
            } else {
                origPriceText.setVisibility(View.GONE);
            }

            // 增值服务标签
            ArrayList<String> priceTags = (ArrayList<String>) productInfo.getWarrantyTags();
            if (priceTags != null && priceTags.size() > 0) {
                priceTagLayout.setVisibility(View.VISIBLE);
                priceTagLayout.removeAllViews();
                for (int i = 0; i < priceTags.size(); i++) {
                    TextView textView = (TextView) LayoutInflater.from(getProductActivity()).inflate(R.layout.view_prddetail_price_tag, null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(DensityUtils.dip2px(getProductActivity(), 5), 0, 0, 0);
                    textView.setLayoutParams(params);

                    textView.setText(priceTags.get(i));
                    priceTagLayout.addView(textView);
                }
            } else {
                priceTagLayout.setVisibility(View.GONE);
            }

            // 倒计时
            String cdStartTime = productInfo.getCdStartTime();
            String cdEndTime = productInfo.getCdEndTime();
            // The countdown values are seconds and are multiplied into milliseconds, so "90"
            // becomes 90000. Long.parseLong throws on non-numeric text, and zero or negative
            // values hide the countdown.
            if (StringUtils.isNotEmpty(cdStartTime) && StringUtils.isNotEmpty(cdEndTime)) {
                long startTime = Long.parseLong(cdStartTime) * 1000L;
                long endTime = Long.parseLong(cdEndTime) * 1000L;

                if (startTime > 0 && endTime > 0) {
                    countDown.startCountDown(startTime, endTime);
                } else {
                    countDown.setVisibility(View.GONE);
                }
            } else {
                countDown.setVisibility(View.GONE);
            }

            // 保质期
            if (StringUtils.isNotEmpty(productInfo.getShelfTime())) {
                shelfTimeLayout.setVisibility(View.VISIBLE);

                // 是否满足将过期
                if (productInfo.getIsWillExpire() == 1) {
                    shelfTimeText.setTextColor(getResources().getColor(R.color.prddetail_shelf_time1));
                    shelfTimeText.setBackgroundColor(getResources().getColor(R.color.bg_prddetail_shelf_time1));
                } else {
                    shelfTimeText.setTextColor(getResources().getColor(R.color.prddetail_shelf_time));
                    shelfTimeText.setBackgroundColor(getResources().getColor(R.color.bg_prddetail_shelf_time));
                }

                shelfTimeText.setText(productInfo.getShelfTime());
            } else {
                shelfTimeLayout.setVisibility(View.GONE);
            }

            // 客户级别价格
            ArrayList<ProductDetailCustomerPrice> customerPrices = (ArrayList<ProductDetailCustomerPrice>) productInfo.getCustomerRankPrice();
            if (customerPrices != null && customerPrices.size() > 0) {
                customerPriceText.setVisibility(View.VISIBLE);

                StringBuilder customerPriceBuilder = new StringBuilder();
                for (int i = 0; i < customerPrices.size(); i++) {
                    ProductDetailCustomerPrice customerPrice = customerPrices.get(i);
                    customerPriceBuilder.append(customerPrice.getRankName()).append(customerPrice.getPrice()).append("").append(" ");
                }
                customerPriceText.setText(customerPriceBuilder.toString());
            } else {
                customerPriceText.setVisibility(View.GONE);
            }

            // 已选规格
            ArrayList<String> specs = (ArrayList<String>) productInfo.getProductAttributes();
            if (specs != null && specs.size() > 0) {
                selectedSpecLayout.setVisibility(View.VISIBLE);

                StringBuilder specBuilder = new StringBuilder();
                for (int i = 0; i < specs.size(); i++) {
                    specBuilder.append("\"").append(specs.get(i)).append("\", ");
                }

                String specStr = specBuilder.toString();
                if (specStr.endsWith(", ") && specStr.length() > 2) {
                    specStr = specStr.substring(0, specStr.length() - 2);
                }
                selectedSpecText.setText(specStr);
            } else {
                selectedSpecLayout.setVisibility(View.GONE);
            }

            // 库存信息
            if (productInfo.isHasInventory()) {
                inventoryText.setTextColor(getResources().getColor(R.color.bl_color_green));
            } else {
                inventoryText.setTextColor(getResources().getColor(R.color.bl_color_gray));
            }
            inventoryText.setText(productInfo.getInventoryMsg());

            String presellTip=productInfo.getPresellTip();
            String ableToArrivalDayMsg = productInfo.getArrivalDayMsg();
            // The delivery line appears when the arrival-day flag is set or a presell tip exists.
            // With both a tip and an arrival message, the tip and message go on two lines and the
            // inventory text turns green whatever the stock state. With only a tip, the tip is
            // shown; otherwise the arrival message is shown, which may be empty.
            if (productInfo.isArrivalDay()||(StringUtils.isNotEmpty(presellTip))) {
                deliveryMsgText.setVisibility(View.VISIBLE);
                if ((StringUtils.isNotEmpty(presellTip))&&(StringUtils.isNotEmpty(ableToArrivalDayMsg))){
                    inventoryText.setTextColor(getResources().getColor(R.color.bl_color_green));
                    deliveryMsgText.setText(presellTip + "\n" + productInfo.getArrivalDayMsg());
                }else if ((StringUtils.isNotEmpty(presellTip))) {
                    deliveryMsgText.setText(presellTip);
                } else {
                    deliveryMsgText.setText(ableToArrivalDayMsg);
                }
            } else {
                deliveryMsgText.setVisibility(View.GONE);
            }

            // 运费信息
            if (StringUtils.isNotEmpty(productInfo.getShipMsg())) {
                shipMsgText.setVisibility(View.VISIBLE);
                shipMsgText.setText(productInfo.getShipMsg());
            } else {
                shipMsgText.setVisibility(View.GONE);
            }

            // 优惠券
            ArrayList<ProductDetailCoupon> coupons = (ArrayList<ProductDetailCoupon>) productInfo.getCoupons();
            if (coupons != null && coupons.size() > 0) {
                couponRootLayout.setVisibility(View.VISIBLE);

                bindCoupons(coupons);
            } else {
                couponRootLayout.setVisibility(View.GONE);
            }

            // 促销
            ArrayList<ProductDetailPromotion> promotions = (ArrayList<ProductDetailPromotion>) productInfo.getNewPromotions();
            if (promotions != null && promotions.size() > 0) {
                promotionLayout.setVisibility(View.VISIBLE);

                bindPromotions(promotions);
            } else {
                promotionLayout.setVisibility(View.GONE);
            }

            // This depends on the two visibilities set just above, so it must stay after both the
            // coupon and promotion sections.
            if (couponRootLayout.getVisibility() == View.VISIBLE || promotionLayout.getVisibility() == View.VISIBLE) {
                couponAndPromotionLayout.setVisibility(View.VISIBLE);
            } else {
                couponAndPromotionLayout.setVisibility(View.GONE);
            }

            // Tag chips fill the row only as far as the width budget in bindTags allows; the tap
            // handler still passes the full list.
            ArrayList<ProductDetailTag> tags = (ArrayList<ProductDetailTag>) productInfo.getProductTags();
            if (tags != null && tags.size() > 0) {
                tagsRootLayout.setVisibility(View.VISIBLE);
                bindTags(tags);
            } else {
                tagsRootLayout.setVisibility(View.GONE);
            }

            // 提示文字
            if (StringUtils.isNotEmpty(productInfo.getTips())) {
                tipsLayout.setVisibility(View.VISIBLE);
                tipsLayout.removeAllViews();
                TipsView tipsView = new TipsView(getProductActivity(), productInfo.getTips());
                tipsLayout.addView(tipsView);
            } else {
                tipsLayout.setVisibility(View.GONE);
            }

            // 是否收藏
            getProductActivity().setWish(productInfo.isWish());

            // Called last, after every page-one view reflects the new product.
            getProductActivity().onProductInfoLoaded();
        }
    }

    /**
     * 绑定优惠券
     *
     *
     * @param coupons
     */
    private void bindCoupons(final ArrayList<ProductDetailCoupon> coupons) {
        // An empty or null list returns before clearing, leaving earlier coupon views in place.
        // Otherwise coupons are added in order until one no longer fits the width budget or a
        // fourth would be added. Each coupon gets an 18dp-high slot with an 8dp left margin, and
        // getPromotionMsg() must be non-null because it is trimmed.
        if (coupons == null || coupons.size() == 0) {
            return;
        }
        couponLayout.removeAllViews();
        // 减去左右padding的宽度
       // 最多显示3个优惠
        int couponLayoutWidth = NetworkUtils.getScreenWidth() - DensityUtils.dip2px(getProductActivity(), 35);
        int totalWidth = 0;
        int padding = DensityUtils.dip2px(BasicApplication.getThis(), 8);
        totalWidth += padding * 2;
        int maxCounts=0;
        for (int i = 0; i < coupons.size(); i++) {
            View convertView = LayoutInflater.from(getProductActivity()).inflate(R.layout.view_prddetail_coupon, null, false);
            TextView textView = (TextView) convertView.findViewById(R.id.childView);
            textView.setText(coupons.get(i).getPromotionMsg().trim());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dip2px(BasicApplication.getThis(), 18));
            layoutParams.leftMargin = padding;
            // Each coupon costs one padding plus the width that ClickUtils.measureWidth reports
            // for its text; the text view is measured before it is attached.
            int textWidth = padding + ClickUtils.measureWidth(textView);
            maxCounts++;
            // maxCounts is incremented before the check, so the fourth coupon trips maxCounts>3
            // and ends the loop even when space remains.
            if (couponLayoutWidth - totalWidth < textWidth
                    || maxCounts>3) {
                break;
            }

            couponLayout.addView(convertView, layoutParams);
            totalWidth += textWidth;
        }
    }

    /**
     * 绑定标签
     *
     * @param tags
     */
    private void bindTags(final ArrayList<ProductDetailTag> tags) {
        // Same width budget as bindCoupons with no count limit: tags are added in order until the
        // first one that does not fit, and any tags after it are dropped even if shorter. Each tag
        // gets a 25dp-high slot with an 8dp right margin, and an empty list returns without
        // clearing.
        if (tags == null || tags.size() == 0) {
            return;
        }
        tagsLayout.removeAllViews();

        int padding = DensityUtils.dip2px(BasicApplication.getThis(), 8);
        // 减去左右padding的宽度
        int tagsWidth = NetworkUtils.getScreenWidth() -DensityUtils.dip2px(getProductActivity(), 35);
        int totalTagWidth = 0;
        totalTagWidth += padding * 2;
        for (int i = 0; i < tags.size(); i++) {

            View convertView = LayoutInflater.from(getProductActivity()).inflate(R.layout.view_prddetail_tag, null, false);
            TextView textView = (TextView) convertView.findViewById(R.id.childView);
            textView.setText(tags.get(i).getTagName().trim());

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dip2px(getProductActivity() , 25));
            layoutParams.rightMargin = padding;

            // With a 975-pixel budget, 48 used and tags costing 300, the first three raise the
            // total to 348, 648 and 948; the fourth needs 300 but only 27 remain, so the loop
            // stops.
            int textWidth = padding + ClickUtils.measureWidth(textView);
            if (tagsWidth - totalTagWidth < textWidth) {
                break;
            }

            tagsLayout.addView(convertView, layoutParams);
            totalTagWidth += textWidth;
        }
    }

    /**
     * 绑定促销
     *
     * @param promotions
     */
    private void bindPromotions(ArrayList<ProductDetailPromotion> promotions) {
        // Builds one 45dp row per promotion. Inside the loop, the local promotionLayout shadows
        // the field, so this.promotionLayout is the container each row is added to.
        promotionLayout.removeAllViews();

        for (int i = 0; i < promotions.size(); i++) {

            final LinearLayout promotionLayout = (LinearLayout) LayoutInflater.from(
                    getProductActivity()).inflate(R.layout.view_prddetail_promotion, null);
            promotionLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DensityUtils.dip2px(getProductActivity(), 45)));

            View line = promotionLayout.findViewById(R.id.line);
            TextView tagText = (TextView) promotionLayout.findViewById(R.id.tvTag);
            TextView contentText = (TextView) promotionLayout.findViewById(R.id.tvText);
            TextView stateText = (TextView) promotionLayout.findViewById(R.id.tvState);
            ImageView arrow = (ImageView) promotionLayout.findViewById(R.id.ivArrow);

            // The first row drops its top separator only when the coupon row is hidden, so a
            // separator appears between the coupon row and the promotions, and between promotions.
            if (couponRootLayout.getVisibility() == View.GONE && i == 0) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }

            final ProductDetailPromotion promotion = promotions.get(i);
            // 标签
            tagText.setText(promotion.getPromotionTypeName());
            // 文字
            contentText.setText(promotion.getPromotionalLanguage());

            final int promotionType = promotion.getPromotionsType();
            // 是否可点击
            if (promotion.getIsLink() == 0) {
                stateText.setVisibility(View.GONE);
                arrow.setVisibility(View.GONE);
                promotionLayout.setEnabled(false);
            } else {

                switch (promotionType) {
                    case 0:
                    case 6:
                    case 1:
                        if (promotion.isHasGift()) {
                            stateText.setVisibility(View.GONE);
                            arrow.setVisibility(View.VISIBLE);
                            promotionLayout.setEnabled(true);
                        } else {
                            // 不可点击
                            promotionLayout.setEnabled(false);
                            stateText.setVisibility(View.VISIBLE);
                            arrow.setVisibility(View.GONE);
                        }
                        break;

                    case 5:
                        stateText.setVisibility(View.GONE);
                        arrow.setVisibility(View.VISIBLE);
                        promotionLayout.setEnabled(true);
                        break;

                    case 2:
                    case 7:
                    case 3:
                    case 14:
                    case 8:
                    case 12:
                        stateText.setVisibility(View.GONE);
                        arrow.setVisibility(View.VISIBLE);
                        promotionLayout.setEnabled(true);
                        break;

                    default:
                        stateText.setVisibility(View.GONE);
                        arrow.setVisibility(View.VISIBLE);
                        promotionLayout.setEnabled(true);
                        break;
                }
            }

            this.promotionLayout.addView(promotionLayout);

            // The listener is attached to every row, but Android does not deliver clicks to a
            // disabled view, so only enabled rows act. Grouped types open a promotion page with
            // their group's string, type 5 opens RuleFragment, and other types do nothing.
            promotionLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (promotionType) {
                        case 0:
                        case 1:
                        case 6:
                            CommonUtils.openPromotion(promotion.getSysNo(), "promotion_mz");
                            break;
                        case 7:
                        case 2:
                            CommonUtils.openPromotion(promotion.getSysNo(), "promotion_hg");
                            break;
                        case 3:
                        case 8:
                        case 12:
                        case 14:
                            CommonUtils.openPromotion(promotion.getSysNo(), "promotion_mj");
                            break;

                        case 5:
                            RuleFragment ruleFragment=new RuleFragment();
                            Bundle b = new Bundle();
                            // This reads the fragment's productInfo field when the row is clicked,
                            // not when it is bound, so it uses the latest fetched product's
                            // number.
                            b.putString("", productInfo.getSysNo());
                            ruleFragment.setArguments(b);
                            ruleFragment.show(getProductActivity().getSupportFragmentManager(), "");
                            break;
                        default:
                            break;
                    }

                }
            });
        }
    }

    /**
     * 加载Page2
     */
    private void loadPage2() {
        // 初始化第2页
        initPage2();

        // 绑定商品信息
        if (productInfo != null) {
            // Links are bound now only if the fetch has already finished; otherwise requestDetail
            // binds them later, because page2Loaded is set right after this.
            bindPage2Links();
        }

        // 标记为已加载
        page2Loaded = true;
    }

    /**
     * 初始化第2页
     */
    private void initPage2() {
        // A ViewStub can be inflated only once, since it replaces itself in the hierarchy, so the
        // page2Loaded guard in onPageSelected keeps this method to one call.
        View inflatedView = page2Stub.inflate();
        page2TopLayout = (LinearLayout) inflatedView.findViewById(R.id.llPrdDetailPage2Top);
        detailText = (TextView)inflatedView.findViewById(R.id.tvPrdDetailDetail);
        specText = (TextView)inflatedView.findViewById(R.id.tvPrdDetailSpec);
        verticalLine = (View)inflatedView.findViewById(R.id.verticalLine);
        recipeText = (TextView)inflatedView.findViewById(R.id.tvPrdDetailRecipe);
        webView = (WebView)inflatedView.findViewById(R.id.wvPrdDetail);

        // JavaScript is on, pinch zoom works but the zoom buttons are hidden, and the
        // wide-viewport and overview settings scale pages to fit the screen width.
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // 不显示缩放按钮
        settings.setDisplayZoomControls(false);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.requestFocus();
        // 为请求添加UserAgent
        String url = webView.getSettings().getUserAgentString();
        webView.getSettings().setUserAgentString(url + " shopapp_Android/" + NetworkUtils.getVersionName());

        // Link clicks inside the loaded page are routed through ProductWebViewClient.
        webView.setWebViewClient(new ProductWebViewClient(getProductActivity()));
        // The tab listeners are registered here because these text views exist only after the stub
        // is inflated.
        detailText.setOnClickListener(this);
        specText.setOnClickListener(this);
        recipeText.setOnClickListener(this);
    }

    /**
     * Requires productInfo and the page-two views to be non-null. Two links show two tabs, three
     * links show three, and any other count keeps the tab row hidden but still loads the first
     * link. Each call resets the selection to the first tab, so a re-fetch while another tab is
     * open goes back to the first one.
     */
    private void bindPage2Links() {
        // Tabs
        ArrayList<ProductDetailLink> links = (ArrayList<ProductDetailLink>)productInfo.getOtherContentLinks();
        if (links != null && links.size() > 0) {
            // Hiding the row first means that only the two- and three-link branches below make it
            // visible.
            page2TopLayout.setVisibility(View.GONE);

            if (links.size() == 2) {
                page2TopLayout.setVisibility(View.VISIBLE);
                recipeText.setVisibility(View.GONE);
                verticalLine.setVisibility(View.GONE);
                detailText.setText(links.get(0).getName());
                specText.setText(links.get(1).getName());
            } else if (links.size() == 3) {
                page2TopLayout.setVisibility(View.VISIBLE);
                recipeText.setVisibility(View.VISIBLE);
                verticalLine.setVisibility(View.VISIBLE);
                detailText.setText(links.get(0).getName());
                specText.setText(links.get(1).getName());
                recipeText.setText(links.get(2).getName());
            }

            // 选中详情
            currentTab = TAB_DETAIL;
            highlightTab(currentTab);
            // currentTab was just set to 0, so this loads the first link; the outer size check
            // guarantees that it exists.
            loadUrl(links.get(currentTab).getLinksUrl());
        }
    }

    /**
     * Single entry point for page-two navigation, used by the initial bind and by every tab
     * switch.
     */
    protected void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /**
     * Each tab case ignores a tap on the tab already selected and acts only when the list has an
     * entry at that tab's index, so a missing third link makes the third tab inert. It highlights
     * the tab, updates currentTab and loads the URL.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPrdDetailDetail:
                if (currentTab != TAB_DETAIL) {
                // 商品详情
                if (productInfo != null && productInfo.getOtherContentLinks() != null && productInfo.getOtherContentLinks().size() > 0) {
                    highlightTab(TAB_DETAIL);
                    currentTab = TAB_DETAIL;
                    loadUrl(productInfo.getOtherContentLinks().get(0).getLinksUrl());
                }
            }
                break;
            case R.id.tvPrdDetailSpec:
                if (currentTab != TAB_SPEC) {
                    // 规格参数
                    if (productInfo != null && productInfo.getOtherContentLinks() != null && productInfo.getOtherContentLinks().size() > 1) {
                        highlightTab(TAB_SPEC);
                        currentTab = TAB_SPEC;
                        loadUrl(productInfo.getOtherContentLinks().get(1).getLinksUrl());
                    }
                }
                break;
            case R.id.tvPrdDetailRecipe:
                if (currentTab != TAB_RECIPE) {
                    // 推荐吃法
                    if (productInfo != null && productInfo.getOtherContentLinks() != null && productInfo.getOtherContentLinks().size() > 2) {
                        highlightTab(TAB_RECIPE);
                        currentTab = TAB_RECIPE;
                        loadUrl(productInfo.getOtherContentLinks().get(2).getLinksUrl());
                    }
                }
                break;
            case R.id.ivPrdDetailShare:// 分享
            case R.id.tvPrdDetailEarnShare:
                getProductActivity().share();
                break;
            // The coupon dialog opens only after product data has loaded, but the statistics event
            // with the product number is sent on every tap.
            case R.id.llPrdDetailCouponRoot:// 优惠券
                if (productInfo != null) {
                    CouponFragment fragment = new CouponFragment();
                    fragment.show(getProductActivity().getSupportFragmentManager(), "");
                }

                Bundle bundle = new Bundle();
                bundle.putString("", getProductActivity().productSysNo);
                StatServiceManage.setEventMessageInfo(getActivity(), "event", "product", "startCoupon", getClass().getName(), bundle);
                break;
            case R.id.llPrdDetailSelectedSpec:// 已选规格
                if (productInfo != null) {
                    SpecFragment specFragment=new SpecFragment();
                    Bundle b = new Bundle();
                    b.putString("", productInfo.getSysNo());
                    specFragment.setArguments(b);
                    specFragment.show(getProductActivity().getSupportFragmentManager(), "");
                }
                break;
            // The tag list is passed to TagsFragment as a Serializable under the key "data"; the
            // cast requires the runtime list to be serializable.
            case R.id.llPrdDetailTagsRoot:// 标签
                if (productInfo != null) {
                    TagsFragment tagsFragment=new TagsFragment();
                    Bundle b = new Bundle();
                    b.putSerializable("data", (Serializable) productInfo.getProductTags());
                    tagsFragment.setArguments(b);
                    tagsFragment.show(getProductActivity().getSupportFragmentManager(), "");
                }
                break;

            // Same pager move as reaching the bottom of page one's scroll view.
            case R.id.llPrdDetailTouchToScroll:// 触摸上滑
                scrollToNextPage();
                break;
        }
    }

    /**
     * 高亮Tab
     *
     * @param tab
     */
    private void highlightTab(int tab) {
        detailText.setTextColor(getResources().getColor(R.color.bl_color_gray1));
        specText.setTextColor(getResources().getColor(R.color.bl_color_gray1));
        recipeText.setTextColor(getResources().getColor(R.color.bl_color_gray1));

        switch (tab) {
            case TAB_DETAIL:
                detailText.setTextColor(getResources().getColor(R.color.bl_color_green));
                break;
            case TAB_SPEC:
                specText.setTextColor(getResources().getColor(R.color.bl_color_green));
                break;
            case TAB_RECIPE:
                recipeText.setTextColor(getResources().getColor(R.color.bl_color_green));
                break;
        }
    }

    /**
     * 往上滑
     */
    public void scrollToNextPage() {
        // Moves the pager to index 1 with the same arguments the scroll touch listener uses.
        viewPager.setCurrentItemInternal(1, true, true, 1000);
    }

    /**
     * Casts the base class's activity field; a host other than ProductDetailActivity throws
     * ClassCastException, and a null field returns null.
     */
    private ProductDetailActivity getProductActivity() {
        return ((ProductDetailActivity) activity);
    }

    /**
     * The stored context is set in the constructor, while navigation goes through the outer
     * fragment's activity.
     */
    @NBSInstrumented
    class ProductWebViewClient extends NBSWebViewClient {
        private Context context;

        public ProductWebViewClient(Context context) {
            this.context = context;
        }

        // 网页内的链接交给广告跳转处理
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // A non-empty URL is handed to AdsNavigator and true is returned, so the WebView does
            // not load it itself; an empty URL returns false and the WebView handles it normally.
            if (StringUtils.isNotEmpty(url)) {
                AdsNavigator.navigate(getProductActivity(), 6, url, "");
                return true;
            }
            return false;
        }
    }

    /*
  商品详情页发送广告点击统计
   */
    private void sendAdsClickStat(int position, int totalSize, String fromSysNo) {
        // Position and list size are sent as strings along with the recommended product's number,
        // under the product event category with the fragment's class name.
        Bundle bundle = new Bundle();
        bundle.putString("absolutePosition", String.valueOf(position));
        bundle.putString("cellType", "14");
        bundle.putString("", fromSysNo);
        bundle.putString("productCount", String.valueOf(totalSize));
        StatServiceManage.setEventMessageInfo(getActivity(), "event", "product", "adsClickProduct", getClass().getName(), bundle);
    }

    /**
     * Binds the horizontal recommendation cards. itemCount is taken from the list at construction,
     * so data must be non-null, and the view fields hold only the most recently bound row. Each
     * row's listeners capture that row's own item and holder, so taps act on the right product.
     */
    class RecommendAdapter extends BaseQuickAdapter<ProductDetailInfo.RecommendsBean, BaseViewHolder> {
        private ImageView recommendImage, addCartImage;
        private TextView itemNameText, itemPriceText;
        private int itemCount;
        private RelativeLayout itemLayout;


        public RecommendAdapter(int layoutResId, List<ProductDetailInfo.RecommendsBean> data) {
            super(layoutResId, data);
            itemCount = data.size();
        }

        protected void bindItem(final BaseViewHolder holder, final ProductDetailInfo.RecommendsBean item) {
            recommendImage = (ImageView) holder.getView(R.id.iv_product);
            itemNameText = (TextView) holder.getView(R.id.tv_name);
            itemPriceText = (TextView) holder.getView(R.id.tv_price);
            addCartImage = (ImageView) holder.getView(R.id.iv_add_cart);
            itemLayout = (RelativeLayout) holder.getView(R.id.layout_item);

            // Glide shows a placeholder until the image arrives and then cross-fades it in;
            // item.price must be non-null for the price line.
            Glide.with(mContext).load(item.productImage).placeholder(R.drawable.place_holder_51).transition(DrawableTransitionOptions.withCrossFade()).into(recommendImage);
            itemNameText.setText(item.productName);
            itemPriceText.setText(StringUtils.formatPrice(mContext, item.price.price, "", true));
            // 加入购物车
            addCartImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The product number and 1 are joined with a comma into the string CartHelper
                    // receives. mContext must be a ProductDetailActivity because getCartAnchor is
                    // called on the cast.
                    CartHelper.addToCart(mContext, item.productSysNo + "," + 1, ((ProductDetailActivity) mContext).getCartAnchor());


                }
            });

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the tapped product's detail page, scrolls this page back to the top,
                    // then records the click with the row's current layout position and the list
                    // size captured at construction.
                    ProductDetailActivity.start(mContext, item.productSysNo + "", "");
                    scrollView.fullScroll(ScrollView.FOCUS_UP);

                    sendAdsClickStat(holder.getLayoutPosition(), itemCount, item.productSysNo);
                }
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductDetailInfo.RecommendsBean item) {
            bindItem(helper, item);
        }
    }

    @Override
    public void onDestroy() {
        if(loopView!=null) {
            loopView.release();
        }
        super.onDestroy();
    }
}
