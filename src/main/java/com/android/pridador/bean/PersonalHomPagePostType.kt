/*
 * Carries an optional user id, which is null unless set.
 */
package com.android.pridador.bean

data class PersonalHomPagePostType(
     var userId: String? = null
)
