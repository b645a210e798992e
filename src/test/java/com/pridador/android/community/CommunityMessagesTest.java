package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.pridador.android.community.bean.CommunityMessageData;
import com.pridador.android.community.model.CommunityContentViewModel;
import com.pridador.android.community.model.CommunityMessageViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The community messages: another user's like and follow reach the author once, newest first. */
@RunWith(RobolectricTestRunner.class)
public class CommunityMessagesTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stopServer() {
        CommunityTesting.signOut();
        server.stop();
    }

    @Test
    public void aLikeAndAFollowAreListedUnreadOnceThenNoLongerNew() throws Exception {
        CommunityTesting.signIn("13800000002");
        CommunityContentViewModel detail = new CommunityContentViewModel();
        detail.loadCommunityContent(3001);
        CommunityTesting.await(() -> detail.getCommunityContent().getValue() != null);
        detail.likeTopic(3001);
        CommunityTesting.await(() -> detail.getCommunityContent().getValue().getLike());
        detail.followFriend();
        CommunityTesting.await(() -> detail.getCommunityContent().getValue().getFollowStatus() == 1);
        CommunityTesting.signOut();

        CommunityTesting.signIn("13800000001");
        CommunityMessageViewModel center = new CommunityMessageViewModel();
        center.reqUnReadMessageList();
        CommunityTesting.await(() -> center.getCommunityMessageList().getValue() != null);
        List<CommunityMessageData> unread = center.getCommunityMessageList().getValue();
        assertEquals(2, unread.size());
        assertEquals("the follow came last", 2, unread.get(0).getMsgType());
        assertEquals("u1002", unread.get(0).getCommunityUser().getUserId());
        assertEquals("they follow me, I don't follow back", 2, unread.get(0).getRelation());
        assertEquals(3001, unread.get(1).getParameter().getTopicSysNo());
        assertTrue("the short page ends with the history button", unread.get(1).isShowMoreMessageBtn());

        CommunityMessageViewModel again = new CommunityMessageViewModel();
        again.reqUnReadMessageList();
        CommunityTesting.await(() -> again.getCommunityMessageList().getValue() != null);
        assertTrue("listed messages are no longer unread", again.getCommunityMessageList().getValue().isEmpty());
    }
}
