// Stand-in for the Tencent LiteAV live SDK (not served by any registry here): only the members this app calls. No stream is pushed or played: the objects keep and hand back what they are given.
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
