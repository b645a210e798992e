/*
 * Draws a keyboard view that, after the standard KeyboardView drawing, paints its own background
 * and icon over the key whose first code is 60001. setKeyboard locates that key and keeps it in
 * deleteKey, and onDraw uses it on every draw, so a keyboard containing such a key must be set
 * before the view draws.
 */
package com.android.benlailife.activity.library.view.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.android.benlailife.activity.library.R;

import java.util.List;

public class NumberKeyboardView extends KeyboardView {
    private Context appContext;
    private Keyboard.Key deleteKey;

    private void drawKeyBackground(Keyboard.Key key, Canvas canvas) {
        Drawable drawable = ContextCompat.getDrawable(appContext, R.drawable.bg_number_keyboard_del_key);
        // Copying the key's current drawable state lets the background show its pressed look while
        // the key is held.
        drawable.setState(key.getCurrentDrawableState());
        drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        drawable.draw(canvas);
    }

    private void drawDeleteIcon(Keyboard.Key key, Canvas canvas, boolean pressed) {
        Drawable icon;
        // The pressed flag picks between the two icon resources, so the icon changes along with
        // the background while the key is down.
        if (pressed) {
            icon = ContextCompat.getDrawable(appContext, R.mipmap.ic_number_keyboard_del_pressed);
        } else {
            icon = ContextCompat.getDrawable(appContext, R.mipmap.ic_number_keyboard_del_normal);
        }

        // Centres the icon in the key: for a key at x 0 with width 120 and an icon 48 wide, left
        // is 36 and right is 84; top and bottom follow the same way from the heights.
        int left = key.x + (key.width - icon.getIntrinsicWidth()) / 2;
        int top = key.y + (key.height - icon.getIntrinsicHeight()) / 2;
        int right = key.x + (key.width + icon.getIntrinsicWidth()) / 2;
        int bottom = key.y + (key.height + icon.getIntrinsicHeight()) / 2;
        icon.setBounds(left, top, right, bottom);
        icon.draw(canvas);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.appContext = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawKeyBackground(deleteKey, canvas);
        drawDeleteIcon(deleteKey, canvas, deleteKey.pressed);
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        super.setKeyboard(keyboard);
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        // Only the first matching key is kept.
        for (Keyboard.Key key : keys) {
            // 60001 is the code of the custom delete key
            if (key.codes[0] == 60001) {
                deleteKey = key;
                break;
            }
        }
    }
}
