package com.android.benlailife.activity;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.startup.AppInitializer;

import com.android.benlai.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import static org.robolectric.Shadows.shadowOf;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

/**
 * The start command: boots the app in Robolectric from the launcher that the manifest declares and
 * prints the shown screen's view tree (with the server stand-in running), one line per view (class, id name, text, shown or not);
 * on a first launch it agrees to the privacy popup, lets the advert count down and prints the screen that opens.
 * Run it with: mvn -B -q test-compile exec:exec@start
 */
public final class AppStart {

    public static void main(String[] args) throws Exception {
        // The stand-in for the app's servers, on the port the base-URL setting points at.
        StubServer server = StubServer.start(StubServer.DEFAULT_PORT);
        // JUnitCore runs Boot under RobolectricTestRunner, so the app gets its manifest and
        // resources as in the tests.
        Result result = JUnitCore.runClasses(Boot.class);
        server.stop();
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when Boot passed, whatever threads are still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Robolectric does not create the manifest's content providers, which Android creates before
     * the application's onCreate; this does it, so androidx.startup's InitializationProvider runs
     * the initializers that the manifest names.
     */
    public static void createManifestProviders() {
        Context app = RuntimeEnvironment.getApplication();
        // Each test is a new process: forget the initializers, the router (and the application they keep),
        // the session, the observers and the actions waiting for a sign-in that an earlier test left.
        ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
        ReflectionHelpers.setStaticField(com.alibaba.android.arouter.launcher.ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(com.android.benlai.request.login.LoginSession.class, "instance", null);
        // The request helper is a singleton that keeps a context, so it is pointed at this test's
        // application.
        ReflectionHelpers.setField(com.android.benlai.request.basic.BasicRequestHelper.getInstance(), "context", app);
        ((java.util.Map<?, ?>) ReflectionHelpers.getField(com.android.benlai.tool.NotificationCenter.getInstance(), "channels")).clear();
        ((java.util.List<?>) ReflectionHelpers.getField(com.android.benlai.services.AccountServiceManager.getInstance(), "pending")).clear();
        ReflectionHelpers.setField(com.android.benlai.services.AccountServiceManager.getInstance(), "observing", false);
        // the IM SDK starts signed out of its chats
        com.tencent.imsdk.TIMManager.getInstance().logout(null);
        try {
            // Without GET_PROVIDERS, PackageInfo.providers is left null.
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                // create(provider) passes the manifest's ProviderInfo, so each provider gets its
                // authority. Creating InitializationProvider runs the named initializers.
                Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            // A provider class the manifest names but the classpath lacks stops the start.
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (the server stand-in answers on its own threads), at most 10 s. */
    public static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long until = System.currentTimeMillis() + 10_000;
        // Each round idles the main looper and then sleeps 10 ms, so answers posted from other
        // threads get run.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition that became true on the last round
        // still passes.
        org.junit.Assert.assertTrue("timed out", condition.getAsBoolean());
    }

    /** A request sent with the callback it is given (a test's call of the request layer). */
    public interface Send {
        void to(com.android.benlai.request.RequestCallback callback);
    }

    /** Sends the request and waits for its answer; a refusal fails the test with the server's code and message. */
    public static void call(Send send) throws InterruptedException {
        // The one-element array lets the callback write the outcome. Null means no answer yet; ""
        // means success.
        String[] outcome = new String[1];
        send.to(new com.android.benlai.request.RequestCallback() {
            @Override
            public void onSuccess(com.android.benlai.bean.Basebean bean, String data) {
                outcome[0] = "";
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, com.android.benlai.bean.Basebean bean) {
                // The code and message become the failure text of the assertEquals below.
                outcome[0] = errorCode + " " + errorMsg;
            }
        });
        waitFor(() -> outcome[0] != null);
        org.junit.Assert.assertEquals("", outcome[0]);
    }

    /** Sends a POST request of the app's request layer with the given name/value pairs. */
    public static void post(String path, com.android.benlai.request.RequestCallback cb, String... params) {
        com.android.benlai.request.basic.BaseRequest request = new com.android.benlai.request.basic.BaseRequest();
        request.setPathName(path);
        // Params alternate name, value. An odd count throws on the last name.
        for (int i = 0; i < params.length; i += 2) {
            request.mParamsPut(params[i], params[i + 1]);
        }
        request.startBLPostRequest(cb);
    }

    /** Signs in with the phone and password through the passport client, as the sign-in screen does. */
    public static void signIn(String phone, String password) throws InterruptedException {
        call(callback -> com.android.benlai.request.login.LoginSession.getInstance().login(phone, password, callback));
    }

    /** The intent that opens the route's screen, with the route's extras (the router's own look-up). */
    public static Intent routeIntent(com.alibaba.android.arouter.facade.Postcard route) {
        // completion fills the destination and extras from the router's tables, which the router
        // must have been initialised with.
        com.alibaba.android.arouter.core.LogisticsCenter.completion(route);
        return new Intent(RuntimeEnvironment.getApplication(), route.getDestination()).putExtras(route.getExtras());
    }

    /** The next screen the app started, once it has started one. */
    public static Intent nextStarted() throws InterruptedException {
        // Peeking does not consume the intent; getNextStartedActivity then removes it, so each
        // call returns the next screen.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Measures and lays out the view on a tall phone screen (1080 x 4000), so its lists bind their rows. */
    public static void layout(View view) {
        // EXACTLY specs force 1080 x 4000 whatever the view's own layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The texts the view shows, one line each. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Picks the named address in the address list that the host opened, and hands the choice back as the list does. */
    public static void pickAddress(Activity host, String name) throws InterruptedException {
        // The host must already have started the address list for a result; otherwise pick is
        // null.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        Activity addresses = Robolectric.buildActivity(com.android.pridador.activity.address.AddressListActivity.class, pick.intent).setup().get();
        android.widget.ListView rows = addresses.findViewById(R.id.address_lvAddress);
        // Waits until the list holds exactly two rows; any other count times out.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 2);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // A null convertView builds a fresh row for each position. Every row whose texts
            // contain the name is clicked, so the name should match only one.
            View row = rows.getAdapter().getView(i, null, rows);
            if (texts(row).contains(name)) {
                row.performClick();
            }
        }
        // Clicking a row finishes the list with its result.
        org.junit.Assert.assertTrue(addresses.isFinishing());
        // The list's result is delivered to the host as Android does when the list closes.
        shadowOf(host).receiveResult(pick.intent, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Boot {
        @Test
        public void boot() throws Exception {
            createManifestProviders();
            Context app = RuntimeEnvironment.getApplication();
            // setPackage limits the lookup to this app's own launcher.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
            Activity activity;
            try {
                activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            ShadowLooper.idleMainLooper();
            System.out.println("== " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), 0);
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The popup is shown only on a first launch; otherwise only the launcher's tree is
            // printed.
            if (popup != null && popup.isShowing()) {
                System.out.println("== popup over " + activity.getClass().getSimpleName());
                print(popup.getContentView(), 0);
                // as a user on first launch: agree, let the advert count down, and show the screen it opens
                View agree = popup.getContentView().findViewById(R.id.tv_agree);
                if (agree != null) {
                    agree.performClick();
                    Intent next = null;
                    // Up to 100 rounds. Each round advances the looper clock by 1 s so the
                    // advert's countdown ticks, and sleeps 100 ms for answers from the server's
                    // threads.
                    for (int i = 0; i < 100 && next == null; i++) {
                        Thread.sleep(100);
                        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                        next = shadowOf(activity).getNextStartedActivity();
                    }
                    if (next != null) {
                        Activity shown = Robolectric.buildActivity(activity.getClassLoader().loadClass(next.getComponent().getClassName())
                                .asSubclass(Activity.class), next).setup().get();
                        ShadowLooper.idleMainLooper();
                        System.out.println("== " + shown.getClass().getName());
                        print(shown.getWindow().getDecorView(), 0);
                    }
                }
            }
        }

        private static void print(View view, int depth) {
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                line.append("  ");
            }
            line.append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                try {
                    // Ids made at run time have no resource entry, so the number is printed
                    // instead.
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (Resources.NotFoundException e) {
                    line.append(" #").append(view.getId());
                }
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                // Newlines are replaced so each view stays on one line.
                line.append(" \"").append(((TextView) view).getText().toString().replace('\n', ' ')).append('"');
            }
            line.append(view.isShown() ? " shown" : " hidden");
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), depth + 1);
                }
            }
        }
    }
}
