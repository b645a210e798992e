package com.android.benlai.view.pulltorefresh;

/**
 * Told when the pull-to-refresh wave has been pulled all the way down.
 */
public interface AnimationListener {
    /**
     * Called when the pull reaches the wave's full depth.
     */
    void onFullyPulled();
}
