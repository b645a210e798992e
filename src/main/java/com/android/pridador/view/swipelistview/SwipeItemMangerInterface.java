/*
 * Declares only Mode, an enum with the values Single and Multiple.
 */
package com.android.pridador.view.swipelistview;

public interface SwipeItemMangerInterface {

    enum Mode {
        Single,
        Multiple
    }
}
