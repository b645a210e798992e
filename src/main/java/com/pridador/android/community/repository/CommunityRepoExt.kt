/*
 * Turns the repository calls in CommunityRepo into callback-style calls. Each method launches a
 * coroutine on GlobalScope with the Main dispatcher, calls the matching CommunityRepo function,
 * and passes the result to the callback's onSuccess or its error to onFailure. Because the
 * coroutine runs on Main, callbacks are delivered on the main thread.
 */
package com.pridador.android.community.repository

import com.android.pridador.bean.ErrorVo
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.bean.BTopicInformation
import com.pridador.android.community.bean.ProfileBean
import com.pridador.android.community.view_model.SubmitModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CommunityRepoExt {
    fun submitTopic(
        submitModel: SubmitModel?,
        callback: CommunityRepoCallback<String>
    ) {
        // GlobalScope is not tied to any caller's lifecycle, so the callback can still fire after
        // the caller is gone.
        GlobalScope.launch(Dispatchers.Main) {
            val response = CommunityRepo.submitTopic(submitModel)
            // onSuccess returns the response, so onError can be chained on it and the error branch
            // is handled on the same object.
            response.onSuccess { callback.onSuccess(it) }.onError {
                callback.onFailure(it)
            }
        }
    }

    fun loadProfile(
        userId: String,
        callback: CommunityRepoCallback<ProfileBean>
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val response = CommunityRepo.getProfile(userId)
            response.onSuccess { callback.onSuccess(it) }.onError {
                callback.onFailure(it)
            }
        }
    }

    fun getTopic(
        sysNo: String,
        callback: CommunityRepoCallback<BTopicInformation>
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            val response = CommunityRepo.getTopic(sysNo)
            response.onSuccess { callback.onSuccess(it) }.onError {
                callback.onFailure(it)
            }
        }
    }

    /**
     * Callers implement both methods; onFailure gets the ErrorVo passed through by the response's
     * onError.
     */
    interface CommunityRepoCallback<T> {
        fun onSuccess(it: T)
        fun onFailure(it: ErrorVo)
    }
}
