package com.pridador.android.comment

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.pridador.android.comment.bean.CommentSaveModel

/**
 * Reads a review draft (CommentSaveModel as saved by the editor). The product's rank tip is a
 * CharSequence, which Gson cannot build: a plain string is kept, anything else (a styled text saved
 * field by field) is dropped, since the editor works the tip out again from the text and media.
 */
class CommentSaveParser {
    companion object {
        /**
         * One Gson serves all calls, since a Gson instance can be shared across threads.
         */
        private val gson = GsonBuilder()
            .registerTypeAdapter(CharSequence::class.java, JsonDeserializer<CharSequence> { json, _, _ ->
                if (json is JsonPrimitive && json.isString) json.asString else null
            })
            .create()

        /**
         * Empty json makes Gson return null, which the non-null return type turns into an
         * exception. Malformed json throws JsonSyntaxException.
         */
        fun parseSaveModel(json: String): CommentSaveModel = gson.fromJson(json, CommentSaveModel::class.java)
    }
}
