/*
 * Drives ClaimSummariesViewModel directly with an in-memory ClaimApi that returns four fixed
 * summaries, then checks which of them survive a provider, member and date-range filter. The order
 * matters: load, let the main looper deliver the result, check the filters, and only then call
 * applyFilters, whose result is read back as the Filtered view state. The second apply shows that
 * checked filters accumulate between applies: adding a provider widens the provider set while the
 * member and range filters from the first pass still hold.
 */
package com.synozo.dep.digitalengagementplatform.claim

import android.os.Looper
import com.synozo.dep.digitalengagementplatform.claim.data.model.BillingProvider
import com.synozo.dep.digitalengagementplatform.claim.data.model.ClaimDetailsResponse
import com.synozo.dep.digitalengagementplatform.claim.data.model.ClaimSummariesResponse
import com.synozo.dep.digitalengagementplatform.claim.data.model.ClaimSummary
import com.synozo.dep.digitalengagementplatform.claim.data.network.ClaimApi
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.BasicFilter
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.ClaimSummariesViewModel
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter.ClaimFilterCategories
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.time.LocalDate

/** The claim filter rules: categories intersect, a date range keeps claims it overlaps. */
@RunWith(RobolectricTestRunner::class)
class ClaimFilterRulesTest {

    /**
     * The id goes into two argument slots, and the test reads it back as claimId. Each patient's
     * first name is paired with the fixed last name "Lee", which is how the member filter "Ann
     * Lee" can match patient "Ann".
     */
    private fun claim(id: String, provider: String, patient: String, begin: String, end: String) = ClaimSummary(
        null, begin, end, BillingProvider(provider), id, "Paid", id, "Medical", "1980-01-01", patient, "Lee", 0.0, 1.0
    )

    /**
     * Only the summaries call is served. Because the details call throws, the test would fail if
     * filtering ever fetched claim details.
     */
    private val api = object : ClaimApi {
        override suspend fun getClaimSummaries(claimSummaryUrl: String) = Response.success(ClaimSummariesResponse(listOf(
            claim("1", "Clinic A", "Ann", "2026-03-01", "2026-03-02"),
            claim("2", "Clinic B", "Ann", "2026-02-27", "2026-03-01"),
            claim("3", "Clinic A", "Bo", "2026-03-10", "2026-03-10"),
            claim("4", "Clinic A", "Ann", "2026-04-02", "2026-04-03"))))

        override suspend fun getClaimDetails(claimDetailUrl: String): Response<ClaimDetailsResponse> = throw UnsupportedOperationException()
    }

    @Test
    fun providerMemberAndCustomRangeIntersectAndRangesKeepOverlaps() {
        // Unconfined starts the load coroutine on the calling thread. The looper idle below then
        // runs anything posted to the main thread, so the claims are in place before any filter is
        // checked.
        val viewModel = ClaimSummariesViewModel(api, Dispatchers.Unconfined)
        viewModel.loadData("claims")
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.onFilterChecked(true, ClaimFilterCategories.PROVIDER, BasicFilter("Clinic A"))
        viewModel.onFilterChecked(true, ClaimFilterCategories.MEMBER, BasicFilter("Ann Lee"))
        // Traced through the range alone: claim 1 and claim 3 lie inside it, claim 2 ends on the
        // range's first day so it overlaps, and claim 4 lies after the range's end. The provider
        // check then drops claim 2 and the member check drops claim 3, which leaves only claim 1.
        viewModel.selectDateRange("Mar 1 - Mar 31", LocalDate.of(2026, 3, 1), LocalDate.of(2026, 3, 31))
        viewModel.applyFilters()

        val state = viewModel.viewState.value as ClaimSummariesViewModel.ViewState.Filtered
        assertEquals(listOf("1"), state.data.claims.map { it.claimId })
        // One provider, one member and the date range give a count of three.
        assertEquals(3, state.data.appliedFiltersCount)

        // Every provider checked excludes none: claim 2 (Clinic B, begun in February) overlaps March.
        viewModel.onFilterChecked(true, ClaimFilterCategories.PROVIDER, BasicFilter("Clinic B"))
        viewModel.applyFilters()
        val all = viewModel.viewState.value as ClaimSummariesViewModel.ViewState.Filtered
        assertEquals(listOf("1", "2"), all.data.claims.map { it.claimId })
    }
}
