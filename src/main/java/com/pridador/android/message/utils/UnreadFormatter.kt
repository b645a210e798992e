package com.pridador.android.message.utils

/** The unread count as the title shows it: above 99 it reads "99+". */
object UnreadFormatter {
    @JvmStatic
    fun format(number: Int): String = if (number > 99) "99+" else number.toString()
}
