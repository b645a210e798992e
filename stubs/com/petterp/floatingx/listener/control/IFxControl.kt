// Stand-in for the FloatingX library (not served by any registry here): only the members this app calls.
package com.petterp.floatingx.listener.control

import android.view.View

/** Control of the app-wide floating view. */
interface IFxControl {
    /** Shows the view again over the current activity. */
    fun show()
    /** Hides the view until [show] is called. */
    fun hide()
    /** Removes the view and stops showing it in any activity. */
    fun cancel()
    /** The view while it stands over an activity, else null. */
    fun getView(): View?
}
