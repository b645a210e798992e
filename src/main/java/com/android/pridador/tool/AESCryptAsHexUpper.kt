/*
 * Formats one byte as two uppercase hex digits; masking with 255 makes -1 give "FF".
 */
package com.android.pridador.tool

private object AESCryptAsHexUpper : (Byte) -> CharSequence {
    override fun invoke(p1: Byte): CharSequence = String.format("%02X", p1.toInt() and 255)
}
