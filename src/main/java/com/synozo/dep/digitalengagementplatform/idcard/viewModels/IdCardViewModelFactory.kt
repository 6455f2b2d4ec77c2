/*
 * Builds IdCardViewModel instances for ViewModelProvider, passing on the given APIs and
 * dispatcher.
 */
package com.synozo.dep.digitalengagementplatform.idcard.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryApi
import com.synozo.dep.digitalengagementplatform.idcard.apis.IdCardApi

import kotlinx.coroutines.CoroutineDispatcher

open class IdCardViewModelFactory(
    private val idCardApi: IdCardApi,
    private val contactSummaryApi: ContactSummaryApi,
    val dispatcher: CoroutineDispatcher
    ) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns an IdCardViewModel, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        IdCardViewModel(idCardApi, contactSummaryApi, dispatcher) as T
}
