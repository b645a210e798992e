/*
 * A product-detail countdown that shows the hours, minutes and seconds left until an end time.
 * startCountDown shows it only when the current clock lies strictly between the start and end
 * times and under 100 hours remain. A weakly held Handler then subtracts one second per message
 * and redraws until no time is left, then hides the view.
 */
package com.android.pridador.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlailife.activity.R;

import java.lang.ref.WeakReference;

public class PrdDetailCountDown extends LinearLayout {
    private TextView hourView, minuteView, secondView;
    private Handler handler;
    private long minutes, seconds, hours;
    private long remainingMillis;
    private Context context;

    public PrdDetailCountDown(Context context) {
        this(context, null);
    }

    public PrdDetailCountDown(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrdDetailCountDown(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    static class TickHandler extends Handler {

        WeakReference<PrdDetailCountDown> ref;

        TickHandler(PrdDetailCountDown view) {
            ref = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            PrdDetailCountDown timeView = ref.get();
            if (timeView == null) {
                return;
            } else if (msg.what == 1) {
                // Time left is reduced by one second per message rather than re-read from the
                // clock.
                timeView.remainingMillis = timeView.remainingMillis - 1000;
                timeView.getShowTime();

                // The view is redrawn before this check, so 2500 ms shows 02, 01 and 00 and hides
                // on the tick that reaches -500, where integer division still yields 00.
                if (timeView.remainingMillis > 0) {
                    Message m = timeView.handler.obtainMessage(1);
                    timeView.handler.sendMessageDelayed(m, 1000);
                } else {
                    timeView.setVisibility(GONE);
                    timeView.handler.removeMessages(1);
                }
            }
        }
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_prddetail_countdown, this);
        hourView = (TextView) findViewById(com.pridador.android.splash.R.id.tvHour);
        minuteView = (TextView) findViewById(com.pridador.android.splash.R.id.tvMinute);
        secondView = (TextView) findViewById(com.pridador.android.splash.R.id.tvSecond);
    }

    private void getShowTime() {
        // Splits the milliseconds into whole hours, then minutes, then seconds, dropping the
        // remainder; 3725500 ms gives 01:02:05.
        hours = remainingMillis / (60 * 60 * 1000);
        minutes = (remainingMillis - hours * (60 * 60 * 1000)) / (60 * 1000);
        seconds = (remainingMillis - hours * (60 * 60 * 1000) - minutes * (60 * 1000)) / 1000;
        hourView.setText(hours < 10 ? "0" + hours : hours + "");
        minuteView.setText(minutes < 10 ? "0" + minutes : minutes + "");
        secondView.setText(seconds < 10 ? "0" + seconds : seconds + "");
    }

    /**
     * 开始倒数
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void startCountDown(long startTime, long endTime) {
        //系统时间
        long systemCurrentTime = System.currentTimeMillis();
        //如果系统当前时间大于开始时间，并且小于结束时间
        if (systemCurrentTime > startTime && systemCurrentTime < endTime) {
            //设置剩余时间，随着时间流逝剩余时间在减小
            remainingMillis = endTime - systemCurrentTime;
            // 359999 * 1000 is 99:59:59 in milliseconds and fits in an int; a longer wait hides
            // the view.
            if (remainingMillis <= 359999 * 1000) {
                setVisibility(VISIBLE);
                getShowTime();
                // Removing the old handler's pending tick before replacing it keeps a restart from
                // running two chains.
                if (handler != null) {
                    handler.removeMessages(1);
                }
                handler = new TickHandler(this);
                Message msg = handler.obtainMessage(1);
                handler.sendMessageDelayed(msg, 1000);
            } else {
                setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }
}
