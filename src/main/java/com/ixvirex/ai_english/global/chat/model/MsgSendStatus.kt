/*
 * ChatActivity marks every message it adds with SUCCESS, the only value.
 */
package com.ixvirex.ai_english.global.chat.model

enum class MsgSendStatus { SUCCESS }
