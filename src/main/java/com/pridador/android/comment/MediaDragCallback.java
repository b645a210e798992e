/*
 * Handles drag reordering of a review's media grid through ItemTouchHelper. Only CommentPhoto
 * items can be dragged or dropped onto, so other items such as the add tile stay put. Each move
 * updates the shown items list, the media list by the same item and the adapter together. Dragging
 * is started from outside, because long-press dragging is turned off.
 */
package com.pridador.android.comment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.comment.bean.CommentPhoto;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Reorders the media of a review by dragging in the grid: a picture or video moves only among the
 * others (never onto the add tile), in the shown items and in the product's media alike.
 */
public class MediaDragCallback extends ItemTouchHelper.Callback {

    private final MultiTypeAdapter adapter;
    private final List<CommentPhoto> media;
    private final List<Object> items;

    public MediaDragCallback(MultiTypeAdapter adapter, List<CommentPhoto> media, List<Object> items) {
        this.adapter = adapter;
        this.media = media;
        this.items = items;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // A stale holder reports -1, and a non-photo row gets no movement flags.
        int position = viewHolder.getAdapterPosition();
        if (position < 0 || position >= items.size() || !(items.get(position) instanceof CommentPhoto)) {
            return makeMovementFlags(0, 0);
        }
        // A photo can be dragged in any direction, while swipe flags stay 0.
        int drag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Refuses a drop onto a position out of range or onto a row that is not a photo.
        if (from < 0 || to < 0 || to >= items.size() || !(items.get(to) instanceof CommentPhoto)) {
            return false;
        }
        // Both indexes are read before items changes, because the removal shifts the positions.
        int mediaFrom = media.indexOf(items.get(from));
        int mediaTo = media.indexOf(items.get(to));
        // Removing, then inserting at the target gives the same order as notifyItemMoved. For
        // example, with [A,B,C,D,+], moving from 1 to 3 gives [A,C,D,B,+].
        items.add(to, items.remove(from));
        // The media list is reordered only when both items are found in it. Otherwise only the
        // shown order changes.
        if (mediaFrom >= 0 && mediaTo >= 0) {
            media.add(mediaTo, media.remove(mediaFrom));
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A drag begins only when startDrag is called on the ItemTouchHelper.
        return false;
    }

    /**
     * No swipe flags are ever returned, so there is nothing to handle here.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
