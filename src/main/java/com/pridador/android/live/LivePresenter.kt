/*
 * Declares the live-room actions that an implementation must supply.
 */
package com.pridador.android.live

interface LivePresenter  {
    fun enterRoom()
    fun muteUser()
    fun unMuteUser()
    fun setBeauty()
    fun getProduct()
    fun pushProduct()
    fun showBeauty()
    fun startPlay()
}
