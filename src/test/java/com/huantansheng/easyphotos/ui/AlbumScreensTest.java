/*
 * Signs in and confirms receipt of an order so its item can be reviewed, then opens the review
 * editor, presses add photo and drives the album screen that it starts for a result. Three files
 * are placed in the DCIM Camera folder: a picture, a video and a text file. The album lists one of
 * them per tab, including after the screen is recreated. The picked video is handed back and must
 * land in the editor's media list as type 2. product reads the editor's loaded item by reflection,
 * and names measures and lays out the album's grid so its rows exist to read.
 */
package com.huantansheng.easyphotos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.order.detail.DetailRequest;
import com.huantansheng.easyphotos.R;
import com.pridador.android.comment.CommentEditActivity;
import com.pridador.android.comment.bean.CommentPhoto;
import com.pridador.android.comment.bean.WaitCommentProduct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** The review editor's "add photo" opens the album: its pictures and videos tabs list the camera folder, a tap picks one. */
@RunWith(RobolectricTestRunner.class)
public class AlbumScreensTest {

    /**
     * Stub backend, started in setup and stopped after the test.
     */
    private StubServer server;

    @Before
    public void signInAndSignForTheOrder() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        String[] login = new String[1];
        LoginSession.getInstance().login("13800000002", "test1234", callback(login));
        waitFor(() -> login[0] != null);
        String[] signed = new String[1];
        // Confirming receipt of order 19990001 puts its item among those waiting for review; the
        // callback gives "" or data on success, so only a "failed" prefix marks an error.
        new DetailRequest().confirmSign("19990001", callback(signed));
        waitFor(() -> signed[0] != null);
        assertFalse(signed[0], signed[0].startsWith("failed"));
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void theAlbumListsTheCameraFoldersPicturesAndVideosAndHandsBackThePick() throws Exception {
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // mkdirs returns false when the folder already exists, so isDirectory accepts that case
        // too.
        assertTrue(camera.mkdirs() || camera.isDirectory());
        write(new File(camera, "spinach.jpg"));
        write(new File(camera, "unboxing.mp4"));
        // The text file is neither a picture nor a video; the counts of 1 per tab show it is left
        // out.
        write(new File(camera, "notes.txt"));
        // Grants both the newer media permissions and the older storage ones, so the album can
        // read the folder at whichever SDK level the test runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent edit = new Intent(RuntimeEnvironment.getApplication(), CommentEditActivity.class).putExtra("sysNo", "19990001-1");
        ActivityController<CommentEditActivity> editorController = Robolectric.buildActivity(CommentEditActivity.class, edit).setup();
        CommentEditActivity editor = editorController.get();
        // The editor loads its item from the server; add photo is pressed only once that item is
        // set.
        waitFor(() -> product(editor) != null);
        // the add-photo row of the media grid
        editor.onAddPhotoClick("");
        // The album was started for a result; the request intent is kept to route the result back
        // to the editor.
        ShadowActivity.IntentForResult album = shadowOf(editor).getNextStartedActivityForResult();
        assertNotNull(album);
        assertEquals(EasyPhotosActivity.class.getName(), album.intent.getComponent().getClassName());

        ActivityController<EasyPhotosActivity> albumController = Robolectric.buildActivity(EasyPhotosActivity.class, album.intent).setup();
        // a rotation recreates the album, with the pictures tab shown and then with the videos tab
        albumController.recreate();
        EasyPhotosActivity screen = albumController.get();
        // Only the picture is on the pictures tab.
        assertEquals(1, names(screen).getChildCount());
        assertEquals("spinach.jpg", name(screen, 0));
        screen.findViewById(R.id.tv_album_videos).performClick();
        ShadowLooper.idleMainLooper();
        albumController.recreate();
        screen = albumController.get();
        // After recreation the videos tab is tapped again before its list is read.
        screen.findViewById(R.id.tv_album_videos).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, names(screen).getChildCount());
        assertEquals("unboxing.mp4", name(screen, 0));

        // Tapping the row picks the video: the album finishes with RESULT_OK and a result intent.
        names(screen).getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Robolectric does not deliver the result by itself, so it is passed to the editor against
        // the original request intent.
        shadowOf(editor).receiveResult(album.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        boolean video = false;
        for (CommentPhoto media : product(editor).getMedia()) {
            // Set if any media entry is a type-2 item whose path ends in the picked file's name.
            video |= media.getType() == 2 && media.getFilePath().endsWith("unboxing.mp4");
        }
        assertTrue(video);
        albumController.destroy();
        editorController.pause().stop().destroy();
    }

    /**
     * Measures exactly 1080×1920 and lays out on each call, so the RecyclerView has created child
     * views for its current adapter before they are read.
     */
    private static RecyclerView names(EasyPhotosActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String name(EasyPhotosActivity screen, int position) {
        return ((TextView) names(screen).getChildAt(position).findViewById(R.id.tv_thumbnail_name)).getText().toString();
    }

    /**
     * Writes three bytes so each file exists and is not empty.
     */
    private static void write(File f) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{1, 2, 3});
        }
    }

    /**
     * product is private on the editor; a failed lookup becomes an AssertionError so the test
     * fails instead of going on with null.
     */
    private static WaitCommentProduct product(CommentEditActivity editor) {
        try {
            Field field = CommentEditActivity.class.getDeclaredField("product");
            field.setAccessible(true);
            return (WaitCommentProduct) field.get(editor);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Success stores the data or "" when there is none, so waitFor's non-null check always ends;
     * failure stores "failed " plus the message.
     */
    private static RequestCallback callback(String[] outcome) {
        return new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                outcome[0] = data == null ? "" : data;
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = "failed " + errorMsg;
            }
        };
    }

    /**
     * Polls for up to 10 seconds, running main-looper tasks due within 100 ms each pass and
     * sleeping 10 ms for background requests; asserts once more at the end.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
