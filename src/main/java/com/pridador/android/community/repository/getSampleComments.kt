/*
 * Suspending pass-through handing sysNo, pageSize and lastSysNo unchanged to the service.
 */
package com.pridador.android.community.repository

internal suspend fun getSampleComments(sysNo: Int, pageSize: Int, lastSysNo: Int) = CommunityRetrofitClient.service.getSampleComments(sysNo,pageSize,lastSysNo)
