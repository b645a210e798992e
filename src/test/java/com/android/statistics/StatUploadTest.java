/*
 * Drives page statistics from visit to upload against a StubServer that is started before and
 * stopped after each test. The first test waits for the server configuration to switch statistics
 * on and visits five routed screens. It then finds the single pending upload job and runs
 * MobStatJobService by hand with parameters built from that job, checking the record the server
 * receives and that the job ends without a reschedule. The second test stops the server first and
 * checks that a failed upload still finishes the job and leaves no thread of the service's classes
 * running. Both tests wait on work done on other threads with bounded polling loops.
 */
package com.android.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PersistableBundle;

import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.activity.productdetail.ProductDetailNewActivity;
import com.android.pridador.data.PreferenceStore;
import com.android.statistics.service.MobStatJobService;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

/** Statistics of the pages visited, collected by StatServiceManage as the server's configuration says, reach the log server through the upload job. */
@RunWith(RobolectricTestRunner.class)
public class StatUploadTest {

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
    public void pagesVisitedAreUploadedByTheScheduledJob() throws Exception {
        AppStart.createManifestProviders();
        Context app = RuntimeEnvironment.getApplication();
        // the start fetches the server's configuration, whose statistics part (on, upload every 5 messages) switches them on
        AppStart.waitFor(() -> PreferenceStore.getInt("stat_flag") == 1);
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Nothing is pending before the visits, so the job found later comes from them.
        assertEquals(0, scheduler.getAllPendingJobs().size());

        // five pages: each records the time it was shown
        visit(ARouter.getInstance().build("/home/main"));
        visit(ARouter.getInstance().build("/product/detail").withString("productBasicSysNo", "1001"));
        visit(ARouter.getInstance().build("/product/detail").withString("productBasicSysNo", "1002"));
        visit(ARouter.getInstance().build("/cart/newcart"));
        visit(ARouter.getInstance().build("/product/list"));

        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        // Five visits reach the five-message upload threshold of the configuration, and exactly
        // one job must result.
        assertEquals("one upload job is scheduled", 1, jobs.size());
        JobInfo job = jobs.get(0);
        assertEquals(MobStatJobService.class.getName(), job.getService().getClassName());

        // run the job as the system does: create the service, start it with the job's parameters
        MobStatJobService service = Robolectric.setupService(MobStatJobService.class);
        // true means the upload keeps running on another thread after onStartJob returns, hence
        // the polling below.
        assertTrue("the upload goes on after onStartJob", service.onStartJob(parameters(job)));
        // Polls every 50 ms for up to 10 seconds, until the server holds a record.
        long until = System.currentTimeMillis() + 10_000;
        while (server.getStatistics().isEmpty() && System.currentTimeMillis() < until) {
            Thread.sleep(50);
        }
        assertEquals(1, server.getStatistics().size());
        JsonObject record = server.getStatistics().get(0);
        // checkFlag is compared as text through getAsString.
        assertEquals("0", record.get("checkFlag").getAsString());
        String model = record.get("model").getAsString();
        // The model text must carry the detail screen's class name from the two product visits,
        // and a sessionId; the model string is the failure message.
        assertTrue(model, model.contains(ProductDetailNewActivity.class.getName()) && model.contains("sessionId"));

        // the server's answer ends the job without a reschedule
        until = System.currentTimeMillis() + 5_000;
        // Idles the main looper between checks so that work posted there can run and finish the
        // job.
        while (!shadowOf(service).getIsJobFinished() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        // Still one record, so the batch was not sent a second time.
        assertEquals("accepted at the first attempt", 1, server.getStatistics().size());
    }

    @Test
    public void anUploadTheServerNeverGetsEndsTheJobAndItsThread() throws Exception {
        AppStart.createManifestProviders();
        // The server is stopped before the job runs, so its POST finds nothing listening.
        server.stop();
        PersistableBundle extras = new PersistableBundle();
        extras.putString("action", "com.android.pridador.mobstat.action.POST");
        extras.putString("param1", "{\"sessionId\":\"s1\"}");
        MobStatJobService service = Robolectric.setupService(MobStatJobService.class);
        // Job id 1 with any network type; parameters copies the id and the extras into the
        // JobParameters.
        service.onStartJob(parameters(new JobInfo.Builder(1, new ComponentName(RuntimeEnvironment.getApplication(), MobStatJobService.class))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setExtras(extras).build()));
        long until = System.currentTimeMillis() + 10_000;
        while (!shadowOf(service).getIsJobFinished() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
        // Any thread whose class name starts with the service's class name, such as one of a
        // nested class MobStatJobService$1, must be gone once the job has finished.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            assertFalse("the job's thread has ended", thread.getClass().getName().startsWith(MobStatJobService.class.getName()));
        }
    }

    /** Opens the route's screen, then leaves it. */
    @SuppressWarnings("unchecked")
    private static void visit(Postcard route) throws Exception {
        // AppStart.routeIntent gives the route's intent, and its component's class name is loaded
        // to get the screen class.
        Intent intent = AppStart.routeIntent(route);
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Takes each screen from create to destroy, so every visit is a complete show and leave.
        Robolectric.buildActivity(screen, intent).setup().pause().stop().destroy();
        // Runs the work the screen posted before the next visit starts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds JobParameters by reflection through ReflectionHelpers. The thirteen parameter types
     * must match, in order, a constructor of the SDK that Robolectric runs, or the call fails.
     * Only the job id, the extras and the transient extras come from the job; the rest are null, 0
     * or false.
     */
    private static JobParameters parameters(JobInfo job) {
        return ReflectionHelpers.callConstructor(JobParameters.class,
                ClassParameter.from(IBinder.class, null),
                ClassParameter.from(String.class, null),
                ClassParameter.from(int.class, job.getId()),
                ClassParameter.from(PersistableBundle.class, job.getExtras()),
                ClassParameter.from(Bundle.class, job.getTransientExtras()),
                ClassParameter.from(ClipData.class, null),
                ClassParameter.from(int.class, 0),
                ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false),
                ClassParameter.from(boolean.class, false),
                ClassParameter.from(Uri[].class, null),
                ClassParameter.from(String[].class, null),
                ClassParameter.from(Network.class, null));
    }
}
