package com.android.benlai.fragment.home.listener;

import android.view.View;
import android.widget.AdapterView;

/**
 * Listeners of the old home's rows.
 */
public interface HomeListeners {

    /** A tap on a category of the list's category row. */
    interface ItemClickListener {
        /**
         * Same signature as AdapterView.OnItemClickListener, so a method reference turns one into
         * the other.
         */
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
