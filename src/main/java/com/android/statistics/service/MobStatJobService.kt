/*
 * Schedules and runs background jobs that upload statistics data through StatRequest. Two
 * companion functions build JobScheduler jobs whose extras carry an action string and one or two
 * string parameters, and each job takes the next value of a shared id counter. When the system
 * starts a job, onStartJob hands its parameters to a new thread, which reads the action and calls
 * the matching upload method. Every upload callback ends the job with jobFinished; the newer path
 * retries before recording the data through LogFileUtils, and the older path deletes its stored
 * record by key only after success.
 */
package com.android.statistics.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.PersistableBundle

import com.android.benlai.tool.LogUtils
import com.android.statistics.LogFileUtils
import com.android.statistics.request.BLStatRequestCallback
import com.android.statistics.request.StatBasebean
import com.android.statistics.request.StatRequest

class MobStatJobService : JobService() {

    companion object {
        private const val ACTION_POST = "com.android.pridador.mobstat.action.POST"
        private const val ACTION_POST_OLD = "com.android.pridador.mobstat.action.POSTOLD"
        /**
         * Number of retries after the first failure: handleActionPost starts at 1, a failure calls
         * it again with 0, and a second failure records the data, so there are at most two
         * attempts.
         */
        private const val Request_Count = 1
        /**
         * Shared by both scheduling functions and increased on each call. It is not persisted, so
         * it restarts at 1 in every process, and a pending job with a reused id is replaced by the
         * new one.
         */
        private var jobId = 1
        /**
         * Schedules a job that posts the given statistics data.
         */
        fun startJobService(context: Context, model: String?) {
            val jobScheduler = context.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
            val jobInfoBuilder = JobInfo.Builder(jobId++, ComponentName(context.packageName, MobStatJobService::class.java.name))
            jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            // The job runs within 5000 ms even if no network is available yet.
            jobInfoBuilder.setOverrideDeadline(5 * 1000)
            val bundle = PersistableBundle()
            bundle.putString("action", ACTION_POST)
            bundle.putString("param1", model)
            jobInfoBuilder.setExtras(bundle)
            jobScheduler.schedule(jobInfoBuilder.build())
        }

        /**
         * 老版本接口调用回调
         *
         * Schedules a job that posts previously recorded data under its record key.
         */
        fun startJobServiceOld(context: Context, key: String?, model: String?) {
            val jobScheduler = context.getSystemService(JOB_SCHEDULER_SERVICE) as JobScheduler
            val jobInfoBuilder = JobInfo.Builder(jobId++, ComponentName(context.packageName, MobStatJobService::class.java.name))
            jobInfoBuilder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            jobInfoBuilder.setOverrideDeadline(5 * 1000)
            val bundle = PersistableBundle()
            bundle.putString("action", ACTION_POST_OLD)
            bundle.putString("param1", key)
            bundle.putString("param2", model)
            jobInfoBuilder.setExtras(bundle)
            jobScheduler.schedule(jobInfoBuilder.build())
        }
    }


    override fun onStartJob(params: JobParameters?): Boolean {
        val mobStatThread = MobStatThread(params)
        mobStatThread.start()
        // Returning true keeps the job open while the thread works, until a callback calls
        // jobFinished.
        return true
    }


    override fun onStopJob(params: JobParameters?): Boolean {
        // Returning false means a job stopped by the system is not rescheduled.
        return false
    }

    private inner class MobStatThread(val params: JobParameters?) : Thread() {
        override fun run() {
            // The request layer answers on the main thread, so this thread ends once the upload is sent.
            val action = params?.extras?.getString("action")
            if (ACTION_POST == action) {
                handleActionPost(params,Request_Count)
            } else if (ACTION_POST_OLD == action) {
                handleActionPostOld(params)
            }
        }
    }

    internal fun handleActionPost(params: JobParameters?,count:Int) {
        val model = params?.extras?.getString("param1")
        // The new path passes "0" as the first argument, where the old path passes "1".
        StatRequest().postStatData("0", model, object : BLStatRequestCallback {
            override fun onSuccess(bean: StatBasebean, data: String) {
                jobFinished(params,false)
            }

            override fun onFailure(errorCode: String, errorMsg: String, bean: StatBasebean?) {
                // retry while attempts remain, otherwise keep the data for a later upload
                if (count > 0 ){
                    handleActionPost(params,count - 1)
                } else {
                    // Reached only once count is 0, after every attempt has failed.
                    LogFileUtils.toRecord(model)
                    jobFinished(params,false)
                }
            }
        })
    }

    /**
     * 使用老版本的接口参数进行数据的上传
     */
    private fun handleActionPostOld(params: JobParameters?) {
        LogUtils.log("_______________handleActionPostOld")
        val model = params?.extras?.getString("param2")
        val key = params?.extras?.getString("param1")

        StatRequest().postStatData("1", model, object : BLStatRequestCallback {
            override fun onSuccess(bean: StatBasebean, data: String) {
                //删除数据
                jobFinished(params,false)
                // This runs after jobFinished, and only on success, so a failed upload keeps the
                // stored record.
                LogFileUtils.toRemoveForKey(key)
            }

            override fun onFailure(errorCode: String, errorMsg: String, bean: StatBasebean?) {
                // The record under key stays stored, and false means the job is not retried.
                jobFinished(params,false)
            }
        })
    }

}
