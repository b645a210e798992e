/*
 * Lets photo grid items be dragged to reorder them. Each move shifts entries in both the
 * PhotoModel list and the adapter's item list and notifies the adapter. Picking an item up or
 * dropping it scales it with an animator kept in the item view's tag. Long-press dragging is off,
 * so a drag begins only when ItemTouchHelper.startDrag is called, and swiping is never enabled.
 */
package com.pridador.android.community.recycler_view;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.pridador.android.community.view_model.PhotoModel;

import recycler.adapter.MultiTypeAdapter;

import java.util.Collections;
import java.util.List;

public class DragCallBack extends ItemTouchHelper.Callback {
    private MultiTypeAdapter adapter;
    private List<PhotoModel> images;
    private List<Object> adapterImages;
    private int dragFlags;
    private int swipeFlags;

    // 激活拖动（或侧滑）时变化的倍数
    private float scale = 1.1f;
    /**
     * Animates one value that scales both axes together.
     */
    private ScaleProperty scaleProperty = new ScaleProperty("scale");


    public DragCallBack(MultiTypeAdapter adapter, List<PhotoModel> images, List<Object> adapterImages) {
        this.adapter = adapter;
        this.images = images;
        this.adapterImages = adapterImages;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * 清除view的激活状态
     */
    private void clearActivatingAnim(View itemView) {

        Object anim = itemView.getTag();
        // Cancelling the running animator and dropping the tag lets startActivatingAnim start a
        // new one.
        if (anim instanceof ObjectAnimator) {
            ((ObjectAnimator) anim).cancel();
            itemView.setTag(null);
        }
    }

    /**
     * 开始view激活状态动画
     */
    private void startActivatingAnim(View itemView, float startScale, float scale, long durationTime) {
        Object lodAnim = itemView.getTag();
        // An animator left in the tag, even a finished one, blocks a new animation, which is why
        // both callers clear it first.
        if (lodAnim instanceof ObjectAnimator) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(itemView, scaleProperty, startScale, scale);
        animator.setDuration(durationTime);
        animator.start();
        itemView.setTag(animator);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // 清除激活状态的动画
        clearActivatingAnim(viewHolder.itemView);
        // 开始恢复原状的动画
        startActivatingAnim(viewHolder.itemView, scale, 1, 100);
        // Restores full opacity after the 0.9 alpha set when the item was picked up.
        viewHolder.itemView.setAlpha(1f);
    }


    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only a GridLayoutManager sets the flags. With any other layout manager the fields keep
        // their earlier values, which start at 0 and allow no movement.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // 上下左右均可拖动
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            swipeFlags = 0;

        }
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {

        // Items of different view types never trade places.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // Moving one step at a time by adjacent swaps shifts every item in between. Dragging from
        // 0 to 2 swaps 0 with 1, then 1 with 2, so the dragged photo lands at 2 and the others
        // move up one. Both lists must hold the same items in adapter order for these positions to
        // match.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(images, i, i + 1);
                Collections.swap(adapterImages, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(images, i, i - 1);
                Collections.swap(adapterImages, i, i - 1);
            }
        }

        adapter.notifyItemMoved(fromPosition, toPosition);

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * When the state returns to idle the holder passed in is null, which is why only non-idle
     * states touch it.
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // 非空闲状态
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // 清除恢复原状的动画
            clearActivatingAnim(viewHolder.itemView);
            // 开始激活时，执行动画
            startActivatingAnim(viewHolder.itemView, 1, scale, 200);

            // The lowered alpha marks the lifted item until clearView resets it.
            viewHolder.itemView.setAlpha(0.9f);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    public static class ScaleProperty extends Property<View, Float> {

        /**
         * A constructor that takes an identifying name. The name can be used as an identifier
         * for the property for other purposes (for example, saving out the property values in
         * an animation as a PropertyValuesHolder, which can then be parsed to recreate the
         * animation later).
         *
         * @param name The name to be associated with this property
         */
        public ScaleProperty(String name) {
            super(Float.class, name);
        }

        @Override
        public Float get(View object) {
            // Only the horizontal scale is read back, because set keeps both axes equal.
            return object.getScaleX();
        }

        @Override
        public void set(View object, Float value) {
            object.setScaleX(value);
            object.setScaleY(value);
        }
    }
}
