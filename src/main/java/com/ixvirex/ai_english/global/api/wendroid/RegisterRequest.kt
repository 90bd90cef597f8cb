/*
 * Request body that carries a district, nickname, password, channel and mail address for
 * registration.
 */
package com.ixvirex.ai_english.global.api.wendroid

data class RegisterRequest(
    val district: String,
    val nickName: String,
    val password: String,
    val channel: String,
    val mail: String
)
