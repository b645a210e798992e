/*
 * Limits the field to numeric password input of at most six characters. A text watcher reports
 * each change to the listener set with setPayPasswordListener.
 */
package com.android.benlai.view.paypassword;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.android.pridador.view.paypassword.ImeDelBugFixedEditText;

/**
 * The six-digit pay password field of the pay password dialog (BluiHandle.showPayPassword): each
 * change goes to the listener's onInput, and the sixth digit to its onComplete.
 */
public class PayPasswordView extends ImeDelBugFixedEditText {

    public static final int LENGTH = 6;

    private PayPasswordListener listener;

    public PayPasswordView(Context context) {
        this(context, null);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The length filter stops input at six digits, so the completion check never sees more
        // than six.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a listener, changes are dropped. A listener set later gets nothing for
                // text typed before it was set.
                if (listener == null) {
                    return;
                }
                listener.onInput(s.toString());
                // onComplete fires after onInput on every change that leaves exactly six
                // characters. Deleting and retyping the sixth digit fires it again.
                if (s.length() == LENGTH) {
                    listener.onComplete(PayPasswordView.this, s.toString());
                }
            }
        });
    }

    public void setPayPasswordListener(PayPasswordListener listener) {
        this.listener = listener;
    }

    /** What is typed into the pay password field. */
    public interface PayPasswordListener {
        void onInput(String text);

        void onComplete(android.view.View view, String password);
    }
}
