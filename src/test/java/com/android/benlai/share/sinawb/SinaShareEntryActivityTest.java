/*
 * Builds SinaShareEntryActivity with an answer intent that carries weibo_errCode 1 while
 * SinaWeiboHandler.handler holds a Weibo API. Then checks the broadcast it sends, that it
 * finishes, and that it has reset the handler.
 */
package com.android.benlai.share.sinawb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Weibo hands a share's end back to SinaShareEntryActivity, which reports it to the share tool. */
@RunWith(RobolectricTestRunner.class)
public class SinaShareEntryActivityTest {

    @Test
    public void aCancelledWeiboShareIsReportedAsNotShared() throws Exception {
        StubServer server = StubServer.start(StubServer.DEFAULT_PORT);
        // The providers run before the handler is set, so the app is started when the activity is
        // created.
        AppStart.createManifestProviders();
        // a share handed to Weibo waits for its answer
        SinaWeiboHandler.handler = WeiboShareSDK.createWeiboAPI(RuntimeEnvironment.getApplication(), "appKey");
        // Error code 1 in the answer must come out as sharestatus 0 in the broadcast below.
        Intent answer = new Intent(RuntimeEnvironment.getApplication(), SinaShareEntryActivity.class).putExtra("weibo_errCode", 1);
        ActivityController<SinaShareEntryActivity> controller = Robolectric.buildActivity(SinaShareEntryActivity.class, answer).create();

        // Only the latest broadcast is checked, so earlier broadcasts in the same run do not
        // matter.
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent report = sent.get(sent.size() - 1);
        assertEquals("com.android.benlai.ShareToolBroadcastReceiver", report.getAction());
        assertEquals(0, report.getIntExtra("sharestatus", -1));
        assertTrue(controller.get().isFinishing());
        // the share is over: a later answer finds no share waiting
        assertNull(SinaWeiboHandler.handler);
        // The activity is destroyed before the server stops, so its lifecycle ends within this
        // test.
        controller.destroy();
        server.stop();
    }
}
