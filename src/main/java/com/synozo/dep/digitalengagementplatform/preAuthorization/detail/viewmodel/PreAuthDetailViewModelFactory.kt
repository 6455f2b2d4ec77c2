/*
 * Hands ViewModelProvider a PreAuthDetailViewModel built from the given api and dispatcher, so the
 * view model's dependencies can be injected.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.detail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationDetailApi
import kotlinx.coroutines.CoroutineDispatcher

class PreAuthDetailViewModelFactory(
    val api: PreAuthorizationDetailApi,
    val dispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
    /**
     * modelClass is not checked; every request yields a new PreAuthDetailViewModel cast to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        PreAuthDetailViewModel(api, dispatcher) as T
}
