/*
 * A generic wrapper that pairs a status code and message with a typed data payload.
 */
package com.ixvirex.ai_english.global.api.wendroid

data class BaseApiResponse<T>(
    val status: Int,
    val message: String,
    val data: T
)
