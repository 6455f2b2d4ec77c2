package com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel

import androidx.lifecycle.c0
import androidx.lifecycle.f0

import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew

@Suppress("UNCHECKED_CAST")
class PlanNotificationPreferencesViewModelFactory(
    private val api: PreferencesApiNew,
    private val schedulers: DepSchedulers
) : f0.b_2 {

    /**
     * Returns this view model whatever modelClass is asked for. The suppressed unchecked cast
     * holds only when that class is requested.
     */
    override fun <T : c0?> a(modelClass: Class<T>): T {
        return PlanNotificationPreferencesViewModel(api, schedulers) as T
    }
}
