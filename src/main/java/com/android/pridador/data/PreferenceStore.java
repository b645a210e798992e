package com.android.pridador.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.android.benlai.basic.BasicApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/**
 * App-wide key/value store kept in SharedPreferences. Plain values are stored as they are; an
 * object given to {@link #put} is stored serialized (it must be Serializable) and read back by
 * {@link #get}.
 */
public final class PreferenceStore {

    private static final String FILE_NAME = "app_preference_store";
    /**
     * Objects go under a prefixed key, so put("a") and putString("a") do not overwrite each other;
     * remove clears both.
     */
    private static final String OBJECT_PREFIX = "obj_";
    private static final String CHECK_IN_PREFIX = "check_in_date_";

    private PreferenceStore() {
    }

    private static SharedPreferences prefs() {
        return BasicApplication.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // Returns an empty string, never null, when nothing is stored.
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void saveString(String key, String value) {
        putString(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** The stored number, or -1 when none was stored. */
    public static int getInt(String key) {
        // A stored -1 cannot be told apart from a missing value.
        return prefs().getInt(key, -1);
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static Set<String> getStringSet(String key) {
        // Hands out a copy, because the set SharedPreferences returns must not be modified.
        return new HashSet<>(prefs().getStringSet(key, new HashSet<String>()));
    }

    public static void putStringSet(String key, Set<String> values) {
        // Stores a copy, so later changes to the caller's set are not picked up.
        prefs().edit().putStringSet(key, values == null ? null : new HashSet<>(values)).apply();
    }

    /** Stores a Serializable object; null removes the entry. */
    public static void put(String key, Object value) {
        if (value == null) {
            remove(key);
            return;
        }
        // Only the top object is checked; a non-serializable field inside it still fails in
        // writeObject and comes out as IllegalStateException.
        if (!(value instanceof Serializable)) {
            throw new IllegalArgumentException("not serializable: " + value.getClass().getName());
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // NO_WRAP keeps the text on one line; get decodes it with the same flag.
            prefs().edit().putString(OBJECT_PREFIX + key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (Exception e) {
            throw new IllegalStateException("cannot store " + key, e);
        }
    }

    /** Object stored by {@link #put}, or null when there is none or it can no longer be read. */
    public static Object get(String key) {
        String encoded = prefs().getString(OBJECT_PREFIX + key, null);
        if (encoded == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)));
            Object value = in.readObject();
            in.close();
            return value;
        } catch (Exception e) {
            // An entry whose class has changed since it was stored, or broken text, reads as null
            // instead of failing, and the entry stays stored.
            return null;
        }
    }

    public static void remove(String key) {
        prefs().edit().remove(key).remove(OBJECT_PREFIX + key).apply();
    }

    /** Date (yyyy-MM-dd) the check-in dialog was last shown to the user. */
    public static String getCheckInDate(String userId) {
        // Kept per user, so one user's date does not hide the dialog from another; empty when
        // nothing was saved.
        return getString(CHECK_IN_PREFIX + userId);
    }

    public static void saveCheckInDate(String userId, String date) {
        putString(CHECK_IN_PREFIX + userId, date);
    }
}
