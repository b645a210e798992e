/*
 * Signed in as the first seed user, the test follows the author of topic 3003 through the content
 * view model, then refreshes the following-feed view model. The first page must hold eight topics,
 * all by u2002, each tagged with the session's A/B group and ordered by strictly falling sysNo.
 * One loadMoreData() afterwards must report a refresh status of 2 with an empty list.
 */
package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.pridador.data.UserSession;
import com.pridador.android.community.bean.FriendsMomentData;
import com.pridador.android.community.model.CommunityContentViewModel;
import com.pridador.android.community.model.SquareFollowViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The square's "following" tab: the topics of the users one follows, newest first, page by page. */
@RunWith(RobolectricTestRunner.class)
public class FollowFeedTest {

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
    public void followingAnAuthorFillsTheFeedWithTheirTopicsInTheUsersTestGroup() throws Exception {
        CommunityTesting.signIn();
        CommunityContentViewModel detail = new CommunityContentViewModel();
        detail.loadCommunityContent(3003);
        CommunityTesting.await(() -> detail.getCommunityContent().getValue() != null);
        detail.followFriend();
        // The feed is only refreshed once the server has confirmed the follow, so the feed already
        // includes that author.
        CommunityTesting.await(() -> detail.getCommunityContent().getValue().getFollowStatus() == 1);

        SquareFollowViewModel feed = new SquareFollowViewModel();
        feed.refreshView();
        CommunityTesting.await(() -> feed.getSquareFollowList().getValue() != null);
        List<FriendsMomentData> page1 = feed.getSquareFollowList().getValue();
        assertEquals("all of the followed author's topics", 8, page1.size());
        // Read after the refresh, so it holds whatever value the feed load stored in the session.
        int group = UserSession.getInstance().getCommunityAbType();
        assertTrue("the A/B group was fetched", group == 0 || group == 1);
        for (int i = 0; i < page1.size(); i++) {
            assertEquals("u2002", page1.get(i).getAuthor().getUserId());
            assertEquals(group, page1.get(i).getAbTestType());
            // Strictly falling sysNo, so two topics with the same number would fail the check.
            assertTrue("newest first", i == 0 || page1.get(i).getSysNo() < page1.get(i - 1).getSysNo());
        }

        feed.loadMoreData();
        // Comparing through equals lets the status still be null while the page loads, and the
        // wait keeps polling.
        CommunityTesting.await(() -> Integer.valueOf(2).equals(feed.getSmartRefreshStatus().getValue()));
        // The list is replaced by the next page's items, which are empty past the oldest topic.
        assertTrue("no page after the oldest", feed.getSquareFollowList().getValue().isEmpty());
    }
}
