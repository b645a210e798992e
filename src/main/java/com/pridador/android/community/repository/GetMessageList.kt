/*
 * Suspends on a single call to the shared community service and returns its wrapped message list,
 * with no argument checked or altered.
 */
package com.pridador.android.community.repository

import com.android.benlai.bean.BaseResponse
import com.pridador.android.community.bean.CommunityMessageData
import java.util.ArrayList

internal suspend fun getMessageList(
    type: Int,
    lastNewMsgSysNo: Int,
    pageIndex: Int,
    pageSize: Int
): BaseResponse<ArrayList<CommunityMessageData>> =
    CommunityRetrofitClient.service.getMessageList(type, lastNewMsgSysNo, pageIndex, pageSize)
