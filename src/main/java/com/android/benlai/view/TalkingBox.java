/*
 * Text input with a send button that turns green when the input has non-blank text and gray
 * otherwise, and on send passes the text to a registered listener. A TextWatcher keeps megs and
 * hasContent in step with the edit text, and onClick reads both.
 */
package com.android.benlai.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.android.benlailife.activity.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

/**
 * 发言输入框
 */
@NBSInstrumented
public class TalkingBox extends RelativeLayout implements View.OnClickListener {

    EditText editText;
    Button sendButton;
    OnSendListener listener;
    Resources resources;
    /**
     * Latest text seen by the watcher; empty when the input is empty.
     */
    String megs;
    boolean hasContent = false;
    TextWatcher textWatcher;

    public TalkingBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_talkingbox, this);
        resources = context.getResources();
        editText = (EditText) findViewById(R.id.talk_meg_edit);
        sendButton = (Button) findViewById(R.id.talk_send_btn);
        // beforeTextChanged sees the old text and onTextChanged the new one, so after an edit the
        // state matches the new text.
        textWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                updateSendState(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                updateSendState(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            // Whitespace-only text is stored but leaves hasContent false and the button gray; null
            // or empty text stores an empty string.
            private void updateSendState(CharSequence s) {
                if (s != null && s.length() > 0) {
                    setMegs(s.toString());
                    if (getMegs().trim().length() > 0) {
                        hasContent = true;
                        sendButton.setTextColor(resources
                                .getColor(R.color.bl_color_green));
                    } else {
                        hasContent = false;
                        sendButton.setTextColor(resources
                                .getColor(R.color.bl_color_gray));
                    }
                } else {
                    setMegs("");
                    hasContent = false;
                    sendButton.setTextColor(resources
                            .getColor(R.color.bl_color_gray));
                }
            }
        };
        editText.addTextChangedListener(textWatcher);

        sendButton.setOnClickListener(this);

    }

    public String getMegs() {
        return megs;
    }

    private void setMegs(String megs) {
        this.megs = megs;
    }

    /**
     * 设置文本
     *
     * @param text
     */
    public void setMegEditText(String text) {
        // setText fires the watcher, so the button color and hasContent follow the new text.
        editText.setText(text);
    }

    @Override
    public void onClick(View mView) {
        NBSEventTraceEngine.onClickEventEnter(mView, this);
        if (mView.getId() == R.id.talk_send_btn) {
            // Sends only when a listener is set and the text is not blank; the text is passed
            // untrimmed.
            if (listener != null && hasContent) {
                listener.onSend(getMegs());
            }
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setOnSendListener(OnSendListener l) {
        listener = l;
    }

    // 调用者实现其中的onSend方法，取得输入的内容
    public interface OnSendListener {
        /**
         * Receives the text as typed, including any surrounding whitespace.
         */
        void onSend(String text);
    }

}
