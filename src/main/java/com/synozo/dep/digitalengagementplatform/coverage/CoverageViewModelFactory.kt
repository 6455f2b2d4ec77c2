/*
 * Supplies the ViewModelProvider with a CoverageViewModel that shares the factory's CoverageApi
 * and CoroutineDispatcher, so the network client and the threading are chosen once, when the
 * factory is built.
 */
package com.synozo.dep.digitalengagementplatform.coverage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synozo.dep.digitalengagementplatform.coverage.data.network.CoverageApi
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageViewModel
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass
import kotlinx.coroutines.CoroutineDispatcher

@DebugOpenClass
open class CoverageViewModelFactory(
    val api: CoverageApi,
    val dispatcher: CoroutineDispatcher
) :
    ViewModelProvider.Factory {
    /**
     * Each call builds a new CoverageViewModel instance and casts it to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return CoverageViewModel(api, dispatcher) as T
    }
}
