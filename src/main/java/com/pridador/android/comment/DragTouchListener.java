/*
 * Watches the touches that reach a RecyclerView through a GestureDetector. On a long press, it
 * passes the ViewHolder under the finger to onItemLongPress, which each subclass implements. The
 * listener never consumes a touch, so scrolling and clicks still reach the list.
 */
package com.pridador.android.comment;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Reports a long press on an item of a RecyclerView (the media grid starts dragging it). */
public abstract class DragTouchListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;

    public DragTouchListener(final RecyclerView recyclerView) {
        // The detector is built with the list's context and only overrides onLongPress.
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // A press over an empty area or padding finds no child, and the press is ignored.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onItemLongPress(recyclerView.getChildViewHolder(child));
                }
            }
        });
    }

    public abstract void onItemLongPress(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // The detector only watches the event. Returning false leaves the event to the
        // RecyclerView and its children.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    /**
     * The listener holds no state, so this request has nothing to change.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
