/*
 * Data-binding adapters that route layout attributes to code.
 */
package com.pridador.android.live.utils;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.glide.GlideUtil;
import com.pridador.android.live.R;

public class LiveBindingAdapter {

    /**
     * Any ImageView whose layout binds a String to android:src loads it through GlideUtil as an
     * avatar, passing the ic_live_message_avatar drawable along.
     */
    @BindingAdapter("android:src")
    public static void displayLiveAvatarUri(ImageView view, String uri) {
        GlideUtil.loadAvatarImage(view.getContext(), uri, view, R.drawable.ic_live_message_avatar);
    }

    /**
     * Lets a layout bind an adapter expression straight onto a RecyclerView.
     */
    @BindingAdapter("android:adapter")
    public static void setAdapter(RecyclerView view, RecyclerView.Adapter adapter) {
        view.setAdapter(adapter);
    }

}
