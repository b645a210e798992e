package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.benlai.bean.BaseResponse;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.pridador.android.community.bean.CommentItemData;
import com.pridador.android.community.bean.OnlySysNoBean;
import com.pridador.android.community.model.CommunityContentViewModel;
import com.pridador.android.community.repository.CommunityRepo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Comments under a topic: sent through the repository the comment box uses, shown on the detail page. */
@RunWith(RobolectricTestRunner.class)
public class TopicCommentsTest {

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
    public void aSentCommentIsShownFirstAndItsLikeToggles() throws Exception {
        send(3002, "看起来很好吃");
        int newest = send(3002, "求做法").getValue().getSysNo();

        CommunityContentViewModel page = new CommunityContentViewModel();
        page.loadSampleComments(3002, 10);
        CommunityTesting.await(() -> page.getCommentBeans().getValue() != null);
        assertEquals(2, page.getCommentBeans().getValue().getTotalComment());
        CommentItemData first = (CommentItemData) page.getCommentLists().getValue().get(0);
        assertEquals(newest, first.getCommentSysNo());
        assertEquals("求做法", first.getCommentContent());
        assertTrue("one's own comment can be deleted", first.getCanDel());

        page.likeComment(first, 0);
        CommunityTesting.await(() -> first.isLike());
        page.cancelLikeComment(first, 0);
        CommunityTesting.await(() -> !first.isLike());
        CommunityContentViewModel again = new CommunityContentViewModel();
        again.loadSampleComments(3002, 10);
        CommunityTesting.await(() -> again.getCommentBeans().getValue() != null);
        CommentItemData reloaded = (CommentItemData) again.getCommentLists().getValue().get(0);
        assertFalse("the second tap took the like back", reloaded.isLike());
        assertEquals(0, reloaded.getLikeCount());
    }

    @Test
    public void aCommentOverTheLengthLimitIsRefused() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 141; i++) {
            text.append('好');
        }
        BaseResponse<OnlySysNoBean> answer = send(3002, text.toString());
        assertEquals("300", answer.getCode());
        CommunityContentViewModel page = new CommunityContentViewModel();
        page.loadSampleComments(3002, 10);
        CommunityTesting.await(() -> page.getCommentLists().getValue() != null);
        assertTrue(page.getCommentLists().getValue().isEmpty());
    }

    private static BaseResponse<OnlySysNoBean> send(int topic, String text) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> CommunityRepo.INSTANCE.sendComment(topic, text, continuation));
    }
}
