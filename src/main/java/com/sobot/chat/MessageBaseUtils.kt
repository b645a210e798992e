/*
 * Reshapes chat messages so multi-round answers get a display template, and filters out messages
 * marked as hidden. History lists are filtered and converted on a background thread, and the
 * result is posted on the "sobotRefresh" bus. Online messages with answerType 1, 15 or 1521 are
 * converted in place. Both paths read the first map of interfaceRetList, set a template from its
 * sobotType and tag the map with isHistory. The online path also copies an orderId from
 * Information params, may swap the question for the last entry of questions, and posts the keyword
 * on "addText".
 */
package com.sobot.chat

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sobot.chat.api.model.Information
import com.sobot.chat.api.model.SobotMultiDiaRespInfo
import com.sobot.chat.api.model.ZhiChiMessageBase
import com.sobot.chat.event.BL2ZCListEvent
import com.sobot.chat.event.BLTextEvent
import com.sobot.chat.utils.SoBotThreadPool
import java.util.LinkedList

/**
 * 消息对象的兼容处理
 */
object MessageBaseUtils {
    private const val SOBOT_TYPE_KEY = "sobotType"
    private const val SOBOT_HISTORY_KEY = "isHistory"
    private const val SOBOT_SHOW_KEY = "showButton"
    private const val KEYWORD_KEY = "keyword"

    /**
     * Only convertToBLData reads this list, and only its last element. Nothing in this object adds
     * to it, so it stays empty unless other code fills it.
     */
    val questions: MutableList<BLTextEvent> = LinkedList()

    /**
     * For history messages, msgType "3" with more than 20 rich entries becomes msgType 9,
     * answerType 15 and template 36, and no other step runs for type 3. For other types, a first
     * map whose sobotType is neither empty nor "0" gets its template from transformType,
     * showButton "true" becomes "false", and isHistory becomes "true". Example: sobotType "7" with
     * showButton "true" gives template 34 and showButton "false".
     */
    private fun convertHistoryData(messageBase: ZhiChiMessageBase) {
        messageBase.answer ?: return
        if (TextUtils.equals(messageBase.answer.msgType, "3")) {
            if (messageBase.answer.richList != null && messageBase.answer.richList.size > 20) {
                messageBase.answer.msgType = "9"
                messageBase.answerType = "15"
                val info = SobotMultiDiaRespInfo()
                info.template = "36"
                messageBase.answer.multiDiaRespInfo = info
            }
            return
        }
        val multiDiaRespInfo = messageBase.answer.multiDiaRespInfo
        multiDiaRespInfo ?: return
        val interfaceRetList = messageBase.answer.multiDiaRespInfo.interfaceRetList
        if (interfaceRetList == null || interfaceRetList.isEmpty()) return
        val map = interfaceRetList[0]
        if (map.isEmpty()) {
            return
        }
        val sobotType = map[SOBOT_TYPE_KEY]
        if (TextUtils.equals(sobotType, "0") || TextUtils.isEmpty(sobotType)) {
            return
        }
        transformType(sobotType, messageBase)
        if (TextUtils.equals(map[SOBOT_SHOW_KEY], "true")) {
            // 如果是true，需要转为false
            map[SOBOT_SHOW_KEY] = "false"
        }
        // 标记当前消息是历史消息
        map[SOBOT_HISTORY_KEY] = "true"
    }

    /**
     * Online counterpart of convertHistoryData: msgType "4" triggers the over-20 rich-list
     * conversion instead of "3", and showButton is left as it is. A message whose sobotType is
     * empty or "0" returns before the order id, question or keyword steps run.
     */
    private fun convertToBLData(context: Context?, messageBase: ZhiChiMessageBase, information: Information?) {
        messageBase.answer ?: return
        if (TextUtils.equals(messageBase.answer.msgType, "4")) {
            if (messageBase.answer.richList != null && messageBase.answer.richList.size > 20) {
                messageBase.answer.msgType = "9"
                messageBase.answerType = "15"
                val info = SobotMultiDiaRespInfo().apply { template = "36" }
                messageBase.answer.multiDiaRespInfo = info
            }
            return
        }
        val multiDiaRespInfo = messageBase.answer.multiDiaRespInfo
        multiDiaRespInfo ?: return
        val interfaceRetList = multiDiaRespInfo.interfaceRetList
        if (interfaceRetList == null || interfaceRetList.isEmpty()) return
        val map = interfaceRetList[0]
        if (map.isEmpty()) {
            return
        }
        val sobotType = map[SOBOT_TYPE_KEY]
        if (TextUtils.equals(sobotType, "0") || TextUtils.isEmpty(sobotType)) {
            return
        }
        transformType(sobotType, messageBase)
        // 标记当前消息不是历史消息
        map[SOBOT_HISTORY_KEY] = "false"
        injectionOrderId(map, information)
        //敏感信息过滤
        if (!TextUtils.isEmpty(messageBase.answer.msg)) {
            // answer.msg must parse as a JSON object here, since its question field is read from
            // it.
            val asJsonObject: JsonObject = Gson().fromJson(messageBase.answer.msg, JsonObject::class.java)
            // A primitive value is read as its plain text, so a string value has no surrounding
            // quotes. Other values keep their JSON form.
            if (!TextUtils.isEmpty(asJsonObject.get("question")?.toString())) {
                val currentMsg = asJsonObject.get("question")?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
                currentMsg?.let {
                    // A question in the hidden format, such as "#*abc*#", returns at once, so the
                    // keyword below is not sent either.
                    if (regexHideInfo(it)) return

                    // 尝试匹配上一条question，如果不一致，就使用匹配项
                    if (questions.isNotEmpty() && !TextUtils.equals(currentMsg, questions[questions.lastIndex].question)) {
                        // 当前问题和上一条question不一致，尝试替换
                        asJsonObject.addProperty("question", questions[questions.lastIndex].question)
                        // The rewritten JSON replaces msg only when the question differed from the
                        // last stored one.
                        messageBase.answer.msg = asJsonObject.toString()
                    }
                }
            }
        }
        // The keyword is posted only when a context is passed. A missing keyword or an empty one
        // is dropped in sendKeyWord.
        if (context != null) {
            // 发送关键字
            sendKeyWord(map[KEYWORD_KEY])
        }
    }

    /**
     * Example: params {"orderId":"123"} stores injectionId "123" in the map. Missing information,
     * empty params or no orderId key leave the map unchanged.
     */
    private fun injectionOrderId(map: MutableMap<String, String>, information: Information?) {
        information ?: return
        if (TextUtils.isEmpty(information.params)) return
        val params = Gson().fromJson(information.params, JsonObject::class.java) ?: return
        // 解析出orderId，拼接上去
        val orderId = params["orderId"] ?: return
        map["injectionId"] = orderId.asString
    }

    /**
     * sobotType "2" or "3" hides the buttons by setting showButton to "false". Any other type, "0"
     * included, leaves the map as it is.
     */
    private fun modifyOrderMessage(message: ZhiChiMessageBase) {
        message.answer ?: return
        message.answer.multiDiaRespInfo ?: return
        val interfaceRetList = message.answer.multiDiaRespInfo.interfaceRetList
        if (interfaceRetList.isNullOrEmpty()) return
        val map = interfaceRetList[0]
        if (map.isEmpty()) {
            return
        }
        val type = map[SOBOT_TYPE_KEY]
        when (type) {
            "3" -> {
                // 按钮不显示
                map[SOBOT_SHOW_KEY] = "false"
            }
            "0" -> return
            "2" -> {
                // 按钮不显示
                map[SOBOT_SHOW_KEY] = "false"
            }
        }
    }

    /**
     * 匹配#*消息*#格式 使隐藏消息不显示
     */
    private fun regexHideInfo(msg: String): Boolean {
        // 包含 #* 且以 *# 结尾判定
        return msg.contains("#*") && msg.endsWith("*#")
    }

    /**
     * 发送关键字
     */
    private fun sendKeyWord(keyword: String?) {
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        // Subscribers to the "addText" channel receive the keyword string.
        LiveEventBus.get<String>("addText").post(keyword)
    }

    /**
     * 多轮类型转换
     */
    private fun transformType(type: String?, messageBase: ZhiChiMessageBase) {
        // Types not listed leave the template unchanged. Several types share one template, for
        // example "2" to "6", "15" and "21" all give 33, and "10" gives 35.
        when (type) {
            "1" -> {
                messageBase.answer.multiDiaRespInfo.template = "38"
            }
            "7" -> {
                messageBase.answer.multiDiaRespInfo.template = "34"
            }
            "9", "10", "11" -> {
                messageBase.answer.multiDiaRespInfo.template = "35"
            }
            "2", "3", "4", "5", "6" -> {
                messageBase.answer.multiDiaRespInfo.template = "33"
            }
            "15", "21" -> {
                messageBase.answer.multiDiaRespInfo.template = "33"
            }
            "8" -> {
                messageBase.answer.multiDiaRespInfo.template = "37"
            }
            "13" -> {
                messageBase.answer.multiDiaRespInfo.template = "40"
            }
            "17" -> {
                messageBase.answer.multiDiaRespInfo.template = "39"

            }
            "19" -> {
                messageBase.answer.multiDiaRespInfo.template = "41"

            }
            "20" -> {
                messageBase.answer.multiDiaRespInfo.template = "42"

            }
            "22" -> {
                messageBase.answer.multiDiaRespInfo.template = "43"

            }
            "23" -> {
                messageBase.answer.multiDiaRespInfo.template = "44"

            }
            "24" -> {
                messageBase.answer.multiDiaRespInfo.template = "45"

            }
            "25" -> {
                messageBase.answer.multiDiaRespInfo.template = "46"

            }
            "26" -> {
                messageBase.answer.multiDiaRespInfo.template = "47"

            }
        }
    }

    /**
     * 历史消息的隐藏过滤和多轮转换
     * @param moreList 历史消息
     */
    fun convertHistoryListData(moreList: List<ZhiChiMessageBase>) {
        // Runs on the pool thread, so the message objects in moreList are changed off the caller's
        // thread. The caller gets its result only through the posted event.
        SoBotThreadPool.execute {
            // 过滤需要隐藏的消息，其余做多轮转换
            val temp = moreList.toMutableList()
            // Walking from the end means removeAt never shifts an index still to be visited, so
            // moreList[index] and temp stay aligned. Example: with three messages and index 1
            // hidden, index 1 is removed after index 2 is handled, and index 0 still matches.
            for (index in temp.size - 1 downTo 0) {
                val messageBase = moreList[index]
                // hideInfo returns false for a hidden message, so false means remove.
                if (!hideInfo(messageBase)) {
                    temp.removeAt(index)
                } else {
                    // 多轮类型转换处理
                    convertHistoryData(messageBase)
                }
            }
            // 刷新界面
            val event = BL2ZCListEvent(temp)
            LiveEventBus.get<BL2ZCListEvent>("sobotRefresh").post(event)
        }
    }

    /**
     * Any other answerType, including null, leaves the message untouched.
     */
    fun convertOnlineData(context: Context?, base: ZhiChiMessageBase, info: Information) {
        when (base.answerType) {
            "1",
            "15",
            "1521",
                -> {
                //多轮数据
                convertToBLData(context, base, info)
            }
        }
    }

    /**
     * 判断当前消息是否应被隐藏
     * @return false表示需要隐藏
     */
    fun hideInfo(message: ZhiChiMessageBase): Boolean {
        // 匹配隐藏格式的消息过滤不显示
        when {
            // A message with no answer or an empty msg counts as visible.
            message.answer == null -> return true
            TextUtils.isEmpty(message.answer.msg) -> return true
            else -> {
                val currentMsg = message.answer.msg
                return !regexHideInfo(currentMsg)
            }
        }
    }

    /**
     * Only answerType "15" is changed. Other answer types pass through unchanged.
     */
    fun modifyCancelOrderMessage(base: ZhiChiMessageBase) {
        when (base.answerType) {
            "15" -> {
                // 底部两个按钮不显示
                modifyOrderMessage(base)
            }
        }
    }
}
