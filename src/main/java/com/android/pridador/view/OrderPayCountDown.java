/*
 * A pay countdown that shows hours, minutes and seconds and counts down once a second through a
 * Handler. startCountDown stops any running chain, draws the starting value and posts the first
 * tick. Each tick decrements remainingSeconds, redraws and posts the next one until the value
 * drops below 0, then reports finish. The listener is a static field shared by every instance:
 * setting it on one replaces it for all, and detaching any instance clears it.
 */
package com.android.pridador.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlai.tool.LogUtils;
import com.android.benlailife.activity.R;

import java.lang.ref.WeakReference;

public class OrderPayCountDown extends LinearLayout {
    private TextView hourView, hourNameView, minuteView, secondView;
    private Handler handler;
    private long remainingSeconds;
    private static CountDownListener listener;
    private Context context;

    public OrderPayCountDown(Context context) {
        this(context, null);
    }

    public OrderPayCountDown(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderPayCountDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Holds the view weakly so a pending delayed message does not keep it alive; once the view is
     * collected, ticks stop without a finish.
     */
    private static class CountDownHandler extends Handler {

        WeakReference<OrderPayCountDown> ref;

        CountDownHandler(OrderPayCountDown view) {
            ref = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            OrderPayCountDown countDownView = ref.get();
            if (countDownView == null) {
                return;
            } else if (msg.what == 1) {
                // Zero is still drawn, so a start value of 2 shows 02, 01 and 00 at 0, 1 and 2
                // seconds, and finish is reported at 3 seconds.
                countDownView.remainingSeconds--;
                if (countDownView.remainingSeconds >= 0) {
                    countDownView.getShowTime();
                    Message m = countDownView.handler.obtainMessage(1);
                    countDownView.handler.sendMessageDelayed(m, 1000);
                } else {
                    countDownView.handler.removeMessages(1);
                    countDownView.handler.removeCallbacksAndMessages(null);
                    OrderPayCountDown.onCountDownEnd();
                }
            }
        }
    }

    static void onCountDownEnd() {
        dispatchFinish();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_orderpay_countdown, this);
        hourView = findViewById(R.id.tv_payHour);
        hourNameView = findViewById(R.id.tv_payHourName);
        minuteView = view.findViewById(R.id.tv_payMinute);
        secondView = view.findViewById(R.id.tv_paySecond);
    }

    private void getShowTime() {

        long allSecond = remainingSeconds;
        // Hours do not wrap at a day: 90061 seconds, which is 25h 1m 1s, shows 25:01:01.
        int hour = (int) (allSecond / 3600);
        int minute = (int) (allSecond % 3600 / 60);
        int second = (int) (allSecond % 60 / 1);
        String hourStr, minuteStr, secondStr;
        LogUtils.d("SubOrderPayActivity", "getShowTime hour" + hour + "minute:" + minute + "second:" + second);
        // Values under 10 get a leading zero, so 5 becomes 05.
        hourStr = hour < 10 ? "0" + hour : hour + "";
        minuteStr = minute < 10 ? "0" + minute : minute + "";
        secondStr = second < 10 ? "0" + second : second + "";
        // Hour fields are hidden when no whole hour remains, leaving only minutes and seconds.
        if (hour <= 0) {
            hourView.setVisibility(GONE);
            hourNameView.setVisibility(GONE);
        } else {
            hourView.setVisibility(VISIBLE);
            hourNameView.setVisibility(VISIBLE);
            hourView.setText(hourStr);
        }
        minuteView.setText(minuteStr);
        secondView.setText(secondStr);
        if (listener != null) {
            // The tick text carries only minutes and seconds, each followed by its unit character,
            // so 3725 seconds (1h 2m 5s) reports 02 and 05 without the hour.
            listener.onTick(minuteStr.concat("分").concat(secondStr).concat("秒"));
        }
    }

    private static void dispatchFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Drops every pending tick, so the current chain sends no further onTick or onFinish.
     */
    public void stopCountDown() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public CountDownListener getListener() {
        return listener;
    }

    /**
     * 开始倒数
     *
     * @param remainingSecond
     */
    public void startCountDown(long remainingSecond) {
        // Stopping first keeps only one tick chain running when a countdown is restarted.
        stopCountDown();
        remainingSeconds = remainingSecond;
        // 359999 seconds is 99:59:59, the most that fits two-digit hours; larger values hide the
        // view and post no ticks.
        if (remainingSeconds <= 359999) {
            setVisibility(VISIBLE);
            getShowTime();
            handler = new CountDownHandler(this);
            Message msg = handler.obtainMessage(1);
            handler.sendMessageDelayed(msg, 1000);
        } else {
            setVisibility(GONE);
        }
    }

    public interface CountDownListener {
        void onTick(String time);

        void onFinish();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the shared listener silences ticks and finish for every instance until
        // setListener is called again.
        listener = null;
    }

    public void setListener(CountDownListener countdownlistener) {
        listener = countdownlistener;
    }

}
