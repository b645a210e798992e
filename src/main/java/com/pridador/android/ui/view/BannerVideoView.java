/*
 * Shows a product-style banner that is either a single video player or a swipeable image pager
 * with a page indicator, chosen by videoManager. All image loading, previews, double-clicks and
 * the autoplay choice are passed to a BannerDelegate supplied by the caller. In video mode the
 * player can move into a floating WindowVideoView attached to the activity's decor view and back
 * again. This class is that window's callback, so closing the window restores the player and the
 * height computed in playVideo. The two-argument constructor inflates the layout and finds the
 * child views that every other method uses.
 */
package com.pridador.android.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.JZUtils;

import com.pridador.android.ui.R;
import com.pridador.android.ui.util.DensityUtils;
import com.pridador.android.ui.utils.ImageSizeUtils;
import com.pridador.android.ui.view.video.BLVideoPlayer;
import com.pridador.android.ui.view.video.WindowVideoView;
import com.pridador.android.ui.view.viewpager.BannerPagerListener;
import com.pridador.android.ui.view.viewpager.FixHeightViewPager;

import java.util.List;

public class BannerVideoView extends ConstraintLayout implements BannerPagerListener, WindowVideoView.WindowCallback {
    private BannerDelegate delegate;
    private boolean videoMode;
    private List<String> images;
    private boolean initial = true;
    private BLVideoPlayer videoPlayer;
    private FixHeightViewPager viewPager;
    private TextView indicator;
    private String videoUrl;
    private int height;
    private WindowVideoView windowVideoView;
    private WindowVideoView.WindowCallback windowCallback;

    public BannerVideoView(Context context) {
        super(context);
    }

    public BannerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.bl_banner_layout, this, true);
        videoPlayer = findViewById(R.id.video);
        viewPager = findViewById(R.id.viewpager);
        indicator = findViewById(R.id.indicator);
        windowVideoView = new WindowVideoView(context);
        // Held as a field so the anonymous player delegate below can pass this view to the
        // floating window as its close callback.
        windowCallback = this;
    }

    public void videoManager(boolean videoMode, String videoUrl, List<String> images, BannerDelegate delegate) {
        // Reconfigures only on the first call or when the image set or video URL changes, so
        // repeated calls with the same data do not restart playback. isSameList compares contents
        // ignoring order.
        if (initial || !isSameList(this.images, images) || !TextUtils.equals(this.videoUrl, videoUrl)) {
            // The delegate must be stored before playVideo or showImages runs, because both use it
            // immediately.
            this.delegate = delegate;
            this.videoMode = videoMode;
            this.images = images;
            this.videoUrl = videoUrl;
            if (videoMode) {
                playVideo(videoUrl);
            } else {
                showImages(images);
            }
            initial = false;
        }
    }

    private void playVideo(String videoUrl) {
        viewPager.setVisibility(GONE);
        indicator.setVisibility(GONE);
        videoPlayer.setVisibility(VISIBLE);
        // The poster image is loaded through the delegate from the video URL with a
        // frame-extraction query appended.
        delegate.customizeImageUtil(videoPlayer.posterImageView, videoUrl + "?vframe/jpg/offset/1");
        float rate = ImageSizeUtils.getRatio(videoUrl);
        // The player's height comes from the aspect ratio read from the URL. It is kept in a field
        // so onClose can restore it after the floating window is closed.
        height = DensityUtils.getHeightByRatio(getContext(), rate, 1.5f);
        ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
        params.height = height;
        videoPlayer.setLayoutParams(params);

        videoPlayer.setUp(videoUrl , "" , 0 , JZMediaSystem.class);
        videoPlayer.setBLVideoPlayerDelegate(new BLVideoPlayer.BLVideoPlayerDelegate() {
            @Override
            public void onEnterTinyWindow() {
                if(windowVideoView == null) {
                    windowVideoView = new WindowVideoView(getContext());
                }
                // The player has left its parent already (enterTinyWindow); it goes into the window
                // container, and the window onto the activity's decor view.
                windowVideoView.setCallback(windowCallback);
                // Reparents the player into the floating window's container, filling it, and then
                // attaches the window to the activity's decor view so it floats above the content.
                windowVideoView.container.addView(videoPlayer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                ((ViewGroup)JZUtils.scanForActivity(getContext()).getWindow().getDecorView()).addView(windowVideoView);
            }

            @Override
            public void onRestoreScreen() {
                // Detaches the floating window from the decor view when the player returns to its
                // normal screen.
                if(windowVideoView != null) {
                    ((ViewGroup)JZUtils.scanForActivity(getContext()).getWindow().getDecorView()).removeView(windowVideoView);
                }
            }

            @Override
            public void onTouchRelease() {
            }

            @Override
            public void onPlaying() {
            }

            @Override
            public void onPaused() {
            }

            @Override
            public void onPlaybackStopped() {
            }
        });

        // Playback starts on its own only if the delegate asks for it; otherwise the player waits
        // for the user.
        if (delegate.autoPlay()) {
            videoPlayer.startVideo();
        }
    }

    private void showImages(List<String> images) {
        viewPager.setVisibility(VISIBLE);
        indicator.setVisibility(VISIBLE);
        videoPlayer.setVisibility(GONE);
        viewPager.setImages(images, this);
        // Sets the indicator to the first page straight away, e.g. "1" of 5, before any swipe has
        // happened.
        onPageChanged(0);
    }

    public static boolean isSameList(List<String> list1, List<String> list2) {
        if (list1 == null || list2 == null) {
            return true;
        }
        // Two lists count as the same when each contains every element of the other, so order and
        // duplicate counts are ignored.
        return list1.containsAll(list2) && list2.containsAll(list1);
    }


    /**
     * 页码变化
     *
     * @param position 页码
     */
    @Override
    public void onPageChanged(int position) {
        // Position is zero-based, so it is shown plus one alongside the total image count.
        indicator.setText(getResources().getString(R.string.index_str, (position + 1), images.size()));
    }

    @Override
    public void loadImage(ImageView imageView, String imageUrl, int currentItem) {
        // 加载图片
        delegate.customizeImageUtil(imageView, imageUrl);
        // Tells the pager the image for this item was requested, so it can go on with its own
        // per-item handling.
        viewPager.notifyImageLoaded(currentItem);
    }

    /**
     * 双击事件
     */
    @Override
    public void onDoubleClick() {
        delegate.doubleClick();
    }

    /**
     * 预览图片
     *
     * @param currentItem 当前页
     */
    @Override
    public void onPreview(int currentItem) {
        delegate.previewImages(currentItem, images);
    }

    @Override
    public void onClose() {
        // Returns the player from the floating window to its default screen, then reapplies the
        // height saved in playVideo.
        videoPlayer.restoreDefaultScreen();
        ViewGroup.LayoutParams params = videoPlayer.getLayoutParams();
        params.height = height;
        videoPlayer.setLayoutParams(params);
    }

    public interface BannerDelegate {
        /**
         * 双击事件
         */
        void doubleClick();

        /**
         * 预览图片
         * @param currentItem 当前下标
         * @param images url列表
         */
        void previewImages(int currentItem, List<String> images);

        /**
         * 加载图片
         * @param imageView imageview
         * @param url 图片url
         */
        void customizeImageUtil(ImageView imageView, String url);

        /**
         * 视频是否自动播放
         * @return 如果true,自动播放
         */
        boolean autoPlay();

    }

    public void stopVideo() {
        if (videoPlayer != null && videoPlayer.state == 4) {
            videoPlayer.reset();
        }
    }

    /**
     * pause video play
     */
    public void pauseVideo() {
        // Pause and resume act only in video mode, so in image mode these calls do nothing.
        if (videoPlayer != null && videoMode) {
            videoPlayer.onPauseLifecycle();
        }
    }

    /**
     * resume video play
     */
    public void resumeVideo() {
        if (videoPlayer != null && videoMode) {
            videoPlayer.onResumeLifecycle();
        }
    }

    /**
     * set current item
     *
     * @param position item position
     */
    public void selectPage(int position) {
        // A position of -1 is ignored. Otherwise the pager jumps there without animation and
        // adjusts its height to that page.
        if (position != -1) {
            viewPager.setCurrentItem(position, false);
            viewPager.updateHeight(position);
        }
    }
}
