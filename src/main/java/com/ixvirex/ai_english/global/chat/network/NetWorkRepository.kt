/*
 * Sends completion requests with Retrofit and Gson. CompletionsApi declares the POST, and
 * NetWorkRepository builds it once per instance and adds the bearer header.
 */
package com.ixvirex.ai_english.global.chat.network

import com.google.gson.JsonObject
import com.ixvirex.ai_english.global.chat.model.GptResponse
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The path has no leading slash, so it resolves under the base URL's path, which Retrofit requires
 * to end in a slash.
 */
interface CompletionsApi {
    @POST("v1/completions")
    suspend fun completions(@Header("Authorization") authorization: String, @Body body: JsonObject): GptResponse
}

/**
 * Posts completion requests to the language model. The base URL and the key are the system
 * properties ai_english.model_url and ai_english.model_key.
 */
class NetWorkRepository {
    private val api = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(System.getProperty("ai_english.model_url", "https://llm.example/"))
        .build()
        .create(CompletionsApi::class.java)
    private val key = System.getProperty("ai_english.model_key", "")

    /** Null when the request fails in any way. */
    suspend fun postResponse(json: JsonObject): GptResponse? =
        runCatching { api.completions("Bearer $key", json) }.getOrNull()
}
