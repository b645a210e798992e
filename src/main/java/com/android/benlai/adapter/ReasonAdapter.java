/*
 * Lists cancel reasons in a ListView, with one row of text and a checkbox per CancelOrderReason,
 * and leaves the choosing to the listener passed in. The checkbox only mirrors isChecked from the
 * model. The adapter never changes that flag, so the listener must update the reasons and refresh
 * the list for a tap to show.
 */
package com.android.benlai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.CancelOrderReason;

import java.util.List;

/**
 * The reasons of the cancel-order screen, one checkable row each; a tap on a row reports its
 * position (and whether it was checked) to the listener, which keeps exactly one checked.
 */
public class ReasonAdapter extends BaseAdapter {

    public interface OnReasonCheckListener {
        void onCheck(int position, boolean checked);
    }

    private final Context context;
    private final List<CancelOrderReason> reasons;
    private final OnReasonCheckListener listener;

    public ReasonAdapter(Context context, List<CancelOrderReason> reasons, OnReasonCheckListener listener) {
        this.context = context;
        this.reasons = reasons;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return reasons == null ? 0 : reasons.size();
    }

    @Override
    public CancelOrderReason getItem(int position) {
        return reasons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_cancel_order_reason, parent, false);
        CancelOrderReason reason = reasons.get(position);
        ((TextView) view.findViewById(R.id.tvReason)).setText(reason.getSoCancelDesc());
        ((CheckBox) view.findViewById(R.id.cbReason)).setChecked(reason.isChecked());
        // Set on every getView, so a recycled row reports the position and reason now bound to it.
        view.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the reason's state from before the tap: tapping an unchecked row reports
                // false. The listener may be null, in which case taps do nothing.
                listener.onCheck(position, reason.isChecked());
            }
        });
        return view;
    }
}
