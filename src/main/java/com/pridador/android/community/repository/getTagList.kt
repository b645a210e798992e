/*
 * Suspending pass-through forwarding all five tag-list arguments by position, so their order must
 * match the service's.
 */
package com.pridador.android.community.repository

internal suspend fun getTagList(
        tagSysNo:Int,type:Int,pageSize:Int,pageIndex:Int,lastSysNo:Int
) = CommunityRetrofitClient.service.getTagList(tagSysNo,type, pageSize,pageIndex,lastSysNo)
