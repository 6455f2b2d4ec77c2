/*
 * Shows one tiered spending limit, picked from a loaded summary by the fragment's "type" and
 * "position" arguments. onCreateView injects dependencies, turns on the options menu, gets the
 * view model from the hosting activity and inflates the layout. onViewCreated then calls
 * observeTieredSpending, which registers the observer before it starts the load. A successful
 * result is bound through bindSpendingLimit and sets the action bar title. Any options item,
 * including the up arrow, navigates back.
 */
package com.synozo.dep.digitalengagementplatform.spending.ui.summary.details

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.R
import com.synozo.dep.digitalengagementplatform.common.ApiError
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingLimit
import com.synozo.dep.digitalengagementplatform.spending.data.model.TieredSpendingResponse
import com.synozo.dep.digitalengagementplatform.spending.viewmodel.TieredSpendingDetailsViewModel
import com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter
import com.synozo.dep.digitalengagementplatform.utils.DepResult

import java.util.Locale

/**
 * Shows the details of a single tiered spending limit, selected by the
 * "type" and "position" arguments.
 */
class SpendingDetailsFragment : DepFragment() {

    /**
     * Obtained with the activity as owner, so every fragment in that activity shares it. Its
     * LiveData can therefore already hold a result from an earlier load.
     */
    private lateinit var spendingViewModel: TieredSpendingDetailsViewModel

    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun bindSpendingLimit(spendingLimit: SpendingLimit) {

        requireView().findViewById<TextView>(R.id.activity_spending_card_header_Text).text = spendingLimit.localizeTierName(context!!)
        // The type match ignores case. Non-coinsurance limits get the family totals and progress
        // bar; coinsurance limits hide that whole block instead.
        if (!spendingLimit.type.equals("Coinsurance", ignoreCase = true)) {
            val familyDetail = spendingLimit.familyDetail
            requireView().findViewById<TextView>(R.id.activity_spending_card_header_Text).text = spendingLimit.localizeTierName(context!!)
            requireView().findViewById<TextView>(R.id.activity_spending_limit_item_name).text = getString(com.synozo.android.providerfindernm.R.string.family)
            // A missing family detail or spent value falls back to 0.0, so the view shows a zero
            // amount rather than staying blank.
            requireView().findViewById<TextView>(R.id.activity_spending_amount_spent).text = DEPDateFormatter.formatAmount(familyDetail?.spent ?: 0.0)
            requireView().findViewById<TextView>(R.id.activity_spending_amount_remaining).text =
                    "${DEPDateFormatter.formatAmount(familyDetail?.remaining ?: 0.0)} ${application.getString(com.synozo.android.providerfindernm.R.string.remaining)}"
            requireView().findViewById<TextView>(R.id.activity_spending_amount_limit).text =
                    StringBuilder().append(DEPDateFormatter.formatLimitAmount(familyDetail?.limit ?: 0.0)).append(" ")
                        .append(application.getString(com.synozo.android.providerfindernm.R.string.limit).lowercase(Locale.getDefault())).toString()
            // ProgressBar only takes Ints, so toInt drops the fraction. For example, limit 1500.75
            // and spent 300.9 give max 1500 and progress 300. A null limit gives max 0.
            requireView().findViewById<ProgressBar>(R.id.activity_spending_limit_item_progress).max = familyDetail?.limit?.toInt() ?: 0
            requireView().findViewById<ProgressBar>(R.id.activity_spending_limit_item_progress).progress = familyDetail?.spent?.toInt() ?: 0
            requireView().findViewById<ProgressBar>(R.id.activity_spending_limit_item_progress).animate()
        } else {
            requireView().findViewById<TextView>(R.id.activity_spending_limit_item_name).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.activity_spending_amount_spent).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.activity_spending_amount_remaining).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.activity_spending_amount_limit).visibility = View.GONE
            requireView().findViewById<ProgressBar>(R.id.activity_spending_limit_item_progress).visibility = View.GONE
            // progress_layout is hidden as well, so the container around the bar collapses along
            // with it.
            requireView().findViewById<View>(R.id.progress_layout).visibility = View.GONE
        }

        val individualDetailList = spendingLimit.individualDetails
        // Rows are set up only when the list is non-null. An empty list still gets an adapter,
        // just with no rows. With null, the RecyclerView keeps no layout manager or adapter.
        if (individualDetailList != null) {
            requireView().findViewById<RecyclerView>(R.id.spending_detail_container).layoutManager = LinearLayoutManager(application)
            val adapter = SpendingDetailAdapter()
            adapter.spendingDetails = individualDetailList
            requireView().findViewById<RecyclerView>(R.id.spending_detail_container).adapter = adapter
        }
    }

    private fun observeTieredSpending() {
        // The observer is tied to the fragment's lifecycle, so it gets values only while the
        // fragment is at least started.
        spendingViewModel.tieredSpendingResult.observe(
                this,
                object : Observer<DepResult<TieredSpendingResponse, ApiError>> {
                    override fun onChanged(it: DepResult<TieredSpendingResponse, ApiError>) {
                        // Only Success is handled; any other result leaves the screen untouched. A
                        // "type" other than the three lowercase strings below matches no branch,
                        // so nothing is bound and the title is unchanged.
                        if (it is DepResult.Success) {
                            // The type and position arguments select which spending limit to display
                            when (arguments?.getString("type")) {
                                "deductible" -> {
                                    // getInt returns 0 when "position" is absent, which selects
                                    // the first deductible limit.
                                    arguments?.getInt("position")?.let { position ->
                                        it?.data?.spendingSummary?.deductibleSpendingLimits?.get(position)?.let { limit ->
                                            bindSpendingLimit(limit)
                                        }
                                    }

                                    // The title is set even when no limit was found at that
                                    // position.
                                    getCompatActivity()?.supportActionBar?.setTitle(getString(com.synozo.android.providerfindernm.R.string.deductible))
                                }

                                "out_of_pocket" -> {
                                    arguments?.getInt("position")?.let { position ->
                                        it?.data?.spendingSummary?.outOfPocketSpendingLimits?.get(position)?.let { limit ->
                                            bindSpendingLimit(limit)
                                        }
                                    }

                                    getCompatActivity()?.supportActionBar?.setTitle(getString(com.synozo.android.providerfindernm.R.string.out_of_pocket))
                                }

                                "coinsurance" -> {
                                    arguments?.getInt("position")?.let { position ->
                                        it?.data?.spendingSummary?.coinsuranceSpendingLimits?.get(position)?.let { limit ->
                                            bindSpendingLimit(limit)
                                        }
                                    }

                                    getCompatActivity()?.supportActionBar?.setTitle(getString(com.synozo.android.providerfindernm.R.string.coinsurance))
                                }
                            }
                        }
                    }
                }
        )

        // The href may be null. It is passed to the view model as is.
        val tieredSpendingLink = linksResourceProvider.getLinks().tieredSpendingLink
        // The load starts only after the observer is registered, so its result reaches the screen
        // through onChanged. Because the view model is shared, the observer may first receive a
        // value loaded earlier.
        spendingViewModel.loadTieredSpendingDetails(tieredSpendingLink?.href)
    }

    /**
     * The up arrow shown here is handled by onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        getCompatActivity()?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Injection must run first, because viewModelFactory is used two statements later.
        component.inject(this)
        // Without this call, the framework would not call onCreateOptionsMenu and
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true)
        spendingViewModel =
                ViewModelProvider(activity!!, viewModelFactory).get(TieredSpendingDetailsViewModel::class.java)
        return inflateView(
                inflater,
                container,
                com.synozo.android.providerfindernm.R.layout.fragment_spending_details
        )
    }

    /**
     * Every selected item navigates up, whatever its id. The base class result is returned
     * afterwards.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        findNavController()?.navigateUp()
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing starts only once the view exists. bindSpendingLimit relies on requireView,
        // which throws before then.
        observeTieredSpending()
    }
}
