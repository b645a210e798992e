package com.pridador.android.database;

import android.content.Context;
import android.util.Log;

import com.pridador.android.database.bean.MyObjectBox;

import io.objectbox.Box;
import io.objectbox.BoxStore;

/**
 * Holds the app's ObjectBox store (the category tables), opened once by {@link #init}.
 */
public final class DatabaseHelper {

    /**
     * Log tag for this class's messages.
     */
    private static final String TAG = "DatabaseHelper";

    /**
     * Volatile so that a thread reading outside the lock sees the store only after it is fully
     * built.
     */
    private static volatile BoxStore boxStore;

    private DatabaseHelper() {
    }

    /**
     * Opens the store in the app's files folder; later calls keep the open store. Where ObjectBox
     * has no native library for the platform (it ships none for Linux on ARM64) the store stays
     * closed and {@link #isAvailable()} says so.
     */
    public static void init(Context context) {
        // Double-checked: the unlocked test skips the lock once the store is open, and the locked
        // test stops two threads from both building one.
        if (boxStore == null) {
            synchronized (DatabaseHelper.class) {
                if (boxStore == null) {
                    try {
                        // The application context keeps the store from holding on to an Activity.
                        boxStore = MyObjectBox.builder().androidContext(context.getApplicationContext()).build();
                    } catch (LinkageError e) {
                        Log.e(TAG, "ObjectBox native library unavailable; the category store stays closed", e);
                    }
                }
            }
        }
    }

    /** Whether the store is open. */
    public static boolean isAvailable() {
        return boxStore != null;
    }

    /** The open store; throws when it is not open. */
    public static BoxStore getBoxStore() {
        // Where the store may be closed, callers should test isAvailable first.
        if (boxStore == null) {
            throw new IllegalStateException("the ObjectBox store is not open");
        }
        return boxStore;
    }

    public static <T> Box<T> boxFor(Class<T> entityClass) {
        return getBoxStore().boxFor(entityClass);
    }
}
