/*
 * Result fields: a confidence score, fixed and unfixed text, status, and untyped words.
 */
package com.ixvirex.ai_english.global.chat.model

data class Payload(
    val confidence: Double,
    val fixed_result: String,
    val index: Int,
    val result: String,
    val status: Int,
    val time: Int,
    val unfixed_result: String,
    val words: List<Any>
)
