package com.android.benlailife.activity.library.view.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.android.benlailife.activity.library.R;

/**
 * A digits-only keyboard shown at the bottom of the window in place of the system keyboard. It is
 * attached to one EditText: touching that field opens the keyboard (the system keyboard stays
 * closed), digit keys insert at the cursor, the delete key (code 60001) removes the character
 * before it and the done key closes the keyboard. The anchor view, when set, supplies the window
 * the keyboard opens over.
 */
public class NumberKeyboardPopup extends PopupWindow implements KeyboardView.OnKeyboardActionListener {
    /**
     * Must equal the delete key's code in R.xml.bl_number_keyboard, or the delete key inserts
     * nothing and deletes nothing.
     */
    private static final int KEY_DELETE = 60001;

    private EditText editText;
    private View anchorView;

    public NumberKeyboardPopup(Context context) {
        super(context);
        View content = LayoutInflater.from(context).inflate(R.layout.bl_number_keyboard, null);
        NumberKeyboardView keyboardView = content.findViewById(R.id.number_keyboard_view);
        keyboardView.setKeyboard(new Keyboard(context, R.xml.bl_number_keyboard));
        // No enlarged key preview pops up while a key is pressed.
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so the edit text keeps the focus and its cursor while the keys are used.
        setFocusable(false);
        setOutsideTouchable(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void attachTo(EditText editText) {
        this.editText = editText;
        // The system keyboard does not open when the field gains focus, so it never covers this
        // one.
        editText.setShowSoftInputOnFocus(false);
        editText.setOnTouchListener((v, event) -> {
            // Opens on finger up. Returning false lets the EditText still handle the touch itself,
            // which places the cursor and takes the focus.
            if (event.getAction() == MotionEvent.ACTION_UP && !isShowing()) {
                show();
            }
            return false;
        });
    }

    /**
     * Same as attachTo.
     */
    public void bindEditText(EditText editText) {
        attachTo(editText);
    }

    /**
     * Same as attachTo.
     */
    public void attachEditText(EditText editText) {
        attachTo(editText);
    }

    /**
     * When set, this view and not the field decides which window the keyboard opens over.
     */
    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setDismissListener(PopupWindow.OnDismissListener listener) {
        setOnDismissListener(listener);
    }

    public void show() {
        // A view not yet attached to a window has no token, and a popup cannot be shown over it,
        // so the call then does nothing.
        View parent = anchorView != null ? anchorView : editText;
        if (parent == null || parent.getWindowToken() == null) {
            return;
        }
        // Full width at the bottom center of the window, with no offset.
        showAtLocation(parent.getRootView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Dismisses only while showing, so calling hide again does no harm.
     */
    public void hide() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Same as isShowing.
     */
    public boolean isKeyboardShowing() {
        return isShowing();
    }

    /**
     * Same as hide.
     */
    public void hideKeyboard() {
        hide();
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Keys pressed before attachTo are ignored.
        if (editText == null) {
            return;
        }
        Editable text = editText.getText();
        // With no selection the selection ends read -1; clamping to 0 makes a key act at the start
        // of the text then.
        int start = Math.max(editText.getSelectionStart(), 0);
        int end = Math.max(editText.getSelectionEnd(), 0);
        if (primaryCode == KEY_DELETE) {
            if (start != end) {
                // A selection can run backward (start after end); min and max order it, and the
                // whole selection is deleted.
                text.delete(Math.min(start, end), Math.max(start, end));
            } else if (start > 0) {
                // With the cursor at 0 there is nothing before it, so delete does nothing.
                text.delete(start - 1, start);
            }
        } else if (primaryCode == Keyboard.KEYCODE_DONE) {
            hide();
        } else if (primaryCode >= '0' && primaryCode <= '9') {
            text.replace(Math.min(start, end), Math.max(start, end), String.valueOf((char) primaryCode));
        }
    }

    /**
     * The remaining callbacks are unused; keys are handled in onKey alone.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void onText(CharSequence text) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
