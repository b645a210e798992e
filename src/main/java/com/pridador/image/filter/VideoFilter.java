package com.pridador.image.filter;

/**
 * The picker's video filter: a video longer than maxDurationSeconds or larger than maxSizeMb is
 * refused, and the listener hears why (reason 1: too long, 2: too large) with the hint shown.
 */
public class VideoFilter {

    public interface Listener {
        void onRefused(int reason, String showHint);
    }

    private final int maxDurationSeconds;
    private final int maxSizeMb;
    private final Listener listener;

    public VideoFilter(int maxDurationSeconds, int maxSizeMb, Listener listener) {
        this.maxDurationSeconds = maxDurationSeconds;
        this.maxSizeMb = maxSizeMb;
        this.listener = listener;
    }

    /** Whether a video of this length and size may be picked; a refusal is told to the listener. */
    public boolean accept(long durationMs, long sizeBytes) {
        // The limit is computed in long so the millisecond product cannot overflow int. For
        // example, 300 s gives 300000 ms. Duration is checked first, so a video both too long and
        // too large reports only reason 1.
        if (durationMs > maxDurationSeconds * 1000L) {
            // maxDurationSeconds / 60 is whole minutes by integer division. For example, 300 gives
            // 5.
            listener.onRefused(1, "视频不能超过" + maxDurationSeconds / 60 + "分钟");
            return false;
        }
        // The limit is computed in long. For example, 20 MB gives 20971520 bytes. A size exactly
        // at the limit passes.
        if (sizeBytes > maxSizeMb * 1024L * 1024L) {
            listener.onRefused(2, "视频不能超过" + maxSizeMb + "M");
            return false;
        }
        return true;
    }
}
