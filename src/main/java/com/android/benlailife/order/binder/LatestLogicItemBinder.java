/*
 * Renders the newest logistics step with its time, its message and an optional arrival time. The
 * static spans method builds the message as a SpannableString: regex matches become "phone" spans,
 * and the first occurrence of orderSysNo becomes an "order" span. Each span calls the
 * SpanClickListener with its tag and matched text. LogicItemBinder reuses spans for older steps,
 * so changes to it affect both rows.
 */
package com.android.benlailife.order.binder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemLogisticsTopBinding;
import com.android.benlailife.order.model.bean.LogisticsBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The latest step of a package's logistics trail, with its expected arrival. Phone numbers in its
 * message and the waybill number can be tapped: the listener gets "phone" or "order" and the text.
 */
public class LatestLogicItemBinder extends ItemViewBinder<LogisticsBean.LogicListBean, BindingHolder<ItemLogisticsTopBinding>> {

    /** A tapped number of a logistics message: its kind ("phone", "order") and the number. */
    public interface SpanClickListener {
        /**
         * tag is either "phone" or "order", the only two values spans creates; text is the exact
         * substring that was tapped.
         */
        void onClickSpanString(String tag, String text);
    }

    /**
     * Two alternatives: an 11-digit mobile number, such as 13812345678 (a 1, then 3 to 9, then
     * nine digits), or 0 plus two or three digits, an optional hyphen and seven or eight digits,
     * such as 010-12345678. There are no anchors, so matches are found anywhere in the message.
     */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}");

    private final SpanClickListener listener;

    public LatestLogicItemBinder(SpanClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<ItemLogisticsTopBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemLogisticsTopBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemLogisticsTopBinding> holder, @NonNull LogisticsBean.LogicListBean item) {
        ItemLogisticsTopBinding b = holder.binding;
        b.tvLatestTime.setText(item.getTime());
        b.tvLatestMessage.setText(spans(item.getMessage(), item.getOrderSysNo(), listener));
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // the numbers would not react.
        b.tvLatestMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // The row is hidden for a null or empty arrival time, but its text is still set, so
        // nothing stale appears on a later bind.
        b.tvArrivalTime.setVisibility(TextUtils.isEmpty(item.getEstimatedArrivalTime()) ? View.GONE : View.VISIBLE);
        b.tvArrivalTime.setText(item.getEstimatedArrivalTime());
    }

    /** The message with its phone numbers and the waybill number (orderSysNo) made tappable. */
    static CharSequence spans(String message, String orderSysNo, SpanClickListener listener) {
        // A null or empty message yields "" rather than null, so the TextView is cleared and no
        // matcher is built.
        if (TextUtils.isEmpty(message)) {
            return "";
        }
        SpannableString text = new SpannableString(message);
        Matcher phones = PHONE.matcher(message);
        // Every non-overlapping match in turn gets its own span, covering exactly start to end.
        while (phones.find()) {
            text.setSpan(span("phone", phones.group(), listener), phones.start(), phones.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(orderSysNo)) {
            // indexOf finds only the first occurrence, so a waybill number repeated in the message
            // is tappable once. A number absent from the message (at -1) gets no span.
            int at = message.indexOf(orderSysNo);
            if (at >= 0) {
                text.setSpan(span("order", orderSysNo, listener), at, at + orderSysNo.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }

    private static ClickableSpan span(String tag, String value, SpanClickListener listener) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The null check runs at tap time, so binders may be built with a null listener
                // and the numbers then react to nothing.
                if (listener != null) {
                    listener.onClickSpanString(tag, value);
                }
            }
        };
    }
}
