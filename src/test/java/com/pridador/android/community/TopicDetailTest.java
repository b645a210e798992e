package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.pridador.android.community.bean.CommunityContentData;
import com.pridador.android.community.model.CommunityContentViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A topic's detail as its page model loads it; liking it and following its author. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailTest {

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
    public void likingTheTopicAndFollowingItsAuthorAreKeptByTheServer() throws Exception {
        CommunityTesting.signIn();
        CommunityContentData topic = load(3002);
        assertEquals("草莓的简单做法", topic.getContent());
        assertEquals("u2001", topic.getAuthor().getUserId());
        assertFalse(topic.getLike());
        assertEquals(0, topic.getFollowStatus());
        int likes = topic.getLikeCount();

        CommunityContentViewModel page = new CommunityContentViewModel();
        page.loadCommunityContent(3002);
        CommunityTesting.await(() -> page.getCommunityContent().getValue() != null);
        page.likeTopic(3002);
        CommunityTesting.await(() -> page.getCommunityContent().getValue().getLike());
        page.followFriend();
        CommunityTesting.await(() -> page.getCommunityContent().getValue().getFollowStatus() == 1);

        CommunityContentData again = load(3002);
        assertTrue("the like is kept", again.getLike());
        assertEquals(likes + 1, again.getLikeCount());
        assertEquals("the author is followed", 1, again.getFollowStatus());

        page.deleteFriend();
        CommunityTesting.await(() -> page.getCommunityContent().getValue().getFollowStatus() == 0);
        assertEquals(0, load(3002).getFollowStatus());
    }

    @Test
    public void aMissingTopicOrAGuestsLikeIsRefused() throws Exception {
        CommunityContentViewModel missing = new CommunityContentViewModel();
        missing.loadCommunityContent(99999);
        CommunityTesting.await(() -> missing.getErrorString().get() != null);
        assertNull(missing.getCommunityContent().getValue());

        CommunityContentViewModel guest = new CommunityContentViewModel();
        guest.loadCommunityContent(3003);
        CommunityTesting.await(() -> guest.getCommunityContent().getValue() != null);
        int likes = guest.getCommunityContent().getValue().getLikeCount();
        guest.likeTopic(3003);
        CommunityTesting.await(() -> guest.getErrorString().get() != null);
        assertFalse(guest.getCommunityContent().getValue().getLike());
        assertEquals(likes, load(3003).getLikeCount());
    }

    private static CommunityContentData load(int sysNo) throws InterruptedException {
        CommunityContentViewModel page = new CommunityContentViewModel();
        page.loadCommunityContent(sysNo);
        CommunityTesting.await(() -> page.getCommunityContent().getValue() != null);
        return page.getCommunityContent().getValue();
    }
}
