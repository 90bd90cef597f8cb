/*
 * Builds the account request bodies, filling in the fixed district and client channel, and hands
 * each call to commonApiCall, which yields a Result wrapping the server's BaseApiResponse.
 * Register and mail login build request bodies, while verify sends only the code. The service
 * arrives through constructor injection.
 */
package com.ixvirex.ai_english.global.api

import com.ixvirex.ai_english.global.api.wendroid.BaseApiResponse
import com.ixvirex.ai_english.global.api.wendroid.LoginResponse
import com.ixvirex.ai_english.global.api.wendroid.MailLoginRequest
import com.ixvirex.ai_english.global.api.wendroid.RegisterRequest
import javax.inject.Inject

class FlashWriterDataSource @Inject constructor(
    private val apiService: FlashWriterApiService
) {
    suspend fun register(nickname: String, email: String, password: String): Result<BaseApiResponse<Unit>> {
        // RegisterRequest takes its fields in this order: district, nickname, password, channel,
        // email.
        return commonApiCall { apiService.register(RegisterRequest(DISTRICT, nickname, password, CHANNEL, email)) }
    }

    suspend fun login(email: String, password: String): Result<BaseApiResponse<LoginResponse>> {
        return commonApiCall { apiService.login(MailLoginRequest(password, CHANNEL, email)) }
    }

    suspend fun verify(code: String): Result<BaseApiResponse<LoginResponse>> {
        return commonApiCall { apiService.verify(code) }
    }

    private companion object {
        const val CHANNEL = "android"
        const val DISTRICT = "CN"
    }
}
