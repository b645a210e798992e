/*
 * Checks the refund-request view model against the stub server's quantity rule on seed order
 * 19990001, which holds two pieces of product 1003. After signing in, the test asks to return
 * three pieces and expects the refusal toast. It then asks for two and waits for the success
 * toast. Finally it fetches the after-sales list and expects it empty. Teardown clears the login
 * token and stops the server, so each test starts signed out with fresh data.
 */
package com.android.benlailife.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.pridador.android.order.model.RefundRequestViewModel;
import com.pridador.android.order.model.bean.RmaPostBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import static com.android.benlailife.activity.AppStart.waitFor;

/** After-sales requests (RefundRequestViewModel): no more pieces than were bought and not yet asked for. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stopServer() {
        LoginSession.getInstance().setToken(null);
        server.stop();
    }

    @Test
    public void aRequestForMorePiecesThanBoughtIsRefusedAndAGrantedOneUsesThemUp() throws Exception {
        // One-slot array the anonymous callback can write into: null while waiting, an empty
        // string on success, the error message on failure; only non-null is waited for.
        String[] signedIn = new String[1];
        LoginSession.getInstance().login("13800000002", "test1234", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                signedIn[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                signedIn[0] = errorMsg;
            }
        });
        waitFor(() -> signedIn[0] != null);
        RefundRequestViewModel model = new RefundRequestViewModel();

        // the shipped seed order 19990001 holds two pieces of product 1003
        model.submitRmaApplyInfo(request(3));
        // The toast LiveData is polled until set; the second request is then matched on its exact
        // success text, because the refusal is still the LiveData's current value.
        waitFor(() -> model.getToast().getValue() != null);
        assertEquals("申请数量超过可退数量（最多 2 件）", model.getToast().getValue());

        model.submitRmaApplyInfo(request(2));
        waitFor(() -> "提交申请成功".equals(model.getToast().getValue()));
        // Fetched only after the success toast, so the list reflects the granted two-piece
        // request.
        model.fetchRmaListInfo();
        waitFor(() -> model.getListBean().getValue() != null);
        assertTrue(model.getListBean().getValue().isEmpty());
    }

    /**
     * Builds a request for one line of order 19990001 with the given quantity; type 2 and reason 3
     * are fixed, so the two calls differ only in quantity.
     */
    private static RmaPostBean request(int quantity) {
        RmaPostBean.ProductListBean product = new RmaPostBean.ProductListBean(1003, "img/1003.jpg", "有机菠菜 300g", "8.50", quantity);
        RmaPostBean bean = new RmaPostBean();
        bean.setSoSysNo(19990001);
        bean.setRmaType(2);
        bean.setReason(3);
        bean.setProductList(Collections.singletonList(product));
        return bean;
    }
}
