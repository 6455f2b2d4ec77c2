/*
 * Shows one tab of the spending summary: a list of spending-limit tiers for the single category
 * named by the "type" argument. newInstance stores that category in the arguments bundle.
 * onCreateView injects dependencies and takes the view model from the activity, so every tab
 * shares one instance. onViewCreated builds the list first and then observes the tiered result,
 * handing the matching limits list to the adapter on each success.
 */
package com.synozo.dep.digitalengagementplatform.spending.ui.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.R
import com.synozo.dep.digitalengagementplatform.spending.viewmodel.SpendingSummaryViewModel
import com.synozo.dep.digitalengagementplatform.utils.DepResult

class SpendingSummaryTabFragment : DepFragment() {

    /**
     * Read from the arguments on every access; it throws if the fragment was created without a
     * "type" string, which newInstance always supplies.
     */
    val type: String
        get() = requireArguments().getString(TYPE)!!

    private lateinit var adapter: SpendingTierAdapter

    lateinit var spendingSummaryViewModel: SpendingSummaryViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        component.inject(this)
        // Scoping to requireActivity() returns the same view model to every tab, so one tiered
        // result feeds all of them.
        spendingSummaryViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SpendingSummaryViewModel::class.java)
        return inflateView(inflater, container, R.layout.fragment_spending_tab)
    }

    private fun setupRecyclerView() {
        adapter = SpendingTierAdapter(findNavController())
        requireView().findViewById<RecyclerView>(R.id.spending_tier_container).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.spending_tier_container).adapter = adapter
    }

    /**
     * The list must be set up before observing, because the observer writes to the lateinit
     * adapter and would fail if it ran first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up RecyclerView;
        setupRecyclerView()
        // Set up listener on the spending summary data;
        observeSpendingResult()
    }

    private fun observeSpendingResult() {
        // Without the tiered spending link nothing is observed and the list stays empty.
        if (linksResourceProvider.links.hasTieredSpendingLink()) {
            spendingSummaryViewModel.tieredSpendingResult.observe(viewLifecycleOwner) {
                if (it is DepResult.Success) {
                    // Non-success results are ignored, and a type other than these three keys
                    // leaves the adapter untouched.
                    when (type) {
                        "out_of_pocket" -> {
                            adapter.setSpendingLimits(it.data.spendingSummary?.outOfPocketSpendingLimits)
                        }

                        "coinsurance" -> {
                            adapter.setSpendingLimits(it.data.spendingSummary?.coinsuranceSpendingLimits)
                        }

                        "deductible" -> {
                            adapter.setSpendingLimits(it.data.spendingSummary?.deductibleSpendingLimits)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val TYPE = "type"

        fun newInstance(type: String): SpendingSummaryTabFragment {
            return SpendingSummaryTabFragment().apply {
                arguments = Bundle().apply {
                    putString(TYPE, type)
                }
            }
        }
    }
}
