/*
 * Lets the user choose a date range filter for the claim summaries and writes it into the
 * activity-scoped ClaimSummariesViewModel. onViewCreated checks the radio button that matches the
 * view model's current DATE_RANGE filter, records its label, and wires the date picker and radio
 * group listeners that keep selectedFilterLabel and the custom dates current. Tapping the apply
 * menu item turns the checked option into a from and to LocalDate pair, or clears the range for
 * the all-dates label, and then navigates up. Pressing back navigates up without applying
 * anything.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.MaterialDatePicker
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.BasicFilter
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.ClaimSummariesViewModel
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.DateRangeFilter
import com.synozo.dep.digitalengagementplatform.claim.util.ClaimUtils
import com.synozo.dep.digitalengagementplatform.databinding.FragmentClaimFilterDatesBinding
import java.time.LocalDate

class ClaimFilterDatesFragment : DepFragment() {
    /**
     * Set in onCreateView only when inflation returns a view, so every use goes through a null
     * check.
     */
    private var binding: FragmentClaimFilterDatesBinding? = null
    /**
     * Holds a radio button's text or the "start - end" text from the picker; it is compared with
     * the all_dates string and passed to selectDateRange as the filter label.
     */
    private var selectedFilterLabel: String = ""
    /**
     * Set only when the user confirms a range in the picker during this fragment instance, so the
     * apply handler checks isInitialized before reading them.
     */
    private lateinit var customStartDate: LocalDate
    private lateinit var customEndDate: LocalDate

    /**
     * Scoped to the activity, so this screen reads and writes the same instance that other
     * fragments of the activity get from the factory.
     */
    private val claimSummaryViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            getViewModelFactory()
        ).get(
            ClaimSummariesViewModel::class.java
        )
    }

    fun navigateBack() {
        findNavController()?.navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Registered with this fragment as lifecycle owner, so the callback is dropped when the
        // fragment is destroyed; back leaves without calling the view model.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })
    }

    /**
     * Supplies apply_action_item, which onOptionsItemSelected handles.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.claim_filter_apply_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getComponent().inject(this)
        // Inflated with attachToRoot false because the container adds the view itself; the binding
        // is then bound to the returned root.
        val view = inflater.inflate(R.layout.fragment_claim_filter_dates, container, false)
        if (view != null) {
            binding = FragmentClaimFilterDatesBinding.bind(view)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.apply_action_item -> {
                if (getString(R.string.all_dates) == selectedFilterLabel) {
                    claimSummaryViewModel.clearDateRange()
                } else {
                    // Each preset counts today as the last day: minusDays(6) spans seven days, so
                    // on day 10 of a month the range runs from day 4 through day 10.
                    val currentDate = LocalDate.now()
                    var fromDate = currentDate;
                    var endDate = currentDate
                    // A missing binding yields null here, which falls into the custom branch.
                    when (binding?.dateRangeRadioGroup?.checkedRadioButtonId) {
                        R.id.last_seven_days -> {
                            fromDate = currentDate.minusDays(6)
                        }

                        R.id.last_thirty_days -> {
                            fromDate = currentDate.minusDays(29)
                        }

                        R.id.last_sixty_days -> {
                            fromDate = currentDate.minusDays(59)
                        }

                        // minusMonths keeps the day of month, clamped to the month's last valid
                        // day: on day 15 of month 8 the range starts on day 15 of month 3.
                        R.id.last_six_months -> {
                            fromDate = currentDate.minusMonths(5)
                        }

                        // Runs from January 1 of the current year through today.
                        R.id.current_year -> {
                            fromDate = currentDate.withMonth(1).withDayOfMonth(1)
                        }

                        R.id.previous_year -> {
                            // Both ends move back one year, giving January 1 through December 31
                            // of the previous year.
                            fromDate = currentDate.minusYears(1).withMonth(1).withDayOfMonth(1)
                            endDate = currentDate.minusYears(1).withMonth(12).withDayOfMonth(31)
                        }

                        else -> {
                            // Any other checked id is the custom option, using the dates saved by
                            // the picker. With no range picked on this visit, the stored
                            // selection is kept as it is.
                            if (!::customStartDate.isInitialized) {
                                navigateBack()
                                return true
                            }
                            fromDate = customStartDate;
                            endDate = customEndDate
                        }
                    }
                    // The label goes along with the dates so that onViewCreated can find the
                    // matching radio button on a later visit.
                    claimSummaryViewModel.selectDateRange(
                        selectedFilterLabel,
                        fromDate,
                        endDate
                    )
                }
                navigateBack()
                true
            }

            else -> {
                // Returning false leaves other menu items to other handlers.
                false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            val selectedRadioButton =
                if (!claimSummaryViewModel.selectedClaimFilters
                        .get(ClaimFilterCategories.DATE_RANGE).isNullOrEmpty()
                ) {
                    // Only the first entry of the DATE_RANGE list is used to restore the
                    // selection.
                    val selectedDateFilter = claimSummaryViewModel.selectedClaimFilters
                        .get(ClaimFilterCategories.DATE_RANGE)?.get(0)
                    // Presets are matched by their display text; any other text is treated as a
                    // custom range and shown on the custom button.
                    when (selectedDateFilter?.filterText) {

                        getString(R.string.last_seven_days) -> {
                            binding.lastSevenDays
                        }

                        getString(R.string.last_thirty_days) -> {
                            binding.lastThirtyDays
                        }

                        getString(R.string.last_sixty_days) -> {
                            binding.lastSixtyDays
                        }

                        getString(R.string.last_six_months) -> {
                            binding.lastSixMonths
                        }

                        getString(R.string.current_year) -> {
                            binding.currentYear
                        }

                        getString(R.string.previous_year) -> {
                            binding.previousYear
                        }

                        else ->
                        {
                            binding.customDateRange.text = selectedDateFilter?.filterText
                            binding.customDateRange
                        }
                    }
                } else {
                    binding.allDates
                }
            selectedRadioButton.isChecked = true
            // Read after checking the button, so the custom option yields the restored range text
            // as its label.
            selectedFilterLabel = binding.root
                .findViewById<RadioButton>(binding.dateRangeRadioGroup.checkedRadioButtonId).text.toString()

            binding.customDateRange.setOnClickListener {
                //Check for selected date range
                var previousSelectedDate: BasicFilter? = null
                // The current filter, if any, is used to preselect the range in the picker.
                if (!claimSummaryViewModel.selectedClaimFilters
                        .get(ClaimFilterCategories.DATE_RANGE).isNullOrEmpty()
                ) {
                    previousSelectedDate =
                        claimSummaryViewModel.selectedClaimFilters
                            .get(ClaimFilterCategories.DATE_RANGE)?.get(0)
                }

                // A label containing '-' is taken to be a custom range and cast to
                // DateRangeFilter, whose start and end dates give the picker its selection in
                // milliseconds.
                val dateRangePicker = if (previousSelectedDate?.filterText?.contains('-') == true) {
                    MaterialDatePicker.Builder.dateRangePicker()
                        .setTitleText(R.string.select_date_range)
                        .setSelection(
                            androidx.core.util.Pair(
                                (previousSelectedDate as DateRangeFilter).startDate.time,
                                previousSelectedDate.endDate.time
                            )
                        ).setInputMode(MaterialDatePicker.INPUT_MODE_TEXT).build()
                } else {
                    MaterialDatePicker.Builder.dateRangePicker()
                        .setTitleText(R.string.select_date_range)
                        .setInputMode(MaterialDatePicker.INPUT_MODE_TEXT).build()
                }

                // The listener is added right after show, before the user can confirm a selection.
                dateRangePicker.show(parentFragmentManager, "")
                dateRangePicker.addOnPositiveButtonClickListener {
                    val startDate =
                        ClaimUtils.parseMillisToDate(it.first)
                    val endDate =
                        ClaimUtils.parseMillisToDate(it.second)
                    // In each parsed pair, first is the display text and second the LocalDate; if
                    // either text is empty, nothing is stored and the earlier label stays.
                    if (startDate.first.isNotEmpty() && endDate.first.isNotEmpty()) {
                        val selectedDateRange = "${startDate.first} - ${endDate.first}"
                        binding.customDateRange.text = selectedDateRange
                        selectedFilterLabel = selectedDateRange
                        customStartDate = startDate.second
                        customEndDate = endDate.second
                    }
                }
            }
            // The custom option is skipped because its label only comes from a confirmed picker
            // selection; checking it without picking keeps the previous label.
            binding.dateRangeRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                if (checkedId != R.id.custom_date_range) {
                    selectedFilterLabel = binding.root
                        .findViewById<RadioButton>(checkedId).text.toString()
                }
            }
        }
    }
}
