/*
 * Signals a completed topic deletion by posting true to deleteTopicStatus, ignoring the response
 * string.
 */
package com.pridador.android.community.model

internal class DeleteTopicSuccess(private val viewModel: CommunityContentViewModel) : Function1<String, Unit> {
    override fun invoke(it: String) {
        viewModel.deleteTopicStatus.postValue(true)
    }
}
