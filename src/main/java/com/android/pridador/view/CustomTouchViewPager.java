/*
 * ViewPager that leaves horizontal drags to nested CustomTouchRecyclerView and
 * GravitySnapRecyclerView children instead of paging.
 */
package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

public class CustomTouchViewPager extends ViewPager {
	public CustomTouchViewPager(Context context) {
		super(context);
	}

	@Override
	protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
		// Either type counts as scrollable for any dx, even at its end, so the pager leaves a drag
		// that starts on one to that child.
		return super.canScroll(v, checkV, dx, x, y) || v instanceof CustomTouchRecyclerView || v instanceof GravitySnapRecyclerView;
	}

	public CustomTouchViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
