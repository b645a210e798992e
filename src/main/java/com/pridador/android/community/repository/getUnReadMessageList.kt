/*
 * Suspending pass-through forwarding type, pageIndex and pageSize in that order to the service.
 */
package com.pridador.android.community.repository

internal suspend fun getUnReadMessageList(type: Int, pageIndex: Int, pageSize: Int) =
        CommunityRetrofitClient.service.getUnReadMessageList(type, pageIndex, pageSize)
