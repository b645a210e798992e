/*
 * Suspending call for a page of square topics under one tag, adding nothing of its own.
 */
package com.pridador.android.community.repository

/**
 * Arguments go by name, so their order here need not match the service's parameter order.
 */
internal suspend fun getSquareTopicList(tagSysNo: Int,
                                        lastSysNo: Int, pageIndex: Int, pageSize: Int, randomSeed: String) =
        CommunityRetrofitClient.service.getSquareTopicList(
                tagSysNo = tagSysNo,
                lastSysNo = lastSysNo,
                pageIndex = pageIndex,
                pageSize = pageSize,
                randomSeed = randomSeed
        )
