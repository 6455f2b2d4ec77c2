/*
 * Holds the claim summary screen's state: loadData fetches a member's claims through ClaimApi on
 * the injected dispatcher, maps them to ClaimSummaryModel and publishes a ViewState through
 * viewState. Filtering uses two maps keyed by category: selectedClaimFilters is edited by the
 * filter UI, and appliedClaimsFilters is the copy taken when applyFilters runs, which then narrows
 * the loaded claims with matchesAllFilters. Each edit to the selection calls
 * updateApplyFiltersValid, which compares the two maps and flips applyFiltersValid so the UI knows
 * whether applying would change anything. The getUnfiltered methods derive each category's choices
 * from the loaded claims, so they are empty until a load succeeds.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.synozo.dep.digitalengagementplatform.claim.data.model.ClaimSummariesResponse
import com.synozo.dep.digitalengagementplatform.claim.data.model.ClaimSummaryModel
import com.synozo.dep.digitalengagementplatform.claim.data.network.ClaimApi
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter.ClaimFilterCategories
import com.synozo.dep.digitalengagementplatform.components.CheckBoxTriStatesGroup
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass

import java.time.LocalDate
import java.time.ZoneId

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@DebugOpenClass
class ClaimSummariesViewModel(
    private val claimApi: ClaimApi,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Keeps loadData from starting a second request; it is cleared when the response arrives or
     * when the exception handler runs.
     */
    private var loadInProgress = false
    /**
     * Loaded claims, already without provider-less entries and sorted newest first; the source for
     * every filter choice and view state. It stays empty until a load succeeds, which also lets
     * loadData request again.
     */
    private var claims: List<ClaimSummaryModel> = listOf()
    /**
     * Starts as Loading so observers show progress before loadData is called.
     */
    val viewState = MutableLiveData<ViewState>(ViewState.Loading)
    /**
     * Filters ticked but not yet applied; each category starts with its own empty list, and the
     * methods below change these lists in place. Assigning a new map re-checks applyFiltersValid.
     */
    var selectedClaimFilters: Map<ClaimFilterCategories, MutableList<BasicFilter>> =
        mutableMapOf(
            ClaimFilterCategories.STATUS to mutableListOf(),
            ClaimFilterCategories.TYPE to mutableListOf(),
            ClaimFilterCategories.PROVIDER to mutableListOf(),
            ClaimFilterCategories.MEMBER to mutableListOf(),
            ClaimFilterCategories.DATE_RANGE to mutableListOf()
        )
        set(value) {
            field = value
            updateApplyFiltersValid()
        }
    /**
     * Snapshot of the selection at the last applyFilters, held in separate lists so in-place edits
     * to the selection do not reach it.
     */
    var appliedClaimsFilters: Map<ClaimFilterCategories, MutableList<BasicFilter>> =
        mutableMapOf(
            ClaimFilterCategories.STATUS to mutableListOf(),
            ClaimFilterCategories.TYPE to mutableListOf(),
            ClaimFilterCategories.PROVIDER to mutableListOf(),
            ClaimFilterCategories.MEMBER to mutableListOf(),
            ClaimFilterCategories.DATE_RANGE to mutableListOf()
        )
        set(value) {
            field = value
            updateApplyFiltersValid()
        }
    /**
     * True only while the selection differs from the applied filters; it starts false and is never
     * null, which updateApplyFiltersValid relies on.
     */
    val applyFiltersValid: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Carries the category and the caller's list position of a filter removed through
     * removeSelectedFilter.
     */
    val filterRemoved = MutableLiveData<Pair<ClaimFilterCategories, Int>>()

    /**
     * Empty means a successful load with no displayable claims; Filtered carries the narrowed list
     * plus counts.
     */
    sealed class ViewState {
        class Unfiltered(val data: UnfilteredDataState) : ViewState()
        class Filtered(val data: FilteredDataState) : ViewState()
        object Empty : ViewState()
        object Loading : ViewState()
        object Error : ViewState()
    }

    // A category with every value selected does not exclude any claim.
    private fun matchesAllFilters(claim: ClaimSummaryModel): Boolean {
        // Every non-empty category must match: the first category whose selected values do not
        // contain the claim's field rejects it, and empty categories impose nothing.
        selectedClaimFilters.forEach { entry ->
            if (entry.value.isNotEmpty()) {
                when (entry.key) {
                    ClaimFilterCategories.STATUS -> {
                        // For example, if the loaded claims have three distinct statuses and all
                        // three are selected, the status check is skipped for this claim.
                        if (selectedClaimFilters[ClaimFilterCategories.STATUS]?.size ==
                            getUnfilteredClaimStatuses().size
                        ) return@forEach
                        if (!anyFilterMatches(
                                claim.claimStatusDescription,
                                entry.value
                            )
                        ) return false
                    }
                    ClaimFilterCategories.TYPE -> {
                        if (selectedClaimFilters[ClaimFilterCategories.TYPE]?.size ==
                            getUnfilteredClaimTypes().size
                        ) return@forEach
                        if (!anyFilterMatches(
                                claim.insuranceClaimCategory,
                                entry.value
                            )
                        ) return false
                    }
                    ClaimFilterCategories.PROVIDER -> {
                        if (selectedClaimFilters[ClaimFilterCategories.PROVIDER]?.size ==
                            getUnfilteredProviders().size
                        ) return@forEach
                        if (!anyFilterMatches(
                                claim.billingProviderName,
                                entry.value
                            )
                        ) return false
                    }
                    ClaimFilterCategories.MEMBER -> {
                        // Members are counted as distinct name and birth date pairs, so two
                        // members who share a name but not a birth date are two choices, while the
                        // match below compares the name only.
                        if (selectedClaimFilters[ClaimFilterCategories.MEMBER]?.size ==
                            getUnfilteredMembers().size
                        ) return@forEach
                        if (!anyFilterMatches(claim.patientName, entry.value)) return false
                    }
                    ClaimFilterCategories.DATE_RANGE -> {
                        // Reads the applied map rather than the selection; when called from
                        // applyFilters both hold the same entries, because the applied map was
                        // just copied from the selection.
                        val dateRange =
                            appliedClaimsFilters[ClaimFilterCategories.DATE_RANGE]
                        if (!dateRange.isNullOrEmpty()) {
                            val dateFilter = dateRange[0] as DateRangeFilter
                            // Keeps any claim whose billing period overlaps the range. Range
                            // bounds and parsed claim dates are both midnight in the default time
                            // zone, so a claim that begins on the range's end day equals endDate,
                            // is not after it, and is kept.
                            if (claim.billingBeginDate!!.after(dateFilter.endDate) ||
                                claim.billingEndDate!!.before(dateFilter.startDate)
                            ) {
                                return false
                            }
                        }
                    }
                }
            }
        }
        return true
    }

    private fun mapToSummaryModels(claims: ClaimSummariesResponse?): List<ClaimSummaryModel> {
        // A null response or null claim list gives an empty list; missing text fields become empty
        // strings, missing dates stay null, and patientName joins first and last name with one
        // space.
        return claims?.claims?.map { claim ->
            ClaimSummaryModel(
                claimId = claim.claimId.orEmpty(),
                billingBeginDate = claim.billingBeginDate?.let { parseDate(it) },
                billingEndDate =
                    claim.billingEndDate?.let { parseDate(it) },
                billingProviderName = claim.billingProvider?.name.orEmpty(),
                claimStatusDescription = claim.claimStatusDescription.orEmpty(),
                documentControlNumber = claim.documentControlNumber.orEmpty(),
                insuranceClaimCategory = claim.insuranceClaimCategory.orEmpty(),
                patientBirthDate = claim.patientBirthDate?.let { parseDate(it) },
                patientName = "${claim.patientFirstName} ${claim.patientLastName}",
                patientShareAmount = claim.patientShareAmount,
                totalBilled = claim.totalBilled,
                claimDetailLink = claim.links?.claimDetailLink?.href.orEmpty()
            )
        } ?: emptyList()
    }

    private fun parseDate(value: String): Date {
        // Reads year-month-day as midnight in the default time zone; a new formatter per call
        // means no instance is shared between threads.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.parse(value)
    }

    private fun countAppliedFilters(): Int {
        var totalCount = 0
        // Sums the list sizes of all categories, so two statuses plus a date range give 3.
        appliedClaimsFilters.keys.forEach { categoryKey ->
            totalCount += appliedClaimsFilters[categoryKey]?.size ?: 0
        }
        return totalCount
    }

    private fun hasFilterChanges(): Boolean {
        // Both maps are empty only if replaced by empty maps, since each starts with five keys.
        // Otherwise map equality compares each category's list element by element and in order, so
        // the same filters ticked in a different order count as a change.
        return if (selectedClaimFilters.isEmpty() && appliedClaimsFilters.isEmpty()) {
            false
        } else {
            selectedClaimFilters != appliedClaimsFilters
        }
    }

    private fun anyFilterMatches(filteredValue: String, filterList: List<BasicFilter>): Boolean {
        // Exact, case-sensitive comparison with each filter's filterText.
        return filterList.any { filteredValue == it.filterText }
    }

    fun removeSelectedFilter(
        category: ClaimFilterCategories,
        item: BasicFilter,
        itemPosition: Int
    ) {
        // Changes the selection only; the applied filters and the view state stay as they are
        // until applyFilters runs.
        selectedClaimFilters[category]?.remove(item)
        filterRemoved.value = Pair(category, itemPosition)
        updateApplyFiltersValid()
    }

    fun resetFilters() {
        // Clearing then applying leaves every applied category empty, so applyFilters publishes
        // Unfiltered with all claims.
        clearSelectedFilters()
        applyFilters()
    }

    fun clearSelectedFilters() {
        // Empties the lists in place; the applied map holds its own lists, so it is unaffected.
        for (filter in selectedClaimFilters.values) {
            filter.clear()
        }
        updateApplyFiltersValid()
    }

    fun revertSelectedFilters() {
        // Drops unapplied edits by giving the selection fresh copies of the applied lists; the
        // setter then finds the maps equal and sets applyFiltersValid to false.
        selectedClaimFilters = copyFilters(appliedClaimsFilters)
    }

    fun updateApplyFiltersValid() {
        val isValid = applyFiltersValid.value!!
        // Writes only when the value flips, so observers are not notified of an unchanged value.
        if (hasFilterChanges()) {
            if (!isValid) {
                applyFiltersValid.value = true
            }
        } else {
            if (isValid) {
                applyFiltersValid.value = false
            }
        }
    }

    fun getUnfilteredClaimStatuses(): List<String> {
        return claims.map { it.claimStatusDescription }.distinct()
    }

    fun getUnfilteredClaimTypes(): List<String> {
        return claims.map { it.insuranceClaimCategory }.distinct()
    }

    fun getUnfilteredMembers(): List<Pair<String, Date?>> {
        return claims.map { Pair(it.patientName, it.patientBirthDate) }.distinct()
    }

    fun getUnfilteredProviders(): List<String> {
        return claims.map { it.billingProviderName }.distinct()
    }

    fun selectDateRange(dateRangeName: String, startLocalDate: LocalDate, endLocalDate: LocalDate) {
        // An empty name leaves the selection untouched; otherwise the date category holds at most
        // this one range, since it is cleared first.
        if (dateRangeName.isNotEmpty()) {
            selectedClaimFilters[ClaimFilterCategories.DATE_RANGE]?.clear()
            // Both bounds become midnight at the start of the chosen day in the default time zone,
            // matching how parseDate reads claim dates.
            val startDate = Date.from(startLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            val endDate = Date.from(endLocalDate.atStartOfDay(ZoneId.systemDefault()).toInstant())
            selectedClaimFilters[ClaimFilterCategories.DATE_RANGE]?.add(
                DateRangeFilter(
                    dateRangeName,
                    startDate,
                    endDate
                )
            )
            updateApplyFiltersValid()
        }
    }

    fun applyFilters() {
        // Copies rather than shares the selection so later in-place edits do not alter what is
        // applied; the setter re-runs updateApplyFiltersValid.
        appliedClaimsFilters = copyFilters(selectedClaimFilters)
        if (countAppliedFilters() > 0) {
            // totalClaimsCount is the size of the full loaded list, so the UI can show, for
            // example, 4 of 20 claims.
            viewState.value = ViewState.Filtered(
                FilteredDataState(
                    claims = claims.filter {
                        matchesAllFilters(
                            it
                        )
                    },
                    appliedFiltersCount = countAppliedFilters(),
                    totalClaimsCount = claims.size
                )
            )
        } else {
            viewState.value = ViewState.Unfiltered(UnfilteredDataState(claims))
        }
        // The selection now equals the applied filters, so there is nothing left to apply.
        applyFiltersValid.value = false
    }

    fun onFilterChecked(isChecked: Boolean, category: ClaimFilterCategories, item: BasicFilter) {
        // The category must be a key of the map for the !! to pass; the five default categories
        // all are.
        if (isChecked) {
            selectedClaimFilters[category]!!.add(item)
        } else if (selectedClaimFilters.isNotEmpty()) {
            selectedClaimFilters[category]!!.remove(item)
        }
        updateApplyFiltersValid()
    }

    fun clearDateRange() {
        selectedClaimFilters[ClaimFilterCategories.DATE_RANGE]?.clear()
        updateApplyFiltersValid()
    }

    fun setChildFilterStates(
        category: ClaimFilterCategories,
        parentCheckBoxState: CheckBoxTriStatesGroup.CheckBoxStates,
        childrenCheckBoxInfo: MutableMap<BasicFilter, CheckBoxTriStatesGroup.CheckBoxData>
    ) {
        // Rebuilds the category from scratch, so only children whose box is CHECKED end up
        // selected.
        selectedClaimFilters[category]!!.clear()
        childrenCheckBoxInfo.forEach { (child, data) ->
            if (data.state == CheckBoxTriStatesGroup.CheckBoxStates.CHECKED) {
                if (category == ClaimFilterCategories.MEMBER) {
                    // For members the checkbox's extraText is written onto the child before it is
                    // stored.
                    child.extraText = data.extraText
                }
                selectedClaimFilters[category]!!.add(child)
            }
        }
        updateApplyFiltersValid()
    }

    fun copyFilters(source: Map<ClaimFilterCategories, List<BasicFilter>>): Map<ClaimFilterCategories, MutableList<BasicFilter>> {
        // Copies each list but not the BasicFilter objects, which stay shared between source and
        // copy.
        val copy = mutableMapOf<ClaimFilterCategories, MutableList<BasicFilter>>()
        source.forEach { entry ->
            copy[entry.key] = entry.value.toMutableList()
        }
        return copy
    }

    fun isFilterSelected(category: ClaimFilterCategories, item: BasicFilter): Boolean {
        // Returns false when the category is not a key of the selection.
        return selectedClaimFilters[category]?.contains(item) ?: false
    }

    fun loadData(memberId: String?) {
        // Without a member id nothing is requested and the screen shows Error.
        if (memberId == null) {
            viewState.value = ViewState.Error
            return
        }
        // A request runs only when none is in flight and no claims are loaded; after an empty
        // result claims stays empty, so a later call requests again.
        if (!loadInProgress) {
            if (claims.isEmpty()) {
                loadInProgress = true
                // Avoids posting Loading again when it is already shown, as on the first call.
                if (viewState.value !is ViewState.Loading) {
                    viewState.value = ViewState.Loading
                }

                // Resets the guard so a failed load can be retried by calling loadData again.
                val exceptionHandler = CoroutineExceptionHandler { _, _ ->
                    loadInProgress = false
                    viewState.value = ViewState.Error
                }

                // LiveData.setValue must run on the main thread, so only the request runs on the
                // dispatcher. Any exception, including a ParseException from parseDate, ends
                // in the Error state.
                viewModelScope.launch(exceptionHandler) {
                    val claimsResponse = withContext(dispatcher) { claimApi.getClaimSummaries(memberId) }
                    val claimsData = claimsResponse.body()
                    // Cleared before the result is checked, so success and failure both release
                    // the guard.
                    loadInProgress = false
                    if (claimsResponse.isSuccessful && claimsData != null) {
                        // Claims without a billing provider are not shown.
                        claims = mapToSummaryModels(claimsData).filter { it.billingProviderName.isNotEmpty() }
                        // Newest billing begin date first; claims with no begin date compare as
                        // smallest and go last.
                        claims = claims.sortedByDescending { it.billingBeginDate }
                        if (claims.isNotEmpty()) {
                            viewState.value = ViewState.Unfiltered(
                                UnfilteredDataState(
                                    claims
                                )
                            )
                        } else {
                            viewState.value = ViewState.Empty
                        }
                    } else {
                        // An unsuccessful status or a missing body leaves claims unchanged and
                        // shows Error.
                        viewState.value = ViewState.Error
                    }
                }
            }
        }
    }
}
