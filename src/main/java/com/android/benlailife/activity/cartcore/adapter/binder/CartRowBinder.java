/*
 * Base for the cart's row binders, built on the multitype ItemViewBinder. A subclass supplies
 * inflate, which makes the data binding, and bind, which fills that binding for one item.
 * onCreateViewHolder wraps the inflated binding in a Holder, and onBindViewHolder calls bind and
 * then flushes the binding. Inside bind, subclasses call reportClicks to send taps on chosen views
 * to the shared listener with the row's current adapter position, and isEditMode to read the
 * adapter's mode. The static text, price and image helpers are also called by binders that do not
 * extend this class.
 */
package com.android.benlailife.activity.cartcore.adapter.binder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cartcore.adapter.CartAdapter;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.bumptech.glide.Glide;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Common part of the cart row binders: the row's binding kept in its view holder, clicks on the
 * row's views reported to the listener with the row's position, and small view helpers.
 */
abstract class CartRowBinder<T, B extends ViewDataBinding> extends ItemViewBinder<T, CartRowBinder.Holder<B>> {
    protected final CartRecommendListener listener;

    CartRowBinder(CartRecommendListener listener) {
        this.listener = listener;
    }

    static class Holder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    protected abstract B inflate(LayoutInflater inflater, ViewGroup parent);

    protected abstract void bind(Holder<B> holder, B binding, T item);

    @NonNull
    @Override
    protected Holder<B> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder<>(inflate(inflater, parent));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder<B> holder, @NonNull T item) {
        bind(holder, holder.binding, item);
        // Evaluates the binding's pending expressions now, so the row shows the new item's values
        // on this bind instead of after the next scheduled binding pass.
        holder.binding.executePendingBindings();
    }

    /** Clicks on these views go to the listener as (row position, view). */
    protected void reportClicks(final Holder<B> holder, View... views) {
        for (View view : views) {
            // Listeners are set again on every bind and replace those from the row's earlier item.
            // The position is read when the tap happens, so a row that has moved since it was
            // bound reports where it is now.
            view.setOnClickListener(v -> {
                int position = getPosition(holder);
                // NO_POSITION means the row is being removed or its place is not yet known, so the
                // tap is dropped.
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onItemViewClicked(position, v);
                }
            });
        }
    }

    protected boolean isEditMode() {
        // Returns false for any adapter that is not a CartAdapter, including none at all, since
        // instanceof is false on null.
        return getAdapter() instanceof CartAdapter && ((CartAdapter) getAdapter()).isEditMode();
    }

    /** Shows text in the view, or hides the view when there is none. */
    static void showText(TextView view, CharSequence text) {
        view.setText(text);
        // Null or empty text gives GONE, so the view takes no space; any other text gives VISIBLE.
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    static String price(View view, String amount) {
        // A null or empty amount is formatted as "0" with the bl_cart_rmb string, so the price
        // view is never left blank.
        return view.getContext().getString(R.string.bl_cart_rmb, TextUtils.isEmpty(amount) ? "0" : amount);
    }

    static void loadImage(ImageView view, String url) {
        // An empty or null url sets the placeholder directly and makes no Glide request; otherwise
        // Glide shows the same placeholder until the image arrives.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.bl_cart_product_placeholder);
        } else {
            Glide.with(view).load(url).placeholder(R.drawable.bl_cart_product_placeholder).into(view);
        }
    }
}
