/*
 * Builds a LanguagePreferencesViewModel from the API and schedulers held by the factory, for use
 * with ViewModelProvider.
 */
package com.synozo.dep.digitalengagementplatform.settings.language.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew

class LanguagePreferencesViewModelFactory(
    private val api: PreferencesApiNew,
    private val schedulers: DepSchedulers
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast always yields this ViewModel, so the factory must
        // only be asked for LanguagePreferencesViewModel.
        return LanguagePreferencesViewModel(api, schedulers) as T
    }
}
