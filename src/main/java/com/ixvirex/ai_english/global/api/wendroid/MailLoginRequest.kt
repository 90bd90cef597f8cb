/*
 * Request body that carries a password, a channel and a mail address for mail login.
 */
package com.ixvirex.ai_english.global.api.wendroid

data class MailLoginRequest(
    val password: String,
    val channel: String,
    val mail: String
)
