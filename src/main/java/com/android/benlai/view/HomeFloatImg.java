/*
 * Shows the image of the first entry in the first float item as a draggable floating ad, reports a
 * show event when it appears, and on a tap reports a click and navigates. The constructor casts
 * its context to MainActivity and registers itself as the home float listener, so the view only
 * works inside that activity. showFloatData fills floatData and floatBean, which handleClick later
 * reads. onTouchEvent writes the dragged bounds into left/top/right/bottom and sets dragging,
 * after which layout ignores the bounds it is passed. On release, snapToEdge docks the view to the
 * nearer side and sets dockSide, which tuckAside and expand use to slide it partly off screen and
 * back.
 */
package com.android.benlai.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.android.benlai.activity.main.MainActivity;
import com.android.benlai.bean.HomeFloatBean;
import com.android.benlailife.home.bean.HomeFloatData;
import com.android.benlai.callback.OnHomeFloatChangedListener;
import com.android.benlai.fragment.home.HomeFragment;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.tool.AdsNavigator;
import com.pridador.android.ui.util.DensityUtils;
import com.android.benlai.tool.LogUtils;
import com.android.benlai.tool.StringUtils;
import com.android.statistics.StatServiceManage;

import java.util.List;

/**
 * 首页浮窗广告
 */
public class HomeFloatImg extends ImageView implements OnHomeFloatChangedListener {
    /**
     * Raw screen coordinates of the last touch point handled; each move resets them, so every move
     * applies only the distance since the previous event.
     */
    public int downX;
    public int downY;

    /**
     * Set on the first move; from then on layout places the view at the recorded bounds rather
     * than the bounds the parent passes.
     */
    private boolean dragging = false;
    /**
     * Bounds in parent coordinates, computed and clamped while dragging and then replaced with the
     * docked bounds by snapToEdge.
     */
    private int left, right, top, bottom;

    /**
     * 贴边方向：0 right，1 left
     */
    private int dockSide = 0;
    /**
     * Guards tuckAside and expand, so a repeated call does not start the same animation again.
     */
    private boolean hidden; // 是否处于缩进状态，隐藏部分控件部分在屏幕之外

    // 屏幕宽高
    private int screenWidth;
    private int screenHeight;
    /**
     * Minimum travel in pixels between down and up for a gesture to count as a drag instead of a
     * tap.
     */
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    /**
     * Filled by showFloatData and read by handleClick when the view is tapped.
     */
    private HomeFloatData floatData;
    private HomeFloatBean floatBean;

    /**
     * Position of ACTION_DOWN; unlike downX it does not follow the drag, so ACTION_UP compares
     * against it.
     */
    private int lastDownX, lastDownY;
    private Context context;

    public HomeFloatImg(Context context) {
        this(context, null);
    }

    public HomeFloatImg(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeFloatImg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // Screen size is read once here and serves as the bound for dragging and docking.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        ((MainActivity) this.context).setHomeFloatListener(this);


    }

    /**
     * Goes from the first float item to its first bean to the image URL, and any null or empty
     * step falls through to GONE. When an image exists it returns right after reporting the show
     * event, so only the hidden path logs the elapsed time.
     */
    @Override
    public void showFloatData(List<HomeFloatData> floatDatas) {
        long statStartTime = System.currentTimeMillis();
        if (floatDatas != null && floatDatas.size() > 0) {
            floatData = floatDatas.get(0);
            if (floatData != null) {
                List<HomeFloatBean> floatBeans = floatData.getList();
                if (floatBeans != null && floatBeans.size() > 0) {
                    floatBean = floatBeans.get(0);
                    if (floatBean != null) {
                        String floatUrl = floatBean.getImg();
                        if (StringUtils.isNotEmpty(floatUrl)) {
                            this.setVisibility(VISIBLE);
                            ImageLoader.loadImage(context, floatUrl, this);
                            Bundle bundle = new Bundle();
                            // The show event carries the same keys as the click event in
                            // handleClick, together with the home page's current category
                            // position.
                            bundle.putString("absolutePosition", StringUtils.joinPosition("7", "1", ""));
                            bundle.putString("vtAdvertId", "" + floatBean.getValue());
                            bundle.putString("vtTempId", "" + floatData.getModelID());
                            bundle.putString("vtAdvertType", "" + floatBean.getType());
                            bundle.putString("vtTempType", "" + floatData.getLotType());
                            bundle.putString("categoryPosition", String.valueOf(HomeFragment.currentPosition));
                            bundle.putString("categorySysno", HomeFragment.currentSysNo);
                            StatServiceManage.setEMI4MainShow(context, "event", "main", "adsShowFloat",
                                    context.getClass().getName(), bundle);
                            return;
                        }
                    }
                }
            }
        }
        // The view is hidden whenever no usable image URL was found.
        this.setVisibility(GONE);
        LogUtils.log("statTime", "onHomeFloatChanged" + (System.currentTimeMillis() - statStartTime));
    }

    /**
     * Slides the view two thirds of its width past its docked edge: positive translationX on the
     * right (dockSide 0), negative on the left. Example: width 150 gives 150*2/3 = 100, so 50 px
     * stay visible.
     */
    public void tuckAside() {
        if (!hidden) {
            hidden = true;
            if (dockSide == 0) {
                if (dragging) {
                    // Puts the view back at its recorded drag bounds before the slide starts.
                    layout(left, top, right, bottom);
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", getWidth() * 2 / 3);
                animator.setDuration(100);
                animator.start();
            } else {
                if (dragging) {
                    layout(left, top, right, bottom);
                }
                ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", -getWidth() * 2 / 3);
                animator.setDuration(100);
                animator.start();
            }

        }
    }

    /**
     * Animates translationX from its current value back to 0, and only when the view is tucked.
     */
    public void expand() {
        if (hidden) {
            hidden = false;
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", 0);
            animator.setDuration(100);
            animator.start();
        }
    }

    /**
     * Once the view has been dragged, a layout pass from the parent keeps it at the dragged or
     * docked position.
     */
    @Override
    public void layout(int l, int t, int r, int b) {
        // 拖拽后使用记录的位置布局
        if (dragging) {
            super.layout(left, top, right, bottom);
        } else {
            super.layout(l, t, r, b);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event returns true, so this view receives the whole gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                lastDownX = downX;
                lastDownY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at rawX 300 and a move to 310 give moveX 10, so each edge shifts
                // 10 px from the current layout.
                dragging = true;
                int moveX = (int) event.getRawX() - downX;
                int moveY = (int) event.getRawY() - downY;
                left = getLeft() + moveX;
                top = getTop() + moveY;
                right = moveX + getRight();
                bottom = getBottom() + moveY;
                // Vertical drag is limited to between 48 dp from the top and 7/9 of the screen
                // height. Example: a height of 1920 gives 13440/9 = 1493 px.
                int topBorder = DensityUtils.dip2px(context, 48);
                int bottomBorder = screenHeight * 7 / 9;
                // 边界检测
                if (left < 0) {
                    // Each clamp moves the opposite edge as well, so the view keeps its width and
                    // height.
                    left = 0;
                    right = left + getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    left = screenWidth - getWidth();
                }
                if (top < topBorder) {
                    top = topBorder;
                    bottom = getHeight() + top;
                }
                if (bottom > bottomBorder) {
                    bottom = bottomBorder;
                    top = bottom - getHeight();
                }
                layout(left, top, right, bottom);
                // Re-anchors so the next move measures from this point.
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                boolean isClick = true;
                // Example: with touchSlop 8, moving 5 px in x and 3 px in y still counts as a
                // click; 8 px or more on either axis counts as a drag.
                if (Math.abs(event.getRawX() - lastDownX) >= touchSlop
                        || Math.abs(event.getRawY() - lastDownY) >= touchSlop) {
                    isClick = false;
                }
                // A tap opens the ad; a drag ends by docking from the last recorded left edge.
                if (isClick) {
                    handleClick();
                } else {
                    // 拖拽结束，执行贴边
                    snapToEdge(left, getWidth());
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * The left parameter is the dropped position and this.left receives the docked one. The side
     * is chosen by comparing the view's center with the screen center. Example: screenWidth 1080,
     * width 150, left 500 gives a center of 575, which is more than 540, so the view docks right
     * at 930.
     */
    private void snapToEdge(int left, int width) {
        if (left + width / 2 > screenWidth / 2) {
            // view 中心点在屏幕右侧，自动吸附到屏幕右侧边
            right = screenWidth;
            this.left = screenWidth - width;
            layout(this.left, top, right, bottom);
            // Starts at the offset between the dropped and docked positions (500 - 930 = -430 in
            // the example) and animates to 0, so the view seems to slide from where it was
            // released.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", left - this.left, 0);
            animator.setDuration(100);
            animator.start();
            dockSide = 0;
        } else {
            this.left = 0;
            right = width;
            layout(this.left, top, right, bottom);
            // On the left the docked edge is 0, so the starting offset is the dropped left itself.
            ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX", left, 0);
            animator.setDuration(100);
            animator.start();
            dockSide = 1;
        }
    }

    /**
     * Acts only when the current bean has a non-empty value. It reports the click with the same
     * keys as the show event and then navigates using the bean's type, value, title and C3 name.
     */
    private void handleClick() {
        if (floatBean != null && StringUtils.isNotEmpty(floatBean.getValue())) {
            // 上报浮层广告点击
            Bundle bundle = new Bundle();
            bundle.putString("absolutePosition", StringUtils.joinPosition("7", "1", ""));
            bundle.putString("vtAdvertId", "" + floatBean.getValue());
            // floatData may still be null here, so its ids fall back to empty strings.
            bundle.putString("vtTempId", floatData == null ? "" : "" + floatData.getModelID());
            bundle.putString("vtAdvertType", "" + floatBean.getType());
            bundle.putString("vtTempType", floatData == null ? "" : "" + floatData.getLotType());
            bundle.putString("categoryPosition", String.valueOf(HomeFragment.currentPosition));
            bundle.putString("categorySysno", HomeFragment.currentSysNo);
            StatServiceManage.setEMI4MainClick(context, "event", "main", "adsClickFloat",
                    context == null ? null : context.getClass().getName(), bundle);
            AdsNavigator.navigate(context, floatBean.getType(), floatBean.getValue(), floatBean.getTitle(), floatBean.getC3Name(), null);
        }
    }
}
