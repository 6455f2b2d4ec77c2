/*
 * Loads tiered spending details into one LiveData field. When the url is null, an error result is
 * posted immediately. Otherwise the repository's LiveData is observed and each of its emissions is
 * copied into the field.
 */
package com.synozo.dep.digitalengagementplatform.spending.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synozo.dep.digitalengagementplatform.common.ApiError
import com.synozo.dep.digitalengagementplatform.spending.data.model.TieredSpendingResponse
import com.synozo.dep.digitalengagementplatform.spending.repository.SpendingRepository
import com.synozo.dep.digitalengagementplatform.utils.DepResult

/**
 * View model for loading tiered spending details.
 */
class TieredSpendingDetailsViewModel(private val spendingRepository: SpendingRepository) : ViewModel() {
  val tieredSpendingResult: MutableLiveData<DepResult<TieredSpendingResponse, ApiError>> = MutableLiveData()

  /**
   * Loads tiered spending details for the provided endpoint.
   */
  fun loadTieredSpendingDetails(url: String?) {
    if (url == null) {
      tieredSpendingResult.value = DepResult.Error(ApiError("Url was null", "UNEXPECTED_ERROR", ""))
      return
    }
    // observeForever forwards every emission of the repository LiveData, independent of any
    // lifecycle owner.
    val result = spendingRepository.getTieredSpending(url)
    result.observeForever { apiResponse ->
      tieredSpendingResult.value = apiResponse
    }
  }
}
