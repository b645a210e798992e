/*
 * Suspending pass-through to the service's getSquareInfo; takes no arguments and adds nothing.
 */
package com.pridador.android.community.repository

internal suspend fun getSquareInfo() = CommunityRetrofitClient.service.getSquareInfo()
