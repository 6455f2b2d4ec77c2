/*
 * Builds PreAuthReferralSummaryViewModel instances for ViewModelProvider, handing each one the
 * PreAuthorizationApi and CoroutineDispatcher given to this factory; a request for any other class
 * ends in IllegalArgumentException.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationApi
import kotlinx.coroutines.CoroutineDispatcher

class PreAuthReferralSummaryViewModelFactory(
    private val preAuthorizationApi: PreAuthorizationApi,
    val dispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the summary view model class itself or any supertype of it,
        // such as ViewModel.
        if (modelClass.isAssignableFrom(PreAuthReferralSummaryViewModel::class.java)) {
            return PreAuthReferralSummaryViewModel(preAuthorizationApi, dispatcher) as? T
                ?: throw IllegalArgumentException(
                    "failed to cast to ${PreAuthReferralSummaryViewModel::class.qualifiedName}"
                )
        }
        throw IllegalArgumentException("ViewModel not found")
    }
}
