/*
 * Shows the result screen after a review is posted. It offers an optional gift box whose opening
 * reveals the coupon text, plus an optional description, both taken from intent extras. Opening
 * the box swaps the image, then after 500 ms hides the box, shows the coupon and OK button,
 * streams confetti and spins a light behind it. Leaving by back press, the navigation icon, OK or
 * the community link calls trackCloseChest, which logs the close and asks the order list to
 * refresh.
 */
package com.android.pridador.activity.waitcomment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.basic.BasicActivity;
import com.android.pridador.data.UserSession;
import com.android.pridador.tool.DeviceUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.StringUtils;
import com.android.benlailife.activity.R;
import com.android.statistics.StatServiceManage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

@Route(path = "/comment/result")
public class WaitCommentBoxActivity extends BasicActivity implements View.OnClickListener {

    @BindView(R.id.iv_box)
    ImageView ivBox;
    @BindView(R.id.btn_open_box)
    Button btnOpenBox;
    @BindView(R.id.layout_box)
    LinearLayout layoutBox;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.layout_coupon)
    RelativeLayout layoutCoupon;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.viewKonfetti)
    KonfettiView viewKonfetti;
    @BindView(R.id.iv_light)
    ImageView ivLight;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_look_again)
    TextView tvLookAgain;
    @BindView(R.id.tv_community_home)
    TextView tvCommunityHome;
    private String couponTip;
    private String commentTip;
    /**
     * Main-thread handler for the delayed box reveal; onDestroy clears its pending work.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wait_comment_box);

        navigationBar.init();
        navigationBar.setOnClickListener(this);
        navigationBar.setBackgroundColorRes(R.color.bl_color_white);

        // Binds the annotated fields. It must run after setContentView and before the listeners
        // below use those fields.
        ButterKnife.bind(this);

        btnOpenBox.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        tvLookAgain.setOnClickListener(this);
        tvCommunityHome.setOnClickListener(this);

        couponTip = this.getIntent().getStringExtra("couponTip");
        // The gift box is shown only when a coupon text was passed; otherwise it keeps the
        // visibility set in the layout.
        if (StringUtils.isNotEmpty(couponTip)) {
            tvCoupon.setText(couponTip);
            layoutBox.setVisibility(View.VISIBLE);
        }

        commentTip = this.getIntent().getStringExtra("commentTip");
        if (StringUtils.isNotEmpty(commentTip)) {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(commentTip);
        }
    }

    private void trackCloseChest() {
        // 我的订单评价弹框-点击关闭按钮
        StatServiceManage.setEventMessageInfo(this,"event","commentDetail","closeChest",null, null);
        // Asks the order list to reload now that the review flow has ended.
        NotificationCenter.getInstance().post("notiMyOrderRefresh", true); // 评价结束，主动刷新订单列表
    }

    @Override
    public void onBackPressed() {
        // The superclass finishes the activity first, and the close is tracked afterwards.
        super.onBackPressed();
        trackCloseChest();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            // The navigation back icon and OK both close the screen and count as closing the
            // chest.
            case R.id.ivNavigationBarLeft:
            case R.id.btn_ok:
                finish();
                trackCloseChest();
                break;
            case R.id.btn_open_box:
                //打开礼盒
                ivBox.setImageResource(R.drawable.box_open);
                // The 500 ms delay lets the open-box image show before the coupon view replaces
                // it. The runnable is dropped in onDestroy if the screen closes first.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutBox.setVisibility(View.GONE);
                        layoutCoupon.setVisibility(View.VISIBLE);
                        btnOk.setVisibility(View.VISIBLE);

                        Size size = new Size(12, 5f);
                        ParticleSystem particleSystem = viewKonfetti.build()
                                .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                                .setDirection(0.0, 359.0)
                                .setSpeed(4f, 7f)
                                .setFadeOutEnabled(true)
                                .setTimeToLive(2000L)
                                .addShapes(Shape.RECT, Shape.CIRCLE)
                                .addSizes(size);
                        // Confetti spawns across x from a third of the screen width to 50 past the
                        // view's width, at y −50 just above the top edge. It streams 100 particles
                        // per second for 5 seconds.
                        particleSystem.setPosition(DeviceUtils.getInstance().getScreenWidth() / 3, viewKonfetti.getWidth() + 50f, -50f,
                                -50f).streamFor(100, 5000L);

                        // Turns the light a full circle every 5 seconds around its centre, at a
                        // steady speed and without end, until onDestroy clears it.
                        RotateAnimation animation =
                                new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setDuration(5000);
                        animation.setRepeatCount(Animation.INFINITE);
                        animation.setFillAfter(true);
                        ivLight.setAnimation(animation);
                    }
                }, 500);

                // 我的订单评价弹框-点击开礼盒按钮
                StatServiceManage.setEventMessageInfo(this,"event","commentDetail","clickChest", null, null);
                break;
            case R.id.tv_look_again:
                //继续逛逛
                com.android.benlailife.activity.library.common.RouterHelper.continueShopping();
                break;
            case R.id.tv_community_home:
                //查看我的优惠
                com.android.benlailife.activity.library.common.RouterHelper.openCommunityHome(UserSession.getInstance().getUserId());
                finish();
                trackCloseChest();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending reveal so it cannot touch views after the screen is gone, and stops
        // the endless rotation.
        handler.removeCallbacksAndMessages(null);
        ivLight.clearAnimation();
        super.onDestroy();
    }
}
