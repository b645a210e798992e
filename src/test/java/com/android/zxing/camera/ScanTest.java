/*
 * Tests the QR scanner end to end against a StubServer, with the ringer set to silent before each
 * test and the session token cleared after it. scan builds CaptureActivity, starts its preview by
 * hand and sets a picture of the QR code on the CameraManager singleton. It returns the intent of
 * the screen the scanner opens and clears the picture afterwards. Tests then build that result
 * screen from the intent and act on it, signing in through LoginSession first where the code needs
 * an account. Every wait goes through the local waitFor, which also moves the main looper's clock
 * forward so that delayed tasks come due.
 */
package com.android.zxing.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.android.benlai.activity.QRCodeResultBindActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.android.pridador.activity.QRCodeResultCartActivity;
import com.android.pridador.activity.QRCodeResultInfoActivity;
import com.android.pridador.activity.QRCodeResultLoginActivity;
import com.android.pridador.bean.QRCode;
import com.android.pridador.view.ScanProgressView;
import com.google.zxing.BarcodeFormat;
import com.pridador.android.oauth.AccountActivity;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The QR scanner: the camera stand-in shows a QR picture, the scanner decodes it and the server's reading opens its result screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // the phone is on silent, so the scanner plays no beep: the host cannot close the beep's
        // resource descriptor (Robolectric needs java.io opened for that, which this build's JVM is not)
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void bindCodeOpensTheBindScreenWhichBindsIt() throws Exception {
        signIn();
        Intent result = scan("https://m.pridador.example/qr/bind/B1001");
        assertEquals(QRCodeResultBindActivity.class.getName(), result.getComponent().getClassName());

        QRCodeResultBindActivity bind = Robolectric.buildActivity(QRCodeResultBindActivity.class, result).setup().get();
        bind.findViewById(R.id.btn_scantruebind).performClick();
        // peek leaves the intent in the queue, so the next line still gets it.
        waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        Intent info = shadowOf(bind).getNextStartedActivity();
        assertEquals(QRCodeResultInfoActivity.class.getName(), info.getComponent().getClassName());
        // The bind result travels as a serialized QRCode extra whose process state holds the
        // message.
        assertEquals("绑定成功", ((QRCode) info.getSerializableExtra("QRCode")).getProcessInfo().getProcessState());
        // The bind screen finishes after opening the info screen.
        assertTrue(bind.isFinishing());

        // the code is bound now: scanning it again only says so
        Intent again = scan("https://m.pridador.example/qr/bind/B1001");
        assertEquals(QRCodeResultInfoActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void cartCodePutsItsProductIntoTheCart() throws Exception {
        signIn();
        Intent result = scan("https://m.pridador.example/qr/cart/1002");
        assertEquals(QRCodeResultCartActivity.class.getName(), result.getComponent().getClassName());
        // The boxed 1 is compared with the map's value through equals; the scan alone already put
        // one of product 1002 into cart u1001 on the server.
        assertEquals(Integer.valueOf(1), server.getCart("u1001").get("1002"));

        // the result screen shows the product's picture with the running scan line
        ViewGroup screen = Robolectric.buildActivity(QRCodeResultCartActivity.class, result).setup().get().findViewById(R.id.rl_cart);
        // Only the last child of rl_cart is checked, so the scan line must be the most recently
        // added view.
        waitFor(() -> screen.getChildAt(screen.getChildCount() - 1) instanceof ScanProgressView);
    }

    @Test
    public void webSignInCodeAsksASignedOutUserToSignInThenSignsInOnTheWeb() throws Exception {
        Intent result = scan("https://m.pridador.example/qr/login/S7788");
        assertEquals(QRCodeResultLoginActivity.class.getName(), result.getComponent().getClassName());
        // The user is not signed in, so the code's state asks for a sign-in first.
        assertEquals("请先登录", ((QRCode) result.getSerializableExtra("QRCode")).getProcessInfo().getProcessState());

        // 登录 opens the sign-in; back signed in, the result screen sends the web sign-in
        ActivityController<QRCodeResultLoginActivity> screen = Robolectric.buildActivity(QRCodeResultLoginActivity.class, result).setup();
        screen.get().findViewById(R.id.btn_scanlogin).performClick();
        // The login button starts the account screen.
        assertEquals(AccountActivity.class.getName(), AppStart.nextStarted().getComponent().getClassName());
        // The result screen goes to the background while the user signs in, and resumes
        // afterwards.
        screen.pause().stop();
        signIn();
        screen.start().resume();
        // The web sign-in counts as sent once the server has received a request on the path
        // Login/Scan, compared without case.
        waitFor(() -> server.getReceived().stream().anyMatch(r -> r.path.equalsIgnoreCase("Login/Scan")));
    }

    @Test
    public void unknownCodeIsRefusedAndTheScannerScansOnAfterThreeSeconds() throws Exception {
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class)).setup().get();
        // surfaceCreated is called with the preview's holder, as when its surface appears, so that
        // scanning starts.
        scanner.surfaceCreated(((SurfaceView) scanner.findViewById(R.id.preview_view)).getHolder());
        CameraManager.get().setPicture(qrPicture("not a code of ours"));
        waitFor(() -> "无法识别的二维码".equals(ShadowToast.getTextOfLatestToast()));
        // pointed at a code it knows now: the preview restarts three seconds later and reads it
        CameraManager.get().setPicture(qrPicture("https://m.pridador.example/qr/login/S7788"));
        waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        // CameraManager.get() returns one shared instance, so the picture is cleared to keep it
        // from reaching later scanners.
        CameraManager.get().setPicture(null);
        // The scanner that refused the first code is the one that opens the login result.
        assertEquals(QRCodeResultLoginActivity.class.getName(),
                shadowOf(scanner).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the scanner as the home screen does, points the camera at a QR code of text and returns the screen it opens. */
    private static Intent scan(String text) throws Exception {
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CaptureActivity.class)).setup().get();
        SurfaceView preview = scanner.findViewById(R.id.preview_view);
        scanner.surfaceCreated(preview.getHolder());
        CameraManager.get().setPicture(qrPicture(text));
        waitFor(() -> shadowOf(scanner).peekNextStartedActivity() != null);
        // The scanner finishes itself once it has opened the result screen.
        assertTrue(scanner.isFinishing());
        CameraManager.get().setPicture(null);
        return shadowOf(scanner).getNextStartedActivity();
    }

    private static Bitmap qrPicture(String text) throws Exception {
        // Encodes the text as a QR code matrix of 240 by 240.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Pixels are row-major, so x 3 on row 2 lands at 2 × 240 + 3 = 483; set modules
                // are black and the others white.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }

    private static void signIn() throws Exception {
        // A one-element array lets the anonymous callback write the outcome: null while waiting,
        // empty on success, and the error message on failure.
        String[] outcome = new String[1];
        LoginSession.getInstance().login("13800000001", "test1234", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = errorMsg;
            }
        });
        waitFor(() -> outcome[0] != null);
        // On failure the assert shows the error message in place of the empty string.
        assertEquals("", outcome[0]);
    }

    /**
     * Waits up to 10 seconds of real time. Each round advances the main looper's clock by 50 ms
     * and runs the tasks due within it, so a task delayed three seconds comes due after 60 rounds.
     * The final assert fails with "timed out" if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
