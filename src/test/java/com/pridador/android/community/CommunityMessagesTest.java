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
import org.robolectric.Robolectric;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.library.common.b;
import com.pridador.android.community.activity.CommunityMessageActivity;

import me.drakeet.multitype.MultiTypeAdapter;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The community messages: another user's like and follow reach the author on the messages page, once, newest first; the page of one kind lists them again. */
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
        b.r(true, 0);
        CommunityMessageActivity recent = Robolectric.buildActivity(CommunityMessageActivity.class, CommunityTesting.started()).setup().get();
        RecyclerView list = CommunityTesting.find(recent.findViewById(android.R.id.content), RecyclerView.class).get(0);
        CommunityTesting.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        List<?> unread = ((MultiTypeAdapter) list.getAdapter()).getItems();
        CommunityMessageData follow = (CommunityMessageData) unread.get(0);
        assertEquals("the follow came last", 2, follow.getMsgType());
        assertEquals("u1002", follow.getCommunityUser().getUserId());
        assertEquals("they follow me, I don't follow back", 2, follow.getRelation());
        CommunityMessageData like = (CommunityMessageData) unread.get(1);
        assertEquals(3001, like.getParameter().getTopicSysNo());
        assertTrue("the short page ends with the history button", like.isShowMoreMessageBtn());

        b.t(2);
        CommunityMessageActivity follows = Robolectric.buildActivity(CommunityMessageActivity.class, CommunityTesting.started()).setup().get();
        RecyclerView ofKind = CommunityTesting.find(follows.findViewById(android.R.id.content), RecyclerView.class).get(0);
        CommunityTesting.await(() -> ofKind.getAdapter() != null && ofKind.getAdapter().getItemCount() == 1);
        assertEquals(2, ((CommunityMessageData) ((MultiTypeAdapter) ofKind.getAdapter()).getItems().get(0)).getMsgType());

        CommunityMessageViewModel again = new CommunityMessageViewModel();
        again.reqUnReadMessageList();
        CommunityTesting.await(() -> again.getCommunityMessageList().getValue() != null);
        assertTrue("listed messages are no longer unread", again.getCommunityMessageList().getValue().isEmpty());
    }
}
