/*
 * Gson serializes the runtime object, so subclass fields also appear in the JSON.
 */
package com.ixvirex.ai_english.global.chat.util

import com.google.gson.Gson

/**
 * Base of the DTOs handed between screens as JSON.
 */
open class CommonConfig {
    fun toJson(): String = Gson().toJson(this)
}
