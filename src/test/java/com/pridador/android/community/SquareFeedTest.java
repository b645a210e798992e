package com.pridador.android.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.pridador.android.community.bean.SquareBean;
import com.pridador.android.community.bean.TopicData;
import com.pridador.android.community.model.SquareViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

/** The community square: its tags and the topic feed of a tag, paged, as the server serves them. */
@RunWith(RobolectricTestRunner.class)
public class SquareFeedTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theSquareShowsTheTopicsOfItsFirstTagPageByPage() throws Exception {
        AppStart.createManifestProviders();
        SquareViewModel square = new SquareViewModel();

        square.loadSquareBean(false);
        await(() -> square.getSquareTopicLists().getValue() != null);
        SquareBean bean = square.getSquareBeans().getValue();
        assertNotNull("the square info is loaded", bean);
        assertFalse("the square has tags", bean.getTags().isEmpty());
        List<TopicData> page1 = square.getSquareTopicLists().getValue();
        assertFalse("the first tag has topics", page1.isEmpty());
        assertEquals(page1.size(), (int) square.getLoadTopicSizes().getValue());

        square.loadMore();
        await(() -> square.getPageIndex() == 2 && square.getSquareTopicLists().getValue() != page1);
        List<TopicData> all = square.getSquareTopicLists().getValue();
        assertTrue("the next page is appended", all.size() >= page1.size());
        Set<Integer> seen = new HashSet<>();
        for (TopicData topic : all) {
            assertTrue("no topic twice across pages", seen.add(topic.getSysNo()));
        }
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("answered in time", done.getAsBoolean());
    }
}
