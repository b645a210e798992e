/*
 * Draws a pull-to-refresh progress indicator from two drawable images, one over the other.
 * setProgress stores a fraction and asks for a redraw, and onDraw scales both images to the view's
 * size. The background image turns from upside down to upright as progress grows. The foreground
 * image is cut so only its top part, in proportion to progress, is shown. Both images are decoded
 * in initialize and decoded again during drawing if they are null or recycled.
 */
package com.chanven.lib.cptr.pridador;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.chanven.lib.cptr.R;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public class WaveView extends View {
	String tag = "WaveView";
	private boolean flag = false;
	private float offset = 0;//y轴偏移量
	private float progress;
	private Bitmap waveBitmap;
	private Bitmap progressBitmap;
	private Bitmap scaledProgressBitmap;
	private Paint paint;

	private float padding = 0;//上下层的距离

	private Context context;
	private int screenWidth;
	private Bitmap clippedBitmap;
	/**
	 * Stays -1 until setParentHeight is first called.
	 */
	private float lastParentHeight = -1;
	private float amplitude = 0;
	public WaveAnimationListener animationListener;
	private int rotation;

	public WaveView(Context context) {
		this(context, null);
	}

	public WaveView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WaveView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initialize();
	}

	public void setAnimationListener(
			WaveAnimationListener animationListener) {
		this.animationListener = animationListener;
	}

	private float parentHeight;

	/**
	 * Stores the same height in both parentHeight and lastParentHeight.
	 */
	public void setParentHeight(float height) {
		parentHeight = height;
		lastParentHeight = height;
	}

	private void initialize() {
		// init wave bitmap
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

		screenWidth = wm.getDefaultDisplay().getWidth();
		// 18 dp converted to pixels for the current screen density.
		padding = DensityUtil.dpToPx(context, 18);

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);

		rotation = 0;
		progress = 0;
		waveBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(),R.drawable.bg_pull_process);

		progressBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_progress_out);
	}

	/**
	 * postInvalidate lets this be called off the UI thread. Values above 1 are clamped only when
	 * onDraw runs.
	 */
	public void setProgress(float progress) {
		this.progress = progress;
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// A view of zero size, or a progress small enough to round down to zero pixels, draws
		// nothing. For example, width 200 and progress 0.004 give 0.
		int tempWidth = (int) (getWidth() * progress);
		int tempHeight = (int) (getHeight() * progress);
		if (tempWidth <= 0 || tempHeight <= 0) {

			return;
		}
		// A bitmap may have been recycled since initialize, so it is decoded again before use.
		if(waveBitmap==null || waveBitmap.isRecycled()){
			waveBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(),R.drawable.bg_pull_process);
		}
		if(progressBitmap==null || progressBitmap.isRecycled()){
			progressBitmap = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.ic_progress_out);
		}

		// Multiplying each ratio by the bitmap size gives back the view's width and height, so the
		// background is stretched to fill the view.
		float xRatio = (float)getWidth()/(float)waveBitmap.getWidth();
		float yRatio = (float)getHeight()/(float)waveBitmap.getHeight();
		int backgroundNewWidth = (int) (waveBitmap.getWidth()* xRatio);
		int backgroundNewHeight = (int) (waveBitmap.getHeight()*yRatio);
		Matrix waveMatrix = new Matrix();

		// The angle is -180 × (1 − progress) around the centre. Progress 0.5 gives -90°, and
		// progress 1 or more gives 0°, which is upright.
		waveMatrix.postRotate(-180*(1.0f-Math.min(progress, 1.0f)), backgroundNewWidth/2.0f, backgroundNewHeight/2.0f);
		canvas.drawBitmap(Bitmap.createScaledBitmap(waveBitmap, backgroundNewWidth, backgroundNewHeight, true), waveMatrix, paint);

		Matrix progressBitmapMatrix = new Matrix();
		progressBitmapMatrix.postRotate(rotation, backgroundNewWidth/2.0f,backgroundNewHeight/2.0f);

		// The scaled foreground is made once, at the size of the first draw, and reused while it
		// is not recycled.
		if (scaledProgressBitmap == null || scaledProgressBitmap.isRecycled()) {
			scaledProgressBitmap = Bitmap.createScaledBitmap(progressBitmap, backgroundNewWidth, backgroundNewHeight,true);
		}

		if(progress >= 1.0f){
			progress = 1.0f;
		}
		// With a view 100 px high and progress 0.3, only the top 30 rows are drawn. Full progress
		// takes the whole height.
		clippedBitmap = Bitmap.createBitmap(scaledProgressBitmap,0, 0, scaledProgressBitmap.getWidth(), progress == 1.0f?scaledProgressBitmap.getHeight():((int) (scaledProgressBitmap.getHeight()*progress))); // 从图中按进度切割
		canvas.drawBitmap(clippedBitmap, progressBitmapMatrix, paint);
		// A new cropped copy is cut on every draw, so each one is freed right after it is drawn.
		clippedBitmap.recycle();
	}
}
