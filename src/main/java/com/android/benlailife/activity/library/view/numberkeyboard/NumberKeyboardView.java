/*
 * Draws the keyboard as usual, then paints over the delete key with its own background selector
 * and a centred icon that switches between pressed and normal images. setKeyboard finds that key
 * once and onDraw relies on it, so a keyboard holding that key must be set before the first draw.
 */
package com.android.benlailife.activity.library.view.numberkeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;

import com.android.benlailife.activity.library.R;

import java.util.List;

public class NumberKeyboardView extends KeyboardView {
    private Context context;
    private Key delKey;

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void setKeyboard(Keyboard keyboard) {
        super.setKeyboard(keyboard);

        List<Key> keyList = getKeyboard().getKeys();
        // Only the first key with that code is kept.
        for (Key key : keyList) {
            // 60001 为删除键的键码
            if (key.codes[0] == 60001) {
                delKey = key;
                break;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDelKeyBackground(delKey, canvas);
        drawDelKeyIcon(delKey, canvas, delKey.pressed);
    }

    /**
     * 绘制删除键背景
     */
    private void drawDelKeyBackground(Key key, Canvas canvas) {
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bg_number_keyboard_del_key);
        // Copying the key's drawable state lets the selector show its pressed look.
        drawable.setState(key.getCurrentDrawableState());
        drawable.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        drawable.draw(canvas);
    }

    /**
     * 绘制删除键图标
     */
    private void drawDelKeyIcon(Key key, Canvas canvas, boolean pressed) {
        Drawable drawable;

        if (pressed) {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_number_keyboard_del_pressed);
        } else {
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_number_keyboard_del_normal);
        }

        // Centres the icon in the key, so a 120 px wide key with a 48 px icon gives a left edge of
        // x+36 and a right edge of x+84.
        drawable.setBounds(
                key.x + (key.width - drawable.getIntrinsicWidth()) / 2,
                key.y + (key.height - drawable.getIntrinsicHeight()) / 2,
                key.x + (key.width + drawable.getIntrinsicWidth()) / 2,
                key.y + (key.height + drawable.getIntrinsicHeight()) / 2
        );
        drawable.draw(canvas);
    }
}
