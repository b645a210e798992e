package com.pridador.android.community.bean

import java.util.ArrayList

/**帖子列表中的热度最高回复数据bean */
data class SampleReplyBean(
        //回复总数
        val totalAnswer: Int,
        // 热度最高的回复
        val answerItem: ArrayList<AnswerItemData>,
        //是否还有更多
        val haveMore: Boolean)
