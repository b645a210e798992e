/*
 * Suspending pass-through handing tagSysNo unchanged to the service's getTag.
 */
package com.pridador.android.community.repository

internal suspend fun getTag(tagSysNo:Int) = CommunityRetrofitClient.service.getTag(tagSysNo)
