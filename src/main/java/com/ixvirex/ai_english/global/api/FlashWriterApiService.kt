/*
 * Declares the Retrofit endpoints for mail sign-in; each reply arrives wrapped in BaseApiResponse,
 * which commonApiCall can turn into a Result.
 */
package com.ixvirex.ai_english.global.api

import com.ixvirex.ai_english.global.api.wendroid.BaseApiResponse
import com.ixvirex.ai_english.global.api.wendroid.LoginResponse
import com.ixvirex.ai_english.global.api.wendroid.MailLoginRequest
import com.ixvirex.ai_english.global.api.wendroid.RegisterRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Mail sign-in. Registration sends a code to the mail; verify takes that code and signs in.
 */
interface FlashWriterApiService {
    /**
     * Returns no payload, only the envelope status and message.
     */
    @POST("v1/user/register")
    suspend fun register(@Body request: RegisterRequest): Response<BaseApiResponse<Unit>>

    @POST("v1/user/mail-login")
    suspend fun login(@Body request: MailLoginRequest): Response<BaseApiResponse<LoginResponse>>

    /**
     * The code travels as a query parameter, not in a JSON body like the other two calls.
     */
    @POST("v1/user/verify")
    suspend fun verify(@Query("code") code: String): Response<BaseApiResponse<LoginResponse>>
}
