/*
 * Drives a screen through pause and resume cycles until the app starts MobstatIntentService, then
 * runs that service by hand and checks that StubServer receives exactly one new statistics record
 * that names the screen. The upload intent is taken from Robolectric's record of started services,
 * so the test decides when the service handles it. The server is polled while the main looper is
 * idled, so callbacks posted there can run.
 */
package com.android.benlai.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.benlai.activity.UserNameActivity;
import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/**
 * The older statistics as screens report to them (StatService.onResume/onPause, as BasicPresenter and the
 * React Native bases call them): after the configured number of pages the session's use is uploaded by
 * MobstatIntentService through the request layer to the log server.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderStatUploadTest {

    @Test
    public void fivePagesOfUseReachTheLogServer() throws Exception {
        // The server is stopped in the finally block, so a failed assertion does not leave its
        // port bound for later tests.
        StubServer server = StubServer.start(StubServer.DEFAULT_PORT);
        try {
            // Runs the manifest's providers and startup initializers, so the app is started before
            // the screen is built.
            AppStart.createManifestProviders();
            // a screen shown and left again and again (its BasicPresenter reports each resume and pause)
            org.robolectric.android.controller.ActivityController<UserNameActivity> screen =
                    Robolectric.buildActivity(UserNameActivity.class).setup();
            // Counting the records that arrived before the cycles keeps records from the start
            // itself out of the later check.
            int before = server.getStatistics().size();
            Intent upload = null;
            // Stops at the first cycle that started the upload, or after five cycles; each
            // startedUpload call drains the started-service queue, so each check only sees
            // services started since the previous one.
            for (int i = 0; i < 5 && upload == null; i++) {
                screen.pause().resume();
                upload = startedUpload();
            }
            assertNotNull("uploaded within the configured five pages", upload);

            // Robolectric only records started services, so the service is created here and handed
            // the captured intent.
            MobstatIntentService service = Robolectric.buildService(MobstatIntentService.class, upload).create().get();
            service.onHandleIntent(upload);
            // Polls for up to 10 seconds: the server answers on its own threads, and idling the
            // main looper between checks lets callbacks posted there run.
            long until = System.currentTimeMillis() + 10_000;
            while (server.getStatistics().size() == before && System.currentTimeMillis() < until) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            List<JsonObject> received = server.getStatistics();
            // Exactly one new record, one upload for all the pages' use.
            assertEquals(before + 1, received.size());
            JsonObject record = received.get(received.size() - 1);
            // The record's checkFlag must read as the string 0, and its model must contain the
            // reporting screen's class name.
            assertEquals("0", record.get("checkFlag").getAsString());
            String model = record.get("model").getAsString();
            assertTrue(model, model.contains(UserNameActivity.class.getName()));
        } finally {
            server.stop();
        }
    }

    /**
     * Takes intents off the application's started-service queue until one targets
     * MobstatIntentService; other intents are dropped, and null means none was started since the
     * last call.
     */
    private static Intent startedUpload() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (MobstatIntentService.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
