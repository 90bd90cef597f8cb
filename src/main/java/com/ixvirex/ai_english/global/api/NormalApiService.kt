/*
 * Each suspend call issues a GET and returns a BaseResp holding a list. Retrofit throws on a
 * network failure or a non-2xx status.
 */
package com.ixvirex.ai_english.global.api

import com.ixvirex.ai_english.global.api.dto.BaseResp
import com.ixvirex.ai_english.global.api.dto.TopicDto
import com.ixvirex.ai_english.global.api.dto.ZntDto
import retrofit2.http.GET

/**
 * Content server: the characters and the topics, each under the base URL set in AppModule.
 */
interface NormalApiService {
    @GET("znt/list")
    suspend fun getZntList(): BaseResp<List<ZntDto>>

    @GET("topic/list")
    suspend fun getTopicList(): BaseResp<List<TopicDto>>
}
