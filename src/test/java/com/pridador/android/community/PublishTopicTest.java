/*
 * Drives the community edit page through Robolectric against a local stub server, as a signed-in
 * user who has bought goods. Each test opens the editor with a type extra and enters text. The
 * test then picks media on the album screen and, in the first test, a tag and a product on their
 * own screens, passing each screen's result back to the editor. A send is confirmed by polling
 * until the editor finishes. The test then reads the user's topics and the new topic's content
 * back from the server, through the repository and a fresh view model. Setup pauses the
 * choreographer and teardown unpauses it, so frames advance only while CommunityTesting.await
 * moves the clock.
 */
package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.BaseResponse;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.pridador.android.community.activity.CommunityProductActivity;
import com.pridador.android.community.activity.CommunityTagActivity;
import com.pridador.android.community.bean.BTagModel;
import com.pridador.android.community.bean.CommunityContentData;
import com.pridador.android.community.bean.RecommendProductData;
import com.pridador.android.community.bean.TopicDetailBean;
import com.pridador.android.community.databinding.BlCommunityActivityCommunityEditBinding;
import com.pridador.android.community.repository.CommunityRepo;
import com.pridador.android.community.model.CommunityContentViewModel;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Publishing from the edit page /community/submit, opened as the square's publish button opens it. */
@RunWith(RobolectricTestRunner.class)
public class PublishTopicTest {

    /**
     * A new server per test; send reads its list of received uploads, so the count it checks
     * covers only the current test.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // Started before any activity or repository call so that those calls reach it on the
        // default port.
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // u1002 has bought goods (order-seed.json), which the product screen offers
        CommunityTesting.signIn("13800000002");
        // the page's loading dots animate for as long as it stands, so with frames drawn at once
        // its first layout never ends: frames wait for the clock, which CommunityTesting.await moves on
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void stopServer() {
        // The paused choreographer is static Robolectric state, so it is restored here rather than
        // left for later test classes.
        ShadowChoreographer.setPaused(false);
        CommunityTesting.signOut();
        server.stop();
    }

    @Test
    public void textPictureTagAndProductArePublished() throws Exception {
        // Taken before anything is sent, so that send can require exactly one topic more.
        int before = myTopics().size();
        CommunityEditActivity editor = openEditor("community_type_photo");
        BlCommunityActivityCommunityEditBinding page = binding(editor);
        // Flushes pending data bindings so the views reflect the model before text is typed into
        // them.
        page.executePendingBindings();
        page.etCommunityEditContent.setText("晚饭做了草莓塔");

        // the add tile opens the album screen, where the picture is picked from the camera folder
        try (OutputStream out = new FileOutputStream(cameraFile("dinner.jpg"))) {
            // An 8x8 bitmap compressed as JPEG at quality 90 gives a real image file for the album
            // to list; try-with-resources closes the stream before the album reads it.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        pickFirstInAlbum(editor, page, com.huantansheng.easyphotos.R.id.tv_album_photos);

        // a tag, chosen on the tag screen
        page.rlCommunityEditTag.performClick();
        // The click starts the tag screen for a result; the recorded request's intent is later
        // used to route that result back to the editor.
        ShadowActivity.IntentForResult tagRequest = shadowOf(editor).getNextStartedActivityForResult();
        CommunityTagActivity tags = Robolectric.buildActivity(CommunityTagActivity.class, tagRequest.intent).setup().get();
        // The first RecyclerView in the tag screen's view tree is taken as the tag list.
        RecyclerView tagList = CommunityTesting.find(tags.getWindow().getDecorView(), RecyclerView.class).get(0);
        // The tag list fills from the server asynchronously, so the test waits for the first row
        // before clicking.
        CommunityTesting.await(() -> tagList.getAdapter() != null && tagList.getAdapter().getItemCount() > 0);
        View tagRow = CommunityTesting.row(tagList, 0);
        tagRow.performClick();
        // The tag screen puts the chosen BTagModel under "communityTag" in its result; its name is
        // then checked against the clicked row and the editor's tag label.
        String tagName = ((BTagModel) shadowOf(tags).getResultIntent().getSerializableExtra("communityTag")).getName();
        assertTrue(CommunityTesting.text(tagRow).contains(tagName));
        handBack(editor, tagRequest, tags);
        page.executePendingBindings();
        // The label updates only after the result is handled and the bindings are flushed on the
        // line above.
        assertTrue(page.tvCommunityEditTag.getText().toString().contains(tagName));

        // a bought product, chosen on the product screen
        page.rlCommunityEditProduct.performClick();
        ShadowActivity.IntentForResult productRequest = shadowOf(editor).getNextStartedActivityForResult();
        CommunityProductActivity products = Robolectric.buildActivity(CommunityProductActivity.class, productRequest.intent).setup().get();
        // The loop keeps the last RecyclerView that is not the selected-products list; with that
        // list and one other present, this is the list of bought products.
        RecyclerView productList = null;
        for (RecyclerView list : CommunityTesting.find(products.getWindow().getDecorView(), RecyclerView.class)) {
            if (list != products.getBinding().rvCommunityProductSelected) {
                productList = list;
            }
        }
        // Copied into a variable that is never reassigned so the lambda below may capture it.
        RecyclerView bought = productList;
        CommunityTesting.await(() -> bought.getAdapter() != null && bought.getAdapter().getItemCount() > 0);
        CommunityTesting.row(bought, 0).performClick();
        // The confirm button is located by behaviour, not by id: the first clickable TextView
        // other than the search field.
        confirmButton(products.getWindow().getDecorView(), products.getBinding().tvCommunityProductSearch).performClick();
        handBack(editor, productRequest, products);
        // Read from the editor's model after the product result is handled, and compared later
        // with what the server stored for the topic.
        String productNo = page.getData().getProducts().get(0).getBasicSysNo();

        CommunityContentData topic = send(editor, page, before);
        // The same first entry that send loaded, taken as the newly published topic.
        int sysNo = myTopics().get(0).getSysNo();
        assertEquals("晚饭做了草莓塔", topic.getContent());
        // One picture was picked, so exactly one file is expected.
        assertEquals(1, topic.getFiles().size());
        assertEquals(tagName, topic.getTags().get(0).getTagTitle());
        // runBlocking runs the suspending repository call from Java by passing the continuation c;
        // the lambda's result is typed Object, hence the unchecked cast.
        @SuppressWarnings("unchecked")
        BaseResponse<List<RecommendProductData>> named = (BaseResponse<List<RecommendProductData>>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> CommunityRepo.INSTANCE.getCommunityProducts(sysNo, c));
        // Compared as strings via String.valueOf, because the stored value and the editor's number
        // may differ in type.
        assertEquals(productNo, String.valueOf(named.getValue().get(0).getProductBasicSysNo()));
    }

    @Test
    public void aVideoPickedInTheAlbumIsPublishedAsAVideo() throws Exception {
        int before = myTopics().size();
        CommunityEditActivity editor = openEditor("community_type_video");
        BlCommunityActivityCommunityEditBinding page = binding(editor);
        page.executePendingBindings();
        page.etCommunityEditContent.setText("开箱");

        // a short 640x360 clip in the camera folder (the host decodes no video: its retriever is told what the file holds)
        File clip = cameraFile("unboxing.mp4");
        try (OutputStream out = new FileOutputStream(clip)) {
            // A few bytes are written only so that the file exists with content; the host never
            // decodes it.
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2', 0, 0, 0, 0});
        }
        // Metadata is registered by path on the shadow retriever: width 640, height 360 and a
        // duration of 15000 ms (15 s), plus a 640x360 frame at time 1, so reading the clip returns
        // these values.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "15000");
        ShadowMediaMetadataRetriever.addFrame(clip.getPath(), 1, Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888));
        // The videos tab of the album is chosen instead of the photos tab.
        pickFirstInAlbum(editor, page, com.huantansheng.easyphotos.R.id.tv_album_videos);
        // Picking a video keeps the editor's type as video.
        assertEquals("community_type_video", page.getData().getType());

        // A file type of 2 is what the server returns for a video upload.
        assertEquals("sent as a video", 2, send(editor, page, before).getFiles().get(0).getFileType());
    }

    @Test
    public void anEmptyPostCannotBeSent() throws Exception {
        int before = myTopics().size();
        CommunityEditActivity editor = openEditor("community_type_photo");
        BlCommunityActivityCommunityEditBinding page = binding(editor);
        page.executePendingBindings();
        // With neither text nor media, the submit button starts disabled.
        assertFalse(page.tvCommunityEditSubmit.isEnabled());
        // text alone is not a post either: it needs a picture or a video
        page.etCommunityEditContent.setText("只有文字");
        page.executePendingBindings();
        // Text alone still leaves the button disabled.
        assertFalse(page.tvCommunityEditSubmit.isEnabled());
        // The count is unchanged, so nothing reached the server.
        assertEquals(before, myTopics().size());
    }

    /** Sends the post, which the page must allow; the user's new topic (one upload, one topic more) as the server shows it. */
    private CommunityContentData send(CommunityEditActivity editor, BlCommunityActivityCommunityEditBinding page, int before) throws Exception {
        page.executePendingBindings();
        // The send is only attempted once the page itself allows it.
        assertTrue("the post can be sent", page.tvCommunityEditSubmit.isEnabled());
        page.tvCommunityEditSubmit.performClick();
        // The editor finishes after a successful publish; await keeps moving the clock until then.
        CommunityTesting.await(editor::isFinishing);
        // Exactly one upload: the single picked picture or video.
        assertEquals(1, server.getUploads().size());
        List<TopicDetailBean> mine = myTopics();
        assertEquals(before + 1, mine.size());
        // A fresh view model loads the topic by its number, so the content comes from the server
        // and not from the editor's state.
        CommunityContentViewModel shown = new CommunityContentViewModel();
        shown.loadCommunityContent(mine.get(0).getSysNo());
        CommunityTesting.await(() -> shown.getCommunityContent().getValue() != null);
        return shown.getCommunityContent().getValue();
    }

    /** Opens the edit page as the square's publish buttons (picture or video) do. */
    private static CommunityEditActivity openEditor(String type) {
        // The route carries the type extra, as the publish buttons set it; CommunityTesting.open
        // yields the intent that navigation starts, and that intent is built as the activity.
        Intent started = CommunityTesting.open(ARouter.getInstance().build("/community/submit")
                .withString("community_type", type));
        return Robolectric.buildActivity(CommunityEditActivity.class, started).setup().get();
    }

    /** The page's binding (its views and model), as the activity keeps it. */
    private static BlCommunityActivityCommunityEditBinding binding(CommunityEditActivity editor) throws Exception {
        // The binding is a private field, read by reflection; renaming it makes getDeclaredField
        // throw NoSuchFieldException.
        java.lang.reflect.Field field = CommunityEditActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return (BlCommunityActivityCommunityEditBinding) field.get(editor);
    }

    /** A file in the device's camera folder, which the album may read. */
    private static File cameraFile(String name) {
        // DCIM/Camera under public external storage.
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // mkdirs returns false when the folder already exists, so either outcome passes.
        assertTrue(camera.mkdirs() || camera.isDirectory());
        // Media and storage permissions are granted so that the album screen can list the files;
        // granting them again on later calls is harmless.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        return new File(camera, name);
    }

    /** The add tile opens the album screen, where the first file of the given tab is picked and handed back. */
    private static void pickFirstInAlbum(CommunityEditActivity editor, BlCommunityActivityCommunityEditBinding page, int tab) throws Exception {
        // The first row of the media list holds the add tile.
        CommunityTesting.row(page.rvCommunityEditMedia, 0).findViewById(R.id.iv_community_edit_add).performClick();
        ShadowActivity.IntentForResult albumRequest = shadowOf(editor).getNextStartedActivityForResult();
        EasyPhotosActivity album = Robolectric.buildActivity(EasyPhotosActivity.class, albumRequest.intent).setup().get();
        // The tab id picks photos or videos, and the first row of that tab is then clicked.
        album.findViewById(tab).performClick();
        CommunityTesting.row(album.findViewById(com.huantansheng.easyphotos.R.id.recyclerView), 0).performClick();
        handBack(editor, albumRequest, album);
        // The editor fills the media entry's compress path only after handling the pick, so the
        // wait ensures the file is ready before a send.
        CommunityTesting.await(() -> page.getData().getMedia().get(0).getCompressPath() != null);
    }

    /** A picker screen's answer, handed to the edit page that asked for it. */
    private static void handBack(Activity editor, ShadowActivity.IntentForResult request, Activity picker) {
        // The picker must have finished itself after the choice, or it has set no result.
        assertTrue(picker.isFinishing());
        // The picker's result code and data are delivered to the editor's result handler, matched
        // by the original request intent.
        shadowOf(editor).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Returns the first clickable TextView under root other than search, so it depends on the
     * order of the view tree.
     */
    private static View confirmButton(View root, View search) {
        for (TextView view : CommunityTesting.find(root, TextView.class)) {
            if (view != search && view.hasOnClickListeners()) {
                return view;
            }
        }
        throw new AssertionError("no confirm button");
    }

    @SuppressWarnings("unchecked")
    private static List<TopicDetailBean> myTopics() throws InterruptedException {
        // Reads the signed-in user's topics (u1002) straight from the repository, blocking until
        // the answer arrives.
        BaseResponse<List<TopicDetailBean>> answer = (BaseResponse<List<TopicDetailBean>>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> CommunityRepo.INSTANCE.getMyTopic("u1002", 0, 50, 1, 0, c));
        // A null value fails the test and shows the server's message.
        assertNotNull(answer.getMsg(), answer.getValue());
        return answer.getValue();
    }

}
