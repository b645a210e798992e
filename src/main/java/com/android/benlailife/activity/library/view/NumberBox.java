/*
 * Implements a quantity picker: a text field between minus and plus buttons, whose value is kept
 * in currentNum within minNum and maxNum and reported to an OnNumberChangedListener as an old/new
 * pair. The buttons step the value directly, while typed input goes through a NumberKeyboardPopup
 * attached to the field and is reported when the popup is dismissed or the IME sends DONE or
 * UNSPECIFIED. The field stops being focusable whenever it loses focus, and the text-selection
 * menu is suppressed.
 */
package com.android.benlailife.activity.library.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.pridador.view.SimpleTextWatcher;
import com.android.benlailife.activity.library.R;
import com.android.benlailife.activity.library.view.keyboard.NumberKeyboardPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Description:单件选择框
 *
 */


public class NumberBox extends LinearLayoutCompat implements
        View.OnClickListener,
        ActionMode.Callback,
        TextView.OnEditorActionListener,
        PopupWindow.OnDismissListener, View.OnFocusChangeListener {

    public interface OnNumberChangedListener {
        public void onChanged(NumberBox numberBox, int oldValue, int newValue);
    }

    /**
     * startNum is the smallest non-zero quantity: stepping up from below it jumps straight to it,
     * and stepping down from it drops to minNum. currentNum starts at 0.
     */
    private int maxNum = 999, minNum = 0, currentNum, startNum = 1;
    private NumberKeyboardPopup keyboard;
    private EditText editText;
    private OnNumberChangedListener numberListener;

    public NumberBox(Context context) {
        super(context);
        init(context);
    }

    public NumberBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bl_number_box, this);
        editText = findViewById(R.id.tvNum);
        editText.setOnEditorActionListener(this);
        editText.setOnFocusChangeListener(this);
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                // When the whole text is selected (from 0 to the end), the selection collapses to
                // a caret at the end, so the next digit is appended instead of replacing
                // everything.
                if (editText.getSelectionStart() == 0) {
                    if (editText.getSelectionEnd() == s.length()) {
                        editText.setSelection(s.length());
                    }
                }
            }
        });

        // The callback's onCreateActionMode returns false, which stops the selection action mode
        // from starting.
        editText.setCustomSelectionActionModeCallback(this);
        keyboard = new NumberKeyboardPopup(context);
        keyboard.attachTo(editText);
        keyboard.setOnDismissListener(this);

        editText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back first closes the number keyboard and consumes the event; only when the
                // popup is not showing does it fall through to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (keyboard.isShowing()) {
                        keyboard.hide();
                        return true;
                    }
                }
                return false;
            }
        });
        findViewById(R.id.ivSub).setOnClickListener(this);
        findViewById(R.id.ivAdd).setOnClickListener(this);
    }

    private void decrease() {
        int oldNum = currentNum;
        int newNum = oldNum;
        // Example with minNum 0 and startNum 3: from 5 the value goes to 4, from 3 it drops
        // straight to 0, and at 0 nothing changes and no callback fires.
        if (currentNum > minNum) {
            if (currentNum > startNum) {
                newNum = currentNum - 1;
            } else {
                newNum = minNum;
            }
            currentNum = newNum;
            if (numberListener != null) {
                numberListener.onChanged(this, oldNum, newNum);
            }
        }
    }

    private void increase() {
        int oldNum = currentNum;
        int newNum = oldNum;
        if (currentNum < maxNum) {
            // Example with startNum 3: from 0 the value jumps to 3, from 3 it goes to 4; at maxNum
            // nothing changes and no callback fires.
            if (currentNum < startNum) {
                newNum = startNum;
            } else {
                newNum = currentNum + 1;
            }
            currentNum = newNum;
            if (numberListener != null) {
                numberListener.onChanged(this, oldNum, newNum);
            }
        }
    }

    /**
     * Parses newValue and clamps it into [minNum, maxNum]; empty or non-digit text, including a
     * leading minus, becomes minNum, so "1500" with the default max gives 999. With
     * needUpdateTextBox the result goes to the field without a listener call; otherwise the
     * listener gets old and new values and the field is untouched. currentNum is updated either
     * way.
     */
    public void applyValue(String newValue, boolean needUpdateTextBox) {
        int newNum;
        if (!TextUtils.isEmpty(newValue) && TextUtils.isDigitsOnly(newValue)) {
            newNum = Integer.parseInt(newValue);
            newNum = Math.max(newNum, minNum);
            newNum = Math.min(newNum, maxNum);
        } else {
            newNum = minNum;
        }

        if (needUpdateTextBox) {
            editText.setText(String.valueOf(newNum));
        } else {
            if (numberListener != null) {
                numberListener.onChanged(this, currentNum, newNum);
            }
        }

        currentNum = newNum;
    }

    public void setStartNum(int startNum) {
        // A value below minNum is ignored and the previous startNum stays.
        if (startNum < minNum) {
            return;
        }
        this.startNum = startNum;
    }

    public void setAnchorView(View anchorView) {
        if (keyboard != null) {
            keyboard.setAnchorView(anchorView);
        }
    }

    public void setMin(int min) {
        this.minNum = min;
    }

    public void setMax(int max) {
        this.maxNum = max;
    }

    public void setOnNumberChangedListener(OnNumberChangedListener numberListener) {
        this.numberListener = numberListener;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSub) {
            decrease();
        } else if (id == R.id.ivAdd) {
            increase();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDismiss() {
        // Clearing focus triggers onFocusChange, which makes the field non-focusable before the
        // typed value is reported.
        editText.clearFocus();
        notifyInputChanged();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_UNSPECIFIED:
            case EditorInfo.IME_ACTION_DONE:
                notifyInputChanged();
                return true;
        }
        return false;
    }

    private void notifyInputChanged() {
        CharSequence text = editText.getText();
        // Empty text counts as minNum. The listener gets currentNum as the old value; currentNum
        // itself is not changed here.
        int inputNum = TextUtils.isEmpty(text) ? minNum : Integer.parseInt(text.toString());
        if (numberListener != null) {
            numberListener.onChanged(this, currentNum, inputNum);
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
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
    public void onFocusChange(View v, boolean hasFocus) {
        // Once the field loses focus it cannot be focused by touch again until focusability is
        // turned back on.
        if (v == editText && !hasFocus) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }
}
