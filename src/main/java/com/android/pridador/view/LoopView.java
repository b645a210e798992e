/*
 * A banner carousel over BannerPager that works in two modes. In image mode it is given URLs and
 * pads the list with a copy of the last image in front and a copy of the first at the end, so
 * wrapping looks continuous. In view mode it shows the caller's views as given. setImageUrls or
 * setViews rebuilds the views list, the adapter and the listener. PageChangeListener then tracks
 * currentPosition, updates the text indicator and reports to the delegate, while checkLoopBoundary
 * jumps from a padding copy to its real page when scrolling stops. Auto-loop posts a runnable that
 * advances one page after 5 s; it is started on attach and when images are set, and stopped on
 * detach, drag and reset.
 */
package com.android.pridador.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.pridador.glide.ImageLoader;
import com.android.benlailife.activity.library.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * 循环滚动的view
 *
 */
public class LoopView extends RelativeLayout {

	/**
	 * 上下文对象
	 */
	private Context context = null;
	/**
	 * 装载图片地址的list
	 */
	private List<String> imageUrls = null;
	/**
	 * 装载图片控件的list
	 */ 
	private ArrayList<View> views = new ArrayList<View>();
	/**
	 * 图片总数
	 */
	private int count = 0;
	/**
	 * 滚动控件
	 */
	private BannerPager viewPager = null;
	/**
	 * 指示文字
	 */
	private TextView indicator;
	/**
	 * 事件处理
	 */
	private LoopViewDelegate delegate = null;
	/**
	 * 是否自动滚动，默认false
	 */
	private boolean autoLoop = false;
	/**
	 * 是否使用控件滚动
	 */
	private boolean usingViews = false;
	/**
	 * 当前位置（所显示内容的位置）
	 */
	private int currentPosition = 1;
			
	public LoopView(Context context) {
		this(context, null);
	}
	public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

	public LoopView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_library_loop, this, true);
		viewPager = (BannerPager) findViewById(R.id.view_pager);
		indicator = (TextView) findViewById(R.id.tv_banner_indicator);
	}
	
	/**
	 * 设置事件代理
	 * @param delegate
	 */
	public void setLoopViewDelegate(LoopViewDelegate delegate) {
		this.delegate = delegate;
	}

	/**
	 * 设置是否自动滚动
	 * @param isScroll true自动滚动，false不自动滚动
	 */
	public void setAutoLoop(boolean isScroll) {
		this.autoLoop = isScroll;
		// A true value restarts the 5 s timer right away when more than one item is loaded.
		startAutoLoop();
	}
	/**
	 * 开始循环滚动
	 */
	public void startAutoLoop() {
		if (autoLoop && canLoop()){
			// Removing any pending step first keeps only one runnable queued, so repeated calls
			// postpone the next step instead of stacking steps.
			stopAutoLoop();
			handler.postDelayed(autoLoopRunnable, 5000);
		}
	}

	/**
	 * 停止循环滚动
	 */
	public void stopAutoLoop() {
		handler.removeCallbacks(autoLoopRunnable);
	}

	/**
	 * 是否可以循环，由图片数量决定
	 * @return 超过1张图片时返回true
	 */
	private boolean canLoop() {
		return count > 1;
	}

	/**
	 * 重置状态和数据
	 */
	private void reset() {
		// Image mode starts at index 1, the first real image after the padding copy.
		currentPosition = 1;
		views.clear();
		stopAutoLoop();
	}

	/** The pictures and the delegate at once (the older product page's call). */
	public void setData(List<String> imageRes, boolean isScroll, LoopViewDelegate delegate) {
		setLoopViewDelegate(delegate);
		setImageUrls(imageRes, isScroll);
	}

	/** Stops the loop for good, when the page goes. */
	public void release() {
		stopAutoLoop();
	}

	/**
	 * 设置image集合
	 * @param imageRes 图片地址
	 * @param isScroll 是否滚动
	 */
	public void setImageUrls(List<String> imageRes, boolean isScroll) {
		// A null or empty list is ignored, leaving the previous content and timer in place.
		if(null == imageRes || 0 == imageRes.size()){
			return;
		}
		reset();
		
		imageUrls = imageRes;
		count = imageRes.size();
		this.autoLoop = isScroll;
		usingViews = false;
		// 为每个地址创建ImageView
		for (int i = 0; i < imageUrls.size(); i++) {
			ImageView imageViews = createImageView(imageUrls.get(i));
			views.add(imageViews);
		}
		// With two or more images the list becomes last, 1..n, first; for example, images A, B, C
		// give the views C, A, B, C, A, which is five pages.
		if(canLoop()) {
			// 显示指示文字
			indicator.setVisibility(View.VISIBLE);
			// 将最后一个ImageView添加进来
			ImageView imageView = createImageView(imageUrls.get(imageUrls.size() - 1));
			views.add(0, imageView);
			// 将第一个ImageView添加进来
			ImageView imageViews = createImageView(imageUrls.get(0));
			views.add(imageViews);
		} else {
			indicator.setVisibility(View.GONE);
		}
		updateIndicator();
		viewPager.setAdapter(new LoopPagerAdapter(views));
		viewPager.setOnPageChangeListener(new PageChangeListener());
		// 设置当前滚动的位置
		if (canLoop()) {
			// Jumping to index 1 without animation shows the first real image rather than the
			// padding copy of the last.
			scrollToPosition(1, false);
		}
		startAutoLoop();
	}

	/**
	 * 设置控件集合
	 * @param aViews
	 * @param isScroll
	 */
	public void setViews(ArrayList<View> aViews, boolean isScroll) {
		if(null == aViews || 0 == aViews.size()) {
			return;
		}
		// View mode has no padding copies, so positions start at 0 and match item indices.
		usingViews = true;
		currentPosition = 0;
		views.clear();
		stopAutoLoop();
		views.addAll(aViews);
		count = views.size();
		this.autoLoop = isScroll;
		if(canLoop()) {
			// 显示指示文字
			indicator.setVisibility(View.VISIBLE);
		} else {
			indicator.setVisibility(View.GONE);
		}
		updateIndicator();
		// 创建适配器
		viewPager.setAdapter(new LoopPagerAdapter(views));
		viewPager.setOnPageChangeListener(new PageChangeListener());
		// Unlike image mode, the timer is not restarted here. It starts on attach, on a page
		// selection while autoLoop is set, or in checkLoopBoundary.
		if(canLoop()) {
			scrollToPosition(0, false);
		}
	}

	/**
	 * 创建image view
	 * @param imageUrl 图片地址
	 * @return ImageView
	 */
	public ImageView createImageView(String imageUrl) {
		ImageView mHmImageView = new ImageView(context);
		// FIT_XY stretches each image to fill the page, and the placeholder shows until the loader
		// delivers the image.
		mHmImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		ImageLoader.displayImage(context,imageUrl,mHmImageView,R.drawable.place_holder_50);
		return mHmImageView;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// 开始滚动
		startAutoLoop();
	}

	@Override
	protected void onDetachedFromWindow() {
		// 结束滚动
		stopAutoLoop();
		super.onDetachedFromWindow();
	}
	
	/**
	 * 滚动到指定位置
	 * @param position 指定位置
	 * @param isSmooth 是否用动画过渡
	 */
	public void scrollToPosition(int position, boolean isSmooth) {
		if (viewPager != null && canLoop()) {
			// The modulo wraps any index back into range, such as currentPosition + 1 past the
			// last page. Nothing happens with one item or none.
			viewPager.setCurrentItem(position%views.size(), isSmooth);
		}
	}
	
	/**
	 * 用它来执行定时器要执行的任务
	 */
	Handler handler = new Handler();
	
	/**
	 * 定义定时器要执行的任务
	 */
	Runnable autoLoopRunnable = new Runnable() {
		public void run() {
			// This advances one page with animation. The resulting onPageSelected restarts the
			// timer while autoLoop is set, which keeps the loop going.
			scrollToPosition(currentPosition+1, true);
		}
	};

	/**
	 * 更新位置标识
	 */
	private void updateIndicator() {
		// 刷新位置
		if(canLoop()) {
			if (usingViews){
				// View mode shows the index plus one directly; for example, position 2 of 4 reads
				// 3/4.
				indicator.setText((currentPosition + 1) + "/" + count);
			} else {
				// Image mode shifts by one for the leading copy and wraps. With 3 images, position
				// 1 reads 1/3, position 0 (the copy of the last) reads 3/3, and position 4 (the
				// copy of the first) reads 1/3.
				indicator.setText((((currentPosition - 1) + count) % count + 1) + "/" + count);
			}
		}
	}

	/**
	 * 显示位置检测
	 */
	private void checkLoopBoundary() {
		/**如果是图片滚动模式，则检测位置+切换循环位置(因为初始化会在第二个位置定位)*/
		if (canLoop() && !usingViews) {
			// Landing on the leading copy jumps silently to the real last image at size minus 2,
			// and landing on the trailing copy jumps to the real first image at 1. For example,
			// with the views C, A, B, C, A, index 0 goes to 3 and index 4 goes to 1.
			if (currentPosition == 0){
				currentPosition = views.size()-2;
				scrollToPosition(currentPosition, false);
			} else if (currentPosition == (views.size()-1)) {
				currentPosition = 1;
				scrollToPosition(currentPosition, false);
			}
		}
		/**如果是控件滚动模式，利用它onPageSelected()接口已经自动更新了currentPosition*/
		if (canLoop() && usingViews) {
			/**如果currentPosition位置缓存不正常，开启循环*/
			if (currentPosition == -1 || currentPosition == 0) {
				startAutoLoop();
			}
			/** 控件是连续的，此时切换控件会监听不到变化，手动设置*/
			if (currentPosition == (views.size()-1)) {
				// Setting -1 on the last page makes the next timed step scroll to currentPosition
				// + 1 = 0, which wraps back to the first view.
				currentPosition = -1;
			}
		}
	}

	/**
	 * 滚动事件处理
	 */
	public class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {

			// With one page or none there is nothing to wrap or pause.
			if (viewPager.getAdapter().getCount() <= 1) {
				return;
			}

			switch (state) {
			case ViewPager.SCROLL_STATE_IDLE:
				// 滚动结束时
				checkLoopBoundary();
				break;
			// A user drag cancels the pending step, which is restarted once a page is selected
			// while autoLoop is on.
			case ViewPager.SCROLL_STATE_DRAGGING:
				// 正在被拖拽时
				stopAutoLoop();
				break;
			}

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			// The delegate receives item indices, so in looping image mode page 1 is reported
			// as 0.
			currentPosition = position%views.size();
			updateIndicator();
			if (autoLoop) {
				startAutoLoop();
			}
			// Image mode reports only the real pages 1..count, shifted to 0-based indices, so
			// landing on a padding copy reports nothing here. The jump made by checkLoopBoundary
			// then selects the real page.
			if(position > 0 && position <= count && delegate != null && !usingViews && canLoop()) {
				delegate.onItemSelected(position-1);
			}
			// View mode and the single-image case report the raw position unchanged.
			if((usingViews || !canLoop()) && delegate != null) {
				delegate.onItemSelected(position);
			}
			if (delegate != null && usingViews) {
				// Only view mode tells the first page apart from all the others.
				if (position != 0) {
					delegate.onOtherPageSelected();
				} else {
					delegate.onFirstPageSelected();
				}
			}
		}
	}

	/**
	 * 循环view事件代理
	 */
	public interface LoopViewDelegate {
		void onOtherPageSelected();
		void onItemSelected(int position);
		void onFirstPageSelected();
		void onItemClick(int position);
	}

	public class LoopPagerAdapter extends PagerAdapter {
		List<View> items = null;
		
		public LoopPagerAdapter(List<View> items) {
			this.items = items;
		}
		@Override
		public Object instantiateItem(ViewGroup container, final int position) {
			// The position is taken modulo the list size, and getCount equals that size, so index
			// matches position.
			final int index = position%items.size();
			View view = items.get(index);
			// The item view is added directly to the pager and returned as the key object, which
			// isViewFromObject compares by identity.
			container.addView(view);
			view.setOnClickListener(new OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View view) {
					// With a single item, a click reports 0.
					int realIndex = 0;
					if (canLoop()) {
						if (usingViews) {
							// View mode uses the tracked currentPosition rather than this item's
							// index.
							realIndex = currentPosition;
						} else {
							// Image mode maps the page back to a real image with (index + size -
							// 1) % size; for example, with the five pages C, A, B, C, A, index 1
							// gives 0 and index 3 gives 2.
							realIndex = (index + items.size() - 1) % items.size();
						}
					}
					if(delegate != null) {
						delegate.onItemClick(realIndex);
					}
					// The click is also passed to the analytics auto-track helper.
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
				}
			});
			return view;
		}
		
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(items.get(position%items.size()));
		}
		
		@Override
		public int getCount() {
			return items == null ? 0 : items.size();
		}
		
		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}
		
	}
}
