/*
 * Tests that the tips list shows the tips of the asked type. Each test starts the stub server and
 * stops it afterwards. open builds the tips route with the given type and sysNo "1", checks the
 * route names TipsListActivity and builds it with the route's extras. The test opens type "0" and
 * then type "1" and checks each list's count and first title.
 */
package com.android.benlai.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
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

/** Tips (/other/tips_list): type "0" lists the tips kept under sysNo, another type the other tips. */
@RunWith(RobolectricTestRunner.class)
public class TipsListActivityTest {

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
    public void theTipsOfTheAskedKindAreListed() throws Exception {
        ListView tips = open("0").findViewById(R.id.lv_tips);
        waitFor(() -> tips.getAdapter() != null && tips.getAdapter().getCount() == 2);
        // getView builds the row directly, so no layout pass is needed to read its title.
        assertEquals("配送时间调整", ((TextView) tips.getAdapter().getView(0, null, tips).findViewById(R.id.tv_tips_title)).getText().toString());

        ListView other = open("1").findViewById(R.id.lv_tips);
        waitFor(() -> other.getAdapter() != null && other.getAdapter().getCount() == 1);
        assertEquals("发票说明", ((TextView) other.getAdapter().getView(0, null, other).findViewById(R.id.tv_tips_title)).getText().toString());
        // The second list must be shown, not hidden.
        assertEquals(View.VISIBLE, other.getVisibility());
    }

    private static TipsListActivity open(String type) {
        Postcard route = ARouter.getInstance().build("/other/tips_list").withString("type", type).withString("sysNo", "1");
        LogisticsCenter.completion(route);
        assertEquals(TipsListActivity.class, route.getDestination());
        // The intent names TipsListActivity directly; the route supplies only the extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipsListActivity.class).putExtras(route.getExtras());
        return Robolectric.buildActivity(TipsListActivity.class, intent).setup().get();
    }
}
