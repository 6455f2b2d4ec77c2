/*
 * Supplies ViewModelProvider with a PlanNotificationPreferencesViewModel built from the injected
 * preferences API and schedulers.
 */
package com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew

@Suppress("UNCHECKED_CAST")
class PlanNotificationPreferencesViewModelFactory(
    private val api: PreferencesApiNew,
    private val schedulers: DepSchedulers
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, so this always returns the plan notification ViewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return PlanNotificationPreferencesViewModel(api, schedulers) as T
    }
}
