/*
 * A ViewPager whose swipe handling can be switched off. While needScroll is false it neither
 * intercepts nor consumes touches, so pages change only through code such as setCurrentItem.
 */
package com.android.pridador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class DisableScrollViewpager extends ViewPager {
	
	private boolean needScroll;
	
	public DisableScrollViewpager(Context context) {
		super(context);
	}

	public DisableScrollViewpager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	
	/**
	 * 设置是否需要手动滑动，默认是false
	 * @param NeedScroll
	 */
	public void setNeedScroll(boolean NeedScroll){
		this.needScroll = NeedScroll;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		/** 如果是true，执行父类方法，否则设置不拦截 */
		if(needScroll) {
			return super.onInterceptTouchEvent(event);
		} else {
			// Not intercepting leaves the gesture to the pager's children.
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(needScroll) {
			return super.onTouchEvent(event);
		} else {
			// Returning false leaves the touch unconsumed, so the pager receives no further events
			// of that gesture.
			return false;
		}
	}

	
	
	
	
	
}
