package com.synozo.dep.digitalengagementplatform.spending.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synozo.dep.digitalengagementplatform.common.ApiError
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingAccountResponse
import com.synozo.dep.digitalengagementplatform.spending.data.model.TieredSpendingResponse
import com.synozo.dep.digitalengagementplatform.spending.repository.SpendingRepository
import com.synozo.dep.digitalengagementplatform.utils.DepResult

/**
 * View model for spending account eligibility and tiered spending data.
 */
class SpendingSummaryViewModel(private val spendingRepository: SpendingRepository) : ViewModel() {
  /**
   * Set to false, not left unset, when the url is null or the load fails; true only for a usable
   * list.
   */
  val hasSpendingAccounts: MutableLiveData<Boolean> = MutableLiveData()
  val tieredSpendingResult: MutableLiveData<DepResult<TieredSpendingResponse, ApiError>> = MutableLiveData()

  /**
   * Returns true when the first account has no spending account or any account lacks an account code.
   */
  private fun hasAccountWithoutCode(accounts: List<SpendingAccountResponse>): Boolean {
    // Throws on an empty list; hasUsableAccounts filters null and empty lists before calling this.
    val first = accounts.first()
    if (first.deSpendingAccount == null) return true
    // One account without an accountCode, including one with a null deSpendingAccount, makes the
    // whole list fail.
    return accounts.any { it.deSpendingAccount?.accountCode == null }
  }

  /**
   * Returns true when accounts are available and contain required linkage data.
   */
  private fun hasUsableAccounts(response: List<SpendingAccountResponse>?): Boolean {
    var hasEligibleAccountList = false
    // Null or empty lists return false before first() could throw.
    if (response.isNullOrEmpty()) return hasEligibleAccountList
    val first = response.first()
    // Only the first account's links decide eligibility; null links give false.
    if (!hasAccountWithoutCode(response)) {
      first.links?.let {
          if (it.hasAnyHealthAccountLink()) hasEligibleAccountList = true
      }
    }
    return hasEligibleAccountList
  }

  /**
   * Loads spending account summaries and derives whether usable accounts exist.
   */
  fun loadHasSpendingAccounts(url: String?) {
    if (url == null) {
      hasSpendingAccounts.value = false
      return
    }
    val result = spendingRepository.getAllSpendingAccountSummaries(url)
    // Any result other than Success or Error leaves the flag unchanged.
    result.observeForever { apiResponse ->
      when (apiResponse) {
          is DepResult.Success -> hasSpendingAccounts.value = hasUsableAccounts(apiResponse.data)
          is DepResult.Error -> hasSpendingAccounts.value = false
          else -> {
          }
      }
    }
  }

  /**
   * Loads tiered spending details.
   */
  fun loadTieredSpending(url: String?) {
    if (url == null) {
      tieredSpendingResult.value = DepResult.Error(ApiError("Url was null", "UNEXPECTED_ERROR", ""))
      return
    }
    val result = spendingRepository.getTieredSpending(url)
    result.observeForever { apiResponse ->
      tieredSpendingResult.value = apiResponse
    }
  }
}
