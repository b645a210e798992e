package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.benlai.oss.UploadManagerKt;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.pridador.bean.ErrorVo;
import com.pridador.android.community.bean.CommunityContentData;
import com.pridador.android.community.model.CommunityContentViewModel;
import com.pridador.android.community.repository.CommunityRepoExt;
import com.pridador.android.community.view_model.SubmitMediaModel;
import com.pridador.android.community.view_model.SubmitModel;
import com.pridador.oss.UploadCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;

/** Publishing a post with a photo: the photo is uploaded first, then the post names its stored key. */
@RunWith(RobolectricTestRunner.class)
public class PublishTopicTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        CommunityTesting.signIn();
    }

    @After
    public void stopServer() {
        CommunityTesting.signOut();
        server.stop();
    }

    @Test
    public void anUploadedPhotoIsPublishedAsTheSignedInUsersTopic() throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dinner.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3});
        String[] saveKey = new String[1];
        UploadManagerKt.getOssToken(photo.getPath(), photo.getName(), 1, "md5", new UploadCallback() {
            @Override
            public void onUploadSuccess(String url, HashMap<String, Object> params) {
                saveKey[0] = url;
            }

            @Override
            public void onUploadFail(int errCode, String errStr) {
                saveKey[0] = "failed " + errCode + " " + errStr;
            }
        });
        CommunityTesting.await(() -> saveKey[0] != null);
        assertEquals(saveKey[0], 1, server.getUploads().size());

        String sysNo = submit(new SubmitMediaModel(saveKey[0], 1, 0));
        CommunityContentViewModel page = new CommunityContentViewModel();
        page.loadCommunityContent(Integer.parseInt(sysNo));
        CommunityTesting.await(() -> page.getCommunityContent().getValue() != null);
        CommunityContentData topic = page.getCommunityContent().getValue();
        assertEquals("晚饭做了草莓塔", topic.getContent());
        assertEquals("u1001", topic.getAuthor().getUserId());
        assertTrue(topic.getCanDelete());
        assertTrue(topic.getFiles().get(0).getFileUrl().endsWith(saveKey[0]));
        assertEquals("食谱", topic.getTags().get(0).getTagTitle());
    }

    @Test
    public void aPostNamingAFileThatWasNeverUploadedIsRefused() throws Exception {
        String outcome = submit(new SubmitMediaModel("upload/1/never-sent.jpg", 1, 0));
        assertTrue(outcome, outcome.startsWith("refused"));
        assertTrue(server.getUploads().isEmpty());
    }

    /** Sends the post as the edit page does; answers its sysNo or "refused: message". */
    private static String submit(SubmitMediaModel file) throws InterruptedException {
        String[] outcome = new String[1];
        new CommunityRepoExt().submitTopic(new SubmitModel("晚饭做了草莓塔", Collections.singletonList(file),
                Collections.emptyList(), Collections.singletonList("3"), null), new CommunityRepoExt.CommunityRepoCallback<String>() {
            @Override
            public void onSuccess(String it) {
                outcome[0] = it;
            }

            @Override
            public void onFailure(ErrorVo it) {
                outcome[0] = "refused: " + it.getMsg();
            }
        });
        CommunityTesting.await(() -> outcome[0] != null);
        assertNotNull(outcome[0]);
        return outcome[0];
    }
}
