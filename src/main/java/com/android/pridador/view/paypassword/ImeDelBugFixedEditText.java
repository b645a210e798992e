/*
 * An EditText whose input connection sends the soft keyboard's backspace to a registered listener
 * instead of to the text. onCreateInputConnection wraps the default connection in
 * DelKeyInputConnection. In that wrapper, deleteSurroundingText turns a one-character backward
 * delete into a pair of delete key events. sendKeyEvent then hands each delete key-down to the
 * listener and consumes it. With no listener set, all events reach the field unchanged.
 */
package com.android.pridador.view.paypassword;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

public class ImeDelBugFixedEditText extends EditText {

    /**
     * Set through setDelKeyEventListener; while null, delete keys edit the text as usual.
     */
    private DelKeyListener delKeyListener;

    public ImeDelBugFixedEditText(Context context) {
        super(context);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 重写InputConnection，顺便截获事件
     */
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // A new wrapper is built each time the IME asks for a connection, so the listener is read
        // when events arrive, not when the connection is made.
        return new DelKeyInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    public void setDelKeyEventListener(DelKeyListener delKeyListener) {
        this.delKeyListener = delKeyListener;
    }

    public interface DelKeyListener {
        void onDelKeyPressed();
    }

    private class DelKeyInputConnection extends InputConnectionWrapper {

        public DelKeyInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        /**
         * 如果EditText当前是空的，则无法截获keyCode=67的软键盘delete事件，
         * 可以截获此方法再一次把keydown和keyup事件发出去
         */
        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only the (1, 0) range is treated as a backspace press, and the key-up is sent only
            // if the key-down returned true; any other range goes to the wrapped connection
            // untouched.
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);
        }

        /**
         * 在inputConnection中截获
         */
        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Only key-down reaches the listener, so it fires once per press while the key-up
            // passes through to the field.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && delKeyListener != null) {
                    delKeyListener.onDelKeyPressed();
                    // Returning without calling super keeps the delete from reaching the field, so
                    // the text is not changed by this key.
                    return true;
                }
            }
            return super.sendKeyEvent(event);
        }
    }
}
