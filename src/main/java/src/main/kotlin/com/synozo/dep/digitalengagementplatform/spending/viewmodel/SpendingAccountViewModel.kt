/*
 * Exposes spending account summaries and per-type account details to observers through LiveData
 * fields. Each load method posts an error result at once when the url is null. Otherwise it asks
 * the repository for a LiveData and copies every emission into the matching field. Details for the
 * four account types share one repository call and are routed by a lowercase type string, while
 * detailsForType selects the same fields by enum. formatTwoDigits is a standalone helper that pads
 * values below ten, so 7 becomes "07" and 12 stays "12".
 */
package com.synozo.dep.digitalengagementplatform.spending.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synozo.dep.digitalengagementplatform.common.ApiError
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingAccountDetailsResponse
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingAccountResponse
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingAccountTypesEnum
import com.synozo.dep.digitalengagementplatform.spending.repository.SpendingRepository
import com.synozo.dep.digitalengagementplatform.utils.DepResult

/**
 * View model for spending account summaries and type-specific detail responses.
 */
class SpendingAccountViewModel(private val spendingRepository: SpendingRepository) : ViewModel() {
  /**
   * Filled only by loadSpendingAccounts.
   */
  val spendingAccounts: MutableLiveData<DepResult<List<SpendingAccountResponse>, ApiError>> = MutableLiveData()
  val oneSpendingAccount: MutableLiveData<DepResult<SpendingAccountResponse, ApiError>> = MutableLiveData()
  /**
   * The four details fields are written by loadSpendingAccountDetails and handed out by
   * detailsForType.
   */
  val hcaSpendingAccountDetails: MutableLiveData<DepResult<SpendingAccountDetailsResponse, ApiError>> = MutableLiveData()
  val hsaSpendingAccountDetails: MutableLiveData<DepResult<SpendingAccountDetailsResponse, ApiError>> = MutableLiveData()
  val fsaSpendingAccountDetails: MutableLiveData<DepResult<SpendingAccountDetailsResponse, ApiError>> = MutableLiveData()
  val hraSpendingAccountDetails: MutableLiveData<DepResult<SpendingAccountDetailsResponse, ApiError>> = MutableLiveData()

  /**
   * Formats a two-digit date value with a leading zero when needed.
   */
  fun formatTwoDigits(dateDigit: Int): String =
      if (dateDigit < 10) {
          "0$dateDigit"
      } else {
          "$dateDigit"
      }

  /**
   * Returns the details LiveData for the provided spending account type.
   */
  fun detailsForType(type: SpendingAccountTypesEnum): MutableLiveData<DepResult<SpendingAccountDetailsResponse, ApiError>> = when (type) {
      // The when is an expression, so it must cover every enum constant; a new constant will not
      // compile until it is mapped here.
      SpendingAccountTypesEnum.HCA -> hcaSpendingAccountDetails
      SpendingAccountTypesEnum.HSA -> hsaSpendingAccountDetails
      SpendingAccountTypesEnum.HRA -> hraSpendingAccountDetails
      SpendingAccountTypesEnum.FSA -> fsaSpendingAccountDetails
    }

  /**
   * Loads all spending account summaries from the provided API endpoint.
   */
  fun loadSpendingAccounts(url: String?) {
    if (url == null) {
      // The caller sees a failure even though no request was made.
      spendingAccounts.value = DepResult.Error(ApiError("Url was NULL", "UNEXPECTED_ERROR", ""))
      return
    }
    // The repository supplies its own LiveData; observeForever forwards each later emission, not
    // just the first, without any lifecycle owner.
    val result = spendingRepository.getAllSpendingAccountSummaries(url)
    result.observeForever { apiResponse ->
      spendingAccounts.value = apiResponse
    }
  }

  /**
   * Loads spending account details for a specific account type.
   */
  fun loadSpendingAccountDetails(url: String?, type: String) {
    if (url == null) {
      // Matching is case-sensitive, so a value such as "FSA" or any unknown string posts nothing
      // and leaves every details field unchanged.
      when (type) {
        "fsa" -> fsaSpendingAccountDetails.value = DepResult.Error(ApiError("Url was NULL", "UNEXPECTED_ERROR", ""))
        "hca" -> hcaSpendingAccountDetails.value = DepResult.Error(ApiError("Url was NULL", "UNEXPECTED_ERROR", ""))
        "hra" -> hraSpendingAccountDetails.value = DepResult.Error(ApiError("Url was NULL", "UNEXPECTED_ERROR", ""))
        "hsa" -> hsaSpendingAccountDetails.value = DepResult.Error(ApiError("Url was NULL", "UNEXPECTED_ERROR", ""))
      }
      // Stops the null url from reaching the repository.
      return
    }
    val result = spendingRepository.getSpendingAccountDetails(url)
    // Each emission is routed by the same type string, so a single request updates exactly one
    // details field.
    result.observeForever { apiResponse ->
      when (type) {
        "fsa" -> fsaSpendingAccountDetails.value = apiResponse
        "hca" -> hcaSpendingAccountDetails.value = apiResponse
        "hra" -> hraSpendingAccountDetails.value = apiResponse
        "hsa" -> hsaSpendingAccountDetails.value = apiResponse
      }
    }
  }
}
