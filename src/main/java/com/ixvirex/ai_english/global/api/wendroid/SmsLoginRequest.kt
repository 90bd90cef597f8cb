package com.ixvirex.ai_english.global.api.wendroid

/**
 * The phone, the SMS code sent to it, and the client platform.
 */
data class SmsLoginRequest(
    val phone: String,
    val code: String,
    val platform: String
)
