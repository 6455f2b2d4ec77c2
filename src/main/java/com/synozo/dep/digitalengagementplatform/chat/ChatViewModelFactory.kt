/*
 * Builds a ChatViewModel for ViewModelProvider, handing it the API and dispatcher given to the
 * factory.
 */
package com.synozo.dep.digitalengagementplatform.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineDispatcher

class ChatViewModelFactory(
    private val liveChatApi: LiveChatApi,
    val dispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when ChatViewModel can be assigned to the requested class, so asking for
        // ViewModel itself also succeeds.
        if (!modelClass.isAssignableFrom(ChatViewModel::class.java)) {
            throw IllegalArgumentException("ViewModel not found")
        }

        @Suppress("UNCHECKED_CAST")
        return ChatViewModel(liveChatApi, dispatcher) as? T
            ?: throw IllegalArgumentException("failed to cast to ${ChatViewModel::class.simpleName}")
    }
}
