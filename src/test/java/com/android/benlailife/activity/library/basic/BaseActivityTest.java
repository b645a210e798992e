/*
 * Checks a minimal BaseActivity subclass under Robolectric through one full lifecycle. After
 * setup, its own layout must sit at index 1 of the base frame, the cart button must be hidden, and
 * the screen must be ActivityStack's current activity. showProgress and hideProgress must toggle
 * the loading overlay, and destroying the screen must hide the overlay and drop the screen as
 * current. The asserts share one screen, so they depend on running in this order.
 */
package com.android.benlailife.activity.library.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.android.benlailife.activity.AppStart;
import com.android.benlailife.activity.R;
import com.android.pridador.basic.ActivityStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The base of every screen: it puts the screen's layout under its title bar, owns the loading
 * overlay, and keeps the list of live screens that "close all"/"current screen" rely on.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * Smallest concrete screen: the framework list-item layout has a single root view with id
     * android.R.id.text1, which is what the first assert looks for at index 1.
     */
    public static class Screen extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The base onCreate runs before setContentView, so the layout set next is the one the
            // test expects to find inside llBasic rather than as the window's whole content.
            super.onCreate(savedInstanceState);
            setContentView(android.R.layout.simple_list_item_1);
        }
    }

    @Test
    public void screenSitsUnderTheTitleBarWithItsLoadingOverlayAndLiveScreenEntry() {
        AppStart.createManifestProviders();
        // setup() runs create, start, postCreate, resume and visible, so the asserts below see a
        // resumed, shown screen.
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();

        ViewGroup content = screen.findViewById(R.id.llBasic);
        assertEquals("the screen's root comes right after the title bar (bindContentView reads child 1)",
                android.R.id.text1, content.getChildAt(1).getId());
        // The visibility checked is that of the cart icon's parent container, not the icon itself.
        assertEquals("the cart button starts hidden", View.GONE, ((View) screen.getCartIcon().getParent()).getVisibility());

        View loading = screen.findViewById(R.id.rl_loading);
        assertEquals(View.GONE, loading.getVisibility());
        screen.showProgress();
        assertEquals(View.VISIBLE, loading.getVisibility());
        screen.hideProgress();
        assertEquals(View.GONE, loading.getVisibility());

        assertSame(screen, ActivityStack.getInstance().currentActivity());
        // The overlay is shown again just before teardown, so the assert after destroy proves that
        // closing hides it rather than finding it already hidden.
        screen.showProgress();
        controller.pause().stop().destroy();
        assertEquals("a closing screen drops its loading overlay", View.GONE, loading.getVisibility());
        // assertNotSame passes whether the stack is now empty or another screen is on top.
        assertNotSame("a closed screen leaves the list of live screens", screen, ActivityStack.getInstance().currentActivity());
    }
}
