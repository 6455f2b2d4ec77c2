/*
 * Builds DashboardViewModel instances for ViewModelProvider, giving each one the same SpendingApi
 * and dispatcher, and rejects any class it cannot serve with IllegalArgumentException.
 */
package com.synozo.dep.digitalengagementplatform.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synozo.dep.digitalengagementplatform.spending.data.network.SpendingApi
import kotlinx.coroutines.CoroutineDispatcher

class DashboardViewModelFactory(
    private val spendingApi: SpendingApi,
    private val dispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        // The check accepts DashboardViewModel itself or any of its supertypes, such as ViewModel,
        // because assignability is tested from modelClass toward DashboardViewModel.
        require(modelClass.isAssignableFrom(DashboardViewModel::class.java)) { "ViewModel not found" }
        @Suppress("UNCHECKED_CAST")
        return DashboardViewModel(spendingApi, dispatcher) as? T ?: throw IllegalArgumentException(
            "failed to cast to ${DashboardViewModel::class.simpleName}"
        )
    }

}
