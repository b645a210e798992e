/*
 * Keeps one shared record of this app's package name, version, install channel and device ids,
 * read from the package manager and system settings. getInstance fills it on first use, so the
 * getters return loaded values. The installation id is made at random once and kept in a private
 * SharedPreferences file, together with the last two version names that saveVersion has seen.
 */
package com.android.benlai.tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.android.benlai.basic.BasicApplication;

import java.util.UUID;

/**
 * Facts about the installed app and the device: package, version, channel, model and the ids that
 * identify this installation. The installation id is made once and kept in SharedPreferences.
 */
public final class AppInfo {

    /**
     * Name of the private preferences file that holds the installation id and the version history;
     * changing it or a key below loses the stored values, and a new id would then be drawn.
     */
    private static final String FILE_NAME = "app_info";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_LAST_VERSION = "last_version";
    private static final String KEY_PREVIOUS_VERSION = "previous_version";
    private static final String DEFAULT_CHANNEL = "official";

    private static final AppInfo INSTANCE = new AppInfo();

    private String packageName = "";
    private String version = "";
    private int versionCode;
    /**
     * Stays in use when the manifest has no non-empty CHANNEL meta-data or the package can't be
     * found.
     */
    private String appChannel = DEFAULT_CHANNEL;
    private String uuid;
    /**
     * Null until refreshInfo runs; getUniqueDeviceId then falls back to the installation id.
     */
    private String uniqueDeviceId;

    private AppInfo() {
    }

    public static AppInfo getInstance() {
        // An empty package name means refreshInfo has not run yet, since a loaded record holds the
        // package's own name.
        if (TextUtils.isEmpty(INSTANCE.packageName)) {
            INSTANCE.refreshInfo();
        }
        return INSTANCE;
    }

    private static Context context() {
        return BasicApplication.getInstance();
    }

    private static SharedPreferences prefs() {
        return context().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Reads package, version and channel again from the package manager. */
    @SuppressLint("HardwareIds")
    public synchronized void refreshInfo() {
        Context context = context();
        packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(packageName, 0);
            // A missing version name is stored as "", so the getters and saveVersion get no null.
            version = info.versionName != null ? info.versionName : "";
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        try {
            ApplicationInfo appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle meta = appInfo.metaData;
            String channel = meta != null ? meta.getString("CHANNEL") : null;
            appChannel = TextUtils.isEmpty(channel) ? DEFAULT_CHANNEL : channel;
        } catch (PackageManager.NameNotFoundException e) {
            appChannel = DEFAULT_CHANNEL;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Without an Android id, the device id becomes the stored installation id, so it stays the
        // same across launches.
        uniqueDeviceId = TextUtils.isEmpty(androidId) ? getUuid() : androidId;
    }

    /** Notes the running version; the one seen before stays readable as the previous version. */
    public void saveVersion() {
        SharedPreferences prefs = prefs();
        String last = prefs.getString(KEY_LAST_VERSION, "");
        // Writes only when the version changed. With "5.1" stored and "5.2" running, previous
        // becomes "5.1" and last becomes "5.2"; on the first run, previous is stored as "".
        if (!TextUtils.equals(last, version)) {
            prefs.edit().putString(KEY_PREVIOUS_VERSION, last).putString(KEY_LAST_VERSION, version).apply();
        }
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }

    public String getAppVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    /** Id of this installation, made once. */
    public synchronized String getUuid() {
        // Looks in memory, then in the preferences file, and only then draws a new id, so the same
        // id comes back for as long as the app's data is kept.
        if (uuid == null) {
            SharedPreferences prefs = prefs();
            uuid = prefs.getString(KEY_UUID, null);
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
                prefs.edit().putString(KEY_UUID, uuid).apply();
            }
        }
        return uuid;
    }

    /** The device's Android id, or the installation id where there is none. */
    public String getUniqueDeviceId() {
        return uniqueDeviceId != null ? uniqueDeviceId : getUuid();
    }
}
