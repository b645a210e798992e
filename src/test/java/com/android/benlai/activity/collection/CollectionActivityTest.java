/*
 * Signs in against a local StubServer, collects two products through CollectionRequest, then opens
 * the collections page and checks that it lists both. Deleting the first row must shrink the list
 * to one item, show a toast and leave a different product in the first row. The call helper turns
 * a callback request into a string result, so each request can be asserted in a single line.
 */
package com.android.benlai.activity.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.activity.productdetail.CollectionRequest;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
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
import org.robolectric.shadows.ShadowToast;

import static com.android.benlailife.activity.AppStart.waitFor;

/** Collections (/user/collection): the products the user collected, and removing one. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    private StubServer server;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
        // call returns an empty string on success, so a refused login fails here with the server's
        // code and message.
        assertEquals("", call(cb -> LoginSession.getInstance().login("13800000001", "test1234", cb)));
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void theCollectedProductsAreListedAndARemovedOneLeavesTheList() throws Exception {
        // collected from their product pages
        assertEquals("", call(cb -> new CollectionRequest().collect("1001", true, cb)));
        assertEquals("", call(cb -> new CollectionRequest().collect("1002", true, cb)));

        Postcard route = ARouter.getInstance().build("/user/collection");
        LogisticsCenter.completion(route);
        // Resolving the route checks that /user/collection maps to this class; the page itself is
        // then built with a plain intent.
        assertEquals(CollectionActivity.class, route.getDestination());
        CollectionActivity screen = Robolectric.buildActivity(CollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class)).setup().get();
        ListView list = screen.findViewById(R.id.list_view);
        // The list is filled from a request, so the adapter can still be null right after setup
        // and both conditions are checked.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // getView with no recycled view inflates a fresh row bound to item 0, so no layout pass is
        // needed to read it.
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("智利车厘子 500g", ((TextView) first.findViewById(R.id.tv_collection_name)).getText().toString());

        first.findViewById(R.id.tv_collection_delete).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Only checks that row 0 is no longer the deleted product; it does not name the product
        // that remains.
        assertTrue(!"智利车厘子 500g".contentEquals(((TextView) list.getAdapter().getView(0, null, list)
                .findViewById(R.id.tv_collection_name)).getText()));
    }

    private interface Send {
        void to(RequestCallback cb);
    }

    /**
     * Sends one request and blocks until its callback runs. The result is an empty string on
     * success; otherwise it is the error code and message joined by a space, so code "300" with
     * message "m" gives "300 m".
     */
    private static String call(Send send) throws InterruptedException {
        String[] outcome = new String[1];
        send.to(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                outcome[0] = errorCode + " " + errorMsg;
            }
        });
        waitFor(() -> outcome[0] != null);
        return outcome[0];
    }
}
