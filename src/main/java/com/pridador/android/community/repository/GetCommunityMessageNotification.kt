package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.CommunityMessageNotification

// 通知消息和未读数接口
suspend fun getCommunityMessageNotification(): BaseResponse<CommunityMessageNotification> =
    CommunityRetrofitClient.service.getCommunityMessageNotification()
