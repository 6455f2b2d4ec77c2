/*
 * Fetches a member's coverage through CoverageApi, reshapes the response into a Coverage with
 * dental, medical and prescription parts, and publishes it on the data LiveData as a Result. The
 * transformed value is kept in a companion-object cache shared by every instance. A new instance
 * therefore starts with that value in data, and loadCoverageData posts it without a network call
 * until clearCache runs. Thrown exceptions and non-successful responses both reach handleError,
 * which posts a failure and clears isLoading. buildSummaryCards reads only the cache, so it
 * depends on an earlier successful load or setCachedCoverage call.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.CoverageResponse
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.CoverageTypes
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.Member
import com.synozo.dep.digitalengagementplatform.coverage.data.network.CoverageApi
import com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models.Coverage
import com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models.CoverageSummaryCard
import com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models.GenericCoverage
import com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models.MedicalCoverage
import com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models.PrescriptionCoverage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CoverageViewModel(
    private val coverageApi: CoverageApi,
    dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Carries either a success holding the transformed Coverage or a failure holding the error, so
     * observers handle both through one stream.
     */
    val data = MutableLiveData<Result<Coverage>>()

    /**
     * Stops a second fetch from launching while one is in flight. loadCoverageData sets it, and
     * onCoverageResponse or handleError clear it.
     */
    private var isLoading: Boolean = false
    /**
     * The exception handler is joined with the injected dispatcher, so anything thrown inside the
     * launched coroutine goes to handleError instead of propagating. This includes network
     * exceptions and the members!! checks in toCoverage.
     */
    private val coroutineContext = CoroutineExceptionHandler { _, exception -> handleError(exception) }.plus(dispatcher)

    fun handleError(exception: Throwable) {
        data.postValue(Result.failure(exception))
        isLoading = false
    }

    companion object {
        /**
         * Lives in the companion object, so it outlives any single view model and is shared by all
         * of them.
         */
        private var cachedCoverage: Coverage? = null

        fun setCachedCoverage(transformed: Coverage?) {
            this.cachedCoverage = transformed
        }

        fun getCachedCoverage(): Coverage? = cachedCoverage

        @JvmStatic
        fun clearCache() {
            setCachedCoverage(null)
        }
    }

    /**
     * Uses value rather than postValue, so observers see cached data right away. LiveData requires
     * value to be set on the main thread.
     */
    init {
        // Set the initial value of the LiveData
        cachedCoverage?.let { data.value = Result.success(it) }
    }

    /**
     * Reads planType and effectiveDate from the cache for the given type, using empty strings when
     * a level is null. BEHAVIORAL_HEALTH reuses the medical plan info. Any other type gets an
     * empty effectiveDate and an empty planType.
     */
    private fun addCoverageSummaryCard(cards: MutableList<CoverageSummaryCard>, type: CoverageTypes) {
        var planType = ""
        lateinit var effectiveDate: String

        when (type) {
            CoverageTypes.MEDICAL -> {
                planType = cachedCoverage?.medicalCoverage?.planInfo?.planType ?: ""
                effectiveDate = cachedCoverage?.medicalCoverage?.planInfo?.effectiveDate ?: ""
            }

            CoverageTypes.PRESCRIPTION -> {
                planType = cachedCoverage?.prescriptionCoverage?.planInfo?.planType ?: ""
                effectiveDate = cachedCoverage?.prescriptionCoverage?.planInfo?.effectiveDate ?: ""
            }

            CoverageTypes.DENTAL -> {
                planType = cachedCoverage?.dentalCoverage?.planInfo?.planType ?: ""
                effectiveDate = cachedCoverage?.dentalCoverage?.planInfo?.effectiveDate ?: ""
            }

            CoverageTypes.BEHAVIORAL_HEALTH -> {
                effectiveDate = cachedCoverage?.medicalCoverage?.planInfo?.effectiveDate ?: ""
                planType = cachedCoverage?.medicalCoverage?.planInfo?.planType ?: ""
            }

            else -> effectiveDate = ""
        }

        cards.add(
            CoverageSummaryCard(
                cardType = type,
                planType = planType,
                effectiveDate = effectiveDate
            )
        )
    }

    /**
     * indexOf returns -1 for codes not in the list, so unknown codes sort ahead of SUB. sortedBy
     * is stable, so ties keep their input order. Example: DEP, XYZ, SUB, SPS becomes XYZ, SUB,
     * SPS, DEP.
     */
    private fun sortMembersByRelationship(members: List<Member>): List<Member> {
        // Define the custom order for sorting
        val customOrder = listOf("SUB", "SPS", "DEP")

        // Sort the members based on the custom order
        return members.sortedBy {
            customOrder.indexOf(it.relationshipTypeCode)
        }
    }

    /**
     * Each coverage entry can fill any of the three kinds. If several entries carry the same kind,
     * the last one overwrites earlier ones. A null dieslCoverages gives a Coverage whose three
     * parts are all null. A null members list on an entry that has a sub-coverage throws at the !!
     * check.
     */
    private fun toCoverage(original: CoverageResponse): Coverage {
        var dental: GenericCoverage? = null
        var medical: MedicalCoverage? = null
        var prescription: PrescriptionCoverage? = null
        original.dieslCoverages?.forEach { coverage ->
            coverage.dieslDentalCoverage?.let {
                dental = GenericCoverage(
                    policyId = coverage.policyId,
                    members = sortMembersByRelationship(coverage.members!!),
                    type = it.coverageType,
                    planName = it.planName,
                    planInfo = it.planInfo
                )
            }
            coverage.dieslMedicalCoverage?.let {
                medical = MedicalCoverage(
                    policyId = coverage.policyId,
                    members = sortMembersByRelationship(coverage.members!!),
                    type = it.coverageType,
                    planName = it.planName,
                    pcpMedicalGroupRequired = it.pcpMedicalGroupRequired,
                    planInfo = it.planInfo,
                    benefitHighlightsList = it.benefitHighlightsList
                )
            }
            coverage.dieslPrescriptionCoverage?.let {
                prescription = PrescriptionCoverage(
                    policyId = coverage.policyId,
                    members = sortMembersByRelationship(coverage.members!!),
                    type = it.coverageType,
                    planName = it.planName,
                    planInfo = it.planInfo,
                    copays = it.copays
                )
            }
        }
        return Coverage(
            dentalCoverage = dental,
            medicalCoverage = medical,
            prescriptionCoverage = prescription,
            links = original.links
        )
    }

    /**
     * Cards are added in a fixed order: medical, prescription, dental, then behavioral health. The
     * behavioral card depends only on the flag, not on the cache, and takes its values from
     * medical plan info, which may be absent.
     */
    fun buildSummaryCards(isLicensedBehaviorHealthPlan: Boolean): List<CoverageSummaryCard> {
        val coverageList = mutableListOf<CoverageSummaryCard>()
        if (cachedCoverage?.medicalCoverage != null) addCoverageSummaryCard(
            coverageList,
            CoverageTypes.MEDICAL
        )
        if (cachedCoverage?.prescriptionCoverage != null) addCoverageSummaryCard(
            coverageList,
            CoverageTypes.PRESCRIPTION
        )
        if (cachedCoverage?.dentalCoverage != null) addCoverageSummaryCard(
            coverageList,
            CoverageTypes.DENTAL
        )
        if (isLicensedBehaviorHealthPlan) addCoverageSummaryCard(
            coverageList,
            CoverageTypes.BEHAVIORAL_HEALTH
        )
        return coverageList
    }

    /**
     * A cache hit posts the cached value and returns without looking at memberId or lang. A
     * different member or language therefore needs clearCache first.
     */
    fun loadCoverageData(memberId: String, lang: String) {
        // Check if data is already cached
        cachedCoverage?.let {
            // Use cached data if available
            data.postValue(Result.success(cachedCoverage!!))
            return
        }
        // If no cached data, make network call to fetch fresh data
        if (!isLoading) {
            isLoading = true
            // Indicate that data loading is in progress
            viewModelScope.launch(coroutineContext) {
                // Network Call to get Coverages Data
                coverageApi.fetchCoverage(memberId, lang).let { response ->
                    if (response.isSuccessful) {
                        response.body()?.let {
                            onCoverageResponse(it)
                        }
                    } else {
                        // A non-successful response is turned into a failure, which also resets
                        // isLoading.
                        handleError(Throwable(message = response.errorBody().toString()))
                    }
                }
            }
        }
    }

    /**
     * Caches before posting, so a new instance or a later loadCoverageData call sees the same
     * value the observers receive.
     */
    fun onCoverageResponse(coverageResponse: CoverageResponse) {
        // Transform the response into a Coverage data object
        val fetchedCoverage = toCoverage(coverageResponse)
        // Cache the fetched data for future use
        setCachedCoverage(fetchedCoverage)
        // Update the data value with the fetched coverage
        data.postValue(Result.success(fetchedCoverage))
        isLoading = false
    }
}
