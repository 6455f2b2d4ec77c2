/*
 * Fetches one pre-authorization referral detail on the injected dispatcher, tidies its procedure
 * statuses and publishes a Result through LiveData. getPreAuthDetail calls the API and posts a
 * failure on IOException or on a non-successful response. On success it keeps only decided
 * statuses, reorders them by date and writes the list back into the response body before posting
 * it. Observers of data see only the final posted Result for each call.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthReferralDetailResponse
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationDetailApi
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.ProcedureStatus
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class PreAuthDetailViewModel(
    private val preAuthorizationDetailApi: PreAuthorizationDetailApi,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * A success result may hold null when response.body() returns null.
     */
    val data = MutableLiveData<Result<PreAuthReferralDetailResponse?>>()
    /**
     * A null code gives false, so entries without a status are dropped; "approved" becomes
     * "APPROVED" and matches, while "pending" does not.
     */
    private fun isDecidedStatus(authorizationStatusCode: String?): Boolean {
        return when (authorizationStatusCode?.uppercase(Locale.getDefault())) {
            "PARTIALLY APPROVED",
            "PARTIALLY_APPROVED",
            "APPROVED",
            "DENIED" -> {
                true
            }
            else -> false
        }
    }

    // Decided entries without dates come first, then those with an end date (newest first),
    // then those with only a begin date (newest first).
    private fun orderPreAuthStatusList(preAuth: List<ProcedureStatus>): List<ProcedureStatus> {
        // Undecided entries are removed before grouping, so they never reach the result.
        val filteredList = preAuth.filter { preAuthEntity -> isDecidedStatus(preAuthEntity.statusCode) }

        val filterNoDates: List<ProcedureStatus> = filteredList.filter { preAuthEntity ->
            preAuthEntity.requestedBeginDate == null && preAuthEntity.requestedEndDate == null
        }

        // Entries with an end date land here even if they also have a begin date.
        val endDateList: List<ProcedureStatus> = filteredList.filter { preAuthEntity ->
            preAuthEntity.requestedEndDate != null
        }.sortedByDescending { entity -> entity.requestedEndDate }

        // Requiring a null end date keeps this group apart from the end-date group, so no entry
        // appears twice.
        val beginDateList: List<ProcedureStatus> = filteredList.filter { preAuthEntity ->
            preAuthEntity.requestedEndDate == null && preAuthEntity.requestedBeginDate != null
        }.sortedByDescending { entity -> entity.requestedBeginDate }

        // The three groups do not overlap and together cover every decided entry, so the result is
        // as long as filteredList.
        return filterNoDates + endDateList + beginDateList
    }

    fun getPreAuthDetail(authorizationId: String) {
        // postValue is used because the coroutine may run off the main thread.
        viewModelScope.launch(dispatcher) {
            val response = try {
                preAuthorizationDetailApi.fetchPreAuthReferralDetail(authorizationId)
            } catch (e: IOException) {
                data.postValue(Result.failure(e))
                return@launch
            }
            if (response.isSuccessful) {
                // A null body skips reordering and is posted as success(null); a null status list
                // becomes an empty list.
                response.body()?.let { preAuthResponse ->
                    val statusList = preAuthResponse.procedureStatuses?.let { status ->
                        orderPreAuthStatusList(status)
                    } ?: emptyList()
                    // Mutates the body object in place, which the success result below then
                    // carries.
                    preAuthResponse.procedureStatuses = statusList
                }
                data.postValue(Result.success((response.body())))
            } else {
                // The message is the string form of errorBody(), which is "null" when there is no
                // error body.
                data.postValue(
                    Result.failure(
                        Throwable("${response.errorBody()}")
                    )
                )
            }
        }
    }
}
