/*
 * Lets the user drag a floating image view around the screen by following raw touch coordinates,
 * keeping it vertically between topLine and bottomLine. A release within the touch slop counts as
 * a tap. The tap goes to the listener as a close tap if it lands in the top-right corner, or as a
 * main tap elsewhere. A drag release or a cancel animates the view to the nearer horizontal screen
 * edge. hideAtEdge and showAtEdge slide the view partly off its current edge or fully back onto
 * it.
 */
package com.android.benlailife.newhome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.pridador.glide.ImageLoader;
import com.android.benlai.tool.AppConfig;
import com.android.benlailife.newhome.R;
import com.pridador.android.ui.util.DensityUtil;

public class HomeFloatView extends LinearLayout {
    /**
     * Scaled touch slop in pixels: a release that stays below it from the down point on both axes
     * counts as a tap.
     */
    private final int touchSlop;
    /**
     * topLine defaults to 0 and bottomLine to the screen height until the setters change them.
     */
    private int bottomLine, topLine;
    private int lastRawX, lastRawY;
    private int downRawX, downRawY;
    private int[] screenLocation = new int[2];
    private HomeFloatListener listener;
    private ImageView imageView;

    public HomeFloatView(Context context) {
        this(context, null);
    }

    public HomeFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_float_image, this);
        imageView = findViewById(R.id.iv_home_floating_view);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        bottomLine = AppConfig.getInstance().getScreenHeight();
    }

    /**
     * 手指离开后自动粘到边缘
     */
    private void snapToNearestEdge() {
        // Example: with a screen width of 1080 and a view width of 200, x = 600 is past 540, so
        // the view goes to 880; at x = 500 it goes to 0.
        int targetX = getX() > AppConfig.getInstance().getScreenWidth() / 2 ? AppConfig.getInstance().getScreenWidth() - getWidth() : 0;
        this.animate().x(targetX).setDuration(100).start();
    }

    public void hideAtEdge(){
        // Leaves a third of the width visible: with a screen width of 1080 and a view width of
        // 200, a view left of 540 goes to -133 and one right of it goes to 1014.
        int targetX = getX() < AppConfig.getInstance().getScreenWidth() / 2 ? -getWidth()*2/3 : AppConfig.getInstance().getScreenWidth()-getWidth()/3;
        this.animate().x(targetX).setDuration(100).start();
    }

    public void showAtEdge(){
        int targetX = getX() < AppConfig.getInstance().getScreenWidth() / 2 ? 0 : AppConfig.getInstance().getScreenWidth()-getWidth();
        this.animate().x(targetX).setDuration(100).start();
    }

    /**
     * 加载图片
     * @param url 图片的url
     */
    public void loadImage(Context context,String url){
        ImageLoader.load(context, url, imageView, R.drawable.place_holder_small);
    }

    @Override
    public void invalidate(int l, int t, int r, int b) {
        // The passed rectangle is ignored and replaced by the view's own current X/Y bounds in its
        // parent.
        l = (int) getX();
        r = (int) (l + getWidth());
        t = (int) getY();
        b = t + getHeight();

        super.invalidate(l, t, r, b);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.imageView = findViewById(R.id.iv_home_floating_view);
        ImageView closeImageView = findViewById(R.id.iv_home_floating_close);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) event.getRawX() - lastRawX;
                float dy = event.getRawY() - lastRawY;
                getLocationOnScreen(screenLocation);
                // Only the vertical step is clamped, so that the view's screen top stays at or
                // below topLine and its bottom at or above bottomLine; dx is applied unclamped.
                dy = Math.max(topLine - screenLocation[1], Math.min(dy, bottomLine - getHeight() - screenLocation[1]));
                animate().xBy(dx).yBy(dy).setDuration(0).start();
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // 判断当前是否为移动
                boolean isScrolled = Math.abs(event.getRawX() - downRawX) >= touchSlop || Math.abs(event.getRawY() - downRawY) >= touchSlop;
                if (!isScrolled) {
                    // The close area is the top-right 22 dp square in the view's own coordinates.
                    // The listener must be set with setListener before the first tap.
                    if (event.getX() > getWidth() - DensityUtil.dip2px(getContext(), 22.0F) && event.getY() < DensityUtil.dip2px(getContext(), 22.0F)) {
                        listener.clickClose();
                    }else{
                        listener.clickMain();
                    }
                } else {
                    snapToNearestEdge();
                }

                break;
            case MotionEvent.ACTION_CANCEL:
                snapToNearestEdge();
                break;
        }
        // Consuming every event keeps the MOVE and UP events of a gesture coming to this view.
        return true;
    }

    public void setBottomLine(int bottomLine) {
        this.bottomLine = bottomLine;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // Relies on imageView being found after inflation; the image is kept 10 dp narrower and
        // 7 dp shorter than the view.
        ViewGroup.LayoutParams params2 = this.imageView.getLayoutParams();
        params2.width = params.width - DensityUtil.dip2px(getContext(), 10.0F);
        params2.height = params.height - DensityUtil.dip2px(getContext(), 7.0F);
        this.imageView.setLayoutParams(params2);
    }

    public void setListener(HomeFloatListener listener) {
        this.listener = listener;
    }

    public void setTopLine(int topLine) {
        this.topLine = topLine;
    }
}
