/*
 * Dialog fragment that lists after-sales reasons, one row each, with a check mark on the reason
 * already chosen. It builds the rows in onCreateView from the list given at construction. A tap
 * forwards the row view, whose tag holds the ReasonBean, to the listener and then dismisses the
 * dialog.
 */
package com.android.benlailife.order.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.android.benlailife.order.databinding.ItemRefundReasonBinding;
import com.android.benlailife.order.databinding.RefundReasonDialogBinding;
import com.pridador.android.order.model.bean.RmaInfoBean;

import java.util.Collections;
import java.util.List;

/**
 * The reasons of an after-sales request, the chosen one checked; a tap hands the row (its tag is
 * the reason) to the listener and closes the dialog.
 */
public class RefundReasonDialog extends DialogFragment {

    public interface OnReasonItemClickListener {
        void onReasonItemClick(View view);
    }

    private final List<RmaInfoBean.ReasonBean> reasons;
    private final OnReasonItemClickListener listener;

    /**
     * The framework recreates fragments through a no-argument constructor; this one yields an
     * empty list, so no rows are built and the null listener is never reached.
     */
    public RefundReasonDialog() {
        this(Collections.emptyList(), null);
    }

    public RefundReasonDialog(List<RmaInfoBean.ReasonBean> reasons, OnReasonItemClickListener listener) {
        this.reasons = reasons;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RefundReasonDialogBinding binding = RefundReasonDialogBinding.inflate(inflater, container, false);
        for (RmaInfoBean.ReasonBean reason : reasons) {
            // Each row is inflated without attaching, so it gets the container's layout params,
            // and is then added explicitly below.
            ItemRefundReasonBinding row = ItemRefundReasonBinding.inflate(inflater, binding.llReasons, false);
            row.tvReasonValue.setText(reason.getValue());
            // INVISIBLE rather than GONE keeps the check mark's space, so every row's text stays
            // aligned.
            row.ivChecked.setVisibility(reason.isChecked() ? View.VISIBLE : View.INVISIBLE);
            // The listener gets only the view, so the reason bean is put on it here to be read
            // back.
            row.getRoot().setTag(reason);
            row.getRoot().setOnClickListener(v -> {
                // The listener runs before dismiss, while the dialog is still attached.
                listener.onReasonItemClick(v);
                dismiss();
            });
            binding.llReasons.addView(row.getRoot());
        }
        return binding.getRoot();
    }
}
