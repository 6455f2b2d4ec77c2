/*
 * Shows the member's claim summaries and switches between loading, error, empty, filtered and
 * unfiltered displays by observing the view model's view state. onViewCreated wires the buttons,
 * builds the list, starts observing and only then requests data, so the adapter exists before the
 * first state arrives. Each emission hides every section, shows the ones its state needs, and
 * caches the state and filter count in fields. The options menu reads those cached fields, so each
 * emission ends by invalidating the menu; choosing the filter item opens the filter screen.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.claim.ui.summary.ClaimSummariesViewModel.ViewState
import com.synozo.dep.digitalengagementplatform.databinding.FragmentClaimSummaryBinding
import com.synozo.dep.digitalengagementplatform.utils.AppLocalEventUtil

/**
 * A fragment representing a list of Claim Summaries.
 */
internal class ClaimSummariesFragment : DepFragment() {

    /**
     * Scoped to the activity, so any fragment of the same activity asking for this class gets the
     * same instance; resolved lazily on first use, which here comes after the injection in
     * onCreateView.
     */
    private val viewModel: ClaimSummariesViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ClaimSummariesViewModel::class.java)
    }

    /**
     * Nullable and cleared in onDestroyView so the fragment does not hold the view hierarchy after
     * it is destroyed; helpers therefore use safe calls.
     */
    private var binding: FragmentClaimSummaryBinding? = null
    private var dialog: AlertDialog? = null
    private lateinit var claimSummariesAdapter: ClaimSummariesAdapter
    /**
     * Only feeds the filter menu title; reset to zero for unfiltered data.
     */
    private var appliedFiltersCount: Int = 0

    /**
     * Starts as Loading so the filter menu item stays hidden until claims arrive.
     */
    private var viewState: ViewState = ViewState.Loading

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs first because injected members are used later; setHasOptionsMenu is
        // needed for the menu callbacks below to be called.
        applicationComponent.inject(this)
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_summary, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.claimSummariesErrorView?.setRetryButtonOnClick { loadClaimSummaries() }

        binding?.clearFiltersButton?.setOnClickListener {
            viewModel.resetFilters()
            setEmptyErrorVisibility(false)
        }
        // Must precede setupObservers: the observer writes to the lateinit adapter, which throws
        // if read before it is assigned.
        setupRecyclerView()
        setupObservers()
        loadClaimSummaries()
    }

    private fun loadClaimSummaries() {
        // The retry button reuses this; if the claim summary link is absent, null is passed on to
        // the view model.
        viewModel.loadData(linksResourceProvider.getLinks().claimSummaryLink?.href)
    }

    private fun hideFilterButtons() {
        binding?.clearFiltersButton?.visibility = View.GONE
        binding?.claimFilterCount?.visibility = View.GONE
    }

    private fun setupObservers() {
        binding?.let { fragmentBinding ->
            viewModel.viewState.observe(
                viewLifecycleOwner,
                Observer {
                    // Every section is hidden first so each branch below only turns on what its
                    // state needs.
                    fragmentBinding.emptyView.visibility = View.GONE
                    setEmptyErrorVisibility(false)
                    fragmentBinding.claimListView.visibility = View.GONE
                    fragmentBinding.emptyView.findViewById<View>(R.id.empty_view_subheader_message).visibility = View.GONE
                    fragmentBinding.progressSpinner.visibility = View.GONE
                    fragmentBinding.claimSummariesErrorView.visibility = View.GONE
                    when (it) {
                        is ViewState.Filtered -> {
                            // Must be assigned before showFilteredCount, which casts viewState to
                            // Filtered and would fail on any other state.
                            viewState = ViewState.Filtered(it.data)
                            val totalClaims = it.data.totalClaimsCount
                            showFilteredCount(it.data.claims.size, totalClaims)
                            // A filtered result with no claims keeps the list visible but also
                            // shows the no-match view above the empty list.
                            setEmptyErrorVisibility(it.data.claims.isEmpty())
                            claimSummariesAdapter.data = it.data.claims
                            claimSummariesAdapter.notifyDataSetChanged()
                            appliedFiltersCount = it.data.appliedFiltersCount
                            fragmentBinding.claimListView.visibility = View.VISIBLE
                        }
                        is ViewState.Unfiltered -> {
                            viewState = ViewState.Unfiltered(it.data)
                            // Clears the filter buttons and count so the menu title falls back to
                            // the plain label.
                            hideFilterButtons()
                            appliedFiltersCount = 0
                            claimSummariesAdapter.data = it.data.claims
                            claimSummariesAdapter.notifyDataSetChanged()
                            fragmentBinding.claimListView.visibility = View.VISIBLE
                        }
                        is ViewState.Error -> {
                            viewState = ViewState.Error
                            fragmentBinding.claimSummariesErrorView.visibility = View.VISIBLE
                        }
                        is ViewState.Empty -> {
                            fragmentBinding.emptyView.visibility = View.VISIBLE
                            viewState = ViewState.Empty
                            fragmentBinding.emptyView.findViewById<TextView>(R.id.empty_view_header_message).setText(
                                R.string.you_don_t_have_any_claims_available_at_this_time
                            )
                        }
                        is ViewState.Loading -> {
                            fragmentBinding.progressSpinner.visibility = View.VISIBLE
                        }
                    }
                    // Triggers onPrepareOptionsMenu so the filter item's visibility and title
                    // reflect the state just cached.
                    activity?.invalidateOptionsMenu()
                }
            )
        }
    }

    private fun setEmptyErrorVisibility(isVisible: Boolean) {
        binding?.noClaimsMatchFilterErrorView?.root?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showFilteredCount(filteredClaimsCount: Int, totalClaimsCount: Int) {
        binding?.let {
            it.clearFiltersButton.visibility = View.VISIBLE
            it.claimFilterCount.visibility = View.VISIBLE
            // When called from the observer this equals totalClaimsCount; it selects the singular
            // label only when the total is 1, so 0 of 1 uses the single label while 0 of 5 uses
            // the plural one.
            val totalClaims = (viewState as ViewState.Filtered).data.totalClaimsCount
            it.claimFilterCount.text = if (totalClaims == 1) {
                getString(R.string.claim_summaries_filter_single_count_label, filteredClaimsCount, totalClaimsCount)
            } else {
                getString(R.string.claim_summaries_filter_count_label, filteredClaimsCount, totalClaimsCount)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.claim_summary_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.filter_action_item)
        // The filter item appears only when claim data is loaded, not while loading, empty or
        // failed.
        item.isVisible = viewState is ViewState.Filtered || viewState is ViewState.Unfiltered
        // With 3 applied filters the title becomes the filter string followed by " (3)".
        item.title = if (appliedFiltersCount > 0) {
            getString(R.string.filter) + " ($appliedFiltersCount)"
        } else {
            getString(R.string.filter)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.filter_action_item) {
            // Pending filter selections are reverted before navigating; if no nav controller is
            // found, navigation is skipped but the selection is still reported as handled.
            viewModel.revertSelectedFilters()
            findNavController()?.navigate(R.id.action_claimSummaryFragment_to_claimSummaryFilterFragment)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupRecyclerView() {
        claimSummariesAdapter = ClaimSummariesAdapter()
        val itemDecoration: DividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val itemDecorator: Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.divider_background_grey_10dp)
        // If the grey divider drawable cannot be loaded, the decoration keeps its default divider.
        itemDecorator?.let {
            itemDecoration.setDrawable(it)
        }

        binding?.let { fragmentBinding ->
            fragmentBinding.claimListView.apply {
                this.addItemDecoration(itemDecoration)
                layoutManager = LinearLayoutManager(activity)
                adapter = claimSummariesAdapter
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
        dialog = null
        AppLocalEventUtil.onScreenPaused()
    }
}
