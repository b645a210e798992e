/*
 * Process-wide executor reached only through static methods; every execute or submit call lands on
 * the same pool, built when the class loads, and shutdown or shutdownNow end it for good.
 */
package com.sobot.chat.utils;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class SoBotThreadPool {
    private static final int CORE_POOL_SIZE = 4;


    /**
     * Scheduled pool with four core threads; the execute and submit calls here run tasks at once,
     * with no delay.
     */
    private static ExecutorService sExecutor = Executors.newScheduledThreadPool(CORE_POOL_SIZE);

    public static void execute(Runnable run)
    {
        sExecutor.execute(run);
    }

    public static <V> Future<V> submit(Callable<V> task)
    {
        return sExecutor.submit(task);
    }

    public static Future<?> submit(Runnable task)
    {
        return sExecutor.submit(task);
    }

    public static <T> Future<T> submit(Runnable task, T result)
    {
        return sExecutor.submit(task, result);
    }

    /**
     * 释放线程池
     */
    public static void shutdown(){
        if(!sExecutor.isShutdown()){
            sExecutor.shutdown();
        }
    }
    /**
     * Returns the tasks that never started, or null if the pool was already shut down. The pool is
     * not rebuilt afterwards, so later calls are rejected with RejectedExecutionException.
     */
    public static List<Runnable> shutdownNow(){
        if(!sExecutor.isShutdown()){
            return sExecutor.shutdownNow();
        }
        return null;
    }

}
