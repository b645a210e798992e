package com.pridador.android.community.recycler_view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.f_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes touch events to a gesture detector and reports a long press on a child as
 * onItemLongClick.
 */
public abstract class RecyclerTouchListener  implements RecyclerView.r {
    private RecyclerView recyclerView;
    private f_2 mGestureDetector;
    public abstract void onItemLongClick(RecyclerView.b0 viewHolder);
    public RecyclerTouchListener(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
        mGestureDetector = new f_2(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.a(e);
        // Returns false so normal scrolling and clicks still happen; the detector only watches
        // events.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Also called during a gesture the RecyclerView already owns, so the long press is still
        // detected there.
        mGestureDetector.a(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            // A long press on empty space between children is ignored.
            if (child != null) {
                RecyclerView.b0 vh = recyclerView.getChildViewHolder(child);
                onItemLongClick(vh);
            }
        }
    }
}
