package com.pridador.android.community.bean

import java.util.ArrayList

/**
 * 话题精选回答Bean
 */
data class AnswerData(
    /*总回答数*/
    val totalAnswer: Int,
    val answerItem: ArrayList<AnswerItemData>,
    val haveMore: Boolean = false,
)
