// Stand-in for the FloatingX library (not served by any registry here): only the members this app calls.
package com.petterp.floatingx.assist

import android.view.Gravity

/** Where the floating view first stands inside the activity's content area. */
enum class FxGravity(val value: Int) {
    RIGHT_OR_CENTER(Gravity.END or Gravity.CENTER_VERTICAL)
}
