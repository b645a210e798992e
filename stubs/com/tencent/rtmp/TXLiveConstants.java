// Stand-in for the Tencent LiteAV live SDK (not served by any registry here): only the members this app calls. No stream is pushed or played: the objects keep and hand back what they are given.
package com.tencent.rtmp;

public final class TXLiveConstants {
    public static final int PUSH_EVT_PUSH_BEGIN = 1002;

    /** Fill the view, cropping the picture. */
    public static final int RENDER_MODE_FULL_FILL_SCREEN = 0;

    private TXLiveConstants() {
    }
}
