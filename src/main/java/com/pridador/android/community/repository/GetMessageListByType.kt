/*
 * Forwards a paged message request to the service's by-type endpoint. The four arguments keep
 * their order, and the response comes back unchanged.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.CommunityMessageData
import java.util.ArrayList

internal suspend fun getMessageListByType(
    type: Int,
    lastNewMsgSysNo: Int,
    pageIndex: Int,
    pageSize: Int
): BaseResponse<ArrayList<CommunityMessageData>> =
    CommunityRetrofitClient.service.getMessageListByType(type, lastNewMsgSysNo, pageIndex, pageSize)
