/*
 * Compound view for entering a numeric amount through a custom number keyboard, with the system
 * cut, copy and paste menu turned off. It inflates a layout holding one edit text, attaches a
 * NumberKeyboard to it, and reports amounts to an OnAmountChangedListener as a pair of previous
 * and current values. A report happens when the keyboard is dismissed, on the done or enter editor
 * action, or when setAmount is called without force. Only setAmount writes lastValue, so every
 * report compares against the last amount set that way.
 */
package com.pridador.android.settlement.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.pridador.view.SimpleTextWatcher;
import com.android.benlailife.activity.library.view.AmountInputFilter;
import com.android.benlailife.activity.library.view.keyboard.custom.NumberKeyboard;
import com.pridador.android.settlement.R;

public class AmountBox extends LinearLayoutCompat implements ActionMode.Callback, TextView.OnEditorActionListener, PopupWindow.OnDismissListener, View.OnFocusChangeListener {

    private AppCompatEditText editText;

    /**
     * Amount recorded by the latest setAmount call, starting at 0; it is passed as the previous
     * amount in every listener report.
     */
    private double lastValue;

    /**
     * 原生购买金额数字键盘
     */
    private NumberKeyboard anchorKeyboard;

    /**
     * 最大的输入数量
     */
    private double maxValue = 99999.9;
    /**
     * 最小的输入数量
     */
    private double minValue = 0;

    private OnAmountChangedListener listener;

    public AmountBox(Context context) {
        super(context);
        initView(context);
    }

    public AmountBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bl_settlement_number_box, this);

        editText = findViewById(R.id.edit_amount);

        editText.setOnEditorActionListener(this);
        editText.setOnFocusChangeListener(this);

        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // When the whole text is selected, for example 0..4 on "12.0", the cursor
                // collapses to 4 so the next key appends instead of replacing everything; empty
                // text gives 0..0 and just leaves the cursor at 0.
                if (editText.getSelectionStart() == 0 && editText.getSelectionEnd() == s.length()) {
                    editText.setSelection(s.length());
                }
            }
        });
        // Because onCreateActionMode below returns false, the selection action mode is cancelled
        // and no cut, copy or paste menu appears.
        editText.setCustomSelectionActionModeCallback(this);
        editText.setFilters(new InputFilter[]{new AmountInputFilter()});

        // The keyboard types into editText, and this view is its dismiss listener, so closing the
        // keyboard clears focus and reports the amount.
        anchorKeyboard = new NumberKeyboard(context);
        anchorKeyboard.attachEditText(editText);
        anchorKeyboard.setOnDismissListener(this);
        editText.setOnKeyListener((v, keyCode, event) -> handleBackKey(v, keyCode, event));

    }


    private boolean handleBackKey(View view, int keyCode, KeyEvent event) {
        // While the keyboard is showing, back closes it and consumes the event; otherwise false
        // lets the key go on to normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && anchorKeyboard.isShowing()) {
            anchorKeyboard.dismiss();
            return true;
        }

        return false;
    }

    private void notifyChanged() {
        CharSequence cs = editText.getText();

        // Empty text counts as minValue; any other text is parsed as is, without the clamp that
        // setAmount applies, and lastValue is not updated here.
        double current = TextUtils.isEmpty(cs) ? minValue : Double.parseDouble(cs.toString());

        if (listener != null) {
            listener.onChanged(this, lastValue, current);
        }
    }

    /**
     * 设置数量
     *
     * @param text  数量
     * @param force 是否直接写入输入框，否则通知给上层
     */
    public void setAmount(String text, boolean force) {
        double value = minValue;
        if (!TextUtils.isEmpty(text)) {
            // With the default bounds of 0 and 99999.9: "120000" gives 99999.9, "-5" gives 0 and
            // "12" gives 12.0, while null or empty text gives minValue.
            value = Math.min(Math.max(Double.parseDouble(text), minValue), maxValue);

        }

        // With force, the clamped value is written as text (for example "12.0" from
        // String.valueOf) and the listener is not called; without force, the text is left alone
        // and the listener gets lastValue and the new value.
        if (force) {
            // 写入输入框
            editText.setText(String.valueOf(value));

        } else {
            if (listener != null) {
                listener.onChanged(this, lastValue, value);
            }
        }

        // Set in both branches, so the next report treats this value as the previous amount.
        lastValue = value;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // 禁用自定义操作
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }

    @Override
    public void onDismiss() {
        // 移除焦点
        editText.clearFocus();
        // 通知数量变化
        notifyChanged();

    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // IME_NULL is the action reported for the enter key on a hardware keyboard; returning true
        // marks the action as handled.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_DONE) {
            notifyChanged();
            return true;
        }
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == editText) {
            if (!hasFocus) {
                // 失去焦点后不再允许获取焦点
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
            }
        }
    }

    public void setAnchorView(View view) {
        if (anchorKeyboard != null) {
            anchorKeyboard.setAnchorView(view);
        }
    }

    public void setListener(OnAmountChangedListener listener) {
        this.listener = listener;
    }

    /**
     * New bounds apply from the next setAmount call and do not recheck the current text; minValue
     * is also the value reported for empty text.
     */
    public void setMax(double maxAmount) {
        this.maxValue = maxAmount;
    }

    public void setMin(double minAmount) {
        this.minValue = minAmount;
    }

    public interface OnAmountChangedListener {

        /**
         * 数量变化时触发
         *
         * @param lastAmount    之前的数量
         * @param currentAmount 当前的数量
         */
        void onChanged(AmountBox view, double lastAmount, double currentAmount);
    }
}
