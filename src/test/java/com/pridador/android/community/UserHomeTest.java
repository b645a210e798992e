package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.pridador.bean.ErrorVo;
import com.pridador.android.community.bean.ProfileBean;
import com.pridador.android.community.model.CommunityContentViewModel;
import com.pridador.android.community.repository.CommunityRepoExt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user's home header: their counts and the viewer's relation, as following changes them. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeTest {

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
    public void followingAnAuthorCountsOnBothHomes() throws Exception {
        ProfileBean before = profile("u2001");
        assertFalse(before.getMe());
        assertEquals(0, before.getFansCount());
        assertEquals(8, before.getTopicCount());

        CommunityContentViewModel detail = new CommunityContentViewModel();
        detail.loadCommunityContent(3002);
        CommunityTesting.await(() -> detail.getCommunityContent().getValue() != null);
        detail.followFriend();
        CommunityTesting.await(() -> detail.getCommunityContent().getValue().getFollowStatus() == 1);

        ProfileBean author = profile("u2001");
        assertEquals(1, author.getFansCount());
        assertEquals("the viewer follows them", 1, author.getFollowStatus());
        ProfileBean mine = profile("u1001");
        assertTrue(mine.getMe());
        assertEquals(1, mine.getFollowCount());
    }

    private static ProfileBean profile(String userId) throws InterruptedException {
        Object[] outcome = new Object[1];
        new CommunityRepoExt().loadProfile(userId, new CommunityRepoExt.CommunityRepoCallback<ProfileBean>() {
            @Override
            public void onSuccess(ProfileBean it) {
                outcome[0] = it;
            }

            @Override
            public void onFailure(ErrorVo it) {
                outcome[0] = it.getMsg();
            }
        });
        CommunityTesting.await(() -> outcome[0] != null);
        assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof ProfileBean);
        return (ProfileBean) outcome[0];
    }
}
