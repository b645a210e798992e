/*
 * Suspending pass-through handing sysNo unchanged to the service's getSingleComment.
 */
package com.pridador.android.community.repository

internal suspend fun getSingleComment(sysNo: Int) = CommunityRetrofitClient.service.getSingleComment(sysNo)
