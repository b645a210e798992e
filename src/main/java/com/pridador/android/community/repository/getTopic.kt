/*
 * Suspending pass-through; sysNo is a String here, unlike the Int used by the other calls.
 */
package com.pridador.android.community.repository

internal suspend fun getTopic(sysNo: String) = CommunityRetrofitClient.service.getTopic(sysNo)
