/*
 * Shows one spending account (HCA, HSA, FSA or HRA) inside a tab, using the link and type strings
 * saved in the fragment arguments. Once the view exists, it observes the activity-scoped view
 * model's details for that type and then asks the view model to load them. A successful result
 * fills the shared summary, then the type-specific section, then the transaction list, and finally
 * reveals the content. An error shows the error view instead. When there are more than three
 * transactions, a bottom sheet holds the full list, and both the header tap and the back key can
 * collapse it.
 */
package com.synozo.dep.digitalengagementplatform.spending.ui.summary.accounts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.databinding.FragmentSpendingAccountTabBinding
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingAccountDetailsResponse
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingAccountTypesEnum
import com.synozo.dep.digitalengagementplatform.spending.viewmodel.SpendingAccountViewModel
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import com.synozo.dep.digitalengagementplatform.utils.ViewState
import java.text.NumberFormat

class SpendingAccountTabFragment : DepFragment() {
    private var binding: FragmentSpendingAccountTabBinding? = null
    private lateinit var spendingAccountViewModel: SpendingAccountViewModel
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    private val currencyFormat = NumberFormat.getCurrencyInstance()
    /**
     * Formats in the default locale with exactly two decimals, so an interestRate of 0.0125
     * becomes 1.25%.
     */
    private val percentFormat = NumberFormat.getPercentInstance().apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    // hcaMaximum value that stands for an unlimited HCA maximum
    private val unlimitedMaximum = 999999.99

    companion object {
        /**
         * The arguments Bundle survives fragment recreation, so link and type are kept there
         * rather than in fields.
         */
        fun newInstance(type: String, link: String) = SpendingAccountTabFragment().apply {
            arguments = Bundle().apply {
                putString("link", link)
                putString("type", type)
            }
        }
    }

    /**
     * The non-null assertions require the fragment to be created through newInstance, or with both
     * keys in its arguments.
     */
    val link get() = requireArguments().getString("link")!!
    val type get() = requireArguments().getString("type")!!

    /**
     * First hides all three state views, then shows at most one of them; EMPTY leaves all three
     * hidden.
     */
    private fun showViewState(viewState: ViewState) {
        binding?.let {
            it.spendingAccountTabProgressSpinner.visibility = View.GONE
            it.spendingAccountTabEmptyErrorView.visibility = View.GONE
            it.spendingAccountView.visibility = View.GONE

            val view = when (viewState) {
                ViewState.EMPTY -> return
                ViewState.DATA -> {
                    it.spendingAccountView.visibility = View.VISIBLE
                    return
                }
                ViewState.LOADING -> it.spendingAccountTabProgressSpinner
                ViewState.ERROR -> it.spendingAccountTabEmptyErrorView
            }

            view.visibility = View.VISIBLE
        }
    }

    /**
     * With no transactions the inline list is hidden. With one to three, all of them go inline.
     * With five, for example, the first three go inline and all five go into the bottom sheet,
     * which is only set up in that case.
     */
    private fun setupTransactionList(response: SpendingAccountDetailsResponse) {
        binding?.let {
            if ((response.transactions?.size ?: 0) < 1) {
                it.firstThreeTransactions.visibility = View.GONE
                return
            }

            it.firstThreeTransactions.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(activity)

                if ((response.transactions?.size ?: 0) <= 3) {
                    adapter = SpendingTransactionAdapter(response.transactions)
                } else {
                    adapter = SpendingTransactionAdapter(response.transactions?.subList(0, 3))
                    it.spendingTransactionsBottomSheet.root.visibility = View.VISIBLE
                    it.spendingTransactionsBottomSheet.fullTransactionsList.apply {
                        layoutManager = LinearLayoutManager(activity)
                        itemAnimator = DefaultItemAnimator()
                        adapter = SpendingTransactionAdapter(response.transactions)
                    }

                    // bottomSheetBehavior stays null unless there are more than three
                    // transactions, and toggleBottomSheet and the back listener depend on that.
                    bottomSheetBehavior = BottomSheetBehavior.from(it.spendingTransactionsBottomSheet.root)
                    bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                    bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(view: View, i: Int) {
                            // no code here
                        }

                        // The slide offset runs from 0 when collapsed to 1 when expanded, so the
                        // chevron turns from 0 to 180 degrees; an offset of 0.5 gives 90.
                        override fun onSlide(bottomSheet: View, v: Float) {
                            it.spendingTransactionsBottomSheet.transactionHistoryChevron.rotation = v * 180
                        }
                    })

                    setupBackKeyListener()
                }
            }
        }
    }

    /**
     * The root view must be focusable and focused to receive key events. Back is consumed only
     * while the sheet is not collapsed; otherwise false lets normal back handling run.
     */
    private fun setupBackKeyListener() {
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK && bottomSheetBehavior != null && bottomSheetBehavior?.state != BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                return@setOnKeyListener true
            }

            false
        }
    }

    /**
     * An unrecognised type returns here, before anything is observed or loaded. The local type
     * shadows the property, so this.type refers to the raw string.
     */
    private fun loadAccountDetails() {
        val type = parseAccountType(type) ?: return

        // The observer is tied to the view lifecycle and is registered before the load starts, so
        // the result of the following load call reaches it.
        spendingAccountViewModel.detailsForType(type).observe(viewLifecycleOwner, Observer {
            when (it) {
                is DepResult.Error -> showViewState(ViewState.ERROR)
                is DepResult.Success -> {
                    // The order matters: the summary and type sections are bound before the
                    // content is made visible in the last step.
                    bindAccountSummary(it.data)
                    bindTypeDetails(it.data, this.type)
                    setupTransactionList(it.data)
                    showViewState(ViewState.DATA)
                }
            }
        })

        spendingAccountViewModel.loadSpendingAccountDetails(link, this.type)
    }

    /**
     * Fills the fields shared by every account type and shows the transaction history header when
     * there are any transactions.
     */
    @SuppressLint("SetTextI18n")
    private fun bindAccountSummary(response: SpendingAccountDetailsResponse) {
        binding?.let {
            it.spendingAccountView.visibility = View.VISIBLE
            it.spendingAccountTabErrorView.visibility = View.GONE

            it.spendingAccountNumber.text = response.accountNumber
            it.spendingAccountStatus.text = response.accountStatus

            // Only a three-element array is shown, with index 0 as year, 1 as month and 2 as day,
            // in month/day/year order; any other size leaves the container as the layout set it.
            response.effectiveDate?.let { date ->
                if (date.size == 3) {
                    // month/day/year
                    val effectiveDate = "${spendingAccountViewModel.formatTwoDigits(date[1])}/" +
                            "${spendingAccountViewModel.formatTwoDigits(date[2])}/${date[0]}"

                    it.spendingAccountEffectiveDate.text = effectiveDate
                    it.effectiveDateContainer.visibility = View.VISIBLE
                }
            }

            it.spendingAccountAvailable.text = currencyFormat.format(response.availableBalance)

            // A null or empty transaction list leaves the history section hidden.
            if (!response.transactions.isNullOrEmpty()) {
                it.transactionHistoryContainer.visibility = View.VISIBLE
                it.transactionHistoryHeader.visibility = View.VISIBLE
            }
        }
    }

    private fun bindHcaDetails(response: SpendingAccountDetailsResponse) {
        binding?.let {
            it.hcaData.visibility = View.VISIBLE
            it.hsaData.visibility = View.GONE

            it.accountTitle.setText(R.string.spending_hca)
            it.fundingFrequency.text = response.fundingFrequency
            // An exact match with the 999999.99 sentinel shows the unlimited text; any other
            // value, such as 5000.0, is formatted as currency.
            if (response.hcaMaximum == unlimitedMaximum) {
                it.hcaMaximum.setText(R.string.hca_unlimited_max)
            } else {
                it.hcaMaximum.text = currencyFormat.format(response.hcaMaximum)
            }
            it.hcaContribution.text = currencyFormat.format(response.hcaContribution)
            // If rollover is not numeric, the formatting throws and the raw string is shown
            // instead.
            try {
                val currentRollover = response.rollover?.toDouble()
                it.rolloverAmount.text = currencyFormat.format(currentRollover)
            } catch (e: Exception) {
                it.rolloverAmount.text = response.rollover
            }
        }
    }

    private fun bindFsaHraDetails(response: SpendingAccountDetailsResponse) {
        binding?.let {
            it.hcaData.visibility = View.GONE
            it.hsaData.visibility = View.VISIBLE
            // Any type other than "fsa" gets the HRA title.
            val title = if (type == "fsa") { R.string.spending_fsa } else { R.string.spending_hra }
            it.accountTitle?.setText(title)
            it.spendingAccountCurrent.text = currencyFormat.format(response.currentBalance)
            // FSA and HRA reuse the HSA layout but hide its interest and year-to-date rows.
            it.spendingAccountsInterestContainer.visibility = View.GONE
            it.interestLine.visibility = View.GONE
            it.spendingAccountsYtdContainer.visibility = View.GONE
            it.ytdLine.visibility = View.GONE
        }
    }

    private fun bindHsaDetails(response: SpendingAccountDetailsResponse) {
        binding?.let {
            it.hcaData.visibility = View.GONE
            it.hsaData.visibility = View.VISIBLE
            it.accountTitle.setText(R.string.spending_hsa)
            it.spendingAccountInterest.text = percentFormat.format(response.interestRate)
            it.spendingAccountYtd.text = currencyFormat.format(response.ytdInterest)
            it.spendingAccountCurrent.text = currencyFormat.format(response.currentBalance)
        }
    }

    /**
     * Matches only exact lowercase strings, unlike parseAccountType, which lowercases first; any
     * other string binds no type-specific section.
     */
    private fun bindTypeDetails(data: SpendingAccountDetailsResponse, type: String) {
        when (type) {
            "hca" -> bindHcaDetails(data)
            "hsa" -> bindHsaDetails(data)
            "fsa", "hra" -> bindFsaHraDetails(data)
        }
    }

    fun parseAccountType(input: String): SpendingAccountTypesEnum? {
        return when (input.lowercase()) {
            "hca" -> SpendingAccountTypesEnum.HCA
            "hsa" -> SpendingAccountTypesEnum.HSA
            "fsa" -> SpendingAccountTypesEnum.FSA
            "hra" -> SpendingAccountTypesEnum.HRA
            else -> null
        }
    }

    /**
     * Reloads into the same live data that loadAccountDetails already observes, so no new observer
     * is needed.
     */
    fun retryLoad() {
        spendingAccountViewModel.loadSpendingAccountDetails(link, this.type)
    }

    fun toggleBottomSheet() {
        // Does nothing unless the bottom sheet was set up. Any state other than collapsed, such as
        // dragging or expanded, goes to collapsed.
        val behavior = bottomSheetBehavior ?: return

        val newState = if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            BottomSheetBehavior.STATE_EXPANDED
        } else {
            BottomSheetBehavior.STATE_COLLAPSED
        }

        behavior.state = newState
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        component.inject(this)
        // The ViewModelProvider is scoped to the activity, so every tab shares one view model and
        // picks its own data through detailsForType.
        spendingAccountViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SpendingAccountViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_spending_account_tab, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading starts only after the view exists, because the observer needs
        // viewLifecycleOwner.
        loadAccountDetails()

        binding?.let {
            // bind error state retry
            it.spendingAccountTabErrorView.findViewById<TextView>(R.id.error_retry_button).setOnClickListener {
                retryLoad()
            }

            // bind toggle bottom sheet
            it.spendingTransactionsBottomSheet.headerLayout.setOnClickListener {
                toggleBottomSheet()
            }
        }
    }
}
