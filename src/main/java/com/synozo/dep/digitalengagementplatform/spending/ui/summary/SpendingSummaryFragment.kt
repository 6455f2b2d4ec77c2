/*
 * Shows a member's spending summary as a tab bar with a swipeable pager, with one tab each for
 * deductible, out-of-pocket and coinsurance limits when the data has them. onCreateView injects
 * dependencies, takes the activity-scoped view model and inflates the binding. onViewCreated then
 * wires the pager adapter, registers the observers and only after that asks the view model to
 * load. The tiered spending result decides which single view state is shown and which tabs are
 * built, and the accounts flag only toggles the link to spending accounts. Every view access goes
 * through the nullable binding, so calls made without a view do nothing.
 */
package com.synozo.dep.digitalengagementplatform.spending.ui.summary

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.common.ApiError
import com.synozo.dep.digitalengagementplatform.contact.ContactUsActivity
import com.synozo.dep.digitalengagementplatform.databinding.FragmentSpendingSummaryBinding
import com.synozo.dep.digitalengagementplatform.spending.data.model.TieredSpendingResponse
import com.synozo.dep.digitalengagementplatform.spending.viewmodel.SpendingSummaryViewModel
import com.synozo.dep.digitalengagementplatform.utils.DepResult

/**
 * Fragment to display all of the tabbed Spending views
 */
class SpendingSummaryFragment : DepFragment() {

    /**
     * Null until setupPagerAdapter runs; buildTabs uses safe calls, so tabs built before that
     * would never reach the pager.
     */
    private var pagerAdapter: SpendingFragmentPagerAdapter? = null
    private lateinit var spendingSummaryViewModel: SpendingSummaryViewModel
    /**
     * Null before onCreateView and after onDestroy; every binding?.run block is skipped in those
     * windows.
     */
    private var binding: FragmentSpendingSummaryBinding? = null

    /**
     * Both hrefs may be null and are passed through unchanged; the view model publishes the
     * outcomes on the LiveData watched in observeSpendingData.
     */
    private fun loadSpendingLinks() {
        val tieredSpendingLink = linksResourceProvider.links.tieredSpendingLink
        spendingSummaryViewModel.loadTieredSpending(tieredSpendingLink?.href)
        val spendingAccountsLink = linksResourceProvider.links.spendingAccountsLink
        spendingSummaryViewModel.loadHasSpendingAccounts(spendingAccountsLink?.href)
    }

    /**
     * Tabs and fragments are appended in lockstep, so tab position i always matches pager page i,
     * in the fixed order deductible, out of pocket, coinsurance. Example: if the deductible list
     * is non-empty but its first entry has a null familyDetail and empty individualDetails, and
     * both other lists qualify, out of pocket becomes position 0 and coinsurance position 1.
     */
    private fun buildTabs(tieredSpendingResponse: TieredSpendingResponse?) {
        binding?.run {
            // Clearing first keeps repeated results, such as redelivery after view recreation,
            // from duplicating tabs.
            activitySpendingTabLayout.removeAllTabs()
            val tabFragments = mutableListOf<SpendingSummaryTabFragment>()
            if (tieredSpendingResponse?.spendingSummary?.deductibleSpendingLimits?.isNotEmpty() == true) {
                // Only the first limit entry is checked; later entries don't affect whether the
                // tab appears.
                if (tieredSpendingResponse.spendingSummary?.deductibleSpendingLimits?.get(0)?.familyDetail != null ||
                    tieredSpendingResponse.spendingSummary?.deductibleSpendingLimits?.get(0)?.individualDetails?.isNotEmpty() == true
                ) {
                    activitySpendingTabLayout.addTab(activitySpendingTabLayout.newTab().setText(R.string.deductible))
                    tabFragments.add(SpendingSummaryTabFragment.newInstance("deductible"))
                }
            }

            if (tieredSpendingResponse?.spendingSummary?.outOfPocketSpendingLimits?.isNotEmpty() == true) {
                if (tieredSpendingResponse.spendingSummary?.outOfPocketSpendingLimits?.get(
                        0
                    )?.familyDetail != null ||
                    tieredSpendingResponse.spendingSummary?.outOfPocketSpendingLimits?.get(0)?.individualDetails?.isNotEmpty() == true
                ) {
                    activitySpendingTabLayout.addTab(activitySpendingTabLayout.newTab().setText(R.string.out_of_pocket))
                    tabFragments.add(SpendingSummaryTabFragment.newInstance("out_of_pocket"))
                }
            }

            // Coinsurance needs only a non-empty list, with no family or individual detail check.
            if (tieredSpendingResponse?.spendingSummary?.coinsuranceSpendingLimits?.isNotEmpty() == true) {
                activitySpendingTabLayout.addTab(activitySpendingTabLayout.newTab().setText(R.string.coinsurance))
                tabFragments.add(SpendingSummaryTabFragment.newInstance("coinsurance"))
            }

            // The whole list is replaced and the adapter notified, so the pager drops the old
            // pages and rebuilds them from the new tabs.
            pagerAdapter?.spendingSummaryTabFragments = tabFragments
            pagerAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Each state maps to exactly one visible area in showViewState.
     */
    enum class ViewState {
        LOADING,
        ERROR_BAD_REQUEST,
        ERROR_GROUP_LOCKED,
        ERROR,
        DATA,
        EMPTY
    }

    /**
     * Every state area is hidden first and then at most one is revealed, so states never overlap.
     * spendingAccountsSummaryLink is not in the reset list; only the two error states hide it, and
     * otherwise its visibility comes from the hasSpendingAccounts observer.
     */
    private fun showViewState(viewState: ViewState) {
        binding?.run {
            this.spendingSummaryProgressSpinner.visibility = View.GONE
            this.spendingSummaryDefaultErrorView.visibility = View.GONE
            this.spendingSummaryBadRequestView.visibility = View.GONE
            this.errorViewSpendingEmptyRequest.visibility = View.GONE
            this.errorSpendingSummaryLockedView.root.visibility = View.GONE
            this.activitySpendingTabLayout.visibility = View.GONE
            this.activitySpendingViewPager.visibility = View.GONE
            when (viewState) {
                ViewState.LOADING -> {
                    this.spendingSummaryProgressSpinner.visibility = View.VISIBLE
                }
                ViewState.ERROR -> {
                    this.spendingSummaryDefaultErrorView.visibility = View.VISIBLE
                    // The retry button is hidden, so the shared error layout offers no retry here.
                    spendingSummaryDefaultErrorView.findViewById<TextView>(R.id.error_retry_button).visibility = View.GONE
                    spendingSummaryDefaultErrorView.findViewById<TextView>(R.id.error_view_header_message).text =
                        getString(R.string.we_re_having_trouble_finding_your_information_spending)
                    spendingSummaryDefaultErrorView.findViewById<TextView>(R.id.error_view_body_message).text =
                        getString(R.string.connectivity_error_spending)
                    spendingSummaryDefaultErrorView
                        .findViewById<ImageView>(R.id.error_view_image)
                        .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_spending_account_error))
                    // Records the drawable's resource id on the view tag, so code reading the tag
                    // can tell which image is shown.
                    spendingSummaryDefaultErrorView.findViewById<ImageView>(R.id.error_view_image).tag =
                        R.drawable.ic_spending_account_error
                    spendingAccountsSummaryLink.visibility = View.GONE
                }
                ViewState.ERROR_BAD_REQUEST -> {
                    this.spendingSummaryBadRequestView.visibility = View.VISIBLE
                }
                // The group-locked case reuses the default error view with different text and does
                // not show errorSpendingSummaryLockedView.
                ViewState.ERROR_GROUP_LOCKED -> {
                    this.spendingSummaryDefaultErrorView.visibility = View.VISIBLE
                    spendingSummaryDefaultErrorView.findViewById<TextView>(R.id.error_retry_button).visibility = View.GONE
                    spendingSummaryDefaultErrorView.findViewById<TextView>(R.id.error_view_header_message).text =
                        getString(R.string.your_spending_is_being_updated)
                    spendingSummaryDefaultErrorView.findViewById<TextView>(R.id.error_view_body_message).text =
                        getString(R.string.if_you_need_more_information)
                    spendingSummaryDefaultErrorView
                        .findViewById<ImageView>(R.id.error_view_image)
                        .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_spending_account_error))
                    spendingSummaryDefaultErrorView.findViewById<ImageView>(R.id.error_view_image).tag =
                        R.drawable.ic_spending_account_error
                    spendingAccountsSummaryLink.visibility = View.GONE
                }
                ViewState.EMPTY -> {
                    this.errorViewSpendingEmptyRequest.visibility = View.VISIBLE
                }
                ViewState.DATA -> {
                    this.activitySpendingTabLayout.visibility = View.VISIBLE
                    this.activitySpendingViewPager.visibility = View.VISIBLE
                }
            }
        }
    }
    /**
     * LOADING is shown right away. If the tiered spending href is null or empty, the state becomes
     * EMPTY and neither observer is registered, so the accounts link stays hidden from
     * setupPagerAdapter.
     */
    private fun observeSpendingData() {
        showViewState(ViewState.LOADING)
        linksResourceProvider.links.tieredSpendingLink?.href?.takeIf { it.isNotEmpty() }?.run {
            // Observing with viewLifecycleOwner ties the subscription to this view, and the
            // activity-scoped view model can redeliver its last value when the view is recreated.
            spendingSummaryViewModel.tieredSpendingResult.observe(
                viewLifecycleOwner,
                object : Observer<DepResult<TieredSpendingResponse, ApiError>> {
                    override fun onChanged(result: DepResult<TieredSpendingResponse, ApiError>) {
                        // Any DepResult case other than Success or Error leaves the current view
                        // state unchanged.
                        when (result) {
                            is DepResult.Success -> {
                                val tieredSpendingResponse = result.data
                                // A null summary, null tiers or empty tiers all give EMPTY. Tabs
                                // come from the limit lists rather than the tiers, so non-empty
                                // tiers with empty limit lists give DATA with zero tabs.
                                tieredSpendingResponse.spendingSummary?.let { spendingSummary ->
                                    spendingSummary.spendingTiers?.let { spendingTiers ->
                                        if (spendingTiers.isEmpty()) {
                                            showViewState(ViewState.EMPTY)
                                        } else {
                                            // Tabs are built before DATA makes the tab layout and
                                            // pager visible.
                                            buildTabs(tieredSpendingResponse)
                                            showViewState(ViewState.DATA)
                                        }
                                    } ?: showViewState(ViewState.EMPTY)
                                } ?: showViewState(ViewState.EMPTY)
                            }
                            is DepResult.Error -> {
                                // Only these two exact type strings get dedicated states; any
                                // other error type falls back to the generic ERROR.
                                when (result.error.type) {
                                    "BETSY_BAD_REQUEST" -> showViewState(ViewState.ERROR_BAD_REQUEST)
                                    "BETSY_GROUP_LOCKED" -> showViewState(ViewState.ERROR_GROUP_LOCKED)
                                    else -> showViewState(ViewState.ERROR)
                                }
                            }
                            else -> Unit
                        }
                    }
                }
            )

            // The accounts link shows only when the flag is true. This can run before or after the
            // tiered result arrives, and an error state hides the link again.
            spendingSummaryViewModel.hasSpendingAccounts.observe(
                viewLifecycleOwner,
                object : Observer<Boolean> {
                    override fun onChanged(hasSpendingAccounts: Boolean) {
                        binding?.run {
                            this.spendingAccountsSummaryLink?.run {
                                visibility = if (!hasSpendingAccounts) View.GONE else View.VISIBLE
                            }
                        }
                    }
                }
            )
        } ?: showViewState(ViewState.EMPTY)
    }

    /**
     * Keeps tabs and pager in step both ways: selecting a tab moves the pager, and swiping the
     * pager selects the tab through TabLayoutOnPageChangeListener. A new adapter on
     * childFragmentManager is created each time the view is created, and it starts with no pages
     * until buildTabs fills it.
     */
    private fun setupPagerAdapter() {
        binding?.run {
            pagerAdapter = SpendingFragmentPagerAdapter(childFragmentManager)
            activitySpendingTabLayout.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) = Unit
                    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        activitySpendingViewPager.currentItem = tab.position
                    }
                }
            )
            activitySpendingViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(activitySpendingTabLayout))
            activitySpendingViewPager.adapter = pagerAdapter
            // The link starts hidden until hasSpendingAccounts reports true.
            spendingAccountsSummaryLink.visibility = View.GONE
        }
    }

    /**
     * Sets the spending title and removes the up arrow, treating this as a top-level screen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        appCompatActivity?.supportActionBar?.setTitle(R.string.spending_title)
        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come before viewModelFactory and linksResourceProvider are used here and
        // in onViewCreated.
        component.inject(this)
        setHasOptionsMenu(true)
        // Scoping to the activity shares one view model instance across this activity's fragments
        // and keeps loaded results across view recreation.
        spendingSummaryViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SpendingSummaryViewModel::class.java)
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_spending_summary,
                container, false
            )
        return binding?.root
    }

    /**
     * Clearing the binding turns any later binding?.run block into a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * setupPagerAdapter must run before observers can call buildTabs, and observers are registered
     * before loading starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPagerAdapter()
        observeSpendingData()
        loadSpendingLinks()

        binding?.run {
            spendingAccountsSummaryLink.setOnClickListener { openSpendingAccounts() }
            // This button sits in the locked layout, which showViewState keeps hidden in every
            // state.
            errorSpendingSummaryLockedView.contactUsButton.setOnClickListener { openContactUs() }
        }
    }

    fun openSpendingAccounts() {
        findNavController()?.navigate(R.id.action_spending_summary_fragment_to_spending_account_fragment)
    }

    fun openContactUs() {
        // live_chat_enabled is true only when a chat survey link exists; bva is always false from
        // this screen.
        val intent =
            Intent(context, ContactUsActivity::class.java)
        intent.putExtra("bva", false)
        intent.putExtra("live_chat_enabled", linksResourceProvider.links.chatSurveyLink != null)
        startActivity(intent)
    }
}
