/*
 * Builds a ContactInformationViewModel from the API and schedulers it holds, for use with
 * ViewModelProvider.
 */
package com.synozo.dep.digitalengagementplatform.preferences.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew

open class ContactInformationViewModelFactory(
    private val api: PreferencesApiNew,

    private val schedulers: DepSchedulers
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is ignored, so this unchecked cast only holds when
        // ContactInformationViewModel is requested.
        return ContactInformationViewModel(api, schedulers) as T
    }
}
