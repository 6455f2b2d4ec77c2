/*
 * Fetches tiered spending for the dashboard and publishes it in data. loadData with null clears
 * data at once; otherwise it calls SpendingApi in viewModelScope on the injected dispatcher and
 * posts the body, or null on an unsuccessful response. Thrown exceptions are only printed, so data
 * keeps its previous value.
 */
package com.synozo.dep.digitalengagementplatform.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synozo.dep.digitalengagementplatform.spending.data.model.TieredSpendingResponse
import com.synozo.dep.digitalengagementplatform.spending.data.network.SpendingApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val spendingApi: SpendingApi,
    private val dispatcher: CoroutineDispatcher
) :
    ViewModel() {
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.printStackTrace()
    } + dispatcher

    val data = MutableLiveData<TieredSpendingResponse>()


    fun loadData(p: String?) {
        if (p == null)
            // This sets value directly instead of posting it, so this branch must be called on the
            // main thread.
            data.value = null
        else
            viewModelScope.launch(exceptionHandler) {
                val resp = spendingApi.fetchTieredSpending(p)
                if (resp.isSuccessful) {
                    data.postValue(resp.body())
                } else {
                    data.postValue(null)
                }
            }
    }

}
