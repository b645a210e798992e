// Stand-in for the Tencent LiteAV live SDK (not served by any registry here): only the members this app calls. No stream is pushed or played: the objects keep and hand back what they are given.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXLivePushConfig {
    private boolean frontCamera = true;
    private boolean screenCaptureAutoRotate;
    private int pauseFlag;
    private Bitmap pauseImg;
    private Bitmap watermark;
    private float watermarkX;
    private float watermarkY;
    private float watermarkWidth;

    public void setFrontCamera(boolean front) {
        frontCamera = front;
    }

    public void enableScreenCaptureAutoRotate(boolean enable) {
        screenCaptureAutoRotate = enable;
    }

    public void setPauseFlag(int flag) {
        pauseFlag = flag;
    }

    public void setPauseImg(Bitmap bitmap) {
        pauseImg = bitmap;
    }

    public void setWatermark(Bitmap watermark, float x, float y, float width) {
        this.watermark = watermark;
        watermarkX = x;
        watermarkY = y;
        watermarkWidth = width;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public int getPauseFlag() {
        return pauseFlag;
    }
}
