/*
 * Builds a popup keypad around an EditText. A grid of keys is inflated from a label array: digit
 * keys append to the text, the erase key drops the last character, and the OK key goes to the
 * caller's listener. setInputText sets the starting value and the length limit before the popup is
 * shown, and getInputText reads the result when OK is clicked.
 */
package com.android.benlai.view;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.benlailife.activity.R;

/**
 * The number keypad of the React Native screens (NumberKeyboardModule): the number typed so far,
 * digit keys and delete that edit it, and the OK key (R.id.digitkeypad_ok) handed to the caller's
 * click listener, which reads the number with getInputText.
 */
public class NumberKeyboardPopup extends PopupWindow {

    private final EditText input;

    public NumberKeyboardPopup(Context context, View.OnClickListener itemsOnClick) {
        super(context);
        View content = LayoutInflater.from(context).inflate(R.layout.popup_number_keypad, null);
        input = content.findViewById(R.id.digitkeypad_input);
        // The field takes focus and shows a cursor, but the system soft keyboard stays hidden, so
        // only these keys edit it.
        input.setShowSoftInputOnFocus(false);
        GridLayout keys = content.findViewById(R.id.digitkeypad_keys);
        // Twelve labels fill the grid in order. The blank one still becomes a key, but it gets no
        // click listener, so tapping it does nothing.
        String[] labels = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "⌫"};
        for (String label : labels) {
            TextView key = (TextView) LayoutInflater.from(context).inflate(R.layout.item_number_keypad_key, keys, false);
            key.setText(label);
            if ("⌫".equals(label)) {
                // Erasing works on the end of the text, not at the cursor. On empty text it does
                // nothing.
                key.setOnClickListener(v -> {
                    int length = input.getText().length();
                    if (length > 0) {
                        input.getText().delete(length - 1, length);
                    }
                });
            } else if (!label.isEmpty()) {
                key.setOnClickListener(v -> input.getText().append(label));
            }
            keys.addView(key);
        }
        content.findViewById(R.id.digitkeypad_ok).setOnClickListener(itemsOnClick);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** Starts from text, at most maxLength digits. */
    public void setInputText(String text, int maxLength) {
        // The filter also applies to the setText below, so a starting text longer than maxLength
        // is cut to maxLength. The cursor then goes to the end.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        input.setText(text);
        input.setSelection(input.getText().length());
    }

    public String getInputText() {
        return input.getText().toString();
    }
}
