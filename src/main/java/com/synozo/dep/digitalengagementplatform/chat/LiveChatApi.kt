/*
 * Retrofit GET calls whose full URL is supplied by the caller through @Url; the config call also
 * sends a languageCode header.
 */
package com.synozo.dep.digitalengagementplatform.chat

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface LiveChatApi {

    @GET
    suspend fun fetchLiveChatConfig(@Header("languageCode") languageCode: String, @Url liveChatConfigUrl: String): Response<LiveChatConfigurationResponse>

    @GET
    suspend fun fetchLiveChatSurvey(@Url liveChatSurveyUrl: String): Response<LiveChatSurveyResponse>

}
