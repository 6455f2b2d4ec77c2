/*
 * Builds Covid19ViewModel instances for ViewModelProvider, handing each one the api and dispatcher
 * this factory was built with.
 */
package com.synozo.dep.digitalengagementplatform.covid19

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass
import kotlinx.coroutines.CoroutineDispatcher

@DebugOpenClass
open class Covid19ViewModelFactory(val api: Covid19Api, val dispatcher: CoroutineDispatcher) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom accepts Covid19ViewModel itself or any supertype such as ViewModel;
            // any other requested class throws IllegalArgumentException.
            modelClass.isAssignableFrom(Covid19ViewModel::class.java) ->
                Covid19ViewModel(api, dispatcher) as? T
                    ?: throw IllegalArgumentException("failed to cast to ${Covid19ViewModel::class.simpleName}")
            else -> throw IllegalArgumentException("ViewModel not found")
        }
    }
}
