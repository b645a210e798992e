package com.pridador.image.util.video;

import android.media.MediaMetadataRetriever;

/**
 * Facts about a local video file read from its metadata.
 */
public class VideoUtils {
    /** A video no larger than 720p at no more than 2.5 Mbit/s is small enough to upload as is. */
    private static final int MAX_SHORT_SIDE = 720;
    /**
     * This is in bits per second, the unit of METADATA_KEY_BITRATE: 2_500_000 is 2.5 Mbit/s.
     */
    private static final int MAX_BITRATE = 2_500_000;

    /**
     * Length in milliseconds, 0 when the file cannot be read.
     */
    public static long getDuration(String path) {
        String value = read(path, MediaMetadataRetriever.METADATA_KEY_DURATION);
        // A null from read (no path, an unreadable file or no duration tag) gives 0.
        return value == null ? 0 : Long.parseLong(value);
    }

    /**
     * True when the video is already within upload limits, so compressing it again gains nothing.
     */
    public static boolean isCompressed(String path) {
        // Each read opens the file through its own retriever, so this check opens it three times.
        String width = read(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String height = read(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String bitrate = read(path, MediaMetadataRetriever.METADATA_KEY_BITRATE);
        // An unknown size counts as not compressed.
        if (width == null || height == null) {
            return false;
        }
        // Taking the short side treats portrait and landscape alike: 1280x720 and 720x1280 both
        // pass, while 1920x1080 fails at 1080.
        int shortSide = Math.min(Integer.parseInt(width), Integer.parseInt(height));
        // A missing bitrate does not block; the size alone then decides.
        return shortSide <= MAX_SHORT_SIDE && (bitrate == null || Integer.parseInt(bitrate) <= MAX_BITRATE);
    }

    private static String read(String path, int key) {
        if (path == null) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.extractMetadata(key);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // The retriever is released in finally even when setDataSource failed. release()
                // may throw on newer APIs, so it gets its own catch.
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }
}
