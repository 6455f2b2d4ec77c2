/*
 * Builds ContactSummaryViewModel with the given API and dispatcher for a ViewModelProvider, and
 * throws IllegalArgumentException for any class the view model cannot be assigned to.
 */
package com.synozo.dep.digitalengagementplatform.contact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineDispatcher

class ContactSummaryViewModelFactory(
    private val api: ContactSummaryApi,
    private val dispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for a supertype of the view model is also served by this check.
        if (modelClass.isAssignableFrom(ContactSummaryViewModel::class.java)) {
            return ContactSummaryViewModel(api, dispatcher) as T
        }
        throw IllegalArgumentException("ViewModel not found")
    }
}
