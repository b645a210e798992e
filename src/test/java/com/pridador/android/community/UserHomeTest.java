/*
 * Exercises a user's home screen and the signature editor against a fresh stub server, signed in
 * for each test. The test opens another user's home (u2001) by its route, follows and unfollows,
 * and checks both the screen's fan count and the profiles re-read from the server. It then opens
 * the signed-in user's own home (u1001), starts the signature editor from the presenter and
 * submits new text. The profile helper adapts the repository's callback to a blocking wait.
 */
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
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.benlailife.activity.library.common.LifeNavigator;
import com.pridador.android.community.activity.CommunityHomeActivity;
import com.pridador.android.community.activity.CommunitySignatureEditActivity;
import org.robolectric.RobolectricTestRunner;

/** A user's home opened by its route: following and unfollowing from it, and one's own signature edited. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // The session user is u1001, as the own-home check later confirms.
        CommunityTesting.signIn();
    }

    @After
    public void stopServer() {
        CommunityTesting.signOut();
        server.stop();
    }

    @Test
    public void aUsersHomeFollowsAndUnfollowsAndOnesOwnHomeEditsTheSignature() throws Exception {
        LifeNavigator.openEaterHome("u2001");
        CommunityHomeActivity author = Robolectric.buildActivity(CommunityHomeActivity.class, CommunityTesting.started()).setup().get();
        CommunityTesting.await(() -> author.binding.getData() != null);
        // Another user's home, so getMe is false; the server reports 8 topics for u2001.
        assertFalse(author.binding.getData().getMe());
        assertEquals(8, author.binding.getData().getTopicCount());

        author.binding.followCommunityHome.performClick();
        // Following raises the author's fan count to 1 and the viewer's follow count to 1 on the
        // server.
        CommunityTesting.await(() -> author.binding.getData().getFansCount() == 1);
        assertEquals("the viewer follows them", 1, profile("u2001").getFollowStatus());
        assertEquals(1, profile("u1001").getFollowCount());
        // A second click unfollows, and both counts return to 0.
        author.binding.followCommunityHome.performClick();
        CommunityTesting.await(() -> author.binding.getData().getFansCount() == 0);
        assertEquals(0, profile("u1001").getFollowCount());

        LifeNavigator.openEaterHome("u1001");
        CommunityHomeActivity mine = Robolectric.buildActivity(CommunityHomeActivity.class, CommunityTesting.started()).setup().get();
        CommunityTesting.await(() -> mine.binding.getData() != null);
        assertTrue(mine.binding.getData().getMe());
        // The presenter method is called directly rather than through a view click; it starts the
        // editor, which the next line picks up from the shadow.
        mine.binding.getPresenter().editPersonalSignature();
        Intent edit = shadowOf(mine).getNextStartedActivity();
        CommunitySignatureEditActivity editor = Robolectric.buildActivity(CommunitySignatureEditActivity.class, edit).setup().get();
        editor.binding.etCommunityEditContent.setText("爱吃草莓");
        editor.binding.tvCommunityEditSubmit.performClick();
        // The editor finishes once the server accepts the new text.
        CommunityTesting.await(editor::isFinishing);
        assertEquals("爱吃草莓", profile("u1001").getAbout());
    }

    private static ProfileBean profile(String userId) throws InterruptedException {
        // A single slot receives either the ProfileBean or, on failure, the error message, so the
        // wait below ends in both cases.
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
        // A failure shows the error message as the assertion text.
        assertTrue(String.valueOf(outcome[0]), outcome[0] instanceof ProfileBean);
        return (ProfileBean) outcome[0];
    }
}
