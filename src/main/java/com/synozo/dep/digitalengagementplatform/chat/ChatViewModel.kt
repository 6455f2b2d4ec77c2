/*
 * Loads live-chat configuration and survey data over the network and publishes each result through
 * its own LiveData. Each load method checks the URL, then launches a coroutine in viewModelScope
 * that runs on the injected dispatcher. A successful response posts its body; a blank URL, an
 * error status or a thrown exception posts null, so observers read null as "no data". The two
 * loads share no state and may be called in any order.
 */
package com.synozo.dep.digitalengagementplatform.chat

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import java.util.Locale

class ChatViewModel(private val liveChatApi: LiveChatApi, private val dispatcher: CoroutineDispatcher) : ViewModel() {

    private val liveChatConfigResult = MutableLiveData<LiveChatConfigurationResponse>()
    /**
     * This is the same object as the private field, so values posted through either name reach the
     * same observers.
     */
    val liveChatConfigData: MutableLiveData<LiveChatConfigurationResponse> = liveChatConfigResult

    private val liveChatSurveyResult = MutableLiveData<LiveChatSurveyResponse>()
    val liveChatSurveyData: MutableLiveData<LiveChatSurveyResponse> = liveChatSurveyResult

    // Any failure in the config request clears the chat configuration
    private val coroutineExceptionHandler: CoroutineContext
            = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // Failures from the config loader land here; the survey loader has its own handler
        // below, so its observers hear of a failure too.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            liveChatConfigData.postValue(null)
        }
    }

    /**
     * The handler is paired with the dispatcher, so the survey coroutine runs there and an
     * exception ends as a posted null rather than an uncaught crash.
     */
    private val surveyExceptionContext: CoroutineContext =
        CoroutineExceptionHandler { _, _ -> liveChatSurveyData.postValue(null) } + dispatcher

    /**
     * Gives the config coroutine the same pairing: it runs on the dispatcher and its failures go
     * to the handler above.
     */
    private val coroutineExceptionContext: CoroutineContext =
        coroutineExceptionHandler.plus(dispatcher)

    fun loadLiveChatConfig(baseUrl: String?) {

        // Both null and "" stop here without a network call.
        if (baseUrl.isNullOrEmpty()) {
            liveChatConfigResult.postValue(null)
            return
        }

        viewModelScope.launch(coroutineExceptionContext) {
            // For a default locale of en_US this yields "en", which is sent as the languageCode
            // header.
            val locale = Locale.getDefault().language
            val response = liveChatApi.fetchLiveChatConfig(locale, baseUrl)
            if (response.isSuccessful) {
                // postValue is used because this may run off the main thread; a successful
                // response with no body posts null and logs the error text.
                liveChatConfigResult.postValue(response.body())
                val message =
                    response.body()
                        ?.let { chatConfigResponse -> "Chat config: $chatConfigResponse" }
                        ?: "Error retrieving chat config"
                Log.d("ChatViewModel", message)
            } else {
                liveChatConfigResult.postValue(null)
            }
        }
    }

    fun loadLiveChatSurvey(baseUrl: String?) {

        if (baseUrl.isNullOrEmpty()) {
            liveChatSurveyResult.postValue(null)
            return
        }

        viewModelScope.launch(surveyExceptionContext) {
            val response = liveChatApi.fetchLiveChatSurvey(baseUrl)

            if (response.isSuccessful) {
                liveChatSurveyResult.postValue(response.body())
                val message =
                    response.body()
                        ?.let { chatSurveyResponse -> "Chat survey: $chatSurveyResponse" }
                        ?: "Could not retrieve survey response"
                Log.d("ChatViewModel", message)
            } else {
                liveChatSurveyResult.postValue(null)
            }
        }

    }
}
