/*
 * Exercises the topic detail screen and its view model against a fresh stub server per test. The
 * first test signs in and opens topic 3001 through LifeNavigator. It builds the started activity
 * and waits for the server's text, author and single product, then checks that tapping the product
 * starts the product page with its number. The like toggle is clicked twice, and each time the
 * screen's count and selection are checked along with the like flag re-read from the server. The
 * second test uses view models alone: an unknown topic yields an error with no content, and a like
 * without sign-in is refused with the count unchanged.
 */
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
import org.robolectric.Robolectric;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.activity.productdetail.ProductDetailNewActivity;
import com.android.benlailife.activity.library.common.LifeNavigator;
import com.pridador.android.community.activity.CommunityContentActivity;
import org.robolectric.RobolectricTestRunner;

/** A topic opened by its route: its text, author and products (a product opens its page); liking and unliking it. */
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
    public void aTopicOpensByItsRouteWithItsProductsAndIsLikedAndUnliked() throws Exception {
        CommunityTesting.signIn();
        // The navigator only starts an intent, which CommunityTesting.started returns so that the
        // activity can be built from it.
        LifeNavigator.openCommunityDetail(3001);
        Intent opened = CommunityTesting.started();
        assertEquals(CommunityContentActivity.class.getName(), opened.getComponent().getClassName());
        CommunityContentActivity screen = Robolectric.buildActivity(CommunityContentActivity.class, opened).setup().get();
        // getText returns a CharSequence, so contentEquals compares it without converting to
        // String.
        CommunityTesting.await(() -> "今天的车厘子真不错".contentEquals(screen.binding.tvContent.getText()));
        assertEquals("测试用户", screen.binding.tvAuthor.getText().toString());

        RecyclerView products = screen.binding.rvRecommendProducts;
        CommunityTesting.await(() -> products.getAdapter().getItemCount() == 1);
        CommunityTesting.row(products, 0).performClick();
        Intent product = CommunityTesting.started();
        assertEquals(ProductDetailNewActivity.class.getName(), product.getComponent().getClassName());
        // The product number travels as a String extra.
        assertEquals("1001", product.getStringExtra("productBasicSysNo"));

        screen.binding.ivLikeContent.performClick();
        CommunityTesting.await(() -> "1".contentEquals(screen.binding.tvLikeContentNum.getText()));
        assertTrue(screen.binding.ivLikeContent.isSelected());
        // load uses a fresh view model, so this checks that the server kept the like, not only the
        // screen.
        assertTrue("the like is kept", load(3001).getLike());
        screen.binding.ivLikeContent.performClick();
        CommunityTesting.await(() -> "0".contentEquals(screen.binding.tvLikeContentNum.getText()));
        assertFalse(screen.binding.ivLikeContent.isSelected());
        assertFalse(load(3001).getLike());
    }

    @Test
    public void aMissingTopicOrAGuestsLikeIsRefused() throws Exception {
        CommunityContentViewModel missing = new CommunityContentViewModel();
        // 99999 is not a topic the server knows, so loading sets an error message.
        missing.loadCommunityContent(99999);
        CommunityTesting.await(() -> missing.getErrorString().get() != null);
        // On that failure the content stays null.
        assertNull(missing.getCommunityContent().getValue());

        // This test never signs in, so the view model acts as a guest.
        CommunityContentViewModel guest = new CommunityContentViewModel();
        guest.loadCommunityContent(3003);
        CommunityTesting.await(() -> guest.getCommunityContent().getValue() != null);
        int likes = guest.getCommunityContent().getValue().getLikeCount();
        guest.likeTopic(3003);
        CommunityTesting.await(() -> guest.getErrorString().get() != null);
        assertFalse(guest.getCommunityContent().getValue().getLike());
        // The like count re-read from the server matches the count before the refused like.
        assertEquals(likes, load(3003).getLikeCount());
    }

    /**
     * Builds a new view model for each call so that no cached content is returned; it waits until
     * the content arrives.
     */
    private static CommunityContentData load(int sysNo) throws InterruptedException {
        CommunityContentViewModel page = new CommunityContentViewModel();
        page.loadCommunityContent(sysNo);
        CommunityTesting.await(() -> page.getCommunityContent().getValue() != null);
        return page.getCommunityContent().getValue();
    }
}
