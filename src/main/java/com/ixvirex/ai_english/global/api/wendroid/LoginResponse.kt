/*
 * Login result where userId, token and userName are required and the other profile fields may be
 * null.
 */
package com.ixvirex.ai_english.global.api.wendroid

data class LoginResponse(
    val userId: String,
    val token: String,
    val userName: String,
    val avatar: String?,
    val nickname: String?,
    val register: Int?,
    val phoneNum: String?,
    val qrCodeSource: String?,
    val advertId: String?
)
