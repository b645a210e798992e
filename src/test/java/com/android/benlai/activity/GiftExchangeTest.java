/*
 * Tests the gift exchange page: a code read by its scanner is exchanged for products and then
 * counts as spent. Setup starts the stub server, silences the ringer, grants the camera permission
 * and logs in, waiting for either login callback. The first test feeds the scanner a generated QR
 * picture, hands the scanner's result back to the page, exchanges the code and checks the page's
 * list, the server's spent record and the refusal of a second exchange. The second test checks
 * that an unknown code is refused with a toast and leaves the gift list unchanged.
 */
package com.android.benlai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.android.pridador.bean.ProductInfoByList;
import com.android.zxing.camera.CameraManager;
import com.android.zxing.camera.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The gift exchange page (/gift/exchange): a code scanned with its scanner is exchanged for its products, and is spent. */
@RunWith(RobolectricTestRunner.class)
public class GiftExchangeTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // silent: the host cannot close the scanner's beep resource (see ScanTest)
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setRingerMode(AudioManager.RINGER_MODE_SILENT);
        // Makes camera permission checks in the app report the permission as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // null while login is pending, "" on success, the error message on failure.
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
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void scannedCodeIsExchangedForItsProductsAndSpent() throws Exception {
        Postcard route = ARouter.getInstance().build("/gift/exchange");
        // Resolves the route's destination class so the page is built as the router would open it.
        LogisticsCenter.completion(route);
        GiftExchangeActivity page = Robolectric.buildActivity(GiftExchangeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), route.getDestination())).setup().get();
        ListView list = page.findViewById(R.id.listview);
        // The stub serves three gifts before any exchange.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);

        // the page's scanner reads the code off its QR picture and hands it back
        page.findViewById(R.id.gift_qr_img).performClick();
        // The QR image click must start the scanner for a result; the intent is kept to build the
        // scanner and to match the result later.
        ShadowActivity.IntentForResult forScanner = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), forScanner.intent.getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, forScanner.intent).setup().get();
        // The surface callback is called directly with the preview view's holder, as the scanner
        // would get on a real surface.
        scanner.surfaceCreated(((SurfaceView) scanner.findViewById(R.id.preview_view)).getHolder());
        // The picture encodes the exchange code; it is cleared once the scanner finishes so later
        // camera reads do not get it.
        CameraManager.get().setPicture(qrPicture("EX20260001"));
        // The scanner finishes itself after decoding a code, so its finishing marks that a result
        // is ready.
        waitFor(scanner::isFinishing);
        CameraManager.get().setPicture(null);
        // Delivers the scanner's result code and intent to the page, matched by the intent it was
        // started with.
        shadowOf(page).receiveResult(forScanner.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        EditText code = page.findViewById(R.id.giftexchange_account_edit);
        assertEquals("EX20260001", code.getText().toString());

        page.findViewById(R.id.gift_exchange_ensure).performClick();
        // After the exchange the list shrinks from three entries to two.
        waitFor(() -> list.getAdapter().getCount() == 2);
        ProductInfoByList first = (ProductInfoByList) list.getAdapter().getItem(0);
        assertEquals("1002", first.getProductSysNo());
        // The first remaining entry is product 1002, marked as exchanged.
        assertEquals("已兑换", first.getExchangeMessage());
        // The stub server records that the code was spent by the signed-in user u1001.
        assertEquals("u1001", server.exchangeCodeSpentBy("EX20260001"));

        // a spent code is not exchanged again: the page shows why
        page.findViewById(R.id.gift_exchange_ensure).performClick();
        TextView state = page.findViewById(R.id.gift_exchange_search_context);
        // The refusal appears in the page's state text rather than as a toast.
        waitFor(() -> state.getVisibility() == View.VISIBLE);
        assertEquals("该兑换码已使用", state.getText().toString());
    }

    @Test
    public void unknownCodeIsRefusedAndTheGiftsStay() throws Exception {
        // Built without a route intent, so the page gets the default launch intent.
        GiftExchangeActivity page = Robolectric.buildActivity(GiftExchangeActivity.class).setup().get();
        ListView list = page.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        ((EditText) page.findViewById(R.id.giftexchange_account_edit)).setText("EX00000000");
        page.findViewById(R.id.gift_exchange_ensure).performClick();
        waitFor(() -> "兑换码不存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves all three gifts listed.
        assertEquals(3, list.getAdapter().getCount());
    }

    private static Bitmap qrPicture(String text) throws Exception {
        // Encodes the text as a QR bit matrix of at least 240 by 240 modules' pixels.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Row-major pixels: index y * width + x, black where the matrix bit is set, white
                // elsewhere; for width 240, pixel (3, 2) lands at 483.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for up to ten real seconds, advancing the main looper 50 ms and sleeping 10 ms per
        // round; the final assert fails with "timed out".
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
