// STAND-IN for the scanner's camera device (com.android.zxing.camera.CameraManager): there is no camera
// here. It keeps the preview state and, when the decoder asks for a preview frame, hands it the picture
// that the camera "sees" (setPicture), as the luminance plane of a camera frame (the Y plane of NV21).
// A frame asked for before any picture is shown is handed on when one is.
package com.android.zxing.camera;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {

    private static CameraManager cameraManager;

    private final Application context;
    private SurfaceHolder holder;
    private boolean previewing;
    private Bitmap picture;
    private Handler frameHandler;
    private int frameMessage;

    private CameraManager(Application context) {
        this.context = context;
    }

    public static void init(Application context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * Only keeps the holder and never throws, unlike the zxing camera manager, which opens the
     * device camera here.
     */
    public synchronized void openCamera(SurfaceHolder holder) throws IOException {
        this.holder = holder;
    }

    public synchronized void closeCamera() {
        holder = null;
        previewing = false;
        frameHandler = null;
    }

    public synchronized void startPreview() {
        previewing = holder != null;
    }

    public synchronized void stopPreview() {
        previewing = false;
        frameHandler = null;
    }

    /** The square in the middle of the screen that the viewfinder frames (screen pixels). */
    public Rect getFramingRect() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 3 / 5;
        int left = (metrics.widthPixels - side) / 2;
        int top = (metrics.heightPixels - side) / 2;
        return new Rect(left, top, left + side, top + side);
    }

    /** One preview frame goes to handler as message what (arg1 width, arg2 height, obj the bytes). */
    public synchronized void requestPreviewFrame(Handler handler, int what) {
        if (!previewing) {
            return;
        }
        frameHandler = handler;
        frameMessage = what;
        deliver();
    }

    /** What the camera is pointed at (null: nothing). */
    public synchronized void setPicture(Bitmap picture) {
        this.picture = picture;
        deliver();
    }

    private void deliver() {
        if (frameHandler == null || picture == null) {
            return;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        // Only the luminance bytes get filled; the chroma half stays zero, unlike a real camera
        // frame.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            frame[i] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
        }
        frameHandler.obtainMessage(frameMessage, width, height, frame).sendToTarget();
        frameHandler = null;
    }
}
