/*
 * Shows one member's coverage details on a tab: dates, ID or Rx numbers, primary care provider,
 * benefit highlights or copays, and, for medical, deductible spending. onViewCreated binds the
 * layout and wires the highlight toggle, then observeCoverage reads the activity-shared coverage
 * result once. On success it stores coverage, fills views by coverage type and asks the
 * fragment-scoped spending view model to load tiered spending. The spending observer, registered
 * only for medical tabs, splits tiers into in-network rows built at runtime and one fixed
 * out-of-network block. The index argument picks the member in every members list.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2.tabs_v2

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.coverage.CoverageViewModelFactory
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.CopayEntity
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.CoverageTypes
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.MedicalHighlight
import com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models.Coverage
import com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models.GenericCoverage
import com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models.MedicalCoverage
import com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models.PrescriptionCoverage
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageViewModel
import com.synozo.dep.digitalengagementplatform.databinding.FragmentCoverageDetailTabBinding
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingDetail
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingTier
import com.synozo.dep.digitalengagementplatform.spending.data.model.TieredSpendingResponse
import com.synozo.dep.digitalengagementplatform.spending.viewmodel.SpendingSummaryViewModel
import com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import com.synozo.dep.digitalengagementplatform.utils.ViewState
import javax.inject.Inject

/**
 * Create it through newInstance. If arguments is null, index and coverageSize throw on their !!
 * and the coverage type cast throws. A missing int key reads as 0 from Bundle.getInt.
 */
class CoverageDetailTabFragment :  DepFragment() {

    companion object {
        /**
         * i becomes index, the member position used with every members list. numberOfCoverages is
         * read only by bindDeductibleLabel.
         */
        fun newInstance(i: Int, coverageType: CoverageTypes, numberOfCoverages: Int) =
            CoverageDetailTabFragment().apply {
                arguments = Bundle()
                    .apply {
                        putInt("DetailTabIndex", i)
                        putSerializable("CoverageType", coverageType)
                        putInt("CoverageSize", numberOfCoverages)
                    }
            }
    }

    /**
     * Set by inject in onCreateView, which runs before onViewCreated first reads
     * coverageViewModel.
     */
    @Inject
    lateinit var coverageViewModelFactory: CoverageViewModelFactory
    /**
     * Scoped to the activity, so every tab of the same activity reads the same coverage result.
     */
    private val coverageViewModel: CoverageViewModel by activityViewModels {
        coverageViewModelFactory
    }
    /**
     * Scoped to this fragment, so each tab holds its own tiered spending result.
     */
    private val spendingSummaryViewModel: SpendingSummaryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[SpendingSummaryViewModel::class.java]
    }
    private val index: Int by lazy { arguments?.getInt("DetailTabIndex")!! }
    private val typeOfCoverage: CoverageTypes by lazy {
        arguments
            ?.getSerializable("CoverageType") as CoverageTypes
    }
    private val coverageSize: Int by lazy { arguments?.getInt("CoverageSize")!! }

    /**
     * Null before onViewCreated and after onDestroy. Every use goes through ?. or an early return,
     * so calls made then change nothing.
     */
    private var binding: FragmentCoverageDetailTabBinding? = null
    /**
     * Blocks toggleHighlights while an arrow rotation runs. Only animationUnlocker clears it.
     */
    private var isAnimating = false

    /**
     * Assigned only in the success branch of observeCoverage. Any method that reads it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var coverage: Coverage

    /** The in-network rows addInNetworkTiers added to this view. */
    private val inNetworkRows = mutableListOf<View>()

    /**
     * Shared by both arrow animators. Animator.cancel also calls onAnimationEnd, so a cancelled
     * rotation still unlocks the toggle.
     */
    private val animationUnlocker = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // No implementation needed
        }

        override fun onAnimationEnd(animation: Animator) {
            isAnimating = false
        }

        override fun onAnimationCancel(animation: Animator) {
            // No implementation needed
        }

        override fun onAnimationRepeat(animation: Animator) {
            // No implementation needed
        }
    }

    /**
     * Always rotates from 180 to 0 degrees over 500 ms, whatever the current rotation. It relies
     * on toggleHighlights alternating with expandHighlightsArrow.
     */
    private fun collapseHighlightsArrow() {
        val anim = ObjectAnimator.ofFloat(
            binding?.toggleHighlightsButton,
            "rotation",
            180f,
            0f
        )
            .apply {
                duration = 500
            }
        anim.addListener(animationUnlocker)
        anim.start()
    }

    private fun expandHighlightsArrow() {
        val anim = ObjectAnimator.ofFloat(
            binding?.toggleHighlightsButton,
            "rotation",
            0f,
            180f
        )
            .apply {
                duration = 500
            }
        anim.addListener(animationUnlocker)
        anim.start()
    }

    /**
     * The row is a horizontal LinearLayout. The zero-width spacer with weight 1 takes the leftover
     * width, which pushes totalMaxView to the right edge. Padding values are pixels.
     */
    private fun createPlanTypeRow(
        planTypeName: TextView,
        totalMaxView: TextView
    ): LinearLayout {
        val linearLayoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        val spaceLayoutParams =
            LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1f
            )
        val spacer = Space(context)
            .apply {
                layoutParams = spaceLayoutParams
            }
        return LinearLayout(context).apply {
            layoutParams = linearLayoutParams
            addView(planTypeName)
            setPadding(0, 5, 0, 15)
            addView(spacer)
            addView(totalMaxView)
        }
    }

    /**
     * Gives an empty list when medical coverage is null, so the adapter never receives null.
     */
    private fun getBenefitHighlights(): List<MedicalHighlight> {
        return coverage.medicalCoverage?.benefitHighlightsList.orEmpty()
    }

    private fun getCopays(): List<CopayEntity> {
        return coverage.prescriptionCoverage?.copays.orEmpty()
    }

    /**
     * The out-of-network views are static layout views. Here the total shows N/A, the label shows
     * the exception text, and the progress bar is removed from layout.
     */
    private fun showOutOfNetworkNotAvailable() {
        binding?.apply {
            coverageOutNetworkTotal.text = "N/A"
            outNetworkSpentLabel.text = getString(R.string.spending_data_hmo_exception)
            outNetworkSpentLabel.setPadding(0, 0, 0, 10)
            deductibleOutNetworkProgress.visibility = View.GONE
        }
    }

    /**
     * Case-insensitive, so "OUT OF NETWORK" matches but "Out-of-Network" does not.
     */
    private fun isOutOfNetworkTier(tier: SpendingTier): Boolean =
        tier.name.equals("Out of Network", ignoreCase = true)

    /**
     * Substring match: fullName "Ann Lee" also matches a detail named "Ann Lee Jr". A detail with
     * a null limit or null spent never matches.
     */
    private fun matchesMemberName(spendingDetail: SpendingDetail, fullName: String): Boolean =
        spendingDetail.name?.contains(fullName) == true &&
            spendingDetail.limit != null &&
            spendingDetail.spent != null

    /**
     * The label text is the only record of expanded or collapsed state. The adapter and the arrow
     * follow whichever branch the current text selects.
     */
    private fun toggleHighlights() {
        if (isAnimating) return
        isAnimating = true
        // toggle the adapter so that changes are appropriately displayed
        val adapter = (binding?.benefitsRecyclerView?.adapter as? CoverageDetailBenefitHighlightAdapter)
        // Shows "show more" while collapsed. A tap switches the label to the hide text, expands
        // the adapter and rotates the arrow to 180.
        if (binding?.toggleHighlightsTextView?.text == getString(R.string.show_more_highlights)) {
            binding?.toggleHighlightsTextView?.text = getString(R.string.hide_benefit_highlights)
            adapter?.setShowMore(true)
            expandHighlightsArrow()
        } else {
            binding?.toggleHighlightsTextView?.text = getString(R.string.show_more_highlights)
            adapter?.setShowMore(false)
            collapseHighlightsArrow()
        }
    }

    /**
     * Each detail that matches the member inserts three views at positions 2 to 4 of
     * deductibleSection. Each later match is inserted above the earlier ones, so tiers appear in
     * reverse order. The section needs at least two children before this runs. A missing member at
     * index throws on the !! below.
     * The rows an earlier spending result added are removed first.
     */
    private fun addInNetworkTiers(inNetworkTiers: List<SpendingTier>) {
        // Each new spending result replaces the rows of the last one, so repeated results don't
        // stack.
        inNetworkRows.forEach { binding?.deductibleSection?.removeView(it) }
        inNetworkRows.clear()
        // Unlike addOutOfNetworkDeductibles, no null check on limit or spent happens here. Such a
        // detail still gets a row with a zero-max bar and empty texts.
        inNetworkTiers.forEach { tier ->
            tier.deductible?.individualDetails?.forEach { detail ->
                if (detail.name?.contains(coverage.medicalCoverage?.members?.get(index)?.fullName!!) == true) {
                    // Progress bar 1
                    val progressBar =
                        ProgressBar(
                            ContextThemeWrapper(
                                context,
                                R.style.CoverageSpendingProgressBarOrange
                            ),
                            null,
                            0
                        )

                    // Shows the formatted spent amount under the bar.
                    val totalSpentTextView =
                        TextView(
                            context,
                            null
                        ).apply {
                            setTextAppearance(context, R.style.LabelV2)
                            setPadding(0, 6, 0, 40)
                            setLineSpacing(6f, 0f)
                        }
                    // Goes into the plan type row, right-aligned, not straight into
                    // deductibleSection.
                    val totalMaxView =
                        TextView(
                            context,
                            null
                        ).apply {
                            setTextAppearance(context, R.style.Body15Bold)
                            setPadding(0, 0, 0, 5)
                            isAllCaps = true
                            setLineSpacing(6f, 0f)
                        }
                    // The tier name is styled in code rather than by a text appearance.
                    val planTypeName =
                        TextView(context, null).apply {
                            typeface = Typeface.create(
                                "sans-serif-medium",
                                Typeface.NORMAL
                            )
                            text = tier.name
                            textSize = 16f
                            isAllCaps = true
                            setLineSpacing(6f, 0f)
                            setPadding(0, 0, 0, 5)
                            setTextColor(ContextCompat.getColor(context, R.color.primaryButtonDark))
                        }
                    // Passes planTypeName as the left view and totalMaxView as the right view,
                    // with the spacer between them.
                    val planTypeRow =
                        createPlanTypeRow(
                            planTypeName,
                            totalMaxView
                        )
                    binding?.apply {
                        // With two matches, the second match's row, bar and text take positions 2
                        // to 4. The first match's views shift to positions 5 to 7.
                        deductibleSection.addView(planTypeRow, 2)
                        deductibleSection.addView(progressBar, 3)
                        deductibleSection.addView(totalSpentTextView, 4)
                    }
                    // Tracked so the next call to addInNetworkTiers can remove them.
                    inNetworkRows += listOf(planTypeRow, progressBar, totalSpentTextView)
                    // Runs after the views are created, so the bar and both texts exist when they
                    // are filled.
                    bindSpendingDetail(detail, progressBar, totalSpentTextView, totalMaxView)
                }
            }
        }
    }

    /**
     * The caller passes only out-of-network tiers, so the tier filter keeps them all. After an
     * empty list shows N/A, nothing is left to bind. Each matching detail writes the same static
     * views, so the last match wins. fullName!! is evaluated only per detail, so it throws only
     * when a detail exists and the member name is null.
     */
    private fun addOutOfNetworkDeductibles(outOfNetworkSpendingTier: List<SpendingTier>) {
        if (outOfNetworkSpendingTier.isEmpty()) {
            showOutOfNetworkNotAvailable()
        }
        val fullName = coverage.medicalCoverage?.members?.get(index)?.fullName
        outOfNetworkSpendingTier
            .filter { isOutOfNetworkTier(it) }
            .flatMap { tier ->
                tier.deductible?.individualDetails.orEmpty()
                    .filter { matchesMemberName(it, fullName!!) }
            }
            .forEach { ooNDeductible ->
                bindOutOfNetworkDeductible(ooNDeductible)
            }
    }

    /**
     * Hides both the toggle label and the arrow, so the highlight list keeps whatever state the
     * adapter has.
     */
    private fun hideHighlightsToggle() {
        binding?.apply {
            toggleHighlightsTextView.visibility = View.GONE
            toggleHighlightsButton.visibility = View.GONE
        }
    }

    /**
     * Also used by the dental tab, which never shows highlights.
     */
    private fun hideBenefitHighlightsSection() {
        hideHighlightsToggle()
        binding?.benefitHighlightsSection?.visibility = View.GONE
    }

    /**
     * Unlike the medical and prescription binders, this sets the ID and group label and value
     * views visible. It then hides highlights and shows dentalView. members.get(index) throws if
     * index is past the end of the list.
     */
    @SuppressLint("DefaultLocale")
    private fun bindDentalCoverage(dentalCoverage: GenericCoverage?) {
        val dentalCoverageDOB = dentalCoverage?.members?.get(index)?.dateOfBirth
        val dentalCoverageDateStr = dentalCoverage?.members?.get(index)?.policyEffectiveDates?.start
        val dentalCoverageDate = formatDate(dentalCoverageDateStr)

        binding?.apply {
            detailBirthdateValue.text =
                DEPDateFormatter.formatDate(
                    "yyyy-MM-dd",
                    "MMM d, yyyy",
                    dentalCoverageDOB
                )
            detailEffectiveDateValue.text = dentalCoverageDate
            detailIdNumberValue.text = dentalCoverage?.planInfo?.idNumber
            detailIdNumber.visibility = View.VISIBLE
            detailIdNumberValue.visibility = View.VISIBLE
            detailGroupNumberValue.text = dentalCoverage?.planInfo?.groupNumber
            detailGroupNumber.visibility = View.VISIBLE
            detailGroupNumberValue.visibility = View.VISIBLE
        }

        hideBenefitHighlightsSection()
        binding?.dentalView?.visibility = View.VISIBLE
    }

    /**
     * A coverage count of exactly 1 gives the plain deductible label. Any other count, including
     * 0, gives the individual label.
     */
    private fun bindDeductibleLabel() {
        binding?.deductibleTitle?.text = getString(
            if (coverageSize == 1) {
                R.string.deductible
            } else {
                R.string.individual_deductible
            }
        )
    }

    /**
     * Fills only the shared detail fields. The medical sections and spending are bound by
     * bindMedicalSection and observeTieredSpending.
     */
    @SuppressLint("DefaultLocale")
    private fun bindMedicalCoverage(medicalCoverage: MedicalCoverage?) {
        val medicalCoverageDOB = medicalCoverage?.members?.get(index)?.dateOfBirth
        val medicalCoverageDateStr = medicalCoverage?.members?.get(index)?.policyEffectiveDates?.start
        val medicalCoverageDate = formatDate(medicalCoverageDateStr)
        binding?.apply {
            detailBirthdateValue.text =
                DEPDateFormatter.formatDate(
                    "yyyy-MM-dd",
                    "MMM d, yyyy",
                    medicalCoverageDOB
                )
            detailEffectiveDateValue.text = medicalCoverageDate
            detailIdNumberValue.text = medicalCoverage?.planInfo?.idNumber
            detailGroupNumberValue.text = medicalCoverage?.planInfo?.groupNumber
        }
    }

    /**
     * Reuses the ID and group rows, relabelling them as RxBIN and RxPCN with the plan's Rx values.
     */
    @SuppressLint("DefaultLocale")
    private fun bindPrescriptionCoverage(rxCoverage: PrescriptionCoverage?) {
        val rxCoverageDOB = rxCoverage?.members?.get(index)?.dateOfBirth
        val rxCoverageDateStr = rxCoverage?.members?.get(index)?.policyEffectiveDates?.start
        val rxCoverageDate = formatDate(rxCoverageDateStr)
        binding?.apply {
            detailBirthdateValue.text =
                DEPDateFormatter.formatDate(
                    "yyyy-MM-dd",
                    "MMM d, yyyy",
                    rxCoverageDOB
                )
            detailEffectiveDateValue.text = rxCoverageDate
            detailIdNumber.text = getString(R.string.rxbin)
            detailIdNumberValue.text = rxCoverage?.planInfo?.rxBin
            detailGroupNumber.text = getString(R.string.rxpcn)
            detailGroupNumberValue.text = rxCoverage?.planInfo?.rxPCN
        }
    }

    /**
     * Behavioral health and any other type bind nothing here, so the detail fields keep their
     * layout values.
     */
    private fun bindCoverageByType() {
        when (typeOfCoverage) {
            CoverageTypes.MEDICAL -> bindMedicalCoverage(coverage.medicalCoverage)
            CoverageTypes.PRESCRIPTION -> bindPrescriptionCoverage(coverage.prescriptionCoverage)
            CoverageTypes.DENTAL -> bindDentalCoverage(coverage.dentalCoverage)
            CoverageTypes.BEHAVIORAL_HEALTH -> {
                // No rendering defined
            }
            else -> {
                // No rendering defined
            }
        }
    }

    /**
     * A null response or a null tier list leaves both lists empty. Out-of-network then shows N/A,
     * and earlier in-network rows are removed with none added.
     */
    private fun handleTieredSpendingResponse(tieredSpendingResponse: TieredSpendingResponse?) {
        binding?.deductibleSection?.visibility = View.VISIBLE
        val spendingTiers = tieredSpendingResponse?.spendingSummary?.spendingTiers
        val inNetworkTiers = mutableListOf<SpendingTier>()
        val outOfNetworkTiers = mutableListOf<SpendingTier>()
        // Partition into in-network and out-of- network lists
        spendingTiers?.forEach { tier ->
            if (isOutOfNetworkTier(tier)) {
                outOfNetworkTiers += tier
            } else {
                inNetworkTiers += tier
            }
        }
        // Out-of-network runs first. It writes only static views, so the order doesn't change the
        // in-network insert positions.
        addOutOfNetworkDeductibles(outOfNetworkTiers)
        addInNetworkTiers(inNetworkTiers)
    }

    /**
     * Only medical tabs observe spending. On other tabs deductibleSection keeps its layout
     * visibility. Any result other than Success hides the whole section.
     */
    private fun observeTieredSpending() {
        if (typeOfCoverage == CoverageTypes.MEDICAL) {
            spendingSummaryViewModel.tieredSpendingResult.observe(viewLifecycleOwner) { response ->
                if (response is DepResult.Success) {
                    handleTieredSpendingResponse(
                        response.data as TieredSpendingResponse
                    )
                } else {
                    binding?.deductibleSection?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * All three views are hidden first, so exactly one is visible afterwards. Any other state
     * leaves all three hidden.
     */
    private fun showViewState(viewState: ViewState) {
        val currentBinding = binding ?: return // Check for null and return early if null
        currentBinding.apply {
            coverageFragmentDetailSpinner.visibility = View.GONE
            fragmentCoverageDetailGeneralTab.visibility = View.GONE
            coverageFragmentDetailErrorView.visibility = View.GONE

            when (viewState) {
                ViewState.LOADING -> coverageFragmentDetailSpinner.visibility = View.VISIBLE
                ViewState.DATA -> fragmentCoverageDetailGeneralTab.visibility = View.VISIBLE
                ViewState.ERROR -> coverageFragmentDetailErrorView.visibility = View.VISIBLE
                else -> { /* No operation */ }
            }
        }
    }
    /**
     * With 3 highlights the toggle is hidden. With 4 or more it stays visible, and
     * toggleHighlights controls how many rows the adapter shows.
     */
    private fun showBenefitHighlights() {
        binding?.benefitsTitle?.text = getString(R.string.benefit_highlights_header)

        binding?.benefitsRecyclerView
            ?.apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = CoverageDetailBenefitHighlightAdapter(getBenefitHighlights())
            }

        val numBenefitsHightlights =
            coverage
                .medicalCoverage
                ?.benefitHighlightsList
                ?.size ?: 0
        if (numBenefitsHightlights < 4) {
            hideHighlightsToggle() // If less 4 items don't show toggle
        }
    }

    /**
     * Dental hides the medical-only sections. Other types leave every section as laid out.
     */
    private fun bindCoverageSections() {
        when (typeOfCoverage) {
            CoverageTypes.MEDICAL -> {
                bindMedicalSection()
            }
            CoverageTypes.PRESCRIPTION -> {
                bindPrescriptionSection()
            }
            CoverageTypes.DENTAL -> {
                hideMedicalSections()
            }
            else -> { // No op
            }
        }
    }

    private fun hideMedicalSections() {
        binding?.apply {
            pcpSection.visibility = View.GONE
            benefitsTitle.visibility = View.GONE
            coverageFragmentDisclaimer.visibility = View.GONE
        }
    }
    /**
     * Binds the provider first. The highlight list is shown only when it has at least one item,
     * and the section is hidden otherwise.
     */
    private fun bindMedicalSection() {
        // bind to primary care provider
        bindPrimaryCareProvider()

        // bind to benefit highlights
        val hasBenefits =
            !coverage
                .medicalCoverage
                ?.benefitHighlightsList
                .isNullOrEmpty()

        if (hasBenefits) {
            showBenefitHighlights()
        } else {
            // There are no benefits highlights available so hide these sections
            hideBenefitHighlightsSection()
        }
    }

    /**
     * The copay adapter starts in show-more mode and its toggle is hidden, so every copay stays
     * listed.
     */
    private fun bindPrescriptionSection() {
        binding?.apply {
            // The Rx tab does not display the PCP section
            pcpSection.visibility = View.GONE
            // Instead it shows the co-pay section
            benefitsTitle.text = getString(R.string.copay_highlights)
            benefitsRecyclerView
                .apply {
                    layoutManager = LinearLayoutManager(requireActivity())
                    adapter = CoverageDetailBenefitHighlightAdapter(getCopays()).apply {
                        setShowMore(true)
                    }
                }

            hideHighlightsToggle() // all copays are shown, so no toggle
        }
    }

    /**
     * The section is hidden first and shown only when the member has at least one provider. Only
     * the first provider is shown, and null names become empty: a null last name gives "Dr. Ann "
     * with a trailing space.
     */
    private fun bindPrimaryCareProvider() {
        binding?.pcpSection?.visibility = View.GONE
        val pcpEntities = coverage.medicalCoverage?.members?.get(index)?.primaryCareProvider

        if (!pcpEntities.isNullOrEmpty()) {
            val pcp = pcpEntities.firstOrNull()
            val firstName = pcp?.firstName.orEmpty()
            val lastName = pcp?.lastName.orEmpty()
            val name = "Dr. $firstName $lastName"

            binding?.apply {
                currentPcpValue.text = name
                pcpNumberValue.text = pcp?.providerNumber.orEmpty()
                pcpSection.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The bar's max and progress come from limit and spent converted with toInt(). A null value
     * gives 0. A null limit or spent leaves the matching text empty rather than showing zero.
     */
    private fun bindSpendingDetail(
        spendingDetail: SpendingDetail,
        bar: ProgressBar,
        totalSpentTextView: TextView,
        totalMaxView: TextView
    ) {
        bar.apply {
            max = spendingDetail.limit?.toInt() ?: 0
            progress = spendingDetail.spent?.toInt() ?: 0
        }
        totalMaxView.text = spendingDetail.limit?.let {
            DEPDateFormatter.formatAmount(it)
        }
        totalSpentTextView.text = spendingDetail.spent?.let { spent ->
            DEPDateFormatter.formatAmount(spent) +
                " " +
                getString(R.string.spent)
        }
    }

    /**
     * Applies the same conversions as bindSpendingDetail, but writes the layout's fixed
     * out-of-network views.
     */
    private fun bindOutOfNetworkDeductible(spendingDetail: SpendingDetail) {
        binding?.apply {
            deductibleOutNetworkProgress.max = spendingDetail.limit?.toInt() ?: 0
            deductibleOutNetworkProgress.progress = spendingDetail.spent?.toInt() ?: 0
            coverageOutNetworkTotal.text = spendingDetail.limit?.let {
                DEPDateFormatter.formatAmount(it)
            }
            outNetworkSpentLabel.text = spendingDetail.spent?.let { spent ->
                DEPDateFormatter.formatAmount(spent) +
                    " " +
                    getString(R.string.spent)
            }
        }
    }

    /**
     * Converts a yyyy-MM-dd string to MMM d, yyyy. The bind methods format the birthdate by
     * calling DEPDateFormatter directly with the same two patterns.
     */
    private fun formatDate(dateString: String?): String =
        DEPDateFormatter.formatDate(
            "yyyy-MM-dd",
            "MMM d, yyyy",
            dateString
        )

    /**
     * Reads the current coverage value once instead of observing it. If no result exists yet,
     * nothing is bound and the view states stay as laid out. Spending loads only after coverage is
     * stored and bound, so the spending callbacks can read coverage and its members.
     */
    private fun observeCoverage() {
        coverageViewModel.data.value?.let { result ->
            // Handle the Success case and get the Coverage object
            result
                .onSuccess { coverage ->
                    showViewState(ViewState.DATA)
                    this.coverage = coverage
                    bindDeductibleLabel()
                    bindCoverageByType()
                    bindCoverageSections()
                    // Bind the spending now
                    spendingSummaryViewModel.loadTieredSpending(linksResourceProvider.links.tieredSpendingLink?.href)
                }

            // Handle the Failure case and get the Throwable
            if (result.exceptionOrNull() != null) {
                // Reached only when the result holds a failure, since a success has no exception.
                showViewState(ViewState.ERROR)
            }
        }
        // Registered whether or not coverage loaded. Only the success branch above starts a
        // spending load.
        observeTieredSpending()
    }

    /**
     * Injection must happen here, before anything touches coverageViewModel or its factory.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (app as? DepApplication)
            ?.depApplicationComponent
            ?.inject(this)

        return inflateView(inflater, container, R.layout.fragment_coverage_detail_tab)
    }

    /**
     * The binding must exist before observeCoverage, since every bind method writes through it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCoverageDetailTabBinding.bind(view).apply {
            toggleHighlightsTextView.setOnClickListener { _: View ->
                toggleHighlights()
            }
            toggleHighlightsButton.setOnClickListener { _: View ->
                toggleHighlights()
            }
        }

        observeCoverage()
    }

    /**
     * Nulling binding turns any later callback that touches views into a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
