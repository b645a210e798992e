/*
 * Submits a topic by passing the whole SubmitModel to the service, without using the shared
 * parameter map.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.view_model.SubmitModel

/**
 *  提交话题内容
 *
 */
suspend fun CommunityRepo.submitTopic(submitModel: SubmitModel): BaseResponse<String> {
    return CommunityRetrofitClient.service.submitTopic(submitModel)
}
