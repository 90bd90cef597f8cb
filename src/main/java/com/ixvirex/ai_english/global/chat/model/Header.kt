/*
 * Status and identifier fields describing one received message.
 */
package com.ixvirex.ai_english.global.chat.model

data class Header(
    val message_id: String,
    val name: String,
    val namespace: String,
    val status: Int,
    val status_text: String,
    val task_id: String
)
