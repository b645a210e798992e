package com.android.benlai.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.Locale;

/**
 * The controls laid over a video player: the layout of getLayoutId() inflated into this frame, a tap shows or hides
 * them (shown ones hide again after mDefaultTimeout), the progress is refreshed every second while playing, and a
 * horizontal drag seeks when gestures are on and the controls are not locked. Subclasses draw what the player
 * reports: setPlayState (-1 error, 0 idle, 1 preparing, 3 playing, 4 paused, 5 completed, 6 buffering, 7 buffered)
 * and setPlayerState (10 normal, 11 full screen).
 */
public abstract class GestureVideoController extends FrameLayout {

    protected MediaPlayerControl mMediaPlayer;
    protected boolean mShowing;
    protected boolean mIsLocked;
    protected boolean mIsGestureEnabled;
    protected int mDefaultTimeout = 4000;
    private long mSeekStart;
    private final GestureDetector mGestureDetector;

    /**
     * One final instance, so removeCallbacks(mFadeOut) finds what was posted; a new lambda each
     * time would not match.
     */
    protected final Runnable mFadeOut = this::hide;
    protected final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            int position = setProgress();
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                // Waits until the next whole second of position: at 2350 ms the delay is 650 ms.
                // The loop ends once playback stops, and something must post it again.
                postDelayed(this, 1000 - position % 1000);
            }
        }
    };

    public GestureVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs inside the superclass constructor. getLayoutId and initView see subclass
        // fields still unset, and subclass field initializers run afterwards, overwriting anything
        // initView set.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView();
        // Created after initView, so mGestureDetector is still null during initView.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The seek base is fixed when the finger goes down, so every scroll step seeks
                // from the same start.
                mSeekStart = mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
                // Claiming the down is what makes this view receive the later move events.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mShowing) {
                    hide();
                } else {
                    show();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // e1 can be null when the down was not seen; returning false leaves the event to
                // super.onTouchEvent.
                if (e1 == null || !mIsGestureEnabled || mIsLocked || mMediaPlayer == null) {
                    return false;
                }
                // The total offset from the down point, not the per-step distanceX, to match the
                // fixed mSeekStart.
                slideToChangePosition(e2.getX() - e1.getX());
                return true;
            }
        });
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    /** A drag across the whole width moves through the whole video, from where the drag began. */
    protected void slideToChangePosition(float deltaX) {
        long duration = mMediaPlayer.getDuration();
        // Before layout the width is 0, and an unknown duration is 0 or less; in both cases
        // nothing is sought.
        if (duration <= 0 || getMeasuredWidth() == 0) {
            return;
        }
        // Example: width 1000 px, duration 60000 ms, start 10000 ms, drag +250 px gives 10000 +
        // 15000 = 25000 ms. The result is then clamped to 0..duration.
        long position = mSeekStart + (long) (deltaX / getMeasuredWidth() * duration);
        mMediaPlayer.seekTo(Math.max(0, Math.min(duration, position)));
        post(mShowProgress);
    }

    /** Refreshes the shown progress; returns the position in milliseconds. */
    protected int setProgress() {
        // With 0 returned, the refresh loop waits the full 1000 ms.
        return 0;
    }

    /** True when the controller used the back key itself. */
    public boolean onBackPressed() {
        return false;
    }

    public void setPlayState(int playState) {
    }

    public void setPlayerState(int playerState) {
    }

    /**
     * The tap toggle reads mShowing, so overrides must call super to keep it in step.
     */
    public void show() {
        mShowing = true;
    }

    public void hide() {
        mShowing = false;
    }

    /** 65000 ms as "01:05", an hour and more as "1:00:05". */
    protected String stringForTime(int timeMs) {
        // Example: 3725000 ms is 3725 s, that is 1 h 2 min 5 s, shown as "1:02:05". Locale.ROOT
        // keeps ASCII digits.
        int seconds = timeMs / 1000;
        int hours = seconds / 3600;
        return hours > 0
                ? String.format(Locale.ROOT, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60)
                : String.format(Locale.ROOT, "%02d:%02d", seconds / 60 % 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the refresh loop and a pending hide, which would otherwise run on the detached
        // view.
        removeCallbacks(mShowProgress);
        removeCallbacks(mFadeOut);
    }
}
