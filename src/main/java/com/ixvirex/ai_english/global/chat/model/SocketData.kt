/*
 * One socket result: text, its type, candidates and elapsed milliseconds.
 */
package com.ixvirex.ai_english.global.chat.model

data class SocketData(
    val candidates: List<Any>,
    val result: String,
    val type: String,
    val waste_milliseconds: Int
)
