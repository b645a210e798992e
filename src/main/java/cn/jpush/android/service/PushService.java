/*
 * Android service that starts the push core and hands incoming start commands to a dispatcher. In
 * onCreate, JCoreInterface.init must succeed before the binder `a` is built, the creating thread
 * id is stored in `b`, and the e_2 singleton is set up. onStartCommand runs the same init check,
 * then passes each intent's action and extras to m.a(). onBind returns `a`, and onDestroy calls
 * c() on the e_2 singleton. Every log tag and message comes from the table `z`, which the static
 * initializer fills once when the class loads.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.b.b.g_2;
import cn.jiguang.b.d.m;
import cn.jiguang.b.d.o;
import cn.jiguang.e.k;
import cn.jiguang.e.l;

public class PushService extends Service {
    /**
     * Fifteen decoded strings, filled in order by the static initializer; z[5] is the tag passed
     * to every log and timing call in this class.
     */
    private static final String[] z;
    /**
     * Binder handed out by onBind; it is only assigned in onCreate after init succeeds, so it
     * stays null when init fails.
     */
    private cn.jiguang.android.b_2 a = null;
    /**
     * Id of the thread that ran onCreate, stored only on the successful init path.
     */
    private long b;

    static {
        // Decodes the string table by XOR-ing each character with a five-value key
        String[] decoded = new String[15];
        // `index` is the slot that receives the next decoded string, and `step` picks the slot
        // after it. Step -1 falls to the default case and fills slot 0, then step 0 fills slot 1,
        // and so on, until step 13 fills slot 14 and publishes the array.
        int index = 0;
        String encoded = "";
        int step = -1;
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            int state;
            // `state` 0 transforms the character at `pos`, and `state` 1 tests whether every
            // character is done; the loop switches between the two until `pos` reaches `length`.
            if (length <= 1) {
                state = 0;
            } else {
                state = 1;
            }
            while (true) {
                if (state == 0) {
                    int keyPos = pos;
                    char[] buffer = chars;
                    while (true) {
                        char c = buffer[pos];
                        int key;
                        // The key depends on the character position modulo 5, so it repeats every
                        // five characters; for example, position 7 gives 7 % 5 = 2 and uses key
                        // 72.
                        switch (keyPos % 5) {
                            case 0:
                                key = 90;
                                break;
                            case 1:
                                key = 64;
                                break;
                            case 2:
                                key = 72;
                                break;
                            case 3:
                                key = 60;
                                break;
                            default:
                                key = 92;
                                break;
                        }
                        buffer[pos] = (char) (key ^ c);
                        pos = keyPos + 1;
                        // For non-empty input this breaks after one character, so control goes
                        // back through the `state` 1 length test before the next character is
                        // handled.
                        if (length != 0) {
                            break;
                        }
                        buffer = chars;
                        keyPos = pos;
                        pos = length;
                    }
                    state = 1;
                    continue;
                }
                // Once all characters are transformed, the interned result is stored in the
                // current slot and the outer loop restarts for the next one.
                if (length <= pos) {
                    String value = new String(chars).intern();
                    switch (step) {
                        case 0:
                            decoded[index] = value;
                            index = 2;
                            encoded = "";
                            step = 1;
                            continue outer;
                        case 1:
                            decoded[index] = value;
                            index = 3;
                            encoded = "";
                            step = 2;
                            continue outer;
                        case 2:
                            decoded[index] = value;
                            index = 4;
                            encoded = "";
                            step = 3;
                            continue outer;
                        case 3:
                            decoded[index] = value;
                            index = 5;
                            encoded = "";
                            step = 4;
                            continue outer;
                        case 4:
                            decoded[index] = value;
                            index = 6;
                            encoded = "";
                            step = 5;
                            continue outer;
                        case 5:
                            decoded[index] = value;
                            index = 7;
                            encoded = "";
                            step = 6;
                            continue outer;
                        case 6:
                            decoded[index] = value;
                            index = 8;
                            encoded = "";
                            step = 7;
                            continue outer;
                        case 7:
                            decoded[index] = value;
                            index = 9;
                            encoded = "";
                            step = 8;
                            continue outer;
                        case 8:
                            decoded[index] = value;
                            index = 10;
                            encoded = "";
                            step = 9;
                            continue outer;
                        case 9:
                            decoded[index] = value;
                            index = 11;
                            encoded = "";
                            step = 10;
                            continue outer;
                        case 10:
                            decoded[index] = value;
                            index = 12;
                            encoded = "";
                            step = 11;
                            continue outer;
                        case 11:
                            decoded[index] = value;
                            index = 13;
                            encoded = "";
                            step = 12;
                            continue outer;
                        case 12:
                            decoded[index] = value;
                            index = 14;
                            encoded = "";
                            step = 13;
                            continue outer;
                        case 13:
                            decoded[index] = value;
                            // `z` is assigned only after the last slot is filled, so a class that
                            // loaded normally always sees all fifteen entries.
                            z = decoded;
                            break outer;
                        default:
                            decoded[index] = value;
                            index = 1;
                            encoded = "";
                            step = 0;
                            continue outer;
                    }
                }
                state = 0;
            }
        }
    }

    @Override
    public void onCreate() {
        // These two log calls run before the init check, so they appear even when startup fails.
        cn.jiguang.c.d_2.e(z[5], z[4]);
        cn.jiguang.c.d_2.a(z[5], new StringBuilder(z[3]).append(Thread.currentThread().getId()).toString());
        k elapsedTimer = new k();
        // If init returns false, only the h log at the end runs, and `a` and `b` keep their
        // defaults.
        if (JCoreInterface.init(this, false)) {
            cn.jiguang.b.b.b_2.a(this);
            this.b = Thread.currentThread().getId();
            this.a = new o(this);
            cn.jiguang.e.a_2.p(getApplicationContext());
            cn.jiguang.b.b.e_2.a().a((Context) this);
            cn.jiguang.b.b.e_2.a().a(this);
            // An OutOfMemoryError from l.a() is caught and logged, so creation still reaches the
            // timing log and super.onCreate().
            try {
                l.a(getApplicationContext(), 0L);
            } catch (OutOfMemoryError e) {
                cn.jiguang.c.d_2.g(z[5], z[0]);
            }
            elapsedTimer.a(z[5], z[2]);
            super.onCreate();
            return;
        }
        cn.jiguang.c.d_2.h(z[5], z[1]);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Logs the intent together with a_2.c and the current value of g_2.a before any
        // initialisation.
        cn.jiguang.c.d_2.d(z[5], new StringBuilder(z[11]).append(intent).append(z[14]).append(cn.jiguang.b.a_2.c).append(z[10]).append(g_2.a.get()).toString());
        k elapsedTimer = new k();
        // Unlike onCreate, b_2.a(this) runs on every start command, even when the init check that
        // follows fails.
        cn.jiguang.b.b.b_2.a(this);
        if (JCoreInterface.init(this, false)) {
            String action = null;
            Bundle bundle = null;
            // A sticky service that the system restarts can receive a null intent, so both values
            // are left null in that case.
            if (intent != null) {
                action = intent.getAction();
                bundle = intent.getExtras();
            }
            if (bundle != null) {
                cn.jiguang.c.d_2.a(z[5], new StringBuilder(z[12]).append(bundle.toString()).toString());
            }
            // The intent is only dispatched when it has both an action and extras; an intent
            // without extras is dropped silently.
            if (action != null && bundle != null) {
                m.a().a(this, action, bundle);
            }
            elapsedTimer.a(z[5], z[13]);
        } else {
            cn.jiguang.c.d_2.h(z[5], z[9]);
        }
        // 1 is Service.START_STICKY, so the system recreates the service after it is killed and
        // may call this method again with a null intent.
        return 1;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        cn.jiguang.c.d_2.i(z[5], z[7]);
        return super.onUnbind(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns the binder built in onCreate, which is null if init failed there.
        cn.jiguang.c.d_2.c(z[5], z[6]);
        cn.jiguang.b.b.b_2.a(this);
        return this.a;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy() runs first, then the pid is logged and the e_2 singleton is told to
        // shut down via c().
        super.onDestroy();
        cn.jiguang.c.d_2.c(z[5], new StringBuilder(z[8]).append(android.os.Process.myPid()).toString());
        cn.jiguang.b.b.e_2 instance = cn.jiguang.b.b.e_2.a();
        getApplicationContext();
        instance.c();
    }
}
