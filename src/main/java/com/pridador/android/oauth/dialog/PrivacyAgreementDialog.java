/*
 * Shows a one-button notice that the phone number will be registered, with the body built by
 * generatePrivacyAgreementText. That text mixes plain literals with three styled pieces from
 * linkUrlSpan. Two of those pieces link to web pages; the third gets an empty URL, so it is styled
 * but does not respond to taps. LinkMovementMethod on the body lets the clickable spans receive
 * taps. The agree button dismisses the dialog, calls the listener, then reports the click.
 */
package com.pridador.android.oauth.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.android.benlailife.activity.library.common.CommonUtils;
import com.pridador.android.oauth.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PrivacyAgreementDialog extends AlertDialog {

    /**
     * Called only from the agree button.
     */
    private PrivacyAgreementListener listener;

    public PrivacyAgreementDialog(Context context, PrivacyAgreementListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_single_button_layout);
        ((TextView) findViewById(R.id.dialog_normal_title)).setText("特别提示");
        TextView textView = findViewById(R.id.dialog_normal_content);
        textView.setText(generatePrivacyAgreementText());
        // Without this movement method the clickable ranges would be drawn but would not respond
        // to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        TextView button = findViewById(R.id.dialog_normal_button);
        button.setText("同意");
        button.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it is already closing when the listener
                // reacts.
                dismiss();
                listener.onAgree();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Gives the whole content a color, bold and an underline; a clickable span is added only when
     * url is non-empty.
     */
    private CharSequence linkUrlSpan(String content, String url, int color) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(url)) {
            // updateDrawState calls super, which applies the default link styling, then sets the
            // given color again, so the link keeps that color instead of the default link color.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(color);
                }

                @SensorsDataInstrumented
                @Override
                public void onClick(View widget) {
                    // the title drops the first and last characters of the link text
                    CommonUtils.openWebPage(url, content.substring(1, content.length() - 1));
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            }, 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    public SpannableStringBuilder generatePrivacyAgreementText() {
        // The text is built in this order: a fixed lead-in, the first link, a joining literal, the
        // second link, a literal naming the documents, the unlinked highlight in the darker color,
        // and a closing literal.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("该手机号未注册，将为您直接注册。注册即视为同意");
        spannableStringBuilder.append(linkUrlSpan(getContext().getResources().getString(R.string.bl_oauth_usage_protocol),
                "https://m.shop.example/contentArticle/47.html", Color.parseColor("#FFABD13E")));
        spannableStringBuilder.append("及");
        spannableStringBuilder.append(linkUrlSpan(getContext().getResources().getString(R.string.bl_oauth_secret_protocol),
                "https://m.shop.example/contentArticle/48.html", Color.parseColor("#FFABD13E")));
        spannableStringBuilder.append("。请仔细阅读《示例商城用户协议》及《隐私政策》（");
        // The empty URL makes this piece bold, underlined and colored but not clickable.
        spannableStringBuilder.append(linkUrlSpan(getContext().getResources().getString(R.string.bl_oauth_height_line), "",
                Color.parseColor("#FF2A2A2A")));
        spannableStringBuilder.append("）并确定我们的服务内容。");
        return spannableStringBuilder;
    }

    public interface PrivacyAgreementListener {
        void onAgree();
    }
}
