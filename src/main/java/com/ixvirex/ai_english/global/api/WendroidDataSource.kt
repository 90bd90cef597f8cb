/*
 * Turns plain arguments into request bodies and passes every WendroidApiService call through
 * commonApiCall, so callers get a Result rather than a bare Response.
 */
package com.ixvirex.ai_english.global.api

import com.ixvirex.ai_english.global.api.wendroid.BaseApiResponse
import com.ixvirex.ai_english.global.api.wendroid.LoginResponse
import com.ixvirex.ai_english.global.api.wendroid.SendSmsCodeRequest
import com.ixvirex.ai_english.global.api.wendroid.SmsLoginRequest
import javax.inject.Inject

class WendroidDataSource @Inject constructor(
    private val apiService: WendroidApiService
) {
    suspend fun sendSmsCode(phone: String): Result<BaseApiResponse<Unit>> {
        return commonApiCall { apiService.sendSmsCode(SendSmsCodeRequest(phone)) }
    }

    suspend fun smsLogin(phone: String, code: String): Result<BaseApiResponse<LoginResponse>> {
        // Every login from this client sends the fixed platform value "android".
        return commonApiCall { apiService.smsLogin(SmsLoginRequest(phone, code, "android")) }
    }

    /**
     * The authorization string is forwarded unchanged, so the caller must supply any prefix the
     * server expects.
     */
    suspend fun logOff(authorization: String, userId: String): Result<BaseApiResponse<Boolean>> {
        return commonApiCall { apiService.logOff(authorization, userId) }
    }
}
