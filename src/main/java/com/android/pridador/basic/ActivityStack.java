package com.android.pridador.basic;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The live activities in the order they were created. BaseActivity adds itself in onCreate and
 * removes itself in onDestroy, so finishAll closes every screen of the app.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // Null and repeats are ignored, so each activity is listed once and one removeActivity
        // call drops it.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently created live activity, or null when none is left.
     */
    public synchronized Activity currentActivity() {
        // The last element is the newest.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishCurrent() {
        Activity activity = currentActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Finishes every live activity whose class has this simple name.
     */
    public void finishActivity(String simpleName) {
        List<Activity> copy;
        synchronized (this) {
            // The copy is taken under the lock, and finish runs outside it, so a removeActivity
            // from a finishing activity cannot change the list being walked.
            copy = new ArrayList<>(activities);
        }
        for (Activity activity : copy) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes from the top down; a copy is walked because finishing may call removeActivity.
     */
    public void finishAll() {
        List<Activity> copy;
        synchronized (this) {
            copy = new ArrayList<>(activities);
            // Cleared at once; later removeActivity calls from these activities find nothing to
            // remove.
            activities.clear();
        }
        for (int i = copy.size() - 1; i >= 0; i--) {
            Activity activity = copy.get(i);
            // Activities already finishing are not finished twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
