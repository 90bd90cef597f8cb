/*
 * Wraps Retrofit calls that answer in a BaseApiResponse envelope, turning each one into a Result
 * value.
 */
package com.ixvirex.ai_english.global.api

import com.google.gson.JsonParser
import com.ixvirex.ai_english.global.api.wendroid.BaseApiResponse
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/** The envelope status of a successful call. */
private const val SUCCESS_STATUS = 200

/**
 * Runs the call and turns a non-2xx response, an envelope status other than SUCCESS_STATUS or an
 * exception into Result.Error carrying the server's message (or the exception's); a cancelled call
 * stays cancelled.
 */
suspend fun <T> commonApiCall(call: suspend () -> Response<BaseApiResponse<T>>): Result<BaseApiResponse<T>> {
    return try {
        val response = call()
        val body = response.body()
        if (response.isSuccessful && body != null && body.status == SUCCESS_STATUS) {
            Result.Success(body)
        } else {
            // When the envelope has no message, the error body's message is used instead. A 2xx
            // reply whose envelope status is not SUCCESS_STATUS has no error body, so its message
            // falls back to "HTTP 200".
            Result.Error(body?.message ?: errorMessage(response))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.Error(e.message ?: e.toString())
    }
}

/**
 * Reads the message field of a JSON error body; no body, non-JSON text or a missing field all fall
 * back to text such as "HTTP 404".
 */
private fun errorMessage(response: Response<*>): String =
    runCatching { JsonParser.parseString(response.errorBody()!!.string()).asJsonObject["message"].asString }
        .getOrElse { "HTTP ${response.code()}" }
