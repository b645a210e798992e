package com.pridador.android.oauth;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The account choice page of the sign-in flow lists the accounts of the signed-in user's phone,
 * as the passport service answers them (PassportApi.getAccounts).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountChoiceTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(StubServer.DEFAULT_PORT);
        AppStart.createManifestProviders();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheAccountsOfTheSignedInPhone() throws Exception {
        Postcard route = ARouter.getInstance().build("/oauth/index");
        LogisticsCenter.completion(route);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
        // the seed user whose phone has two accounts signs in
        LoginSession.getInstance().login("13800000001", "test1234", null);
        for (int i = 0; i < 50 && !LoginSession.getInstance().isLogin(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        Activity choice = Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
        Navigation.findNavController(choice, R.id.container).navigate(R.id.choice_account_fragment);
        RecyclerView list = null;
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            list = choice.findViewById(R.id.recycler_view);
            if (list != null && list.getAdapter() != null) {
                break;
            }
        }
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
