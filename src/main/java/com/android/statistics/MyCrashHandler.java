/*
 * Installs itself as the process-wide uncaught-exception handler through a single static instance.
 * init must run first: it keeps the context and the handler that was installed before, then
 * replaces it with this one. On an uncaught exception it reports through
 * StatServiceManage.onException with that context, writes a timestamped stack trace to the log and
 * passes the exception on to the earlier handler.
 */
package com.android.statistics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.basic.BasicApplication;
import com.android.benlai.tool.LogUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyCrashHandler extends BasicApplication implements Thread.UncaughtExceptionHandler {
    /**
     * Created eagerly when the class loads; the private constructor leaves
     * getInstanceMyCrashHandler as the only way to reach it.
     */
    private static MyCrashHandler crashHandler = new MyCrashHandler();
    private Context context;
    Thread.UncaughtExceptionHandler defaultExceptionHandler;

    private MyCrashHandler() {
    }

    public static MyCrashHandler getInstanceMyCrashHandler() {
        return crashHandler;
    }

    @SuppressLint("SimpleDateFormat")
    private boolean handleException(Thread thread, Throwable ex) {
        //记录异常信息
        long timedifference = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss ");
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        StringWriter sw = new StringWriter();
        ex.printStackTrace(new PrintWriter(sw));
        String exception = sw.toString() + "\n";
        // Epoch milliseconds, the formatted date and the stack trace are joined with no separator
        // between the first two.
        LogUtils.log(timedifference + date + exception);
        // Passing the crash to the handler saved in init lets the handling that was in place
        // before this one still run.
        defaultExceptionHandler.uncaughtException(thread, ex);
        return true;

    }

    public void init(Context ctx) {
        this.context = ctx;
        // Read before the replacement below, otherwise this handler would save itself as the
        // earlier one.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        //配置默认的异常捕获
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Reporting comes first, before the exception is logged and handed on.
        StatServiceManage.onException(context, thread, ex);
        if (!handleException(thread, ex) && defaultExceptionHandler != null) {
            System.exit(0);
            ARouter.getInstance()
                    .build("/home/main")
                    .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation();
        }
    }

}
