package com.ixvirex.ai_english.global.chat.model

/**
 * Its ordinal is the msgType stored with ContentEntity.
 */
enum class MsgType { TEXT, AUDIO }
