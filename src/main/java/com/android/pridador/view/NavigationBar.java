package com.android.pridador.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.benlailife.activity.library.R;

/**
 * The title bar of a screen (layout bl_navigation_bar): back button on the left, title with an
 * optional icon and subtitle in the middle, a text or image button on the right. It is built on
 * the ViewStub of activity_basic, which is inflated only when the bar is first shown, or on an
 * already inflated bar view; init() leaves it hidden until show() or a title. Until a click listener is set, the back button finishes the hosting
 * activity.
 */
public class NavigationBar {
    /**
     * Set only until the first inflate. After that it is null and root holds the bar.
     */
    private ViewStub stub;
    private View root;
    private ImageView ivLeft;
    private View clTitle;
    private TextView tvTitle;
    private ImageView ivMiddle;
    private TextView tvSubtitle;
    private TextView tvRight;
    private ImageView ivRight;
    private View.OnClickListener leftListener;

    public NavigationBar(ViewStub stub) {
        this.stub = stub;
    }

    /**
     * An already inflated bar: with no stub, root() returns this view as it is.
     */
    public NavigationBar(View root) {
        bindViews(root);
    }

    private void bindViews(View view) {
        root = view;
        ivLeft = view.findViewById(R.id.ivNavigationBarLeft);
        clTitle = view.findViewById(R.id.clNavigationBarTitle);
        tvTitle = view.findViewById(R.id.tvNavigationBarTitle);
        ivMiddle = view.findViewById(R.id.ivNavigationBarMiddle);
        tvSubtitle = view.findViewById(R.id.tvNavigationBarSubtitle);
        tvRight = view.findViewById(R.id.tvNavigationBarRight);
        ivRight = view.findViewById(R.id.ivNavigationBarRight);
        // The listener is read at click time, so it can be set or changed later. With none, or
        // with null, the click goes to the hosting activity's onBackPressed.
        ivLeft.setOnClickListener(v -> {
            if (leftListener != null) {
                leftListener.onClick(v);
            } else if (v.getContext() instanceof Activity) {
                ((Activity) v.getContext()).onBackPressed();
            }
        });
    }

    /**
     * Inflates the stub on first use; every other member goes through here.
     */
    private View root() {
        if (root == null && stub != null) {
            bindViews(stub.inflate());
            // A ViewStub can be inflated only once, because it leaves its parent. Clearing it
            // keeps later calls on the bound views.
            stub = null;
        }
        return root;
    }

    private Context context() {
        return root().getContext();
    }

    /**
     * Puts the bar in its default state: hidden until a screen shows it, back button visible.
     */
    public void init() {
        // Does not inflate the stub; before it is inflated there is nothing to hide.
        if (root != null) {
            root.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the bar with the back button on a white background.
     */
    public void initStyle() {
        show();
        showBack();
        setBackgroundColorRes(R.color.bl_color_white);
    }

    public void show() {
        root().setVisibility(View.VISIBLE);
    }

    /**
     * Like init(), this leaves an uninflated stub alone.
     */
    public void hide() {
        if (root != null) {
            root.setVisibility(View.GONE);
        }
    }

    public void setBackgroundColorRes(int colorRes) {
        root().setBackgroundColor(ContextCompat.getColor(context(), colorRes));
    }

    // ---- title ----

    /**
     * A titled screen shows its bar, so setting the title also shows it.
     */
    public void setTitle(String title) {
        // show() comes first because it inflates the stub and binds tvTitle; before that, tvTitle
        // may still be null.
        show();
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setTitle(int titleRes) {
        setTitle(context().getString(titleRes));
    }

    public void setTitleRes(int titleRes) {
        setTitle(titleRes);
    }

    /** The title as given (a styled text keeps its spans). */
    public void setTitleText(CharSequence title) {
        show();
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void showTitle() {
        // The bare root() calls in this class bind the child views before they are used.
        root();
        tvTitle.setVisibility(View.VISIBLE);
    }

    public TextView getTitleView() {
        root();
        return tvTitle;
    }

    public void setTitleIcon(int drawableRes) {
        root();
        ivMiddle.setImageResource(drawableRes);
    }

    public void showTitleIcon() {
        root();
        ivMiddle.setVisibility(View.VISIBLE);
    }

    /**
     * A line under the title; an empty text hides it.
     */
    public void setSubtitle(String subtitle) {
        root();
        tvSubtitle.setText(subtitle);
        tvSubtitle.setVisibility(TextUtils.isEmpty(subtitle) ? View.GONE : View.VISIBLE);
    }

    public void setTitleClickListener(View.OnClickListener listener) {
        root();
        clTitle.setOnClickListener(listener);
    }

    /**
     * The title area and its icon both report to the listener.
     */
    public void setMiddleClickListener(View.OnClickListener listener) {
        root();
        clTitle.setOnClickListener(listener);
        ivMiddle.setOnClickListener(listener);
    }

    // ---- left (back) ----

    public void showBack() {
        root();
        ivLeft.setVisibility(View.VISIBLE);
    }

    public void hideBack() {
        root();
        // INVISIBLE keeps the button's space in the layout, unlike GONE.
        ivLeft.setVisibility(View.INVISIBLE);
    }

    public void showBackButton() {
        showBack();
    }

    public void showLeftButton() {
        showBack();
    }

    public void showLeftIcon() {
        showBack();
    }

    public void hideLeftButton() {
        hideBack();
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        // Makes sure the back button's click handler is installed. Passing null brings back the
        // default back action.
        root();
        leftListener = listener;
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        setLeftClickListener(listener);
    }

    public void setBackClickListener(View.OnClickListener listener) {
        setLeftClickListener(listener);
    }

    public void setOnBackClickListener(View.OnClickListener listener) {
        setLeftClickListener(listener);
    }

    public void setNavigationClickListener(View.OnClickListener listener) {
        setLeftClickListener(listener);
    }

    public void setOnNavigationClickListener(View.OnClickListener listener) {
        setLeftClickListener(listener);
    }

    // ---- right ----

    public void setRightText(String text) {
        root();
        tvRight.setText(text);
        // Empty or null text hides the button.
        tvRight.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setRightText(int textRes) {
        setRightText(context().getString(textRes));
    }

    public void setRightTextRes(int textRes) {
        setRightText(textRes);
    }

    public void setRightIcon(int drawableRes) {
        root();
        ivRight.setImageResource(drawableRes);
        ivRight.setVisibility(View.VISIBLE);
    }

    public void setRightImage(int drawableRes) {
        setRightIcon(drawableRes);
    }

    /**
     * Shows whichever right control has content: the text when it is set, else the image.
     */
    public void showRightButton() {
        // The text takes precedence. With empty text the image is shown, even if no image was set.
        root();
        if (!TextUtils.isEmpty(tvRight.getText())) {
            tvRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }
    }

    public void showRightIcon() {
        root();
        ivRight.setVisibility(View.VISIBLE);
    }

    public void showRightView() {
        showRightButton();
    }

    public void hideRightView() {
        root();
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        root();
        tvRight.setOnClickListener(listener);
        ivRight.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        setRightClickListener(listener);
    }

    /**
     * One listener for back, title and right controls; it tells them apart by view id.
     */
    public void setClickListener(View.OnClickListener listener) {
        // setMiddleClickListener covers both the title area and its icon, so all five controls
        // share this listener.
        setLeftClickListener(listener);
        setMiddleClickListener(listener);
        setRightClickListener(listener);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        setClickListener(listener);
    }
}
