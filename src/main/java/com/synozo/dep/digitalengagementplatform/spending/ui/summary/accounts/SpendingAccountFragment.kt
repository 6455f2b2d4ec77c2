/*
 * Shows the user's spending accounts as tabs over a ViewPager. Once the view exists, it shows a
 * spinner, links the tab strip and the pager, then observes the activity-scoped view model and
 * asks it to load accounts from a link held by linksResourceProvider. A success result rebuilds
 * the tabs and the pager's fragments from each response's links and shows the data area. An error
 * result, or a missing link, shows the error view instead. All helpers go through the nullable
 * binding and do nothing once it is cleared.
 */
package com.synozo.dep.digitalengagementplatform.spending.ui.summary.accounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.databinding.FragmentSpendingAccountBinding
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingAccountResponse
import com.synozo.dep.digitalengagementplatform.spending.viewmodel.SpendingAccountViewModel
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import com.synozo.dep.digitalengagementplatform.utils.ViewState

/**
 * Hosts the spending account tabs in a [ViewPager].
 */
class SpendingAccountFragment : DepFragment() {

    /**
     * Scoped to the activity, so this instance and its loaded accounts are shared with other
     * fragments of the same activity.
     */
    lateinit var spendingViewModel: SpendingAccountViewModel
    /**
     * Created in setupTabs, and showAccountTabs later swaps its fragment list.
     */
    private var pagerAdapter: SpendingAccountsFragmentPagerAdapter? = null
    private var binding: FragmentSpendingAccountBinding? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        appCompatActivity?.supportActionBar?.setTitle(R.string.spending_accounts)
        appCompatActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection must come first, because viewModelFactory is read just below.
        component.inject(this)
        setHasOptionsMenu(true)
        spendingViewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        )[SpendingAccountViewModel::class.java]
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_spending_account, container, false
        )
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once this is null, any late helper call falls through its binding?.let and does nothing.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only home-as-up, navigates back one destination, and the superclass
        // result is still returned.
        findNavController()?.navigateUp()
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showViewState(ViewState.LOADING)
        // Runs before observeAccounts so that pagerAdapter exists when the first result arrives.
        setupTabs()
        observeAccounts()
        // Retry button of the error view reloads the accounts
        binding?.spendingAccountErrorView
            ?.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.F0)
            ?.setOnClickListener { fetchAccounts() }
    }

    /**
     * For each response, adds one tab per non-null href, in the fixed order hca, hsa, hra, fsa,
     * and pairs it with a tab fragment built from a type key and that href. Tabs and fragments are
     * appended together, so tab positions match pager pages; for example, two responses that each
     * carry only an hsa link give two HSA tabs.
     */
    private fun showAccountTabs(spendingAccountsLinks: List<SpendingAccountResponse>) {
        binding?.let {
            val spendingFragments = mutableListOf<SpendingAccountTabFragment>()
            with(it.activitySpendingTabLayout) {
                // Clears old tabs because a retry can deliver a new result into the same view.
                removeAllTabs()
                for (response in spendingAccountsLinks) {
                    response.links?.hcaLink?.href?.let {
                        addTab(newTab().setText(R.string.hca))
                        spendingFragments += SpendingAccountTabFragment.newInstance("hca", it)
                    }
                    response.links?.hsaLink?.href?.let {
                        addTab(newTab().setText(R.string.hsa))
                        spendingFragments += SpendingAccountTabFragment.newInstance("hsa", it)
                    }
                    response.links?.hraLink?.href?.let {
                        addTab(newTab().setText(R.string.hra))
                        spendingFragments += SpendingAccountTabFragment.newInstance("hra", it)
                    }
                    response.links?.fsaLink?.href?.let {
                        addTab(newTab().setText(R.string.fsa))
                        spendingFragments += SpendingAccountTabFragment.newInstance("fsa", it)
                    }
                }

                // With zero or one tab the strip is hidden; a single response carrying only an fsa
                // link gives tabCount 1.
                if (tabCount <= 1) {
                    it.activitySpendingTabLayout.visibility = View.GONE
                }
                pagerAdapter?.spendingFragments = spendingFragments
                pagerAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Hides all three areas, then shows at most one; EMPTY leaves all of them hidden.
     */
    private fun showViewState(viewState: ViewState) {
        binding?.let {
            it.spendingAccountSpinner.visibility = View.GONE
            it.spendingAccountErrorView.visibility = View.GONE
            it.spendingAccountData.visibility = View.GONE

            when (viewState) {
                ViewState.LOADING -> {
                    it.spendingAccountSpinner.visibility = View.VISIBLE
                }
                ViewState.ERROR -> {
                    it.spendingAccountErrorView.visibility = View.VISIBLE
                }
                ViewState.DATA -> {
                    it.spendingAccountData.visibility = View.VISIBLE
                }
                ViewState.EMPTY -> {
                }
            }
        }
    }

    private fun observeAccounts() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed. A
        // result that is neither Success nor Error changes nothing on screen.
        spendingViewModel.spendingAccounts.observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is DepResult.Success -> {
                    showAccountTabs(result.data)
                    showViewState(ViewState.DATA)
                }
                is DepResult.Error -> showViewState(ViewState.ERROR)
            }
        })
        fetchAccounts()
    }

    private fun setupTabs() {
        binding?.let {
            // Tab clicks move the pager, and the page-change listener added below moves the tab
            // indicator on swipes, keeping the two in step both ways.
            it.activitySpendingTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    it.activitySpendingViewPager.currentItem = tab.position
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}

                override fun onTabUnselected(tab: TabLayout.Tab) {}
            })

            // childFragmentManager nests the tab fragments under this fragment.
            pagerAdapter = SpendingAccountsFragmentPagerAdapter(childFragmentManager, requireContext())
            it.activitySpendingViewPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(it.activitySpendingTabLayout)
            )
            it.activitySpendingViewPager.adapter = pagerAdapter
        }
    }

    private fun fetchAccounts() {
        // If any link in this chain is null, no load is requested and the error view is shown; the
        // retry listener calls this method again.
        linksResourceProvider.links?.spendingAccountsLink?.href?.let {
            spendingViewModel.loadSpendingAccounts(it)
        } ?: showViewState(ViewState.ERROR)
    }
}
