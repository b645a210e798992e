// Stand-in for UltimateBarX (com.zackratos.ultimatebarx; not served by any registry here): only the members this app calls.
package com.zackratos.ultimatebarx.ultimatebarx;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zackratos.ultimatebarx.ultimatebarx.bean.BarConfig;

/** Sets the colour and icon shade of an activity's status or navigation bar. */
public final class UltimateBarX {
    private final Activity activity;
    private BarConfig config = new BarConfig();

    private UltimateBarX(Activity activity) {
        this.activity = activity;
    }

    public static UltimateBarX get(FragmentActivity activity) {
        return new UltimateBarX(activity);
    }

    public static UltimateBarX get(Fragment fragment) {
        return new UltimateBarX(fragment.requireActivity());
    }

    /**
     * In this stub the fragment is ignored and a new default BarConfig comes back, whereas the
     * library gives the config currently held for that fragment's status bar.
     */
    public static BarConfig getStatusBarConfig(Fragment fragment) {
        return new BarConfig();
    }

    public static BarConfig getNavigationBarConfig(FragmentActivity activity) {
        return new BarConfig();
    }

    public UltimateBarX config(BarConfig config) {
        this.config = config;
        return this;
    }

    public void applyStatusBar() {
        Window window = activity.getWindow();
        window.setStatusBarColor(color());
        WindowCompat.setDecorFitsSystemWindows(window, config.getFitWindow());
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(config.getLight());
    }

    public void applyNavigationBar() {
        Window window = activity.getWindow();
        window.setNavigationBarColor(color());
        WindowCompat.setDecorFitsSystemWindows(window, config.getFitWindow());
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightNavigationBars(config.getLight());
    }

    private int color() {
        if (config.isTransparent()) {
            return Color.TRANSPARENT;
        }
        if (config.getColorRes() != 0) {
            return ContextCompat.getColor(activity, config.getColorRes());
        }
        return config.getLight() ? Color.WHITE : Color.BLACK;
    }
}
