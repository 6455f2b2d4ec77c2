/*
 * Builds AddressPreferencesViewModel from the injected API and schedulers when ViewModelProvider
 * asks for it.
 */
package com.synozo.dep.digitalengagementplatform.settings.address.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew

class AddressPreferencesViewModelFactory constructor(
    private val api: PreferencesApiNew,
    private val schedulers: DepSchedulers
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not checked; the cast matches only when AddressPreferencesViewModel is
        // requested.
        return AddressPreferencesViewModel(api, schedulers) as T
    }
}
