/*
 * Lays out a module's items in up to three equal columns. Each cell is a countdown picture view,
 * 120dp tall. When a cell binds, it first stops any countdown left over from an earlier item. It
 * then loads the picture and restarts the countdown only for an item with a positive end time.
 * Recycling stops the countdown again, so a holder never carries a running countdown over to the
 * next item it shows.
 */
package com.android.benlailife.newhome.itembinders;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.bean.BaseItemModuleBean;
import com.android.benlailife.newhome.bean.HomeContentBean;
import com.android.benlailife.newhome.view.CountdownImageView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Module type 150: pictures side by side; an item with a countdown end time shows the time left
 * over its picture, in the item's clock colour (NewHomeContentFragment moves the countdown from
 * the first item to the second before binding).
 */
public class CountDownItemBinder extends ModuleItemBinder {

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context, HomeContentBean bean) {
        // Clamps the item count into the range 1 to 3. A null list or 0 items gives 1 column, 2
        // items give 2 columns, and 5 items give 3 columns.
        int count = bean.getItems() == null ? 1 : Math.max(1, Math.min(bean.getItems().size(), 3));
        return new GridLayoutManager(context, count);
    }

    @Override
    protected ItemViewBinder<BaseItemModuleBean, ?> createCellBinder() {
        return new CountdownCellBinder();
    }

    public static class CountdownCellBinder extends ItemViewBinder<BaseItemModuleBean, CountdownCellBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // The view is built in code at full width; its height is 120dp converted to pixels.
            CountdownImageView view = new CountdownImageView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    HomeViews.dp(parent.getContext(), 120)));
            return new ViewHolder(view);
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BaseItemModuleBean item) {
            CountdownImageView view = holder.view;
            // A reused holder may still run the previous item's countdown, so it is stopped before
            // anything else is bound.
            view.stopCountdown(view);
            // Loads fgImg when it is non-empty and falls back to img otherwise. If both are empty,
            // HomeViews.load clears the picture.
            HomeViews.load(view.getImageView(), TextUtils.isEmpty(item.getFgImg()) ? item.getImg() : item.getFgImg());
            // An end time of 0 or below shows only the picture, and the countdown stays stopped
            // from the step above.
            if (item.getCountDownEndTime() > 0) {
                // setBgColor is called only when the item gives a clock colour.
                if (!TextUtils.isEmpty(item.getClockColor())) {
                    view.setBgColor(item.getClockColor());
                }
                view.startCountdown(0, item.getCountDownEndTime(), view);
            }
            HomeViews.bindClick(view, item);
        }

        @Override
        protected void onViewRecycled(@NonNull ViewHolder holder) {
            // Pairs with the stop in onBindViewHolder, so a recycled holder holds no running
            // countdown.
            holder.view.stopCountdown(holder.view);
        }

        public static class ViewHolder extends RecyclerView.ViewHolder {
            final CountdownImageView view;

            ViewHolder(CountdownImageView view) {
                super(view);
                this.view = view;
            }
        }
    }
}
