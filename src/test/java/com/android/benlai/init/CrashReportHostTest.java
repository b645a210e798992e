package com.android.benlai.init;

import static org.junit.Assert.assertTrue;

import androidx.startup.AppInitializer;

import com.android.benlai.stubserver.StubServer;
import com.android.benlailife.activity.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * After the privacy agreement the crash reporter (Bugly, NormalManager.initBugly) starts; it talks to
 * the app's server on this machine, never to its vendor's host.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportHostTest {

    @Test
    public void theCrashReporterTalksOnlyToThisMachine() throws Exception {
        List<URI> asked = new CopyOnWriteArrayList<>();
        ProxySelector before = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                asked.add(uri);
                return Collections.singletonList(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        StubServer server = StubServer.start(StubServer.DEFAULT_PORT);
        try {
            AppStart.createManifestProviders();
            AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(NormalInitializer.class);
            // the reporter starts 15 s after the agreement (once a process); then user data is reported
            long until = System.currentTimeMillis() + 30_000;
            while (System.currentTimeMillis() < until && com.tencent.bugly.crashreport.CrashReport.getContext() == null) {
                Thread.sleep(200);
                ShadowLooper.idleMainLooper();
            }
            com.tencent.bugly.crashreport.CrashReport.uploadUserInfo();
            until = System.currentTimeMillis() + 40_000;
            while (System.currentTimeMillis() < until && asked.stream().noneMatch(u -> u.getPath().endsWith("rqd/async"))) {
                Thread.sleep(200);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the crash reporter reached its server: " + asked,
                    asked.stream().anyMatch(u -> u.getPath().endsWith("rqd/async")));
            for (URI uri : asked) {
                assertTrue(uri.toString(), "127.0.0.1".equals(uri.getHost()));
            }
        } finally {
            server.stop();
            ProxySelector.setDefault(before);
        }
    }
}
