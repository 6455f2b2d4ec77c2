/*
 * Lets ViewModelProvider create OrderIdCardViewModel with the API and dispatcher given to this
 * factory.
 */
package com.synozo.dep.digitalengagementplatform.idcard.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.synozo.dep.digitalengagementplatform.idcard.apis.OrderIdCardApi

import kotlinx.coroutines.CoroutineDispatcher

class OrderIdCardViewModelFactory (
    val api: OrderIdCardApi,
    val coroutineDispatcher: CoroutineDispatcher
): ViewModelProvider.Factory {
    /**
     * Every call returns an OrderIdCardViewModel whatever modelClass asks for, and the cast to T
     * is unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return OrderIdCardViewModel(api, coroutineDispatcher) as T
    }
}
