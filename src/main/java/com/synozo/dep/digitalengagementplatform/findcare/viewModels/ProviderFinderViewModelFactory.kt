/*
 * Creates ProviderFinderViewModel instances for ViewModelProvider with the API and dispatcher it
 * was given.
 */
package com.synozo.dep.digitalengagementplatform.findcare.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synozo.dep.digitalengagementplatform.findcare.api.SapphireSsoApi
import kotlinx.coroutines.CoroutineDispatcher

class ProviderFinderViewModelFactory(private val sapphireSsoApi: SapphireSsoApi,
                                     private val dispatcher: CoroutineDispatcher) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only ProviderFinderViewModel or one of its supertypes, such as ViewModel, builds an
        // instance; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ProviderFinderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ProviderFinderViewModel(sapphireSsoApi, dispatcher) as? T
                ?: throw IllegalArgumentException("failed to cast to ${ProviderFinderViewModel::class.simpleName}")
        }
        throw IllegalArgumentException("ViewModel not found")
    }
}
