/*
 * Fetches MessageCenterIconBean data from the community service; the call takes no parameters.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.MessageCenterIconBean

suspend fun getMessageCenter(): BaseResponse<MessageCenterIconBean> =
        CommunityRetrofitClient.service.getMessageCenter()
