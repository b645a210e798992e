/*
 * Draws the barcode scanner overlay on top of the camera preview. It puts a dark mask around the
 * framing rectangle from CameraManager. Inside the frame it draws either a result bitmap or white
 * corner brackets, a moving red scan line, a hint string below the frame and orange dots for
 * candidate points. Points arrive through addPossibleResultPoint, and each onDraw swaps that set
 * out, draws it and keeps it as lastResultPoints, so it is drawn once more, smaller and fainter,
 * on the next frame. While no result bitmap is set, onDraw posts a delayed redraw of the frame
 * area, which animates the scan line.
 */
package com.android.zxing.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.android.pridador.tool.StringUtils2;
import com.android.zxing.camera.CameraManager;
import com.pridador.android.ui.util.DensityUtil;
import com.pridador.image.R;
import com.google.zxing.ResultPoint;

import java.util.Collection;
import java.util.HashSet;

/**
 * 图像扫描区域渲染
 */
public final class ViewfinderView extends View {

	// 图像边框宽度
	private static int strokeWidth = 5;
	// 图像边框转角所占直线长度
	private int cornerLength;
	// 画笔
	private Paint paint;
	// 扫描线纵坐标
	private int scanLineY;
	// 扫码区域外背景遮罩色
	private final int maskColor;
	// 扫描结果背景遮罩色
	private final int resultMaskColor;

	// 识别点颜色
	private final int pointColor;
	// 图像识别获得的结果，预览用
	private Bitmap resultBitmap;

	/**
	 * Static like strokeWidth, so each constructed view overwrites the value seen by all
	 * instances; drawCenteredText scales its text size by it.
	 */
	private static float density;
	/**
	 * 本次识别到的可能结果点
	 */
	private Collection<ResultPoint> possibleResultPoints;

	/**
	 * 上一次绘制过的结果点
	 */
	private Collection<ResultPoint> lastResultPoints;

	// 扫描线是否已初始化
	private boolean scanLineInitialized;

	/**
	 * Converts sizes from dp to pixels: cornerLength is 20 dp, e.g. 60 px at density 3.0, and
	 * strokeWidth's static default of 5 is replaced by the dp5 dimension.
	 */
	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		density = context.getResources().getDisplayMetrics().density;
		cornerLength = (int) (20 * density);
		strokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp5);
		paint = new Paint();
		Resources resources = getResources();
		maskColor = resources.getColor(R.color.bl_color_gray_dark);
		resultMaskColor = resources.getColor(R.color.bl_color_black);

		pointColor = resources.getColor(R.color.bl_color_orange);

		possibleResultPoints = new HashSet<ResultPoint>(5);

	}


	/**
	 * Draws msg centered both ways inside bounds and clipped to it. It leaves the passed paint
	 * white, center-aligned and at 16 dp text size; an empty msg draws nothing and leaves the
	 * paint unchanged.
	 */
	private void drawCenteredText(String msg, Rect bounds, Canvas canvas, Paint textPaint) {
		if (StringUtils2.isEmpty(msg)) {
			return;
		}
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(16 * density);
		Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
		textPaint.setTextAlign(Paint.Align.CENTER);

		// Baseline that centers the font's full height: for a 60 px band with fontMetrics.top -20
		// and bottom 5, the text is 25 px tall, (60 - 25) / 2 = 17.5, and subtracting top gives a
		// baseline 37.5 px below bounds.top.
		float y = bounds.top + ((bounds.bottom - bounds.top - fontMetrics.bottom + fontMetrics.top) / 2.0F - fontMetrics.top);

		// Save and restore keep the clip from cutting off later drawing on this canvas.
		canvas.save();
		canvas.clipRect(bounds);
		canvas.drawText(msg, bounds.centerX(), y, textPaint);
		canvas.restore();
	}


	public void addPossibleResultPoint(ResultPoint point) {
		possibleResultPoints.add(point);
	}

	/**
	 * Drops the result bitmap and invalidates the whole view, so the next onDraw returns to the
	 * scan animation and starts the delayed redraw loop again.
	 */
	public void clearResultBitmap() {
		this.resultBitmap = null;
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		Rect frame = CameraManager.get().getFramingRect();
		if (frame == null) {
			return;
		}
		// The scan line is placed at the frame top on the first draw that has a framing rectangle,
		// since the rectangle is not known before then.
		if (!scanLineInitialized) {
			scanLineInitialized = true;
			scanLineY = frame.top;
		}
		int width = canvas.getWidth();
		int height = canvas.getHeight();

		// 绘制遮罩层背景色
		paint.setColor(resultBitmap != null ? resultMaskColor : maskColor);
		// Four bands cover everything outside the frame: the full-width strip above it, the strips
		// to its left and right, and the full-width strip below; the right and lower bands start
		// one pixel past frame.right and frame.bottom.
		canvas.drawRect(0, 0, width, frame.top, paint);
		canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1,
				paint);
		canvas.drawRect(frame.right + 1, frame.top, width,
				frame.bottom + 1, paint);
		canvas.drawRect(0, frame.bottom + 1, width, height, paint);

		if (resultBitmap != null) {
			// 绘制扫码结果的图像
			paint.setAlpha(255);
			canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
		} else {
			// 绘制扫码区域图像边框
			paint.setColor(Color.WHITE);
			// Each corner bracket is two filled rectangles inside the frame, one horizontal and
			// one vertical, both cornerLength long and strokeWidth thick.
			canvas.drawRect(frame.left, frame.top, frame.left
					+ cornerLength, frame.top + strokeWidth, paint);
			canvas.drawRect(frame.left, frame.top, frame.left + strokeWidth,
					frame.top + cornerLength, paint);
			canvas.drawRect(frame.right - cornerLength, frame.top,
					frame.right, frame.top + strokeWidth, paint);
			canvas.drawRect(frame.right - strokeWidth, frame.top,
					frame.right, frame.top + cornerLength, paint);
			canvas.drawRect(frame.left, frame.bottom - strokeWidth, frame.left
					+ cornerLength, frame.bottom, paint);
			canvas.drawRect(frame.left, frame.bottom - cornerLength,
					frame.left + strokeWidth, frame.bottom, paint);
			canvas.drawRect(frame.right - cornerLength, frame.bottom
					- strokeWidth, frame.right, frame.bottom, paint);
			canvas.drawRect(frame.right - strokeWidth, frame.bottom
					- cornerLength, frame.right, frame.bottom, paint);

			// 扫码线向下移动
			scanLineY += 5;
			// The line moves 5 px per draw and wraps: with top 100 and bottom 400 it goes 105,
			// 110, ..., 395, then reaching 400 resets it to 100.
			if (scanLineY >= frame.bottom) {
				scanLineY = frame.top;
			}

			// 绘制扫码线
			paint.setColor(Color.RED);
			canvas.drawRect(frame.left + 5, scanLineY - 1, frame.right - 5,
					scanLineY + 1, paint);


			// top + height equals frame.bottom, so the hint band is the 30 dp strip just under the
			// frame.
			Rect bounds = new Rect(frame.left, frame
					.top + frame.height(), frame.right, frame.bottom + DensityUtil.dip2px(getContext(), 30));
			drawCenteredText(getResources().getString(com.android.benlailife.activity.R.string.scan_text), bounds, canvas, paint);

			Collection<ResultPoint> currentPossible = possibleResultPoints;
			Collection<ResultPoint> currentLast = lastResultPoints;
			// With no new points lastResultPoints is cleared, but the set captured in currentLast
			// is still drawn below this one last time.
			if (currentPossible.isEmpty()) {
				lastResultPoints = null;
			} else {
			    // 绘制识别的点
				possibleResultPoints = new HashSet<ResultPoint>(5);
				lastResultPoints = currentPossible;
				paint.setAlpha(0xFF);
				paint.setColor(pointColor);
				synchronized (currentPossible) {
					for (ResultPoint point : currentPossible) {
						// Point coordinates are treated as offsets from the frame's top-left
						// corner.
						canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 6.0F, paint);
					}
				}
			}
			// Points from the previous draw are redrawn at radius 3 and half alpha, so each point
			// fades after one frame.
			if (currentLast != null) {
				paint.setAlpha(0x7F);
				paint.setColor(pointColor);
				synchronized (currentPossible) {
					for (ResultPoint point : currentLast) {
						canvas.drawCircle(frame.left + point.getX(), frame.top + point.getY(), 3.0F, paint);
					}
				}
			}

			// Only redraw frame
			postInvalidateDelayed(10L, frame.left, frame.top, frame.right, frame.bottom);
		}
	}

}
