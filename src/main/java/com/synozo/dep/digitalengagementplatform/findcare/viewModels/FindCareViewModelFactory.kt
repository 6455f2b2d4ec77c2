/*
 * Creates FindCareViewModel instances for ViewModelProvider, passing on the API and dispatcher it
 * was built with.
 */
package com.synozo.dep.digitalengagementplatform.findcare.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synozo.dep.digitalengagementplatform.findcare.api.FindCareApi
import kotlinx.coroutines.CoroutineDispatcher

class FindCareViewModelFactory(private val findCareApi: FindCareApi,
                               val dispatcher: CoroutineDispatcher) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for FindCareViewModel itself or a supertype such as ViewModel; any other class
        // reaches the throw below.
        if (modelClass.isAssignableFrom(FindCareViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FindCareViewModel(findCareApi, dispatcher) as? T
                ?: throw IllegalArgumentException("failed to cast to ${FindCareViewModel::class.simpleName}")
        }
        throw IllegalArgumentException("ViewModel not found")
    }
}
