package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessagesViewModel
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass

import kotlinx.coroutines.CoroutineDispatcher

/**
 * This Factory Class will set up our constructor for dependency injection of our
 * "CustomerServiceMessagesApi" network connection as well as a coroutine dispatcher
 * provided as a parameter.
 */
@DebugOpenClass
class CustomerServiceMessagesViewModelFactory(
    private val api: CustomerServiceMessagesApi,
    private val dispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

    /**
     * Creates a CustomerServiceMessagesViewModel and returns it cast to the requested type.
     * @param modelClass the class of the requested ViewModel
     * @return CustomerServiceMessagesViewModel casted.
     **/
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so this always returns CustomerServiceMessagesViewModel. The cast
        // to T is unchecked, so asking for another ViewModel type fails with ClassCastException
        // where the caller uses the result.
        return CustomerServiceMessagesViewModel(api, dispatcher) as T
    }
}
