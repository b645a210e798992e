/*
 * Dialog for typing a short chat message and handing it to an OnTextSendListener. The constructor
 * wires all the behaviour. The confirm button and the confirm area send trimmed text, and the
 * keyboard send, done or enter action sends the text untrimmed. Each send clears the field, closes
 * the keyboard and dismisses the dialog. Empty input shows a toast instead of sending. Input is
 * passed through a length filter and a newline filter. Tapping the outer area or the input row
 * dismisses the dialog without sending.
 */
package com.pridador.android.live.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pridador.android.live.R;
import com.pridador.android.live.utils.LiveInputFilter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import helper.common.widget.toast.ToastUtils;

public class TCInputTextMsgDialog extends Dialog {
    private static final String TAG = TCInputTextMsgDialog.class.getSimpleName();
    private int mLastDiff = 0;
    private LinearLayout mBarrageArea;
    //确定按钮区域
    private LinearLayout mConfirmArea;
    private RelativeLayout rlDlg;

    private OnTextSendListener mOnTextSendListener;

    private InputMethodManager imm;
    //消息输入TextView
    private EditText messageTextView;

    private TextView confirmBtn;


    private Context mContext;

    /**
     * Sets the field's text and puts the cursor at its end. text must be non-null, because its
     * length is read.
     */
    public void seText(String text) {
        if (messageTextView != null) {
            messageTextView.setText(text);
            messageTextView.setSelection(text.length());
        }
    }

    public TCInputTextMsgDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        setContentView(R.layout.dialog_input_text);

        // The field is limited to single-line text input, so the keyboard offers an action key
        // instead of a newline.
        messageTextView = (EditText) findViewById(R.id.et_input_message);
        messageTextView.setInputType(InputType.TYPE_CLASS_TEXT);

        confirmBtn = (TextView) findViewById(R.id.confrim_btn);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                // Trimming makes whitespace-only input such as "   " count as empty, so it shows
                // the toast instead of being sent.
                String str = messageTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {

                    // The listener must have been set with setmOnTextSendListener before the user
                    // can send, since it is called without a null check.
                    mOnTextSendListener.onTextSend(str);
                    // Asks for the keyboard and then hides it from the field's window, so the
                    // keyboard is closed as the dialog goes away.
                    imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                    messageTextView.setText("");
                    dismiss();
                } else {
                    ToastUtils.makeText(mContext, "不能发送空的消息哦~", Toast.LENGTH_LONG).show();

                }
                // Runs on both branches, so the field is also cleared after an empty-message
                // toast.
                messageTextView.setText(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        messageTextView.setOnEditorActionListener(
                new TextView.OnEditorActionListener() {

                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        // Action ids other than send, done, or a value equal to KEYCODE_ENTER
                        // return false, leaving them to the default handling.
                        if (actionId != EditorInfo.IME_ACTION_SEND && actionId != EditorInfo.IME_ACTION_DONE && actionId != KeyEvent.KEYCODE_ENTER) {
                            return false;
                        }
                        // Unlike the click paths, this check does not trim, so "  " is sent as it
                        // is.
                        if (messageTextView.getText().length() > 0) {
                            mOnTextSendListener.onTextSend(messageTextView.getText().toString());
                            imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                            imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                            messageTextView.setText("");
                            dismiss();
                        } else {
                            ToastUtils.makeText(mContext, "不能发送空的消息哦~", Toast.LENGTH_LONG).show();

                        }
                        // Returning true marks the action as handled for both the sent and the
                        // empty case.
                        return true;
                    }
                });


        InputFilter newlineFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // An insertion that equals "\n" is replaced with nothing. Returning null keeps any
                // other input unchanged.
                if (source.equals("\n")) {
                    return "";
                }
                return null;
            }
        };
        //限制长度
        messageTextView.setFilters(new InputFilter[]{new LiveInputFilter(30, mContext), newlineFilter});
        messageTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The confirm area repeats the button's send logic, so a tap anywhere in the area sends
        // the same way.
        mConfirmArea = (LinearLayout) findViewById(R.id.confirm_area);
        mConfirmArea.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String str = messageTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    mOnTextSendListener.onTextSend(str);
                    imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                    messageTextView.setText("");
                    dismiss();
                } else {
                    ToastUtils.makeText(mContext, "不能发送空的消息哦~", Toast.LENGTH_LONG).show();
                }
                messageTextView.setText(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                String str = "onKey " + event.getCharacters();
                return false;
            }
        });

        // Tapping the surrounding area dismisses the dialog without sending, unless the clicked
        // view is the input row.
        rlDlg = (RelativeLayout) findViewById(R.id.rl_outside_view);
        rlDlg.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (view.getId() != R.id.rl_inputdlg_view) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // A tap on the input row hides the keyboard and dismisses the dialog, and the typed text
        // is not sent.
        LinearLayout rl_input = (LinearLayout) findViewById(R.id.rl_inputdlg_view);
        rl_input.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }


    /**
     * Resets mLastDiff each time the dialog closes, whichever path closed it.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        mLastDiff = 0;
    }

    @Override
    public void show() {
        super.show();
        // Focuses the field after the dialog is shown, so typed keys go straight into it.
        messageTextView.requestFocus();

    }

    //定义一个接口，返回输入的文字
    public interface OnTextSendListener {
        /**
         * Gets the message text: trimmed from the click paths, untrimmed from the keyboard action.
         */
        void onTextSend(String msg);
    }

}
