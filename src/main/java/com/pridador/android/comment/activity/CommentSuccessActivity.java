/*
 * Shown after a review is submitted: it can reveal a coupon box from the "couponTip" extra and
 * lists, page by page, the packages still waiting for a review. On API 23 and above,
 * initRecyclerView seeds a String placeholder row, sets up load-more and a scroll listener that
 * swaps the back icon, and loads the first page. SuccessHandler is bound to the layout and to both
 * item binders and handles their clicks and the coupon reveal. mainHandler runs the delayed
 * box-opening animation and is cleared in onDestroy, which also broadcasts an order-list refresh.
 */
package com.pridador.android.comment.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import base.common.app.config.AppConstants;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.pridador.tool.StringUtils2;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.comment.R;
import com.pridador.android.comment.api.CommentApi;
import com.pridador.android.comment.bean.NoCommentBean;
import com.pridador.android.comment.databinding.ActivitySuccessBinding;
import com.pridador.android.comment.itembinder.CommentItemBinder;
import com.pridador.android.comment.itembinder.PlaceholderItemBinder;
import com.pridador.android.ui.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

@Route(path = "/comment/success")
public class CommentSuccessActivity extends BaseActivity {


    private ActivitySuccessBinding binding;
    private SuccessHandler handler = new SuccessHandler();
    private MultiTypeAdapter adapter;
    private List<Object> items = new ArrayList<>();
    /**
     * Used as an offset rather than a page index: each non-empty page adds PAGE_SIZE.
     */
    private int page = 0;
    private String couponTip;
    /**
     * 195dp in pixels; the back icon changes when the scroll position crosses this value.
     */
    private int scrollThreshold = 0;
    private Handler mainHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(R.layout.bl_comment_activity_success);
        binding.setHandler(handler);
        scrollThreshold = DensityUtil.dp2px(this, 195f);
        // View.setOnScrollChangeListener needs API 23, and below it the list is never set up or
        // loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initRecyclerView();
        }
        couponTip = getIntent().getStringExtra("couponTip");
        if (StringUtils2.isNotEmpty(couponTip)) {
            binding.tvCouponTip.setText(couponTip);
            binding.layoutBox.setVisibility(View.VISIBLE);
        }


    }

    private void initRecyclerView() {
        adapter = new MultiTypeAdapter();
        adapter.register(String.class, new PlaceholderItemBinder(handler));
        adapter.register(NoCommentBean.PackageListBean.class, new CommentItemBinder(handler));
        binding.rvPackages.setAdapter(adapter);
        // The placeholder row always stays first, and loaded packages are appended after it.
        items.add("");
        adapter.setItems(items);
        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                loadNoCommentPackages(true);
            }
        });
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only a crossing of the threshold changes the icon: with a threshold of 585px,
                // scrolling from 500 to 600 switches to the dark icon, while 600 to 700 returns
                // early.
                if (oldScrollY > scrollThreshold && scrollY > scrollThreshold) {
                    return;
                }
                if (oldScrollY < scrollThreshold && scrollY < scrollThreshold) {
                    return;
                }
                if (scrollY > scrollThreshold) {
                    binding.ivBack.setImageResource(R.drawable.ic_nav_back);
                } else {
                    binding.ivBack.setImageResource(R.drawable.ic_nav_back_white);
                }
            }
        });

        loadNoCommentPackages(false);
    }

    private void loadNoCommentPackages(final boolean isRefresh) {
        new CommentApi().getNoCommentPackages(page, AppConstants.PAGE_SIZE, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String mData) {
                // Parses bean.getData() rather than mData.
                NoCommentBean noCommentBean = JsonUtils.fromJson(bean.getData(), NoCommentBean.class);
                if (noCommentBean != null) {
                    // An empty page during load-more marks the end of the list; an empty first
                    // page just leaves the placeholder.
                    if (ListUtils.isEmpty(noCommentBean.getPackageList())) {
                        if (isRefresh) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    } else {
                        items.addAll(noCommentBean.getPackageList());
                        adapter.notifyDataSetChanged();
                        if (isRefresh) {
                            binding.refreshLayout.finishLoadMore(true);
                        }
                        page += AppConstants.PAGE_SIZE;
                    }
                }
            }

            @Override
            public void onFailure(String code, String msg, Basebean bean) {
                // Only load-more calls need the footer closed; the first load has no load-more
                // state.
                if (isRefresh) {
                    binding.refreshLayout.finishLoadMore(false);
                }
                toast(msg);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the pending coupon reveal so it cannot touch the views after the activity is
        // destroyed.
        mainHandler.removeCallbacksAndMessages(null);
        NotificationCenter.getInstance().post("notiMyOrderRefresh", null);
        super.onDestroy();
    }

    public class SuccessHandler {

        public void onCloseClick() {
            finish();
        }

        public void onProductClick(NoCommentBean.PackageListBean.ProductListBean product) {
            // Opens the review screen for that product's package and closes this one.
            CommonUtils.openPackageComment(product.getPackageId());
            finish();
        }

        public void onPlaceholderClick() {
        }

        public void hideCouponViews() {
            binding.layoutBox.setVisibility(View.GONE);
            binding.layoutCoupon.setVisibility(View.GONE);
            binding.viewCouponBackground.setVisibility(View.GONE);
        }

        public void onOrderClick() {
            CommonUtils.openOrderList("", 1);
        }

        /**
         * Shows the open box at once, then after 500 ms swaps to the coupon, streams confetti and
         * starts rotating the light image.
         */
        public void playOpenBoxAnimation() {
            binding.ivBox.setImageResource(R.mipmap.box_open);
            mainHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    binding.layoutBox.setVisibility(View.GONE);
                    binding.layoutCoupon.setVisibility(View.VISIBLE);
                    binding.viewCouponBackground.setVisibility(View.VISIBLE);

                    ParticleSystem party = binding.konfettiView.build();
                    party.addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA);
                    party.setDirection(0D, 359D);
                    party.setSpeed(4f, 7f);
                    party.setFadeOutEnabled(true);
                    party.setTimeToLive(2000L);
                    party.addShapes(Shape.RECT, Shape.CIRCLE);
                    party.addSizes(new Size(12, 5f));
                    // Particles start just above the top edge, spread horizontally from a third of
                    // the screen width to the confetti view width plus 50.
                    party.setPosition(AppConfig.getInstance().getScreenWidth() / 3, binding.konfettiView.getWidth() + 50f, -50f, -50f);
                    // Emits 100 particles per second for 5 seconds, and each particle fades out
                    // after 2 seconds.
                    party.streamFor(100, 5000L);

                    // Rotates about the image centre, one full turn every 5 seconds, repeating
                    // without end.
                    RotateAnimation rotateAnimation = new RotateAnimation(
                            0, 360,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    LinearInterpolator lin = new LinearInterpolator();
                    rotateAnimation.setInterpolator(lin);
                    rotateAnimation.setDuration(5000);
                    rotateAnimation.setRepeatCount(Animation.INFINITE);//动画的重复次数
                    rotateAnimation.setFillAfter(true);//设置为true，动画转化结束后被应用
                    binding.ivLight.setAnimation(rotateAnimation);
                }
            }, 500);
        }
    }
}
