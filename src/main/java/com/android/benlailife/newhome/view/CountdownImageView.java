/*
 * Shows an image with an optional hours:minutes:seconds countdown overlay that ticks once a
 * second. startCountdown computes the remaining milliseconds, renders them through getShowTime and
 * posts a delayed message to a CountdownHandler. Each message subtracts 1000 ms, re-renders and
 * re-posts until the time runs out, then hides the overlay. stopCountdown clears the time, hides
 * the overlay and drops any pending messages along with the handler.
 */
package com.android.benlailife.newhome.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.benlailife.newhome.R;
import com.pridador.android.ui.util.DensityUtil;
import com.pridador.android.ui.util.DrawableBuilder;

import java.lang.ref.WeakReference;

public class CountdownImageView extends RelativeLayout {

    /**
     * Remaining time in milliseconds, which getShowTime splits into hour, minute and second.
     */
    private long restTime;
    private boolean startCount;
    private ImageView imageView;//主要展示图
    private LinearLayout llCountdown;//倒计时容器
    private TextView tvHour, tvMinute, tvSecond; //显示时分秒

    private Handler myHandler;
    private long hour, minute, second;//时分秒

    public long getRestTime() {
        return restTime;
    }


    public CountdownImageView(Context context) {
        this(context, null);
    }

    public CountdownImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.layout_countdown_image, this);
        imageView = (ImageView) findViewById(R.id.ivCountdown);
        llCountdown = (LinearLayout) findViewById(R.id.llCountdown);
        tvHour = (TextView) findViewById(R.id.tvHour);
        tvMinute = (TextView) findViewById(R.id.tvMinute);
        tvSecond = (TextView) findViewById(R.id.tvSecond);
        // The overlay starts hidden and is shown only by startCountdown, when the remaining time
        // fits.
        llCountdown.setVisibility(View.GONE);
    }

    /**
     * Splits this view's restTime into whole hours, minutes and seconds by integer division, and
     * zero-pads any value below 10. Example: 3,725,000 ms gives 1 h, 2 min and 5 s and shows 01,
     * 02, 05. Hours are not capped at 24, so 30 h shows as 30.
     */
    private void getShowTime() {
        //小时
        hour = getRestTime() / (1000 * 60 * 60);
        //分钟
        minute = (getRestTime() - getHour() * 1000 * 60 * 60) / (1000 * 60);
        //秒
        second = (getRestTime() - getHour() * 1000 * 60 * 60 - getMinute() * 1000 * 60) / 1000;
        setHour(hour);
        setMinute(minute);
        setSecond(second);
        getTvHour().setText(hour < 10 ? "0" + hour + "" : hour + "");
        getTvMinute().setText(minute < 10 ? "0" + minute + "" : minute + "");
        getTvSecond().setText(second < 10 ? "0" + second + "" : second + "");
    }

    public void startCountdown(long startime, long endtime, CountdownImageView imageView) {
        long currentMillisecond = System.currentTimeMillis();
        // Both bounds are exclusive: at exactly startime or endtime, or outside that window, the
        // overlay is hidden and no handler is posted.
        if (currentMillisecond > startime && currentMillisecond < endtime) {
            imageView.setRestTime(endtime - currentMillisecond);
            if (imageView.getRestTime() <= 359999000L) {//剩余时间不超过99:59:59时显示倒计时，否则隐藏
                imageView.getLlCountdown().setVisibility(View.VISIBLE);
                getShowTime();
                // Pending tick messages from an earlier handler are removed before a new handler
                // is installed, so a restart does not leave two chains each subtracting a second.
                if (imageView.getMyHandler() != null) imageView.getMyHandler().removeMessages(1);
                // Handler's no-argument constructor binds to the Looper of the calling thread, so
                // this must run on a thread that has one, usually the main thread.
                imageView.setMyHandler(new CountdownHandler(imageView));
                Message msg = imageView.getMyHandler().obtainMessage(1);
                imageView.getMyHandler().sendMessageDelayed(msg, 1000);
                imageView.setStartCount(true);
            } else {
                imageView.getLlCountdown().setVisibility(View.GONE);
            }

        } else {
            //使计时器不显示
            imageView.getLlCountdown().setVisibility(View.GONE);
        }

    }

    /**
     * Set to true when a countdown is posted. Only stopCountdown sets it back; reaching zero in
     * the handler leaves it true.
     */
    public boolean isStartCount() {
        return startCount;
    }

    public void stopCountdown(CountdownImageView imageView) {
        imageView.setRestTime(0);
        imageView.setStartCount(false);
        imageView.getLlCountdown().setVisibility(View.GONE);
        if (imageView.getMyHandler() != null) {
            imageView.getMyHandler().removeMessages(1);
            imageView.setMyHandler(null);
        }
    }

    public long getHour() {
        return hour;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public LinearLayout getLlCountdown() {
        return llCountdown;
    }

    public long getMinute() {
        return minute;
    }

    public Handler getMyHandler() {
        return myHandler;
    }

    public long getSecond() {
        return second;
    }

    public TextView getTvHour() {
        return tvHour;
    }

    public TextView getTvMinute() {
        return tvMinute;
    }

    public TextView getTvSecond() {
        return tvSecond;
    }


    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the color
     * must be in a form such as #RRGGBB.
     */
    public void setBgColor(String color) {
        llCountdown.setBackgroundDrawable(new DrawableBuilder().createRoundRect(Color.parseColor(color), DensityUtil.dip2px(llCountdown.getContext(), 10.0F),
               0xffffffff, 0, 0));
    }

    public void setHour(long hour) {
        this.hour = hour;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setLlCountdown(LinearLayout llCountdown) {
        this.llCountdown = llCountdown;
    }

    public void setMinute(long minute) {
        this.minute = minute;
    }

    public void setMyHandler(Handler myHandler) {
        this.myHandler = myHandler;
    }

    public void setRestTime(long restTime) {
        this.restTime = restTime;
    }

    public void setSecond(long second) {
        this.second = second;
    }

    public void setStartCount(boolean startCount) {
        this.startCount = startCount;
    }

    public void setTvHour(TextView tvHour) {
        this.tvHour = tvHour;
    }

    public void setTvMinute(TextView tvMinute) {
        this.tvMinute = tvMinute;
    }

    public void setTvSecond(TextView tvSecond) {
        this.tvSecond = tvSecond;
    }

    /**
     * Holds the view through a WeakReference so that queued messages do not keep a detached view
     * alive. If the view has been collected, the message is ignored.
     */
    static class CountdownHandler extends Handler {
        WeakReference<CountdownImageView> viewRef;

        CountdownHandler(CountdownImageView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            CountdownImageView view = viewRef.get();
            if (view == null) {
                return;
            }
            if (msg.what == 1) {
                view.setRestTime(view.getRestTime() - 1 * 1000);
                view.getShowTime();
                // Example: a restTime of 1500 first shows 00:00:01. The first tick leaves 500,
                // shows 00:00:00 and still re-posts. The next tick leaves -500, which integer
                // division still shows as 00, and hides the overlay.
                if (view.getRestTime() > 0) {
                    Message message = view.getMyHandler().obtainMessage(1);
                    view.getMyHandler().sendMessageDelayed(message, 1000);
                } else {
                    view.getLlCountdown().setVisibility(View.GONE);
                    view.getMyHandler().removeMessages(1);
                }
            }
        }
    }
}
