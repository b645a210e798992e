/*
 * Publishes loaded CommunityContentData to contentLiveData. If it has tags, it also records a
 * show-content statistic with the sysNo it was built with and the first tag's tagSysNo.
 */
package com.pridador.android.community.model

import com.pridador.android.community.bean.CommunityContentData
import com.pridador.android.community.statistics.StatDataUtil

/**
 *
 * Description : 获取社区内容
 */
internal class LoadCommunityContentSuccessHandler(
    private val viewModel: CommunityContentViewModel,
    private val sysNo: Int
) : (CommunityContentData) -> Unit {
    override fun invoke(p1: CommunityContentData) {
        viewModel.contentLiveData.postValue(p1)
        // A null or empty tags list skips only the statistic; the content has already been posted.
        if (null != p1.tags && p1.tags!!.size > 0) {
            val tag = p1.tags!![0]
            StatDataUtil.showContent(sysNo, tag.tagSysNo)
        }

    }

}
