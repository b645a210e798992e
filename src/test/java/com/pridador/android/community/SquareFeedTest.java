/*
 * Drives the running main screen through Robolectric with the square's deep link and checks what
 * it shows against the local server each test starts. Each test first gets a started main
 * activity, hands it the link's intent, resumes it, then finds the visible SquareParentFragment
 * and takes its first child as the recommended feed. The first test also signs in and follows
 * author 3003 before the link, then pages the feed by a drag and moves the pager to the followed
 * feed. The second switches the feed's tag tabs. Each test must set the shared controller, because
 * the teardown tears its activity down.
 */
package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.android.benlai.activity.main.MainActivity;
import com.android.benlai.stubserver.StubServer;
import com.android.pridador.activity.deeplink.DeepLinkTest;
import com.android.benlailife.activity.AppStart;
import com.pridador.android.community.fragment.SquareFollowFragment;
import com.pridador.android.community.fragment.SquareFragment;
import com.pridador.android.community.fragment.SquareParentFragment;
import com.pridador.android.community.model.CommunityContentViewModel;
import com.pridador.android.ui.view.multi_layout.MultiSizeImageLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The square, shown by the running main screen for its link: recommended topics page by page, and the followed feed. */
@RunWith(RobolectricTestRunner.class)
public class SquareFeedTest {

    /**
     * Answers the app's requests on the default port; a new one is started before and stopped
     * after every test.
     */
    private StubServer server;
    /**
     * Must be assigned at the start of each test: stopServer drives it with no null check.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        // Runs after the server is listening and before any test opens a screen.
        AppStart.createManifestProviders();
    }

    @After
    public void stopServer() {
        // the screens go first, so no request of theirs ends after the server and reaches the next test
        controller.pause().stop().destroy();
        // Sign-out comes after the screens are destroyed and before the server stops, so the next
        // test starts signed out whatever this one did.
        CommunityTesting.signOut();
        server.stop();
    }

    @Test
    public void theSquaresLinkShowsItsFeedPagedAndTheFollowedFeed() throws Exception {
        controller = DeepLinkTest.runAppOnceAndLeaveIt();
        // Signing in comes first so the follow below is made as this user.
        CommunityTesting.signIn();
        CommunityContentViewModel author = new CommunityContentViewModel();
        author.loadCommunityContent(3003);
        // The content must be loaded before followFriend; the next wait reads follow status 1 from
        // the same LiveData, and the followed feed checked later depends on this follow.
        CommunityTesting.await(() -> author.getCommunityContent().getValue() != null);
        author.followFriend();
        CommunityTesting.await(() -> author.getCommunityContent().getValue().getFollowStatus() == 1);
        Intent link = DeepLinkTest.open("pridador://page/home/main?isSquare=true");
        // The component check shows the link resolves to MainActivity before it is delivered.
        assertEquals(MainActivity.class.getName(), link.getComponent().getClassName());
        // the main screen is single-task: the running one gets the link's intent
        controller.newIntent(link);
        // Start and resume bring the activity back to the foreground after newIntent; idling the
        // looper runs the fragment transactions the intent posted.
        controller.start().resume();
        ShadowLooper.idleMainLooper();
        FragmentActivity main = controller.get();
        SquareParentFragment square = null;
        // Every fragment is checked, the last visible SquareParentFragment is kept, and square
        // stays null if none is visible, which the assert reports.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SquareParentFragment && f.isVisible()) {
                square = (SquareParentFragment) f;
            }
        }
        assertTrue("the square is shown in the tabs' place", square != null);

        // The recommended feed is taken as the square's first child fragment; the cast fails if
        // the child order changes.
        SquareFragment recommended = (SquareFragment) square.getChildFragmentManager().getFragments().get(0);
        RecyclerView feed = CommunityTesting.find(recommended.requireView(), RecyclerView.class).get(0);
        CommunityTesting.await(() -> feed.getAdapter() != null && feed.getAdapter().getItemCount() > 0);
        // The first page's size is kept so the wait after the drag passes only once more rows have
        // arrived.
        int firstPage = feed.getAdapter().getItemCount();
        assertTrue(CommunityTesting.text(CommunityTesting.row(feed, 0)).length() > 0);

        // the user scrolls to the list's end and drags on: the refresh layout holding the list loads page 2
        feed.scrollToPosition(firstPage - 1);
        ShadowLooper.idleMainLooper();
        // The drag goes to the fragment's root view, which holds the refresh layout around the
        // list.
        dragUp(recommended.requireView());
        CommunityTesting.await(() -> feed.getAdapter().getItemCount() > firstPage);

        // The square's first ViewPager; item 1 is the followed feed.
        ViewPager pager = CommunityTesting.find(square.requireView(), ViewPager.class).get(0);
        pager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        SquareFollowFragment followed = null;
        // Unlike the search above, visibility is not checked here: the last SquareFollowFragment
        // wins and isAdded is asserted instead.
        for (Fragment f : square.getChildFragmentManager().getFragments()) {
            if (f instanceof SquareFollowFragment) {
                followed = (SquareFollowFragment) f;
            }
        }
        assertTrue(followed != null && followed.isAdded());
        RecyclerView moments = CommunityTesting.find(followed.requireView(), RecyclerView.class).get(0);
        // Exactly 8 rows are awaited, the followed feed's size for this user after the follow
        // above.
        CommunityTesting.await(() -> moments.getAdapter() != null && moments.getAdapter().getItemCount() == 8);
        assertTrue("the followed topics are shown", CommunityTesting.text(CommunityTesting.row(moments, 0)).length() > 0);
        // this user's test group shows a topic's one picture large: a tap on it is taken
        View picture = CommunityTesting.find(CommunityTesting.row(moments, 0), MultiSizeImageLayout.class).get(0).getChildAt(0);
        // performClick returns true only when a click listener ran; the pager still on item 1
        // shows the tap did not move the feed.
        assertTrue(picture.performClick());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void anotherTagIsShownAfterATagWithoutTopics() throws Exception {
        controller = DeepLinkTest.runAppOnceAndLeaveIt();
        controller.newIntent(DeepLinkTest.open("pridador://page/home/main?isSquare=true"));
        controller.start().resume();
        ShadowLooper.idleMainLooper();
        SquareParentFragment square = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SquareParentFragment && f.isVisible()) {
                square = (SquareParentFragment) f;
            }
        }
        SquareFragment recommended = (SquareFragment) square.getChildFragmentManager().getFragments().get(0);
        RecyclerView feed = CommunityTesting.find(recommended.requireView(), RecyclerView.class).get(0);
        TabLayout tags = CommunityTesting.find(recommended.requireView(), TabLayout.class).get(0);
        // Four tags and more than one row mean the first tag's topics have loaded before any tab
        // is picked.
        CommunityTesting.await(() -> tags.getTabCount() == 4 && feed.getAdapter() != null && feed.getAdapter().getItemCount() > 1);

        // 探店 has no topic yet: the list shows its empty row; then the user picks 晒单
        tags.getTabAt(3).select();
        // A single row is the empty row shown for tab 3.
        CommunityTesting.await(() -> feed.getAdapter().getItemCount() == 1);
        tags.getTabAt(1).select();
        CommunityTesting.await(() -> feed.getAdapter().getItemCount() > 1);
        assertTrue(CommunityTesting.text(CommunityTesting.row(feed, 0)).length() > 0);
    }

    /** A finger drawn up the middle of the view. */
    private static void dragUp(View view) {
        // Events start at 80% of the height and move up 30 px every 16 ms for 10 steps, ending 300
        // px higher at 176 ms; on a 1000 px view that is from y 800 to y 500.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * i, MotionEvent.ACTION_MOVE, x, y - 30 * i, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 176, MotionEvent.ACTION_UP, x, y - 300, 0));
        // Idling lets the refresh layout run whatever it posted in reply to the release.
        ShadowLooper.idleMainLooper();
    }
}
