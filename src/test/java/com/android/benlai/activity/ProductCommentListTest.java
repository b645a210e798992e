/*
 * Tests a product's comments as the detail page opens them, and filtering by a label. Each test
 * starts the stub server and stops it afterwards. The test resolves the comment route for product
 * 1001, checks it names ProductDetailCommentActivity and builds it with the route's extras. The
 * list's first item is a label header and the rest are comments; clicking the third label narrows
 * the comments to that label's own.
 */
package com.android.benlai.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.android.benlailife.activity.AppStart.waitFor;

/** A product's comments as the detail page opens them ("/product/comment"), and a label picking its comments. */
@RunWith(RobolectricTestRunner.class)
public class ProductCommentListTest {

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
    public void showsTheProductsCommentsAndALabelShowsOnlyItsOwn() throws Exception {
        AppStart.createManifestProviders();
        Postcard route = ARouter.getInstance().build("/product/comment").withString("productBasicSysNo", "1001");
        LogisticsCenter.completion(route);
        // Fails if the route resolves to a different screen.
        assertEquals(ProductDetailCommentActivity.class, route.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        ProductDetailCommentActivity page = Robolectric.buildActivity(ProductDetailCommentActivity.class, intent).setup().get();

        ListView list = page.findViewById(R.id.lvPrdDetail);
        waitFor(() -> list.getAdapter().getCount() == 1 + 2);   // the label header and two comments
        // Position 0 is the header; its first child holds the labels, built through getView
        // without a layout pass.
        ViewGroup labels = (ViewGroup) ((ViewGroup) list.getAdapter().getView(0, null, list)).getChildAt(0);
        // The label's count of 1 matches the single comment left after clicking it.
        assertEquals("包装好(1)", ((TextView) labels.getChildAt(2)).getText().toString());

        labels.getChildAt(2).performClick();
        // Header plus the one comment with that label.
        waitFor(() -> list.getAdapter().getCount() == 1 + 1);
        // Position 1 is the first comment after the header.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("包装完好，有两颗略软。", ((TextView) row.findViewById(R.id.tv_comment_content)).getText().toString());
    }
}
