/*
 * Drives barcode scanning between the main thread and a private decode thread. The main-thread
 * handler owns the state and asks CameraManager for a preview frame addressed to the decode
 * handler under R.id.decode. The decode handler reads the frame bytes from obj and the width and
 * height from arg1 and arg2, runs MultiFormatReader and replies with decode_failed or
 * decode_succeeded. A failure asks for another frame only while the state is PREVIEW, so a result
 * or quit() ends the loop. quit() must be called when the screen goes away, to stop the camera and
 * the thread.
 */
package scanner.camera.capture.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.android.benlailife.activity.R;
import com.android.zxing.camera.CameraManager;
import com.android.zxing.camera.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;

/**
 * The scanner's state machine: the camera preview runs, each preview frame is decoded on a decode
 * thread, a failed frame asks for the next one, a decoded one goes to {@link CaptureActivity#handleDecode}
 * and the scan stops until {@code R.id.restart_preview}.
 */
public final class CaptureActivityHandler extends Handler {

    /**
     * PREVIEW means a frame request is outstanding, SUCCESS follows a result (and is the start
     * state), and DONE follows quit().
     */
    private enum State { PREVIEW, SUCCESS, DONE }

    private final CaptureActivity activity;
    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private State state;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // Bound to the main looper, so handleMessage and the state field run on the UI thread
        // whichever thread builds the handler.
        super(Looper.getMainLooper());
        this.activity = activity;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // With no formats given, only QR, EAN-13 and Code 128 are searched for. A given list is
        // copied, so later changes to the Vector do not reach the reader.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats == null || decodeFormats.isEmpty()
                ? EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.EAN_13, BarcodeFormat.CODE_128) : EnumSet.copyOf(decodeFormats));
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // Runs on the decode thread as the reader finds candidate points, which the viewfinder
        // draws during the search.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, (ResultPointCallback) point -> {
            if (activity.getViewfinderView() != null) {
                activity.getViewfinderView().addPossibleResultPoint(point);
            }
        });
        // One reader serves every frame and is used only on the decode thread.
        final MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message message) {
                if (message.what == R.id.decode) {
                    decode(reader, (byte[]) message.obj, message.arg1, message.arg2);
                }
            }
        };
        // Starting in SUCCESS lets restartPreviewAndDecode pass its check and make the first frame
        // request.
        state = State.SUCCESS;
        CameraManager.get().startPreview();
        restartPreviewAndDecode();
    }

    private void decode(MultiFormatReader reader, byte[] data, int width, int height) {
        // The crop is the whole frame from the top-left corner, not mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        Result result = null;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            // no code in this frame
        } finally {
            // Reset after every attempt, found or not, so reader state does not carry into the
            // next frame.
            reader.reset();
        }
        if (result == null) {
            obtainMessage(R.id.decode_failed).sendToTarget();
        } else {
            // A thumbnail of the luminance data becomes the bitmap handed over with the result.
            // Both travel in one Object[] as message.obj.
            Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                    source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
            obtainMessage(R.id.decode_succeeded, new Object[]{result, barcode}).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (message.what == R.id.decode_succeeded) {
            // Leaving PREVIEW stops further frame requests until restart_preview arrives.
            state = State.SUCCESS;
            Object[] decoded = (Object[]) message.obj;
            activity.handleDecode((Result) decoded[0], (Bitmap) decoded[1]);
        } else if (message.what == R.id.decode_failed && state == State.PREVIEW) {
            // Failed frames are retried only in PREVIEW, so nothing is requested after a success
            // or after quit().
            CameraManager.get().requestPreviewFrame(decodeHandler, R.id.decode);
        }
    }

    /** Stops the preview and the decode thread; the handler answers no more frames. */
    public void quit() {
        // Set first, so any message handled afterwards requests no frame.
        state = State.DONE;
        CameraManager.get().stopPreview();
        decodeThread.quit();
        try {
            // Waits at most 500 ms for the decode thread. An interrupt is restored on the current
            // thread, not swallowed.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Drops results and retries already queued, so they are not handled after quit().
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
        removeMessages(R.id.restart_preview);
    }

    /**
     * Only acts from SUCCESS, so a repeated restart_preview cannot start a second request loop,
     * and in DONE it does nothing.
     */
    private void restartPreviewAndDecode() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            CameraManager.get().requestPreviewFrame(decodeHandler, R.id.decode);
            activity.drawViewfinder();
        }
    }
}
