/*
 * An image button that holds a checked flag, exposes it through the drawable state so selectors
 * can react to state_checked, and reports it to accessibility services. setChecked updates the
 * flag, refreshes the drawable state and fires an accessibility event. onCreateDrawableState then
 * adds the checked state, and the delegate reports the button as checkable, with its current
 * checked value, on each event and node info.
 */
package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.Checkable;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.pridador.oss.R;

public class CheckableImageButton extends AppCompatImageButton implements Checkable {
    /**
     * The single state merged into the drawable state while the button is checked.
     */
    private static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};


    private boolean checked;

    public CheckableImageButton(Context context) {
        this(context, null);
    }

    public CheckableImageButton(Context context, AttributeSet attrs) {
        // The default style attribute is imageButtonStyle from the imported R.
        this(context, attrs, R.attr.imageButtonStyle);
    }

    public CheckableImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The delegate calls isChecked each time an event or node info is built, so accessibility
        // sees the current flag.
        ViewCompat.setAccessibilityDelegate(this, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                super.onInitializeAccessibilityEvent(host, event);
                event.setChecked(isChecked());
            }

            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCheckable(true);
                info.setChecked(isChecked());
            }
        });
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (checked) {
            // The extra space grows by the set length so mergeDrawableStates has room to append
            // state_checked to the array returned by super.
            return ImageButton.mergeDrawableStates(super.onCreateDrawableState(extraSpace + CHECKED_STATE_SET.length), CHECKED_STATE_SET);
        } else {
            return super.onCreateDrawableState(extraSpace);
        }

    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the same value does nothing, so no redraw or accessibility event is sent.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
