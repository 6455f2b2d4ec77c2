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

/**
 * Both loaders launch on the injected dispatcher, combined with the shared exception handler
 * below.
 */
class ChatViewModel(private val liveChatApi: LiveChatApi, private val dispatcher: CoroutineDispatcher) : ViewModel() {

    private val liveChatConfigResult = MutableLiveData<LiveChatConfigurationResponse>()
    /**
     * This is the same instance as the private field, so values set through either reach the same
     * observers.
     */
    val liveChatConfigData: MutableLiveData<LiveChatConfigurationResponse> = liveChatConfigResult

    private val liveChatSurveyResult = MutableLiveData<LiveChatSurveyResponse>()
    val liveChatSurveyData: MutableLiveData<LiveChatSurveyResponse> = liveChatSurveyResult

    // Any failure in a request clears the chat configuration
    private val coroutineExceptionHandler: CoroutineContext
            = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        // Failures from either loader land here, but only the configuration data is touched; the
        // survey data keeps its last value.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            liveChatConfigData.q(null)
        }
    }

    /**
     * Launching with this context picks the thread and also catches anything the request throws.
     */
    private val coroutineExceptionContext: CoroutineContext =
        coroutineExceptionHandler.plus(dispatcher)

    fun loadLiveChatConfig(baseUrl: String?) {

        // A null or empty URL never reaches the network.
        if (baseUrl.isNullOrEmpty()) {
            liveChatConfigResult.n(null)
            return
        }

        viewModelScope.launch(coroutineExceptionContext) {
            // Only the language code goes in the header, e.g. "en" for an en_US default locale.
            val locale = Locale.getDefault().language
            val response = liveChatApi.fetchLiveChatConfig(locale, baseUrl)
            if (response.f()) {
                liveChatConfigResult.n(response.a())
                // A successful response can still carry a null body, which is logged as an error.
                val message =
                    response.a()
                        ?.let { chatConfigResponse -> "Chat config: $chatConfigResponse" }
                        ?: "Error retrieving chat config"
                Log.d("ChatViewModel", message)
            } else {
                liveChatConfigResult.n(null)
            }
        }
    }

    fun loadLiveChatSurvey(baseUrl: String?) {

        // Same guard as the config loader: no request without a URL.
        if (baseUrl.isNullOrEmpty()) {
            liveChatSurveyResult.n(null)
            return
        }

        viewModelScope.launch(coroutineExceptionContext) {
            val response = liveChatApi.fetchLiveChatSurvey(baseUrl)

            if (response.f()) {
                liveChatSurveyResult.n(response.a())
                val message =
                    response.a()
                        ?.let { chatSurveyResponse -> "Chat survey: $chatSurveyResponse" }
                        ?: "Could not retrieve survey response"
                Log.d("ChatViewModel", message)
            } else {
                liveChatSurveyResult.n(null)
            }
        }

    }
}
