/*
 * Declares the Retrofit endpoints for SMS-code sign-in and account removal, each a suspend call
 * returning the raw Response so the HTTP status stays visible beside the wrapped body.
 */
package com.ixvirex.ai_english.global.api

import com.ixvirex.ai_english.global.api.wendroid.BaseApiResponse
import com.ixvirex.ai_english.global.api.wendroid.LoginResponse
import com.ixvirex.ai_english.global.api.wendroid.SendSmsCodeRequest
import com.ixvirex.ai_english.global.api.wendroid.SmsLoginRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface WendroidApiService {
    @POST("v1/sw/user/send-sms-code")
    suspend fun sendSmsCode(@Body request: SendSmsCodeRequest): Response<BaseApiResponse<Unit>>

    @POST("v1/sw/user/sms-login")
    suspend fun smsLogin(@Body request: SmsLoginRequest): Response<BaseApiResponse<LoginResponse>>

    /**
     * The token goes in the Authorization header and the user id as a query parameter; this call
     * sends no body.
     */
    @DELETE("v1/sw/user/logOff")
    suspend fun logOff(
        @Header("Authorization") authorization: String,
        @Query("userId") userId: String
    ): Response<BaseApiResponse<Boolean>>

    companion object {
        // Relative endpoint paths resolve against this base, so it needs its trailing slash.
        const val BASE_URL = "https://api.example/service-sw/"
    }
}
