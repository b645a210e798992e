/*
 * Custom view that loops the loading GIF resource, drawn near the middle of the screen using the
 * screen size that XiaoPuPayActivity stores.
 */
package cn.com.raldato.spdbpay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

//显示Gif动画
public class MyGifView extends View {

    /**
     * Decoded once in the constructor; when it is null, onDraw draws nothing.
     */
    private Movie movie;
    private long startTime;

    @SuppressLint("ResourceType")
    public MyGifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //获取资源
        InputStream is = getResources().openRawResource(R.drawable.loading);
        //解码资源
        movie = Movie.decodeStream(is);
    }

    //在onDraw方法中来实现画面的绘制
    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        // The first draw fixes the clock origin, so playback starts at frame 0.
        if (startTime == 0) {
            startTime = now;
        }
        if (movie != null) {
            int dur = movie.duration();  // 获取动画时长
            // Wraps elapsed time into one loop; with a 1000 ms animation, 2350 ms elapsed shows
            // the frame at 350 ms.
            int relTime = (int) ((now - startTime) % dur);  // 计算出图片需要显示的时间点
            movie.setTime(relTime);  // 设置时间点
            movie.draw(canvas, XiaoPuPayActivity.screenWidth/2-70, XiaoPuPayActivity.screenHeight/2-70);  // 画出图片
            // Requesting another draw from inside onDraw keeps the animation advancing every
            // frame.
            invalidate();   //  请求重绘下一帧
        }

    }


}
