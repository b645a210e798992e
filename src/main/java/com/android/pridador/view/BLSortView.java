/*
 * A sort or filter label with an icon, built from an inflated layout, whose text size and weight
 * switch between two configured styles when its selected state changes. XML attributes are read
 * once in the constructor and fix the bold flag, both text sizes, the initial icon and the initial
 * text. setSelected applies those styles later, and the remaining setters only replace the text or
 * the icon.
 */
package com.android.pridador.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.benlailife.activity.R;

/**
 * 农品三级页 分类、排序、筛选控件，带图标封装控件
 */
public class BLSortView extends ConstraintLayout {
  private TextView textView;
  private boolean selectedBold;
  /**
   * Both sizes are pixel values from getDimensionPixelSize and are applied with COMPLEX_UNIT_PX,
   * so they are not scaled a second time.
   */
  private int unselectedTextSize;
  private int selectedTextSize;
  private ImageView imageView;

  public BLSortView(Context context) {
    this(context, null);
  }


  public BLSortView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public void setImageDrawable(Drawable drawable) {
    imageView.setImageDrawable(drawable);
  }

  public void setImageResource(int res) {
    imageView.setImageResource(res);
  }


  public BLSortView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    LayoutInflater.from(context).inflate(R.layout.bl_sort_view, this,true);
    textView = findViewById(R.id.tv_sort);
    imageView = findViewById(R.id.iv_sort);
    // All attributes are read before the TypedArray is recycled below. With null attrs each value
    // falls back to its default: no bold, the 14 and 16 size dimens, no icon and null text.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BLSortView);
    //是否选中有加粗效果
    selectedBold = typedArray.getBoolean(R.styleable.BLSortView_sortSelectedBold, false);
    //未选中字体大小
    unselectedTextSize = typedArray.getDimensionPixelSize(R.styleable.BLSortView_sortTextSize, context.getResources().getDimensionPixelSize(com.pridador.image.R.dimen.text_size_14));
    //选中字体大小
    selectedTextSize = typedArray.getDimensionPixelSize(R.styleable.BLSortView_sortSelectedTextSize, context.getResources().getDimensionPixelSize(com.pridador.image.R.dimen.text_size_16));
    //获取icon
    int image = typedArray.getResourceId(R.styleable.BLSortView_sortIcon, 0);
    //获取文字
    String text = typedArray.getString(R.styleable.BLSortView_sortText);
    typedArray.recycle();
    // A resource id of 0 means no sortIcon was given, so the layout's own image is left in place.
    if (image != 0) {
      imageView.setImageResource(image);
    }
    textView.setText(text);
  }

  @Override
  public void setSelected(boolean selected) {
    // The selected state is passed to both children so their state-list drawables and colors
    // follow the container.
    super.setSelected(selected);
    imageView.setSelected(selected);
    textView.setSelected(selected);
    // Bold is used only when sortSelectedBold is enabled and the view is selected. Every other
    // case resets to the default typeface, so deselecting removes the bold.
    if (selectedBold&&selected) {
      textView.setTypeface(Typeface.DEFAULT_BOLD);
    } else {
      textView.setTypeface(Typeface.DEFAULT);
    }
    // The configured sizes take effect only once setSelected is called. Until then the text keeps
    // the size set in the layout.
    if (selected) {
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
    } else {
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, unselectedTextSize);
    }

  }


  public void setText(String text) {
    textView.setText(text);
  }

  public void setText(int res) {
    textView.setText(res);
  }
}
