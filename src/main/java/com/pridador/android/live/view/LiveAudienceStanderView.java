/*
 * Standard audience overlay for a live room, built from a data-binding layout. The activity drives
 * it through its public methods: title and error banner, coupon, chat messages, pushed product,
 * buy tip, audience and like counts, and the lottery Lottie animation. setPresenter hands the
 * presenter to both the binding and the message long-press handler, which opens the silence
 * dialog; until it is called, long presses do nothing.
 */
package com.pridador.android.live.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.android.pridador.glide.GlideUtil;
import com.pridador.android.live.R;
import com.pridador.android.live.activity.LiveAudienceActivity;
import com.pridador.android.live.bean.BLiveProduct;
import com.pridador.android.live.bean.BRoomInfo;
import com.pridador.android.live.bean.CustomMessage;
import com.pridador.android.live.databinding.BlLiveViewAudiecnceStandardBinding;
import com.pridador.android.live.listener.OnMessageLongClickListener;
import com.pridador.android.live.utils.LiveTool;

import org.jetbrains.annotations.NotNull;

public class LiveAudienceStanderView extends androidx.constraintlayout.widget.ConstraintLayout {

    private BlLiveViewAudiecnceStandardBinding binding;

    /**
     * Kept for string resources and for Glide and Lottie loading after construction.
     */
    private Context context;

    private LiveAudienceActivity.Presenter presenter;

    public LiveAudienceStanderView(Context context) {
        this(context, null);
    }

    public LiveAudienceStanderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveAudienceStanderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attaching to this view makes the layout's root a child of it; every view reference below
        // comes from this binding.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bl_live_view_audiecnce_standard, this, true);

        initView();
    }

    public void initView() {
        binding.messageLiveAudienceView.setListener(new OnMessageLongClickListener() {
            @Override
            public void onLongClick(@NotNull CustomMessage content) {
                // presenter is null until setPresenter runs, so an early long press is dropped
                // instead of crashing.
                if (presenter != null) {
                    presenter.showSilenceDialog(content);
                }
            }
        });
    }

    public void hideSubTileView() {
        binding.tvLiveAudienceSubtitle.setVisibility(View.GONE);
    }

    public void setTitleText(String text) {
        binding.tvLiveAudienceTitle.setText(text);
    }

    public void showErrorView(String msg) {
        binding.tvLiveAudienceNetError.setText(msg);
        binding.llLiveAudienceNetError.setVisibility(View.VISIBLE);
    }

    public void hideErrorView() {
        binding.llLiveAudienceNetError.setVisibility(View.GONE);
    }

    /**
     * visibility is one of the View constants; the image is loaded whatever its value, with
     * ic_live_show_coupon passed to Glide as the drawable.
     */
    public void setCouponView(int visibility, String url) {
        GlideUtil.loadImage(context, url,
                binding.ivLiveAudienceCoupon, R.drawable.ic_live_show_coupon);
        binding.ivLiveAudienceCoupon.setVisibility(visibility);
    }

    public void hideMiddleView() {
        binding.tvLiveAudienceTitle.setVisibility(View.GONE);
        binding.tvLiveAudienceTheme.setVisibility(View.GONE);
        binding.tvLiveAudienceSubtitle.setVisibility(View.GONE);
        binding.tvLiveAudienceSubscribe.setVisibility(View.GONE);
    }

    /**
     * Forwarded to LiveMessageView, where type picks the row layout (1, 2 or 3) and only type 2
     * rows answer long presses.
     */
    public void addMessage(Object obj, int type) {
        binding.messageLiveAudienceView.addMessage(obj, type);
    }

    public void clearMessage() {
        binding.messageLiveAudienceView.clearMessage();
    }

    public void showProductPush(BLiveProduct product) {
        binding.productLiveAudienceShowPush.showProduct(product);
        binding.productLiveAudienceShowPush.setVisibility(View.VISIBLE);
    }

    public void hideProductPush() {
        if (binding.productLiveAudienceShowPush != null) {
            binding.productLiveAudienceShowPush.setVisibility(View.GONE);
        }
    }

    /**
     * This feeds the binding and the presenter field used by the long-press handler above.
     */
    public void setPresenter(LiveAudienceActivity.Presenter presenter) {
        this.presenter = presenter;
        binding.setPresenter(presenter);
    }

    public void setRoomInfo(BRoomInfo roomInfo) {
        binding.setRoomInfo(roomInfo);
    }

    public void showBuyTipView(String nickname) {
        // The nickname fills the format slot in bl_live_user_buy_tip.
        binding.tvLiveAudienceBuyTip.setText(String.format(context.getString(R.string.bl_live_user_buy_tip), nickname));
        // Slides the tip in from 100 px left of its resting place to 0 over 240 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.tvLiveAudienceBuyTip, "translationX", -100f, 00f);
        animator.setDuration(240);
        animator.start();
        binding.tvLiveAudienceBuyTip.setVisibility(View.VISIBLE);

    }

    public void hideBuyTipView() {
        // Fades from fully opaque to transparent over 240 ms.
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(240);
        binding.tvLiveAudienceBuyTip.startAnimation(animation);
        binding.tvLiveAudienceBuyTip.setVisibility(View.GONE);
    }

    public void changeAudienceNumber(int count) {
        // The count is turned into a String and formatted by LiveTool, then placed into the
        // bl_live_audience_count template.
        String number = LiveTool.Companion.getAudienceStr(String.valueOf(count));
        binding.tvAudienceCountNumber.setText(String.format(
                context.getString(R.string.bl_live_audience_count), number));
    }

    public void changeLikeNumber(int type, int count) {
        // Type 1 uses the no-argument heart animation; any other type is passed on to addFavor.
        if (type == 1) {
            binding.likeLiveAudienceHeart.addFavor();
        } else {
            binding.likeLiveAudienceHeart.addFavor(type);
        }
        binding.tvLiveAudienceLikeCount.setText(LiveTool.Companion.getLikeCount(String.valueOf(count)));
        // A count of 0 hides the label, and any other count shows it.
        binding.tvLiveAudienceLikeCount.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    public void showLotteryAnimation(int num) {
        // Images come from the liveimages assets folder and data.json is parsed asynchronously;
        // the frame range is chosen and playback starts only once the listener receives the
        // composition.
        binding.lottieLiveAudience.setImageAssetsFolder("liveimages");
        LottieCompositionFactory.fromAsset(context, "data.json")
                .addListener(composition -> playLotteryAnimation(num, composition));
    }

    public void showLottieView() {
        binding.lottieLiveAudience.setVisibility(View.VISIBLE);
        binding.tvLiveAudienceLottie.setVisibility(View.VISIBLE);
    }

    public void hideLottieView() {
        binding.lottieLiveAudience.setVisibility(View.GONE);
        binding.tvLiveAudienceLottie.setVisibility(View.GONE);
    }

    public void setLottieText(String text) {
        binding.tvLiveAudienceLottie.setText(text);
    }

    private void playLotteryAnimation(int num, LottieComposition composition) {
        binding.lottieLiveAudience.setComposition(composition);
        // num picks the segment: 0 holds frame 87 alone, 1 plays 0 to 13, 2 plays 14 to 87 and 3
        // plays 88 to 100; any other value sets no range before playing.
        switch (num) {
            case 0:
                binding.lottieLiveAudience.setMinAndMaxFrame(87, 87);
                break;
            case 1:
                binding.lottieLiveAudience.setMinAndMaxFrame(0, 13);
                break;
            case 2:
                binding.lottieLiveAudience.setMinAndMaxFrame(14, 87);
                break;
            case 3:
                binding.lottieLiveAudience.setMinAndMaxFrame(88, 100);
                break;
        }

        binding.lottieLiveAudience.playAnimation();
    }

    /**
     * Exposes the error banner layout itself to callers.
     */
    public LinearLayout getErrorLinear() {
        return binding.llLiveAudienceNetError;
    }
}
