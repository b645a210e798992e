/*
 * Uses two seed accounts in one test: the second likes topic 3001 and follows its author through
 * the content view model, then signs out, and the first signs in and opens the messages route. The
 * started Intent is built into an activity, and its MultiTypeAdapter items are checked as kind
 * rows followed by unread messages. Clicking rows checks which screen each one starts, a kind
 * row's page is opened, and a fresh view model confirms that nothing is unread any more.
 * CommunityTesting supplies the waiting, sign-in, started-Intent and row-layout helpers.
 */
package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.pridador.android.community.bean.CommunityMessageData;
import com.pridador.android.community.bean.MessageIconData;
import com.pridador.android.community.databinding.BlCommunityItemRecentlyMessageBinding;
import com.pridador.android.community.model.CommunityContentViewModel;
import com.pridador.android.community.model.CommunityMessageViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.library.common.CommunityRouter;
import com.pridador.android.community.activity.CommunityHomeActivity;
import com.pridador.android.community.activity.CommunityMessageActivity;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;

import me.drakeet.multitype.MultiTypeAdapter;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The community messages: another user's like and follow reach the author on the messages page, once, newest first, each opening what it is about; a kind's row opens the page of that kind. */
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
        // Clearing the token after each test keeps the next test from starting signed in.
        CommunityTesting.signOut();
        server.stop();
    }

    @Test
    public void aLikeAndAFollowAreListedUnreadOnceThenNoLongerNew() throws Exception {
        // The acting user is later asserted as u1002, which is the author the messages must name.
        CommunityTesting.signIn("13800000002");
        CommunityContentViewModel detail = new CommunityContentViewModel();
        detail.loadCommunityContent(3001);
        CommunityTesting.await(() -> detail.getCommunityContent().getValue() != null);
        detail.likeTopic(3001);
        // Each action is awaited, so the like is stored before the follow and the messages get
        // that order.
        CommunityTesting.await(() -> detail.getCommunityContent().getValue().getLike());
        detail.followFriend();
        CommunityTesting.await(() -> detail.getCommunityContent().getValue().getFollowStatus() == 1);
        // Signs out before switching users so the next sign-in replaces this session.
        CommunityTesting.signOut();

        CommunityTesting.signIn("13800000001");
        CommunityRouter.openMessages(true, 0);
        // started() takes the Intent that openMessages queued, and Robolectric builds the activity
        // from it.
        CommunityMessageActivity recent = Robolectric.buildActivity(CommunityMessageActivity.class, CommunityTesting.started()).setup().get();
        RecyclerView list = CommunityTesting.find(recent.findViewById(android.R.id.content), RecyclerView.class).get(0);
        // the kinds of message (likes, follows), then the unread messages
        CommunityTesting.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        List<?> unread = ((MultiTypeAdapter) list.getAdapter()).getItems();
        MessageIconData follows = (MessageIconData) unread.get(1);
        CommunityMessageData follow = (CommunityMessageData) unread.get(2);
        // The follow happened after the like, so newest first puts it at index 2, right under the
        // follows kind row at index 1.
        assertEquals("the follow came last", follows.getMsgType(), follow.getMsgType());
        assertEquals("u1002", follow.getCommunityUser().getUserId());
        assertEquals("they follow me, I don't follow back", 2, follow.getRelation());
        CommunityMessageData like = (CommunityMessageData) unread.get(3);
        assertEquals(3001, like.getParameter().getTopicSysNo());
        assertTrue("the short page ends with the history button", like.isShowMoreMessageBtn());
        // row() lays the list out first, since otherwise no view holder exists for position 3.
        BlCommunityItemRecentlyMessageBinding likeRow = DataBindingUtil.getBinding(CommunityTesting.row(list, 3));
        assertEquals("the liker is named as their account names them", "老用户", likeRow.tvName.getText().toString());
        likeRow.getRoot().performClick();
        // started() takes the next queued Intent, so each click is checked against its own screen.
        assertEquals("3001", CommunityTesting.started().getStringExtra("sysNo"));
        CommunityTesting.row(list, 2).performClick();
        Intent home = CommunityTesting.started();
        assertEquals("the follower's home", CommunityHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("u1002", home.getStringExtra("userId"));

        // The click target is the kind row's inner cl_audit view, not the row itself.
        CommunityTesting.row(list, 1).findViewById(R.id.cl_audit).performClick();
        CommunityMessageActivity ofKind = Robolectric.buildActivity(CommunityMessageActivity.class, CommunityTesting.started()).setup().get();
        RecyclerView kindList = CommunityTesting.find(ofKind.findViewById(android.R.id.content), RecyclerView.class).get(0);
        CommunityTesting.await(() -> kindList.getAdapter() != null && kindList.getAdapter().getItemCount() == 1);
        // The kind page holds exactly the one follow message seen above, matched by sysNo.
        assertEquals(follow.getSysNo(), ((CommunityMessageData) ((MultiTypeAdapter) kindList.getAdapter()).getItems().get(0)).getSysNo());

        // A new view model, so the answer comes from the server and not from the page's state.
        CommunityMessageViewModel again = new CommunityMessageViewModel();
        again.reqUnReadMessageList();
        CommunityTesting.await(() -> again.getCommunityMessageList().getValue() != null);
        assertTrue("listed messages are no longer unread", again.getCommunityMessageList().getValue().isEmpty());
    }
}
