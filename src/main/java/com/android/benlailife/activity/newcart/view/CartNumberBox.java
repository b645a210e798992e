/*
 * A quantity stepper for cart items, made of minus and plus buttons and an EditText fed by a
 * custom NumberKeyboard. Counts are clamped between min and max (0 and 999 by default), and
 * stepping jumps straight to or from startNum. increase, decrease and setNumber update currentNum,
 * while commitInput only reports the typed value to the listener and leaves currentNum unchanged.
 * Typed input is committed when the keyboard is dismissed or when the editor action is enter or
 * done. The text selection menu is suppressed through the ActionMode callbacks.
 */
package com.android.benlailife.activity.newcart.view;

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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.android.pridador.view.SimpleTextWatcher;
import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.library.view.keyboard.custom.NumberKeyboard;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 商品数量控件
 *
 */
public class CartNumberBox extends LinearLayoutCompat implements View.OnClickListener, ActionMode.Callback,
        TextView.OnEditorActionListener, PopupWindow.OnDismissListener, View.OnFocusChangeListener {
    /**
     * 当前数量
     */
    private int currentNum;
    /**
     * 最大数量
     */
    private int max = 999;
    /**
     * 最小数量
     */
    private int min = 0;
    /**
     * 编辑框
     */
    private EditText numberInput;
    /**
     * 数量变化监听器
     */
    private OnNumberChangedListener numberChangedListener;
    /**
     * 虚拟键盘
     */
    private NumberKeyboard keyboard;
    /**
     * 起送数量
     */
    private int startNum = 1;

    public CartNumberBox(Context context) {
        super(context);
        initViews(context);
    }

    public CartNumberBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    /**
     * Below startNum a tap jumps straight to it. With startNum 5 and currentNum 0, one tap gives 5
     * and the next gives 6; at max nothing changes and the listener is not called.
     */
    private void increase() {
        if (currentNum < max) {

            int previousNum = currentNum;

            if (currentNum < startNum) {
                currentNum = startNum;
            } else {
                currentNum++;
            }

            if (numberChangedListener != null) {
                numberChangedListener.onNumberChanged(this, previousNum, currentNum);
            }
        }
    }

    private void initViews(Context context) {

        // Inflates into this layout itself, then wires the input to the keyboard and the two
        // buttons to onClick.
        View root = LayoutInflater.from(context).inflate(R.layout.bl_cart_number_box, this);
        numberInput = root.findViewById(R.id.tvNum);
        numberInput.setOnEditorActionListener(this);
        numberInput.setOnFocusChangeListener(this);
        numberInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // 文本被全选时，将光标移到末尾
                if (numberInput.getSelectionStart() == 0 && numberInput.getSelectionEnd() == s.length()) {
                    numberInput.setSelection(s.length());
                }
            }
        });
        numberInput.setCustomSelectionActionModeCallback(this);
        keyboard = new NumberKeyboard(context);
        // 给自定义键盘绑定编辑框
        keyboard.bindEditText(numberInput);
        // 给自定义键盘绑定显示隐藏回调
        keyboard.setDismissListener(this);
        // 监听返回按钮，并且在键盘打开的时候进行拦截
        numberInput.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
                // Back is consumed only while the custom keyboard is showing; otherwise returning
                // false lets normal Back handling run.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyboard.isKeyboardShowing()) {
                    keyboard.hideKeyboard();
                    return true;
                }
                return false;
            }
        });
        root.findViewById(R.id.ivSub).setOnClickListener(this);
        root.findViewById(R.id.ivAdd).setOnClickListener(this);
    }

    /**
     * 提交输入
     */
    private void commitInput() {
        // 1、令上一个值等于当前值
        // 2、获取文本框的值
        // 3、通知监听器
        int previousNum = currentNum;
        CharSequence input = numberInput.getText();
        int inputNum;
        // Empty or non-digit text, including a minus sign, becomes min. A digit string too long
        // for int falls to max, and the result is then clamped. With min 0, max 999 and text
        // "1500", the listener receives 999.
        if (TextUtils.isEmpty(input) || !TextUtils.isDigitsOnly(input)) {
            inputNum = min;
        } else {
            try {
                inputNum = Integer.parseInt(input.toString());
            } catch (NumberFormatException e) {
                // 数字串超出 int 范围，必然大于最大数量
                inputNum = max;
            }
            inputNum = Math.max(min, Math.min(max, inputNum));
        }
        if (numberChangedListener != null) {
            numberChangedListener.onNumberChanged(this, previousNum, inputNum);
        }
    }

    /**
     * At or below startNum a tap drops straight to min. With startNum 5 and min 0, one tap from 6
     * gives 5 and the next gives 0; at min nothing happens.
     */
    private void decrease() {
        if (currentNum > min) {
            int previousNum = currentNum;

            if (currentNum > startNum) {
                currentNum--;
            } else {
                currentNum = min;
            }
            if (numberChangedListener != null) {
                numberChangedListener.onNumberChanged(this, previousNum, currentNum);
            }
        }
    }

    /**
     * With updateUI the text is replaced and no listener is called here; without it the listener
     * hears the change from the old currentNum. In both cases currentNum ends as the clamped
     * value, e.g. "1200" with max 999 becomes 999.
     */
    public void setNumber(String number, boolean updateUI) {
        int num;
        if (TextUtils.isEmpty(number) || !TextUtils.isDigitsOnly(number)) {
            num = min;
        } else {
            num = Integer.parseInt(number);
            if (num < min) {
                num = min;
            }
            if (num > max) {
                num = max;
            }
        }
        if (updateUI) {
            numberInput.setText(String.valueOf(num));
        } else {
            if (numberChangedListener != null) {
                numberChangedListener.onNumberChanged(this, currentNum, num);
            }
        }
        currentNum = num;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivSub) {
            decrease();
        } else if (id == R.id.ivAdd) {
            increase();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Returning false cancels the action mode, so no cut, copy or paste menu opens over the field.
     */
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

    /**
     * Closing the keyboard drops focus, which makes the field unfocusable in onFocusChange, and
     * then commits the typed value.
     */
    @Override
    public void onDismiss() {
        numberInput.clearFocus();
        commitInput();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // 回车(0)或完成(6)时提交输入
        if (actionId == 0 || actionId == 6) {
            commitInput();
            // Returning true marks the action as handled, so the IME does not run its own default
            // for it.
            return true;
        }
        return false;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Once focus leaves, the field is made unfocusable, so a touch alone no longer focuses it;
        // nothing in this class makes it focusable again.
        if (v == numberInput && !hasFocus) {
            numberInput.setFocusable(false);
            numberInput.setFocusableInTouchMode(false);
        }
    }

    public void setAnchorView(View anchor) {
        if (keyboard != null) {
            // Forwards the anchor view to the NumberKeyboard.
            keyboard.setAnchorView(anchor);
        }
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setOnNumberChangedListener(OnNumberChangedListener onNumberChangedListener) {
        this.numberChangedListener = onNumberChangedListener;
    }

    /**
     * CartNumberBox 起送数量
     *
     * @param startNum int
     */
    public void setStartNum(int startNum) {
        // A start quantity below min is rejected and the earlier value kept: with min 1,
        // setStartNum(0) leaves startNum as it was. A later setMin is not checked against
        // startNum.
        if (startNum < this.min) {
            return;
        }
        this.startNum = startNum;
    }

    public interface OnNumberChangedListener {
        /**
         * 数量变化监听
         *
         * @param view        控件
         * @param previousNum 修改前的值
         * @param currentNum  修改后的值
         */
        void onNumberChanged(CartNumberBox view, int previousNum, int currentNum);
    }
}
