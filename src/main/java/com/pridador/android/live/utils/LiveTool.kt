/*
 * Stateless formatting helpers for the live-room UI. They shorten large counts into a "w" form and
 * build chat lines with a coloured, length-capped name prefix. They also format a millisecond
 * duration as mm:ss and show or hide a struck-through original price.
 */
package com.pridador.android.live.utils

import android.graphics.Color
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.TextView
import android.text.style.ForegroundColorSpan
import java.math.BigDecimal

class LiveTool {

    companion object {

        /**
         * Expects a decimal integer string, or toInt throws NumberFormatException. From 10000 up
         * it keeps the digits before the last four plus one more digit, truncating rather than
         * rounding: "123456" gives "12.3w" and "19999" gives "1.9w". Zero gives "0", and anything
         * else, negatives included, is returned unchanged.
         */
        fun getAudienceStr(audienceNumber: String): String {
            return when {
                audienceNumber.toInt() >= 10000 -> {
                    val number = audienceNumber.substring(0, audienceNumber.length - 4)
                    val decimal = audienceNumber.substring(number.length, number.length + 1)
                    "$number.${decimal}w"
                }
                audienceNumber.toInt() == 0 -> {
                    "0"
                }
                else -> {
                    audienceNumber
                }
            }
        }

        /**
         * A name longer than 8 chars becomes its first 8 plus "...". The colour span covers the
         * name and the full-width colon, so "abcdefghij" is coloured from 0 to 12. Apart from the
         * colour, this matches getSpannableMessage.
         */
        fun getControllerSpannableMessage(nick: String, message: String): SpannableString {
            val shopName = if (nick.length > 8) {
                nick.substring(0, 8) + "..."
            } else {
                nick
            }
            val string = SpannableString("$shopName：" + message)
            string.setSpan(ForegroundColorSpan(Color.parseColor("#A5E2FF")), 0, shopName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return string
        }

        /**
         * Only minutes and seconds are shown, each padded to two digits, and the % 60 drops whole
         * hours: 3,725,000 ms is 3725 s, which gives "02:05".
         */
        fun getEndTime(mill: Long): String {
            val second = mill / 1000
            val minStr = (second / 60 % 60).let {
                if (it < 10L)
                    "0$it"
                else
                    it.toString()
            }

            val secStr = (second % 60).let {
                if (it < 10L)
                    "0$it"
                else
                    it.toString()
            }
            return "$minStr:${secStr}"
        }

        /**
         * Uses the same truncation as getAudienceStr, but with a "w+" suffix: "25000" gives
         * "2.5w+".
         */
        fun getLikeCount(likeCount: String): String {
            return when {
                likeCount.toInt() >= 10000 -> {
                    val number = likeCount.substring(0, likeCount.length - 4)
                    val decimalPoint = likeCount.substring(number.length, number.length + 1)
                    "$number.${decimalPoint}w+"
                }
                likeCount.toInt() == 0 -> {
                    "0"
                }
                else -> {
                    likeCount
                }
            }
        }

        /**
         * A null price hides the view, and a non-numeric string makes the BigDecimal constructor
         * throw NumberFormatException. A positive price is shown as ¥ plus BigDecimal's text,
         * which keeps its scale ("12.50" stays "12.50"), and strikethrough is OR-ed into the
         * existing paint flags.
         */
        fun getOripice(view: TextView, oriPrice: String?) {
            if (oriPrice == null) {
                view.visibility = View.GONE
            } else {
                val decimal = BigDecimal(oriPrice)
                // compareTo returns 1 only when the price is strictly greater than zero, so zero
                // and negative prices hide the view.
                if (decimal.compareTo(BigDecimal.ZERO) == 1) {
                    view.visibility = View.VISIBLE
                    view.text = "¥$decimal"
                    view.paint.flags = view.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    view.visibility = View.GONE
                }
            }
        }

        fun getSpannableMessage(nick: String, message: String): SpannableString {
            val shopName = if (nick.length > 8) {
                nick.substring(0, 8) + "..."
            } else {
                nick
            }
            val string = SpannableString("$shopName：" + message)
            string.setSpan(ForegroundColorSpan(Color.parseColor("#FEC799")), 0, shopName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return string
        }
    }
}
