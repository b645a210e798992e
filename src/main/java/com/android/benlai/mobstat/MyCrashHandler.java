/*
 * Installs itself as the process-wide uncaught exception handler, logging each crash before
 * passing it on to the handler that was in place earlier. init must run once with a context: it
 * stores that context for the statistics call and remembers the previous default handler, which
 * handleException later invokes. On a crash StatService records the error first, then
 * handleException writes a timestamped stack trace through LogUtils and forwards the crash to the
 * previous handler.
 */
package com.android.benlai.mobstat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.android.benlai.activity.main.MainActivity;
import com.android.benlai.basic.BasicApplication;
import com.android.benlai.tool.LogUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyCrashHandler extends BasicApplication implements Thread.UncaughtExceptionHandler {

    /**
     * Eagerly created single instance, returned by getInstanceMyCrashHandler.
     */
    private static MyCrashHandler crashHandler = new MyCrashHandler();
    Thread.UncaughtExceptionHandler defaultExceptionHandler;
    // 程序的Context对象
    private Context context;

    //获取CrashHandler实例 ,单例模式
    private MyCrashHandler() {
    }

    public static MyCrashHandler getInstanceMyCrashHandler() {
        return crashHandler;
    }

    public void init(Context context) {
        this.context = context;
        // Read before replacing it, so the earlier handler can still receive crashes.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        //开始记录异常
        StatService.onException(context, thread, ex);

        if (!handleException(thread, ex) && defaultExceptionHandler != null) {
            System.exit(0);
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }


    /**
     * 获取系统未捕捉的错误信息
     *
     * @param ex
     * @return true:处理了该异常信息;否则返回false
     */
    @SuppressLint("SimpleDateFormat")
    private boolean handleException(Thread thread, Throwable ex) {
        long threadId = System.currentTimeMillis();
        String timeFormat = "yyyy年MM月dd日 HH:mm:ss ";
        SimpleDateFormat sdFormatter = new SimpleDateFormat(timeFormat);
        String currentTime = sdFormatter.format(new Date(System.currentTimeMillis()));
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        // The log line is the millisecond clock value, then the formatted local time, then the
        // full stack trace text.
        LogUtils.log(threadId + currentTime + writer.toString() + "\n");
        // Forwarding relies on init having captured a previous handler.
        defaultExceptionHandler.uncaughtException(thread, ex);
        return true;
    }
}
