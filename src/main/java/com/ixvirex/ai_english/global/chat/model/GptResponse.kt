/*
 * Holds a response's choices as a raw Gson JsonArray for callers to read.
 */
package com.ixvirex.ai_english.global.chat.model

import com.google.gson.JsonArray

data class GptResponse(
    val choices: JsonArray
)
