/*
 * Pairs a Header with a Payload as one result message.
 */
package com.ixvirex.ai_english.global.chat.model

data class AsrResultData(
    val header: Header,
    val payload: Payload
)
