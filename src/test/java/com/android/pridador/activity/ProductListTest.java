/*
 * Checks the product list screen that the search opens, run against a local StubServer. It covers
 * the product the server returns for the query 苹果, the filter drawer refusing a lone point as a
 * price, and the footer offering load-more again after a pull-down that follows the last page.
 * Every test opens the screen through the /product/list route with intentFlag searchAty, which
 * ARouter resolves to ProductListActivity. Each then waits until the single product row is listed.
 */
package com.android.pridador.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static com.android.benlailife.activity.AppStart.waitFor;

/** The product list as the search opens it (CommonUtils.openSearchResult: intentFlag "searchAty"). */
@RunWith(RobolectricTestRunner.class)
public class ProductListTest {

    /**
     * Started before every test and stopped after it; no user signs in here, so there is no token
     * to clear.
     */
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
    public void listsTheProductsTheServerFindsForTheQuery() throws Exception {
        AppStart.createManifestProviders();
        // The extras intentFlag searchAty and query 苹果 are what the search passes to this route.
        Postcard route = ARouter.getInstance().build("/product/list").withString("intentFlag", "searchAty").withString("query", "苹果");
        // Fills the postcard's destination from ARouter's route table, which is checked just
        // below.
        LogisticsCenter.completion(route);
        assertEquals(ProductListActivity.class, route.getDestination());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        ProductListActivity page = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();

        RecyclerView list = page.findViewById(R.id.rv_product);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The RecyclerView creates its rows only after it is measured and laid out; without this,
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        TextView name = list.getChildAt(0).findViewById(R.id.tv_product_name);
        assertEquals("红富士苹果 1kg", name.getText().toString());
    }

    @Test
    public void aLonePointAsPriceIsRefusedWhenTheFilterCloses() throws Exception {
        ProductListActivity page = searchApples();
        RecyclerView list = page.findViewById(R.id.rv_product);

        // the filter drawer slides in, a lone point goes into the lower price, the drawer slides away
        DrawerLayout filter = page.findViewById(R.id.drawer_layout_root);
        // Passing false opens the drawer without its animation, so it is open at once.
        filter.openDrawer(Gravity.END, false);
        ((EditText) page.findViewById(R.id.et_price_range_left)).setText(".");
        ((EditText) page.findViewById(R.id.et_price_range_right)).setText("30");
        // Closing the drawer is what applies the prices, so the check runs here.
        filter.closeDrawer(Gravity.END, false);

        waitFor(() -> "价格区间不正确".equals(ShadowToast.getTextOfLatestToast()));
        // The refused range leaves the list unchanged, and the one product stays.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aListPulledDownAfterItsLastPageOffersToLoadMoreAgain() throws Exception {
        ProductListActivity page = searchApples();
        SmartRefreshLayout refresh = page.findViewById(R.id.smart_refresh_layout);
        TextView prompt = refresh.getRefreshFooter().getView().findViewById(R.id.loadmore_footer_tv);
        View end = refresh.getRefreshFooter().getView().findViewById(R.id.loadmore_footer_iv);

        refresh.autoLoadMore();   // scrolled past the last product: the next page is empty
        // Each check also idles the main looper for 100 ms, so the refresh layout's posted and
        // delayed work can run.
        waitFor(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); return end.getVisibility() == View.VISIBLE; });   // the end
        refresh.autoRefresh();    // pulled down: the search runs again, and its next page is yet to be asked for
        waitFor(() -> { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); return prompt.getVisibility() == View.VISIBLE; });
        // After the refresh the end marker is hidden again while the load-more prompt shows.
        assertEquals(View.GONE, end.getVisibility());
    }

    /** The search's product list for 苹果, opened by its route, once its one product is shown. */
    private static ProductListActivity searchApples() throws Exception {
        // Creates the manifest providers itself, since these tests do not do so in their setup.
        AppStart.createManifestProviders();
        Postcard route = ARouter.getInstance().build("/product/list").withString("intentFlag", "searchAty").withString("query", "苹果");
        LogisticsCenter.completion(route);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        ProductListActivity page = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_product);
        // Returns only once the one product is listed, so callers start from a loaded page.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        return page;
    }
}
