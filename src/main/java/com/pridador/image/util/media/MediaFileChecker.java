package com.pridador.image.util.media;

import com.pridador.image.util.video.VideoUtils;

/**
 * Decides whether a picked media file can be uploaded without compressing it first.
 */
public class MediaFileChecker {

    /**
     * A video already within the upload limits (see VideoUtils.isCompressed) is used as it is.
     */
    public static boolean noNeedCompress(String path) {
        // This is false whenever width or height cannot be read, so such a video is compressed.
        return VideoUtils.isCompressed(path);
    }
}
