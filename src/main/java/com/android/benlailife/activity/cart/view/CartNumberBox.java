/*
 * Edits a cart item quantity with a minus button, a plus button and a text field typed on a number
 * keyboard popup. Each path reports to OnNumberChangedListener.onNumberChanged with an old and a
 * new count. Only applyNumber with update true writes the field's text, and currentNum is the
 * value the buttons step from. minNum and maxNum bound the count, and startNum is the first count
 * reached when stepping up from below it.
 */
package com.android.benlailife.activity.cart.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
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

import com.android.pridador.view.SimpleTextWatcher;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.library.view.keyboard.NumberKeyboardPopup;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 购物车商品数量编辑视图
 */
@NBSInstrumented
public class CartNumberBox extends LinearLayoutCompat
        implements ActionMode.Callback, View.OnClickListener,
        View.OnFocusChangeListener, PopupWindow.OnDismissListener,
        EditText.OnEditorActionListener {
    private EditText numberEdit;

    /**
     * The defaults give a range of 0 to 999 with a first step of 1; the setters change these
     * values but do not re-clamp currentNum.
     */
    private int maxNum = 999;
    private int minNum = 0;
    private int startNum = 1;

    /**
     * Holds the last count set by applyNumber or a button; typed input sent by submitInput does
     * not change it.
     */
    private int currentNum;
    private OnNumberChangedListener numberListener;

    private NumberKeyboardPopup numberKeyboard;

    public interface OnNumberChangedListener {
        void onNumberChanged(CartNumberBox box, int oldNum, int newNum);
    }

    public CartNumberBox(Context context) {
        super(context);
        initView(context);
    }

    public CartNumberBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CartNumberBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.bl_cart_number_box, this);
        numberEdit = (EditText) findViewById(R.id.tvNum);
        numberEdit.setOnEditorActionListener(this);
        numberEdit.setOnFocusChangeListener(this);
        numberEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // When the whole text is selected, for example after select-all, the selection
                // collapses to a cursor at the end, so a typed digit is appended instead of
                // replacing everything.
                if (numberEdit.getSelectionStart() == 0 && numberEdit.getSelectionEnd() == s.length()) {
                    numberEdit.setSelection(s.length());
                }
            }
        });
        // onCreateActionMode returns false, which stops the copy and paste menu from opening on
        // this field.
        numberEdit.setCustomSelectionActionModeCallback(this);
        numberKeyboard = new NumberKeyboardPopup(context);
        numberKeyboard.bindEditText(numberEdit);
        numberKeyboard.setDismissListener(this);
        numberEdit.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back first closes the number keyboard and consumes the key; when the keyboard is
                // hidden it falls through to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (numberKeyboard.isKeyboardShowing()) {
                        numberKeyboard.hideKeyboard();
                        return true;
                    }
                }
                return false;
            }
        });
        findViewById(R.id.ivSub).setOnClickListener(this);
        findViewById(R.id.ivAdd).setOnClickListener(this);
    }

    /**
     * Clamps the parsed number to the range [minNum, maxNum], so "1500" with a max of 999 gives
     * 999. Empty or non-digit text, such as "-3", becomes minNum. With update true the text is
     * rewritten and the listener is not told; with update false the listener is told but the text
     * is left alone. Either way currentNum becomes the clamped value.
     */
    public void applyNumber(String numberString, boolean update) {
        int number;
        if (!TextUtils.isEmpty(numberString) && TextUtils.isDigitsOnly(numberString)) {
            number = Math.min(Math.max(Integer.parseInt(numberString), minNum), maxNum);
        } else {
            number = minNum;
        }
        if (update) {
            numberEdit.setText(String.valueOf(number));
        } else if (numberListener != null) {
            numberListener.onNumberChanged(this, currentNum, number);
        }
        currentNum = number;
    }

    /**
     * 设置{@link CartNumberBox#numberListener}
     */
    public void setOnNumberChangedListener(OnNumberChangedListener listener) {
        this.numberListener = listener;
    }

    /**
     * 设置数字键盘锚点
     */
    public void setAnchorView(View anchorView) {
        if (numberKeyboard != null) {
            numberKeyboard.setAnchorView(anchorView);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v,this);
        int id = v.getId();
        if (id == R.id.ivSub) {
            decrease();
        } else if (id == R.id.ivAdd) {
            increase();
        }
       NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Steps down by one while above startNum; at or below startNum it drops straight to minNum, so
     * with min 0 and start 5, 7 becomes 6 and 5 becomes 0. Only the listener hears of the change;
     * the field text is not touched.
     */
    private void decrease() {
        if (currentNum <= minNum) {
            return;
        }
        int oldNum = currentNum;
        currentNum = currentNum > startNum ? currentNum - 1 : minNum;
        if (numberListener != null) {
            numberListener.onNumberChanged(this, oldNum, currentNum);
        }
    }

    /**
     * Below startNum it jumps to startNum, otherwise it adds one, so with start 5, 0 becomes 5 and
     * 5 becomes 6; at or above maxNum nothing happens.
     */
    private void increase() {
        if (currentNum >= maxNum) {
            return;
        }
        int oldNum = currentNum;
        currentNum = currentNum < startNum ? startNum : currentNum + 1;
        if (numberListener != null) {
            numberListener.onNumberChanged(this, oldNum, currentNum);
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
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            // IME_NULL covers the Enter key of a hardware keyboard; both it and Done submit the
            // input and consume the action.
            case EditorInfo.IME_NULL:
            case EditorInfo.IME_ACTION_DONE:
                submitInput();
                return true;
            default:
                return false;
        }
    }

    /**
     * Sends the typed value as it is, without the min/max clamp that applyNumber uses, and leaves
     * currentNum unchanged; empty text counts as minNum.
     */
    private void submitInput() {
        CharSequence input = numberEdit.getText();
        int inputNum;
        if (TextUtils.isEmpty(input)) {
            inputNum = minNum;
        } else {
            inputNum = Integer.parseInt(input.toString());
        }
        if (numberListener != null) {
            numberListener.onNumberChanged(this, currentNum, inputNum);
        }
    }

    @Override
    public void onDismiss() {
        // Clearing focus runs onFocusChange, which makes the field non-focusable, before the typed
        // value is submitted.
        numberEdit.clearFocus();
        submitInput();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Once focus leaves, the field cannot take focus again until something sets it focusable.
        if (v == numberEdit && !hasFocus) {
            numberEdit.setFocusable(false);
            numberEdit.setFocusableInTouchMode(false);
        }
    }

    public void setMin(int min) {
        this.minNum = min;
    }

    public void setStartNum(int startNum) {
        // A start value below the current minNum is ignored, so set the minimum first.
        if (startNum >= minNum) {
            this.startNum = startNum;
        }
    }

    public void setMax(int max) {
        this.maxNum = max;
    }
}
