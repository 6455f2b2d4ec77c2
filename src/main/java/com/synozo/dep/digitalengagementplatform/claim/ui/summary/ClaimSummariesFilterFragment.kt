/*
 * Shows and edits claim filters kept in a ClaimSummariesViewModel that is shared across the
 * activity, so the provider, member and date screens reached from here change the same selections.
 * onCreateView inflates the layout and wires its clicks. onViewCreated then subscribes to the view
 * model's LiveData, builds the four lists from the current selections and fills in the date range
 * row. Apply calls applyFilters and leaves the screen. Back calls clearSelectedFilters and then
 * leaves, while reset and Up only call clearSelectedFilters. The binding exists only between
 * onCreateView and onDestroyView, so every helper reads it through a null check.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.filter.ClaimFilterCategories
import com.synozo.dep.digitalengagementplatform.databinding.FragmentClaimSummaryFilterBinding

class ClaimSummariesFilterFragment : DepFragment() {

    private var binding: FragmentClaimSummaryFilterBinding? = null
    /**
     * Scoping to requireActivity keeps one instance across this screen and its sub-screens. It is
     * first read after getComponent().inject in onCreateView, so viewModelFactory is already set
     * by then.
     */
    private val viewModelLazy: ClaimSummariesViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ClaimSummariesViewModel::class.java]
    }

    private val viewModelInstance: ClaimSummariesViewModel
        get() = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The callback is tied to this fragment's lifecycle and replaces the default back
        // handling. Pressing back therefore discards the selections before the screen is popped.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                resetAndNavigateBack()
            }
        })
    }

    private fun updateDateRangeText() {
        val dateBinding = binding ?: return // Return early if binding is null

        // Only the first DATE_RANGE entry is shown, and a missing filterText becomes an empty
        // string. With no range selected, this method leaves the row's visibility unchanged.
        if (!viewModelInstance.selectedClaimFilters[ClaimFilterCategories.DATE_RANGE].isNullOrEmpty()) {
            dateBinding.selectedDateRange.visibility = View.VISIBLE
            val dateText = viewModelInstance.selectedClaimFilters[ClaimFilterCategories.DATE_RANGE]?.get(0)?.filterText ?: ""
            dateBinding.dateRangeFilterText.text = dateText
        }
    }

    private fun observeFilterState() {
        // Observing through viewLifecycleOwner stops updates once the view is destroyed, which is
        // why binding may be null here.
        viewModelInstance.applyFiltersValid.observe(viewLifecycleOwner) { valid ->
            binding?.applyFilterButton?.isEnabled = valid
        }

        // Each event carries the category and the adapter position of the removed entry. Only the
        // provider and member lists are refreshed; other categories are ignored. When the last
        // entry goes, the list is hidden and its header greyed.
        // The last removal is replayed on observe; it belongs to an earlier view and is skipped.
        val replayedRemoval = viewModelInstance.filterRemoved.value
        viewModelInstance.filterRemoved.observe(viewLifecycleOwner) { removal ->
            if (removal === replayedRemoval) return@observe
            // Each removal unpacks into the category and the adapter position of the removed row.
            val (category, position) = removal
            val adapter = when (category) {
                ClaimFilterCategories.PROVIDER -> {
                    // The list is read after the removal, so an empty list here means the removed
                    // entry was the last one.
                    val providers = viewModelInstance.selectedClaimFilters[ClaimFilterCategories.PROVIDER]
                    if (providers.isNullOrEmpty()) {
                        binding?.claimFilterSelectedProviders?.visibility = View.GONE
                        binding?.providerHeader?.setTextColor(resources.getColor(R.color.theQueensGrey))
                    }
                    binding?.claimFilterSelectedProviders?.adapter
                }

                ClaimFilterCategories.MEMBER -> {
                    val members = viewModelInstance.selectedClaimFilters[ClaimFilterCategories.MEMBER]
                    if (members.isNullOrEmpty()) {
                        binding?.claimFilterSelectedMembers?.visibility = View.GONE
                        binding?.memberHeader?.setTextColor(resources.getColor(R.color.theQueensGrey))
                    }
                    binding?.claimFilterSelectedMembers?.adapter
                }

                else -> null
            }
            // Removing only that row lets the list animate the change. This needs position to
            // match the adapter's current index of the removed entry.
            adapter?.notifyItemRemoved(position)
        }
    }

    private fun setupRecyclerViews() {
        // One decoration is shared by all four lists. If the divider drawable fails to load, the
        // default divider stays.
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_grey_1dp)?.let { divider.setDrawable(it) }

        val dataBinding = binding ?: return // Return early if binding is null

        dataBinding.claimTypeRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(divider)
            // The adapter receives the view model so that ticking a box updates the selections.
            // toList gives the adapter its own list of the unfiltered types.
            adapter = CheckboxRecyclerViewAdapter(
                viewModelInstance,
                viewModelInstance.getUnfilteredClaimTypes().toList(),
                ClaimFilterCategories.TYPE
            )
        }

        dataBinding.claimStatusRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(divider)
            adapter = CheckboxRecyclerViewAdapter(
                viewModelInstance,
                viewModelInstance.getUnfilteredClaimStatuses().toList(),
                ClaimFilterCategories.STATUS
            )
        }

        dataBinding.claimFilterSelectedProviders.apply {
            val providers = viewModelInstance.selectedClaimFilters[ClaimFilterCategories.PROVIDER]
            // An adapter is attached only when providers are selected. With none selected, the
            // list has no adapter and a later removal event finds a null adapter and does nothing.
            if (!providers.isNullOrEmpty()) {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(divider)
                adapter = RemovableFiltersViewAdapter(
                    viewModelInstance,
                    viewModelInstance.selectedClaimFilters[ClaimFilterCategories.PROVIDER],
                    ClaimFilterCategories.PROVIDER
                )
                dataBinding.providerHeader.setTextColor(resources.getColor(R.color.mineShaft))
            } else {
                visibility = View.GONE
                dataBinding.providerHeader.setTextColor(resources.getColor(R.color.theQueensGrey))
            }
        }

        dataBinding.claimFilterSelectedMembers.apply {
            val members = viewModelInstance.selectedClaimFilters[ClaimFilterCategories.MEMBER]
            if (!members.isNullOrEmpty()) {
                visibility = View.VISIBLE
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(divider)
                // This mirrors the provider block: a visible list with the mineShaft header
                // colour, or a hidden list with a grey header.
                adapter = RemovableFiltersViewAdapter(
                    viewModelInstance,
                    viewModelInstance.selectedClaimFilters[ClaimFilterCategories.MEMBER],
                    ClaimFilterCategories.MEMBER
                )
                dataBinding.memberHeader.setTextColor(resources.getColor(R.color.mineShaft))
            } else {
                visibility = View.GONE
                dataBinding.memberHeader.setTextColor(resources.getColor(R.color.theQueensGrey))
            }
        }
    }

    /**
     * Runs from the back callback and clears the selections before popping, so unapplied choices
     * are dropped.
     */
    fun resetAndNavigateBack() {
        viewModelInstance.clearSelectedFilters()
        navController?.popBackStack()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.claim_filter_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getComponent().inject(this)
        return inflater.inflate(R.layout.fragment_claim_summary_filter, container, false)?.also {
            binding = FragmentClaimSummaryFilterBinding.bind(it).apply {
                applyFilterButton.setOnClickListener {
                    // The selections are applied before popping, so the previous screen returns
                    // with them committed.
                    viewModelInstance.applyFilters()
                    navController?.popBackStack()
                }
                providerHeader.setOnClickListener {
                    // Sub-screens write into the shared view model. When the user comes back,
                    // onViewCreated runs again and rebuilds the lists from those selections.
                    navController?.navigate(R.id.claimSummaryFilterFragment_to_claimProviderFiltersFragment)
                }

                memberHeader.setOnClickListener {
                    navController?.navigate(R.id.claimSummaryFilterFragment_to_claimMemberFiltersFragment)
                }

                dateRangeHeader.setOnClickListener {
                    navController?.navigate(R.id.claimSummaryFilterFragment_to_claimFilterDatesFragment)
                }

                removeDateRangeButton.setOnClickListener {
                    // No observer covers the date range, so the row is hidden here directly after
                    // clearing.
                    viewModelInstance.clearDateRange()
                    selectedDateRange.visibility = View.GONE
                }

                // Setting lifecycleOwner lets the layout's binding expressions observe LiveData.
                // executePendingBindings then applies them at once instead of on the next frame.
                lifecycleOwner = this@ClaimSummariesFilterFragment
                executePendingBindings()
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the reference means the destroyed view hierarchy is not kept alive. It is also
        // why every helper checks binding for null.
        binding = null
        super.onDestroyView()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Reset keeps the user on this screen. It refreshes the existing adapters in place
            // rather than rebuilding them, then hides the provider, member and date rows and greys
            // their headers.
            R.id.reset_action_item -> {
                viewModelInstance.clearSelectedFilters()

                binding?.apply {
                    claimStatusRecyclerView.adapter?.notifyDataSetChanged()
                    claimTypeRecyclerView.adapter?.notifyDataSetChanged()

                    claimFilterSelectedProviders.adapter?.notifyDataSetChanged()
                    claimFilterSelectedProviders.visibility = View.GONE
                    providerHeader.setTextColor(resources.getColor(R.color.theQueensGrey))

                    claimFilterSelectedMembers.adapter?.notifyDataSetChanged()
                    claimFilterSelectedMembers.visibility = View.GONE
                    memberHeader.setTextColor(resources.getColor(R.color.theQueensGrey))

                    selectedDateRange.visibility = View.GONE
                    dateRangeHeader.setTextColor(resources.getColor(R.color.theQueensGrey))
                }

                true
            }

            // Up clears the selections and returns true, which marks the item as handled.
            android.R.id.home -> {
                viewModelInstance.clearSelectedFilters()
                true
            }

            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the lists are built. The replayed removal is captured
        // inside observeFilterState before observing, so the stale event from an earlier view is
        // skipped.
        observeFilterState()
        setupRecyclerViews()
        updateDateRangeText()
        // The options menu is rebuilt so that the reset item from claim_filter_menu appears for
        // this view.
        activity?.invalidateOptionsMenu()
    }

}
