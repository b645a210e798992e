/*
 * Holds a follow status, 0 by default, that outside code can read but not set.
 */
package com.pridador.android.community.bean

class FollowResult {
    var followStatus: Int = 0
        private set
}
