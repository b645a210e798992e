/*
 * Overlays playback controls on a sequence of recorded parts: a seek bar with elapsed and total
 * time, a play/pause button, a loading spinner, a next-part prompt and a replay panel. The base
 * video controller drives it through initView, setPlayState, setPlayerState and this setProgress
 * override. The host supplies the part count, the current index and an OnRecordPlayListener. Near
 * the end of any part except the last, it offers the next one; when a part finishes, it either
 * asks the listener to advance or, on the last part, shows the replay panel. The seek bar
 * callbacks and setProgress share mIsDragging, so refreshes do not fight a drag.
 */
package com.pridador.android.live.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.pridador.tool.TextTool;
import com.android.benlai.videoplayer.controller.GestureVideoController;
import com.pridador.android.live.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.android.benlai.videoplayer.listener.OnRecordPlayListener;
import com.android.benlai.videoplayer.util.PlayerUtils;

public class LiveRecordVideoController extends GestureVideoController implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    private TextView endTime, startTime, tvReset, mNextTip, mNext;
    private ImageView ivReset;
    private SeekBar mVideoProgress;
    /**
     * True while the user holds the seek bar thumb; setProgress returns early then, so refreshes
     * leave the thumb under the finger.
     */
    private boolean mIsDragging;
    private OnRecordPlayListener listener;
    private Animation loadingAnimation;
    private ConstraintLayout mReplayContainer;
    private ConstraintLayout mBottomContainer, mLoading;
    private ImageView mImageLoading, ivStart;
    /**
     * Part count and zero-based index of the playing part, both 0 by default. If the host never
     * sets them, recordSize - 1 is -1 and never matches recordPosition, so the controller acts as
     * if another part always follows.
     */
    private int recordSize, recordPosition;

    public LiveRecordVideoController(@NonNull Context context) {
        this(context, null);
    }

    public LiveRecordVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRecordVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.bl_live_record_controller;
    }

    @Override
    protected void initView() {
        super.initView();
        startTime = findViewById(R.id.tv_live_controller_start);
        endTime = findViewById(R.id.tv_live_controller_end);
        tvReset = findViewById(R.id.tv_live_controller_reset);
        ivReset = findViewById(R.id.iv_live_controller_reset);
        mNextTip = findViewById(R.id.tv_live_controller_close_tip);
        mNext = findViewById(R.id.tv_live_controller_next);
        mReplayContainer = findViewById(R.id.cl_live_controller_replay);
        mVideoProgress = findViewById(R.id.progress_live_controller);
        mBottomContainer = findViewById(R.id.cl_live_controller_bottom);
        mLoading = findViewById(R.id.cl_live_controller_loading);
        mImageLoading = findViewById(R.id.iv_live_controller_loading);
        ivStart = findViewById(R.id.iv_live_controller_start);
        mVideoProgress.setOnSeekBarChangeListener(this);
        tvReset.setOnClickListener(this);
        ivReset.setOnClickListener(this);
        mNext.setOnClickListener(this);
        ivStart.setOnClickListener(this);

        // Spins the loading icon about its own centre from 0 to 359 degrees in 500 ms, linearly
        // and without end. It is started once here and afterwards is shown or hidden only through
        // the mLoading container's visibility.
        loadingAnimation = new RotateAnimation(
                0, 359,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setDuration(500);
        LinearInterpolator lin = new LinearInterpolator();
        loadingAnimation.setInterpolator(lin);
        loadingAnimation.setRepeatCount(Animation.INFINITE);//一直转
        mImageLoading.startAnimation(loadingAnimation);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void slideToChangePosition(float deltaX) {
        super.slideToChangePosition(deltaX);
    }

    @Override
    public boolean onBackPressed() {
        // When an activity is found and the player is full screen, back forces portrait, stops
        // full screen and consumes the press; otherwise the base class decides.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity == null) {
            return super.onBackPressed();
        }
        if (mMediaPlayer.isFullScreen()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mMediaPlayer.stopFullScreen();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    protected int setProgress() {
        // Returns 0 without touching any view while the player is missing or a drag is in
        // progress.
        if (mMediaPlayer == null || mIsDragging) {
            return 0;
        }
        int position = (int) mMediaPlayer.getCurrentPosition();
        int duration = (int) mMediaPlayer.getDuration();
        if (mVideoProgress != null) {
            if (duration > 0) {
                mVideoProgress.setEnabled(true);
                // Maps time onto the bar's scale: position 30000, duration 120000 and max 1000
                // give 250. With no duration yet, the bar is disabled so it can't be dragged.
                int pos = (int) (position * 1.0 / duration * mVideoProgress.getMax());
                mVideoProgress.setProgress(pos);
            } else {
                mVideoProgress.setEnabled(false);
            }
            int percent = mMediaPlayer.getBufferedPercentage();
            if (percent >= 95) { //修复当percent为100时进度条不能右满的问题
                mVideoProgress.setSecondaryProgress(mVideoProgress.getMax());
            } else {
                // Below 95, the percent is multiplied by 10 (40 gives 400), a scale that spans the
                // bar exactly when its max is 1000.
                mVideoProgress.setSecondaryProgress(percent * 10);
            }
        }

        if (endTime != null)
            endTime.setText(stringForTime(duration));
        if (startTime != null)
            startTime.setText(stringForTime(position));
        // Offers the next part once 10000 or less of the duration remains, unless this is the last
        // part. With recordPosition 0 of 3, index plus 2 names part 2, the one after the current
        // part, worded by TextTool.chineseNumber. Every refresh outside that window hides both
        // views again.
        if (duration > 0 && duration - position <= 10000 && recordPosition != recordSize - 1) {
            mNextTip.setVisibility(VISIBLE);
            mNextTip.setText("接下来即将播放：第" + TextTool.chineseNumber(recordPosition + 2) + "部分");
            mNext.setVisibility(VISIBLE);
        } else {
            mNextTip.setVisibility(GONE);
            mNext.setVisibility(GONE);
        }
        return position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        // The replay panel is hidden only when a listener exists; with none set, the tap does
        // nothing.
        if (id == R.id.iv_live_controller_reset || id == R.id.tv_live_controller_reset) {
            if (listener != null) {
                listener.onReplayAll();
                mReplayContainer.setVisibility(GONE);
            }
        } else if (id == R.id.tv_live_controller_next) {
            if (listener != null) {
                listener.onNextPlay();
            }
        } else if (id == R.id.iv_live_controller_start) {
            // The button icon is not changed here; setPlayState swaps it when the next state
            // arrives.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            } else {
                mMediaPlayer.start();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            // We're not interested in programmatically generated changes to
            // the progress bar's position.
            return;
        }
        // Only previews the landing time in the label; the real seek waits for
        // onStopTrackingTouch. Duration 120000 with progress 500 of max 1000 previews 60000.
        long newposition = (mMediaPlayer.getDuration() * progress) / mVideoProgress.getMax();
        if (startTime != null)
            startTime.setText(stringForTime((int) newposition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mIsDragging = true;
        // Cancels both the progress refresh and the pending auto-hide, so neither fires during the
        // drag; onStopTrackingTouch restarts them.
        removeCallbacks(mShowProgress);
        removeCallbacks(mFadeOut);
    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        long newPosition = (mMediaPlayer.getDuration() * seekBar.getProgress()) / mVideoProgress.getMax();
        // Seeks with the same mapping as the preview. The drag flag is cleared before
        // mShowProgress is reposted, so the next refresh is not skipped, and show() re-arms the
        // auto-hide.
        mMediaPlayer.seekTo((int) newPosition);
        mIsDragging = false;
        post(mShowProgress);
        show();
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    public void setListener(OnRecordPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        // Each case only adjusts this overlay's views for the given state. In case 0 the lock is
        // released and both bar values are zeroed, so the next playback starts from an empty bar.
        switch (playState) {
            case -1:
                mLoading.setVisibility(GONE);
                break;
            case 0:
                hide();
                mLoading.setVisibility(GONE);
                mIsLocked = false;
                mMediaPlayer.setLock(false);
                mVideoProgress.setProgress(0);
                mVideoProgress.setSecondaryProgress(0);
                mReplayContainer.setVisibility(GONE);
                break;
            case 1:
                mLoading.setVisibility(VISIBLE);
                mReplayContainer.setVisibility(GONE);
                break;
            case 3:
                ivStart.setImageResource(R.drawable.ic_live_video_pause);
                post(mShowProgress);
                mLoading.setVisibility(GONE);
                mReplayContainer.setVisibility(GONE);
                break;
            case 4:
                ivStart.setImageResource(R.drawable.ic_live_video_play);
                break;
            case 5:
                ivStart.setImageResource(R.drawable.ic_live_video_play);
                // On the last part, the replay panel appears; on earlier parts, the listener is
                // asked to advance, so parts chain without a tap. Either way the overlay hides,
                // refreshing stops and the lock is cleared.
                if (recordPosition == recordSize - 1) {
                    mReplayContainer.setVisibility(VISIBLE);
                } else {
                    if (listener != null) {
                        listener.onNextPlay();
                    }
                }
                hide();
                removeCallbacks(mShowProgress);
                mIsLocked = false;
                mMediaPlayer.setLock(false);
                break;
            case 6:
                mLoading.setVisibility(VISIBLE);
                break;
            case 7:
                mLoading.setVisibility(GONE);
                break;
        }

    }

    @Override
    public void setPlayerState(int playerState) {
        switch (playerState) {
            case 10:
                // A locked controller ignores both states, leaving layout and gestures as they
                // were.
                if (mIsLocked) return;
                ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                this.setLayoutParams(layoutParams);
                mIsGestureEnabled = true;
                break;
            case 11:
                if (mIsLocked) return;
                mIsGestureEnabled = true;
                break;
        }

    }

    /**
     * Set together with setPostion before playback, so the last-part checks in setProgress and
     * setPlayState compare against the right values.
     */
    public void setRecordSize(int recordSize) {
        this.recordSize = recordSize;
    }

    public void setPostion(int postion) {
        this.recordPosition = postion;
    }

    @Override
    public void show() {
        show(mDefaultTimeout);
    }

    /**
     * Shows the bottom bar once, then always cancels any pending fade-out and schedules a new one
     * for a nonzero timeout; a timeout of 0 keeps the bar until hide is called.
     */
    private void show(int timeout) {
        if (!mShowing) {
            showAllViews();
            mShowing = true;
        }
        removeCallbacks(mFadeOut);
        if (timeout != 0) {
            postDelayed(mFadeOut, timeout);
        }
    }

    @Override
    public void hide() {
        // mShowing skips redundant toggles; only the bottom container changes, not the loading or
        // replay views.
        if (mShowing) {
            hideAllViews();
            mShowing = false;
        }
    }

    private void hideAllViews() {
        mBottomContainer.setVisibility(GONE);
    }

    private void showAllViews() {
        mBottomContainer.setVisibility(VISIBLE);
    }
}
