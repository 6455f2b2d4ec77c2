/*
 * Supplies EditContactInformationViewModel instances built from the stored API and schedulers.
 * create ignores modelClass, so its unchecked cast only holds when that view model is requested.
 */
package com.synozo.dep.digitalengagementplatform.preferences.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew

open class EditContactInformationViewModelFactory(private val api: PreferencesApiNew,
                                             private val schedulers: DepSchedulers) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EditContactInformationViewModel(api, schedulers) as T
    }
}
