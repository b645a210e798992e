package com.android.benlai.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.tool.NotificationCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/**
 * Gate for actions that need a signed-in user: runs the action at once when signed in, otherwise
 * opens the login page and runs it when the "notiLoginChanged" notification reports a login
 * (a report of logout or failure drops the waiting actions and tells state callbacks).
 */
public final class AccountServiceManager {

    /** Route of the login page. */
    public static final String LOGIN_PATH = "/oauth/index";
    /** Notification posted with Boolean.TRUE when a login succeeds, FALSE on logout/failure. */
    public static final String LOGIN_CHANGED = "notiLoginChanged";

    /** An action to run once the user is signed in. */
    public interface LoginCallback {
        void isLogin();
    }

    /** Told whether the user was already signed in, or how the login it started ended. */
    public interface LoginStateCallback {
        /** The user was already signed in. */
        void isLogin();

        /** The login started for this callback succeeded. */
        void onSuccess();

        /** The login started for this callback failed. */
        void onFail();
    }

    private static final AccountServiceManager INSTANCE = new AccountServiceManager();

    private final List<LoginStateCallback> pending = new ArrayList<>();
    /**
     * Kept in a field so the same observer is added only once. Any argument but Boolean.TRUE, null
     * included, counts as logout or failure.
     */
    private final Observer loginObserver = (observable, arg) -> onLoginChanged(Boolean.TRUE.equals(arg));
    /**
     * Guarded by the synchronized observe(). The observer is never removed once added.
     */
    private boolean observing;

    private AccountServiceManager() {
    }

    public static AccountServiceManager getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return LoginSession.getInstance().isLogin();
    }

    /** Runs the action now when signed in; otherwise after the login that this opens. */
    public void checkLoginWithCallback(final LoginCallback callback) {
        // Adapts a plain action: it runs when already signed in or after a successful login. A
        // failed login drops it silently.
        checkLoginWithCallback(new LoginStateCallback() {
            @Override
            public void isLogin() {
                callback.isLogin();
            }

            @Override
            public void onSuccess() {
                callback.isLogin();
            }

            @Override
            public void onFail() {
            }
        });
    }

    /** As {@link #checkLoginWithCallback(LoginCallback)}; the context is not needed (the router opens the page). */
    public void checkLoginWithCallback(Context context, LoginCallback callback) {
        checkLoginWithCallback(callback);
    }

    public void checkLoginWithCallback(LoginStateCallback callback) {
        checkLoginWithStateCallback(callback);
    }

    public void checkLoginWithStateCallback(LoginStateCallback callback) {
        if (callback == null) {
            return;
        }
        // When already signed in, the callback runs at once on the calling thread and is never
        // queued.
        if (isLogin()) {
            callback.isLogin();
            return;
        }
        // Locked because the login report may arrive on another thread.
        synchronized (pending) {
            pending.add(callback);
        }
        // Registered before the page opens, so a report from this login cannot be missed.
        observe();
        // Every call that is not signed in opens the page again. All waiting callbacks are
        // answered by the next report, whichever call it came from.
        openLogin(null);
    }

    /** Opens the login page; from names the page that asked, for the login page's statistics. */
    public void startLogin(String from, Context context) {
        // The context is unused; the router opens the page.
        openLogin(from);
    }

    private void openLogin(String from) {
        Runnable open = () -> ARouter.getInstance().build(LOGIN_PATH).withString("from", from).navigation();
        // Navigation starts on the main thread; calls from other threads are posted there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            open.run();
        } else {
            new Handler(Looper.getMainLooper()).post(open);
        }
    }

    private synchronized void observe() {
        if (!observing) {
            NotificationCenter.getInstance().addObserver(LOGIN_CHANGED, loginObserver);
            observing = true;
        }
    }

    private void onLoginChanged(boolean loggedIn) {
        List<LoginStateCallback> callbacks;
        synchronized (pending) {
            // Copied and cleared under the lock, then called outside it. A callback that asks
            // again is queued for the next report and does not change the list being walked.
            callbacks = new ArrayList<>(pending);
            pending.clear();
        }
        for (LoginStateCallback callback : callbacks) {
            if (loggedIn) {
                callback.onSuccess();
            } else {
                callback.onFail();
            }
        }
    }
}
