/*
 * Loads a member's pre-authorization and referral records from PreAuthorizationApi and turns them
 * into two lists of display summaries, each published as a Result through its own LiveData.
 * Records pass through loadData, then filterWithPatient, then sortPreAuthReferralsByDate, and are
 * then split by authorization type in buildSummary, which maps each one with buildPreAuthSummary
 * or buildReferralSummary. Every outcome that loadData handles posts a value to both LiveData
 * fields: both succeed, or both fail with the same kind of error.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.AuthorizationType
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthReferral
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthReferral.StatusCode.APPROVED
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthReferral.StatusCode.DENIED
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthReferral.StatusCode.PARTIALLY_APPROVED
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthReferral.StatusCode.PENDING
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthorizationApi
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.Provider
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.ProviderTypeCode
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.ProviderTypeCode.ATTENDING
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.ProviderTypeCode.REFERRED
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.ProviderTypeCode.SERVICING
import com.synozo.dep.digitalengagementplatform.preAuthorization.util.PreAuthReferralUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * All of loadData's work runs on the injected dispatcher, so results reach the LiveData fields
 * through postValue, which may be called from any thread.
 */
class PreAuthReferralSummaryViewModel(
    private val preAuthorizationApi: PreAuthorizationApi,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The private setters mean only this class writes these fields. Observers receive either a
     * success list or a failure carrying the IOException or error-body Throwable from loadData.
     */
    var preAuthData = MutableLiveData<Result<List<PreAuthSummary>>>()
        private set
    var referralData = MutableLiveData<Result<List<ReferralSummary>>>()
        private set

    private fun buildPreAuthSummary(preAuthReferral: PreAuthReferral): PreAuthSummary {
        // The attending provider's name is used first, and the servicing provider's name only when
        // no attending provider has a non-blank name. For example, [ATTENDING with a blank name,
        // SERVICING "X"] gives "X".
        val provider = when (preAuthReferral.providers.findProviderName(ATTENDING)) {
            null -> preAuthReferral.providers.findProviderName(SERVICING)
            else -> preAuthReferral.providers.findProviderName(ATTENDING)
        }
        // This is non-null in practice, because filterWithPatient has already dropped records
        // without a patient or full name.
        val member = preAuthReferral.patient?.getFullName()
        // Either date can be null here, because the sort keeps records that have only a begin date
        // or only an end date.
        val dateRange = PreAuthReferralUtil.formatDateRange(preAuthReferral.serviceRequestedBeginDate, preAuthReferral.serviceRequestedEndDate)
        val authId = preAuthReferral.authorizationID
        val statusCode = preAuthReferral.statusCode
        // The status values are resource ids, not text. A null status code maps to the
        // "unavailable" string and color.
        val overallStatus = statusCode.getStatusLabel()
        val shortStatus = statusCode.getShortStatusLabel()
        val statusColor = statusCode.getStatusColor()
        // This is null when either the links object or the details link is missing.
        val detailUrl = preAuthReferral.detailLinks?.preAuthReferralDetailsLink?.href
        return PreAuthSummary(provider, member, dateRange, authId, overallStatus,
            shortStatus, statusColor, detailUrl)
    }

    private fun buildReferralSummary(preAuthReferral: PreAuthReferral): ReferralSummary {
        // Mirrors the attending/servicing fallback, with REFERRED taking the place of ATTENDING.
        // referredBy below has no fallback, so it may be null.
        val referredTo = when (preAuthReferral.providers.findProviderName(REFERRED)) {
            null -> preAuthReferral.providers.findProviderName(SERVICING)
            else -> preAuthReferral.providers.findProviderName(REFERRED)
        }
        val referredBy = preAuthReferral.providers.findProviderName(ProviderTypeCode.REFERRING)
        val member = preAuthReferral.patient?.getFullName()
        val dateRange = PreAuthReferralUtil.formatDateRange(preAuthReferral.serviceRequestedBeginDate, preAuthReferral.serviceRequestedEndDate)
        val authId = preAuthReferral.authorizationID
        val statusCode = preAuthReferral.statusCode
        val overallStatus = statusCode.getStatusLabel()
        val shortStatus = statusCode.getShortStatusLabel()
        val statusColor = statusCode.getStatusColor()
        val detailUrl = preAuthReferral.detailLinks?.preAuthReferralDetailsLink?.href
        return ReferralSummary(referredTo, referredBy, member, dateRange, authId,
            overallStatus, shortStatus, statusColor, detailUrl)
    }

    /**
     * A null list gives null. Otherwise the result is the fullName of the first provider of the
     * requested type whose name is non-blank, so blank names are skipped rather than returned.
     */
    private fun List<Provider>?.findProviderName(providerTypeCode: ProviderTypeCode): String? {
        return this?.let {
            this.filter { it.providerTypeCode == providerTypeCode && !it.fullName.isNullOrBlank() }.firstOrNull()?.fullName
        }
    }

    /**
     * A null input gives null, which the sort treats as an empty list. Only the length is checked,
     * so a name made only of spaces passes.
     */
    private fun filterWithPatient(preAuthReferrals: List<PreAuthReferral>?) =
        preAuthReferrals?.filter { it.patient != null  && (it.patient?.getFullName()?.length ?: 0) > 0 }

    // Undated entries first, then by end date, then by begin date, newest first.
    private fun sortPreAuthReferralsByDate(preAuthReferrals: List<PreAuthReferral>?): List<PreAuthReferral> {
        val naDateReferral = mutableListOf<PreAuthReferral>()
        val endDateReferral = mutableListOf<PreAuthReferral>()
        val beginDateReferral = mutableListOf<PreAuthReferral>()

        preAuthReferrals?.forEach { referral ->
            when {
                // A record with both dates goes to the end-date bucket. Only records with a begin
                // date and no end date reach the third bucket.
                referral.serviceRequestedBeginDate == null &&
                        referral.serviceRequestedEndDate == null -> naDateReferral.add(referral)
                referral.serviceRequestedEndDate != null -> endDateReferral.add(referral)
                referral.serviceRequestedBeginDate != null -> beginDateReferral.add(referral)
            }
        }
        // The buckets are joined in fixed order, so a begin-only record dated day 20 still follows
        // an end-dated record dated day 10. Undated records keep the API's order.
        val sortedPreAuthReferrals = mutableListOf<PreAuthReferral>()
        sortedPreAuthReferrals.addAll(naDateReferral)
        // sortedByDescending is stable, so records with equal dates keep their incoming order.
        sortedPreAuthReferrals.addAll(endDateReferral.sortedByDescending { it.serviceRequestedEndDate })
        sortedPreAuthReferrals.addAll(beginDateReferral.sortedByDescending { it.serviceRequestedBeginDate })

        return sortedPreAuthReferrals
    }

    private fun buildSummary(preAuthReferrals: List<PreAuthReferral>?): PreAuthReferralSummary {
        // The patient filter runs before the sort. Splitting by type below keeps the sorted order
        // in both output lists.
        val sortedPreAuthReferrals = sortPreAuthReferralsByDate(filterWithPatient(preAuthReferrals))
        val preAuthList = mutableListOf<PreAuthSummary>()
        val referralList = mutableListOf<ReferralSummary>()

        sortedPreAuthReferrals.forEach { preAuthReferral ->
            preAuthReferral.authorizationType?.let {
                when (it) {
                    AuthorizationType.PREAUTHORIZATION -> {
                        preAuthList.add(buildPreAuthSummary(preAuthReferral))
                    }
                    AuthorizationType.REFERRAL -> {
                        referralList.add(buildReferralSummary(preAuthReferral))
                    }
                }
            }
        }
        return PreAuthReferralSummary(preAuthList, referralList)
    }

    /**
     * These resource ids are used as a color, not as text.
     */
    private fun PreAuthReferral.StatusCode?.getStatusColor(): Int {
        return when (this) {
            APPROVED -> R.color.green
            PARTIALLY_APPROVED -> R.color.orange
            DENIED -> R.color.darkRed
            PENDING -> R.color.theQueensGrey
            null -> R.color.unavailableGrey
        }
    }

    private fun PreAuthReferral.StatusCode?.getStatusLabel(): Int {
        return when (this) {
            APPROVED -> R.string.approved
            PARTIALLY_APPROVED -> R.string.partially_approved
            DENIED -> R.string.denied
            PENDING -> R.string.pending
            null -> R.string.unavailable
        }
    }

    /**
     * This differs from getStatusLabel only for PARTIALLY_APPROVED, which uses the shorter
     * "partially" string.
     */
    private fun PreAuthReferral.StatusCode?.getShortStatusLabel(): Int {
        return when (this) {
            APPROVED -> R.string.approved
            PARTIALLY_APPROVED -> R.string.partially
            DENIED -> R.string.denied
            PENDING -> R.string.pending
            null -> R.string.unavailable
        }
    }

    /**
     * The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is cleared.
     * Calling this again starts another fetch, and the result posted last wins.
     */
    fun loadData(memberId: String) {
        viewModelScope.launch(dispatcher) {
            // Only IOException is caught and turned into a failure Result. Any other exception
            // from the fetch is not handled here.
            val response = try {
                preAuthorizationApi.fetchPreAuthReferrals(memberId)
            } catch (e: IOException) {
                preAuthData.postValue(Result.failure(e))
                referralData.postValue(Result.failure(e))
                return@launch
            }
            if (response.isSuccessful) {
                // A successful response with a null body gives two empty success lists:
                // filterWithPatient returns null, and the sort then returns an empty list.
                val summary: PreAuthReferralSummary =
                    buildSummary(response.body()?.preAuthReferrals)

                preAuthData.postValue(Result.success(summary.preAuthList))
                referralData.postValue(Result.success(summary.referralList))
            } else {
                // A non-successful response gives both fields a failure whose message is the
                // string form of errorBody().
                preAuthData.postValue(Result.failure(Throwable(response.errorBody().toString())))
                referralData.postValue(Result.failure(Throwable(response.errorBody().toString())))
            }
        }
    }
}
