/*
 * Opens a tag's screen as a user reaches it, from a topic's page or through
 * LifeNavigator.openTopic with a serialised Tags, and checks the tag's title, its topic list and
 * its paging against the server each test starts. openTagOfTopic chains two screens: LifeNavigator
 * starts a topic's page, Robolectric builds it from the recorded intent, and a click on its tag
 * line records the intent the tag screen is built from. The assertions then read a
 * CommunityTagFragment's adapter and views.
 */
package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.stubserver.StubServer;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.library.common.LifeNavigator;
import com.pridador.android.community.activity.CommunityContentActivity;
import com.pridador.android.community.activity.CommunityTagCollectionActivity;
import com.pridador.android.community.bean.Tags;
import com.pridador.android.community.fragment.CommunityTagFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** A tag opened from a topic's page: its title and its topics, a topic opening its page. */
@RunWith(RobolectricTestRunner.class)
public class TagTopicsTest {

    /**
     * A new server on the default port for every test, stopped in the teardown.
     */
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aTagShowsItsTopicsAndATopicOpensItsPage() throws Exception {
        CommunityTagCollectionActivity screen = openTagOfTopic(3001, "#晒单");
        // The tag's information arrives asynchronously, so the title is read only after the
        // binding holds it.
        CommunityTesting.await(() -> screen.binding.getTagInformation() != null);
        assertEquals("晒单", screen.binding.getTagInformation().getTitle());

        CommunityTagFragment hot = null;
        // The last resumed CommunityTagFragment is kept; hot stays null if none is resumed, and
        // requireView below then throws.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommunityTagFragment && f.isResumed()) {
                hot = (CommunityTagFragment) f;
            }
        }
        RecyclerView topics = CommunityTesting.find(hot.requireView(), RecyclerView.class).get(0);
        CommunityTesting.await(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 0);
        // The first topic's sysNo is read before the tap so it can be compared with the extra the
        // opened page receives.
        int first = hot.adapter.getmCollection().get(0).getSysNo();
        // The list's first topic, the "most liked", has 6 likes on this server.
        assertEquals("the most liked first", 6, hot.adapter.getmCollection().get(0).getLikeCount());
        CommunityTesting.row(topics, 0).performClick();
        Intent opened = CommunityTesting.started();
        assertTrue(opened != null && CommunityContentActivity.class.getName().equals(opened.getComponent().getClassName()));
        // The page receives sysNo as a string extra, so the int is turned into text, e.g. 3001
        // becomes "3001".
        assertEquals(String.valueOf(first), opened.getStringExtra("sysNo"));
    }

    @Test
    public void aTopicWhosePictureNamesItsSizeInAnotherOrderIsListed() throws Exception {
        // 3014's picture is named h1000w750q80: no size is read from it
        CommunityTagCollectionActivity screen = openTagOfTopic(3014, "#食谱");
        // The fragment at index 0 is taken directly here rather than searched by its state.
        CommunityTagFragment hot = (CommunityTagFragment) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView topics = CommunityTesting.find(hot.requireView(), RecyclerView.class).get(0);
        CommunityTesting.await(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() > 0);
        assertEquals(3014, hot.adapter.getmCollection().get(0).getSysNo());
        assertTrue(CommunityTesting.text(CommunityTesting.row(topics, 0)).length() > 0);
    }

    /** A topic's page, then its tag line: the tag's screen. */
    private static CommunityTagCollectionActivity openTagOfTopic(int topicSysNo, String tag) throws Exception {
        LifeNavigator.openCommunityDetail(topicSysNo);
        // started() gives the intent openCommunityDetail recorded; setup takes the page through
        // create, start and resume.
        CommunityContentActivity topic = Robolectric.buildActivity(CommunityContentActivity.class, CommunityTesting.started()).setup().get();
        // contentEquals compares the tag, e.g. "#晒单", with the TextView's CharSequence once the
        // topic has loaded.
        CommunityTesting.await(() -> tag.contentEquals(topic.binding.tvContentTag.getText()));
        topic.binding.tvContentTag.performClick();
        // The tap on the tag line recorded a second intent, which builds the tag screen.
        return Robolectric.buildActivity(CommunityTagCollectionActivity.class, CommunityTesting.started()).setup().get();
    }

    @Test
    public void aTagWithoutTopicsStopsLoadingWhenDrawnOnPastItsEnd() throws Exception {
        // The tag goes to the route as JSON made by JsonUtils from a Tags with id 4.
        LifeNavigator.openTopic(JsonUtils.toJson(new Tags(4, "探店")));
        CommunityTagCollectionActivity screen = Robolectric.buildActivity(CommunityTagCollectionActivity.class, CommunityTesting.started()).setup().get();
        CommunityTagFragment hot = (CommunityTagFragment) screen.getSupportFragmentManager().getFragments().get(0);
        // The view model's empty flag marks that the first load returned no topics.
        CommunityTesting.await(() -> hot.viewModel.getEmpty());
        SmartRefreshLayout refresh = CommunityTesting.find(hot.requireView(), SmartRefreshLayout.class).get(0);
        refresh.autoLoadMore();
        // Three seconds of main-looper time let the load-more run and settle; state None and page
        // index 1 show no further page was counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(1, hot.getPageIndex());
    }
}
