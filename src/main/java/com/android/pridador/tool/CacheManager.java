package com.android.pridador.tool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small string cache whose entries may expire: a value put with a lifetime in seconds reads as
 * absent once that time has passed. Kept in SharedPreferences, so it outlives the process; the
 * expiry uses wall-clock time.
 */
public final class CacheManager {

    private static final String FILE_NAME = "cache_manager";
    private static final String EXPIRY_SUFFIX = "__expires";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile CacheManager instance;

    private final SharedPreferences prefs;

    private CacheManager(Context context) {
        // Uses the application context, so the singleton holds no activity.
        prefs = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context is used. Later contexts are ignored.
     */
    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager(context);
                }
            }
        }
        return instance;
    }

    /** Stores a value that does not expire. */
    public void put(String key, String value) {
        // Removing the expiry makes a value stored earlier with a lifetime permanent.
        prefs.edit().putString(key, value).remove(key + EXPIRY_SUFFIX).apply();
    }

    /** Stores a value that expires after the given number of seconds. */
    public void put(String key, String value, int seconds) {
        // Multiplying by 1000L widens to long first, so large lifetimes do not overflow int. For
        // example, 3600 gives now + 3,600,000 ms. Zero or negative seconds make the entry expire
        // at once.
        long expires = System.currentTimeMillis() + seconds * 1000L;
        prefs.edit().putString(key, value).putLong(key + EXPIRY_SUFFIX, expires).apply();
    }

    /** The value, or null when there is none or it has expired (an expired entry is removed). */
    public String get(String key) {
        long expires = prefs.getLong(key + EXPIRY_SUFFIX, 0L);
        // 0 means no expiry. The check is strictly after, so an entry is still returned in the
        // millisecond it expires.
        if (expires != 0L && System.currentTimeMillis() > expires) {
            // Value and expiry are dropped together, so the stale entry is not read again.
            remove(key);
            return null;
        }
        return prefs.getString(key, null);
    }

    public void remove(String key) {
        prefs.edit().remove(key).remove(key + EXPIRY_SUFFIX).apply();
    }
}
