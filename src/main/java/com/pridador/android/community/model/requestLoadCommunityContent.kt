/*
 * Loads community content for sysNo through CommunityRepo. Results go to the content success and
 * error handlers.
 */
package com.pridador.android.community.model

import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.community.repository.CommunityRepo

/**
 *
 * Description : 获取社区内容
 */
internal suspend fun CommunityContentViewModel.requestLoadCommunityContent(sysNo: Int) {
    // sysNo is passed both to the request and to the success handler, which reuses it for the
    // statistic.
    CommunityRepo.loadCommunityContent(sysNo)
        .onSuccess(LoadCommunityContentSuccessHandler(this, sysNo))
        .onError(LoadCommunityContentErrorHandler(this))
}
