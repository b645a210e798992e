/*
 * Converts between a fling's starting velocity and the distance it covers. The two methods undo
 * each other over the same coeff, apart from the int truncation, so a distance fed back yields the
 * velocity that reaches it.
 */
package com.android.benlailife.home.view;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.ViewConfiguration;

/** Distance of a fling of a given velocity and back, by the spline that the platform's scroller uses. */
class FlingCalculator {
    private static final float INFLEXION = 0.35f;
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);
    private final double coeff;

    FlingCalculator(Context context) {
        // The display density times 160 gives dots per inch, so coeff grows with screen density.
        float ppi = context.getResources().getDisplayMetrics().density * 160f;
        coeff = ViewConfiguration.getScrollFriction() * SensorManager.GRAVITY_EARTH * 39.37f * ppi * 0.84f;
    }

    double getFlingDistance(int velocity) {
        // Only the speed counts: -v and v give the same distance, and 0 gives log 0, so exp of
        // minus infinity returns 0.
        double l = Math.log(INFLEXION * Math.abs(velocity) / coeff);
        return coeff * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l);
    }

    int getVelocityByDistance(double distance) {
        double l = Math.log(distance / coeff) * (DECELERATION_RATE - 1.0) / DECELERATION_RATE;
        // The cast drops the fraction, so a round trip can come back just under the starting
        // speed.
        return Math.abs((int) (Math.exp(l) * coeff / INFLEXION));
    }
}
