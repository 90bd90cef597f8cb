/*
 * Single-field request body that holds the mobile number the SMS code is sent to.
 */
package com.ixvirex.ai_english.global.api.wendroid

data class SendSmsCodeRequest(
    val mobile: String
)
