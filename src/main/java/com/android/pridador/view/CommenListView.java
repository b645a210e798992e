/*
 * A ListView that measures the full height of all its items instead of scrolling, so it can sit
 * inside a scrolling parent.
 */
package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CommenListView extends ListView{
	
	public CommenListView(Context context) {
		super(context);
	}

	public CommenListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with Integer.MAX_VALUE >> 2 lets the list grow to its content height. The shift
		// keeps the size within the 30 bits a MeasureSpec holds, because the top two bits store
		// the mode.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
						MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
	
	
	
	
	
}
