/*
 * A Runnable holding a WelcomeActivity that, when run, initializes the DataManager singleton with
 * the activity's application context and then tracks an event named after this class.
 */
package com.android.benlai.activity;

import com.android.benlai.tracking.Tracker;
import com.android.benlai.data.DataManager;
import com.android.pridador.activity.WelcomeActivity;

public class WelcomeActivity$1 implements Runnable {
   final WelcomeActivity activity;

   public WelcomeActivity$1(WelcomeActivity welcomeActivity) {
      activity = welcomeActivity;
   }

   @Override
   public void run() {
      DataManager.getInstance().init(activity.getApplicationContext());
      Tracker tracker = new Tracker();
      tracker.track(getClass().getName());
   }
}
