/*
 * Shows an address check message with one button, colouring the old and new street names inside
 * the tips red and monospace. onCreate hides the title and builds a span over the tips text. It
 * then finds each street name and styles its first occurrence through setSpan. Finally it labels
 * the button and hands it the caller's listener. The dialog cannot be cancelled by the back key or
 * an outside tap.
 */
package com.android.pridador.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import com.android.pridador.bean.CheckAddressBean;
import com.pridador.image.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 校验收货地址
 */
public class CheckAddressDialog extends AlertDialog {
    private CheckAddressBean mBean;
    private View.OnClickListener mListener;

    public CheckAddressDialog(Context context, CheckAddressBean bean, View.OnClickListener l) {
        super(context);
        mListener = l;
        mBean = bean;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_single_button_layout);
        TextView title = findViewById(R.id.dialog_normal_title);
        if (title != null) {
            title.setVisibility(View.GONE);
        }
        TextView tv_content = findViewById(R.id.dialog_normal_content);
        // With empty tips, the content view keeps its layout text and no street lookup happens, so
        // the bean's areas are never read.
        if (tv_content != null && !TextUtils.isEmpty(mBean.getTips())) {
            SpannableString span = new SpannableString(mBean.getTips());
            // The street name is matched literally, and a null origin area or street
            // throws. Only the first match is coloured.
            Pattern olds = Pattern.compile(Pattern.quote(mBean.getOriginArea().getStreetName()));
            Matcher oldMatch = olds.matcher(span);//设置匹配规则
            if (oldMatch.find()) {
                setSpan(span, oldMatch);
            }
            // The search for the new street name starts again from the beginning of the text, so
            // that name is coloured even if it equals or overlaps the old one.
            Pattern news = Pattern.compile(Pattern.quote(mBean.getArea().getStreetName()));
            Matcher newMatch = news.matcher(span);
            if (newMatch.find()) {
                setSpan(span, newMatch);
            }
            tv_content.setText(span);
        }
        TextView button = findViewById(R.id.dialog_normal_button);
        if (button != null) {
            button.setText("保存并修改");
            this.dismiss();
            button.setOnClickListener(mListener);
        }
    }

    private void setSpan(SpannableString spannableString, Matcher matcher) {
        int matchStart = matcher.start();
        // This end equals the match end. For example, a match at index 5 of length 3 covers 5 up
        // to, but not including, 8.
        int macthEnd = matcher.start() + matcher.group().length();
        // INCLUSIVE_EXCLUSIVE extends the style to text inserted at the start of the range but not
        // to text inserted at its end.
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.bl_color_red)), matchStart, macthEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TypefaceSpan("monospace"), matchStart, macthEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
