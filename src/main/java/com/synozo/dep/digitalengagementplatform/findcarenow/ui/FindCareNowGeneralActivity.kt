/*
 * Shows a list of general care providers, fetched from a link passed in the launching intent under
 * the "Href" extra. onCreate sets up the action bar and layout, reads the link, attaches an empty
 * adapter, and then starts the fetch and observes the view model's result. A successful result is
 * filtered to entries that have a name to show. A non-empty list gets a new adapter and the list
 * is shown. A failure, an empty list or a missing link shows the error view instead. Each row
 * shows either a primary care provider or a medical group. Tapping the address opens a maps
 * search, and tapping the phone number dials it.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synozo.dep.digitalengagementplatform.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowGeneralResponse
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowPCProviderEntity
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowPrimaryCareProvider
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.MedicalGroup
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.ProviderAddress
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowGeneralCareViewModel
import com.synozo.dep.digitalengagementplatform.utils.PhoneUtils
import com.synozo.dep.digitalengagementplatform.utils.ViewState
import com.synozo.dep.digitalengagementplatform.utils.launchPhoneDialog

class FindCareNowGeneralActivity : DepAppCompatActivity() {

    /**
     * Lazy, so the view model is built the first time loadGeneralCare or observeResult touches it,
     * after the activity exists.
     */
    private val generalCareViewModel: FindCareNowGeneralCareViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FindCareNowGeneralCareViewModel::class.java)
    }
    /**
     * Starts empty so the RecyclerView has an adapter before any data arrives; showProviders
     * replaces it.
     */
    private var adapter: GeneralCareAdapter = GeneralCareAdapter(emptyList())
    private var href: String? = null
    /**
     * Filled from the parent view in onCreateViewHolder, so it is only non-null once a row exists;
     * the phone click listeners read it.
     */
    private var context: Context? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        // Must come before setupRecyclerView and observeResult, which look up views in this
        // layout.
        setContentView(com.synozo.android.providerfindernm.R.layout.activity_find_general_care)
        // Null when the extra is absent, which makes loadGeneralCare show the error view.
        href = intent.getStringExtra("Href")
        setupRecyclerView()
        observeResult()
    }

    /**
     * Every menu item, including the Up arrow enabled in setupActionBar, is treated as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(com.synozo.android.providerfindernm.R.string.general_care)
    }

    private fun observeResult() {
        loadGeneralCare()
        generalCareViewModel.result.observe(this) { result: Result<FindCareNowGeneralResponse> ->
            if (result.isSuccess) {
                result.getOrNull()?.providers?.filterProviders()?.takeIf { it.isNotEmpty() }?.apply {
                    setState(ViewState.DATA)
                    showProviders(this)
                } ?: run {
                    setState(ViewState.ERROR)
                }
            }
            // A Result is either success or failure, so only one of these two branches sets the
            // state.
            result.exceptionOrNull()?.let {
                setState(ViewState.ERROR)
            }
        }
    }

    // Keeps providers that have a medical group name or a primary care provider with first and last name.
    private fun List<FindCareNowPCProviderEntity>.filterProviders() =
        this.filter { !it.medicalGroup?.groupName.isNullOrEmpty() ||
                (it.primaryCareProvider?.firstName.isNullOrEmpty().not() && it.primaryCareProvider?.lastName.isNullOrEmpty().not()) }

    /**
     * Without a link there is nothing to fetch, so the error view is shown at once.
     */
    private fun loadGeneralCare() {
        href?.let {
            generalCareViewModel.fetchData(it)
        } ?: setState(ViewState.ERROR)
    }

    private fun setupRecyclerView() {
        findViewById<RecyclerView>(R.id.general_care_recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.general_care_recycler_view).adapter = adapter
    }

    /**
     * Swaps in a fresh adapter over the filtered list, replacing the empty one attached in
     * setupRecyclerView.
     */
    private fun showProviders(generalCareProviders: List<FindCareNowPCProviderEntity>) {
        adapter = GeneralCareAdapter(generalCareProviders)
        adapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.general_care_recycler_view).adapter = adapter
    }

    private inner class GeneralCareAdapter(private val providers: List<FindCareNowPCProviderEntity>) :
        RecyclerView.Adapter<GeneralCareViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeneralCareViewHolder {
            val view = layoutInflater.inflate(
                com.synozo.android.providerfindernm.R.layout.find_care_now_general_list_item2,
                parent, false
            )
            // Kept for the phone dialer launched from bindPhone.
            this@FindCareNowGeneralActivity.context = parent.context
            return GeneralCareViewHolder(view)
        }

        /**
         * The click listener reads the address text at tap time, so it uses whatever address the
         * recycled row was last bound to.
         */
        override fun onBindViewHolder(holder: GeneralCareViewHolder, position: Int) {
            val addressTextView =
                holder.itemView.findViewById<TextView>(R.id.find_care_general_address)
            holder.bind(providers[position])
            addressTextView.setOnClickListener {
                // Opens the address in a maps app as a search query
                val uri = Uri.parse("geo:0,0?q=" + Uri.encode(addressTextView.text.toString()))
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

        override fun getItemCount() = providers.size
    }

    private inner class GeneralCareViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var entity: FindCareNowPCProviderEntity? = null

        /**
         * Uses the person only when both first and last name are non-empty; otherwise falls back
         * to the medical group, whose name may itself be null, leaving the name view blank.
         */
        fun bind(findCareNowPCPEntity: FindCareNowPCProviderEntity) {
            this.entity = findCareNowPCPEntity
            findCareNowPCPEntity.primaryCareProvider?.let {
                if (it.firstName.isNullOrEmpty().not() && it.lastName.isNullOrEmpty().not()) {
                    bindPrimaryCareProvider(it)
                } else bindMedicalGroup(findCareNowPCPEntity.medicalGroup)
            } ?: run {
                bindMedicalGroup(findCareNowPCPEntity.medicalGroup)
            }
        }

        /**
         * The middle name is passed along, but formatName ignores it.
         */
        private fun bindPrimaryCareProvider(findCareNowPrimaryCareProvider: FindCareNowPrimaryCareProvider) {
            itemView.findViewById<TextView>(R.id.find_care_general_name).text = formatName(findCareNowPrimaryCareProvider.firstName,
                findCareNowPrimaryCareProvider.middleName, findCareNowPrimaryCareProvider.lastName)
            itemView.findViewById<TextView>(R.id.find_care_now_general_description).text =
                getString(com.synozo.android.providerfindernm.R.string.primary_care_physician)
            bindAddresses(findCareNowPrimaryCareProvider.addresses)
            bindPhone(findCareNowPrimaryCareProvider.phoneNumber)
        }

        private fun bindMedicalGroup(medicalGroup: MedicalGroup?) {
            itemView.findViewById<TextView>(R.id.find_care_general_name).text =
                medicalGroup?.groupName
            itemView.findViewById<TextView>(R.id.find_care_now_general_description).text = getString(com.synozo.android.providerfindernm.R.string.medical_group)
            bindAddresses(medicalGroup?.providerAddresses)
            bindPhone(medicalGroup?.phoneNumber)
        }

        /**
         * The formatted number is what is shown, while the raw number is what gets dialed.
         */
        private fun bindPhone(phoneNumber: String?) {
            PhoneUtils.formatPhoneNumber(phoneNumber).also {
                itemView.findViewById<TextView>(R.id.find_care_general_pcp_phone_number).text =
                    it
            }
            // Dials the number the row shows. Nothing happens when that number is null.
            itemView.findViewById<TextView>(R.id.find_care_general_pcp_phone_number).setOnClickListener {
                phoneNumber?.apply {
                    context?.launchPhoneDialog(this)
                }
            }
        }

        /**
         * Visibility is set in both branches because rows are recycled, and a hidden address would
         * otherwise stay hidden for a later row. Only the first address is shown.
         */
        private fun bindAddresses(addresses: List<ProviderAddress>?) {
            if (addresses.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.find_care_general_address).visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(R.id.find_care_general_address).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.find_care_general_address).text =
                    addresses.firstOrNull().run {
                        formatAddress(this?.addrLine1,
                            this?.addrLine2, this?.city, this?.state, this?.zipCode)
                    }
            }
        }

        fun getView(): View = itemView
    }

    /**
     * Null parts become empty strings but the separators stay, e.g. "12 Main St", null, "Austin",
     * "TX", "78701" gives "12 Main St , Austin, TX 78701".
     */
    private fun formatAddress(adr1: String?, adr2: String?, city: String?, state: String?, zipcode: String?) = "${adr1 ?: ""} ${adr2 ?: ""}, ${city ?: ""}, ${state ?: ""} ${zipcode ?: ""}"
    /**
     * Gives first and last name only, e.g. "Ana", "B", "Lee" gives "Ana Lee". Callers reach it
     * only after both names were checked non-empty.
     */
    private fun formatName(firstName: String?, middleName: String?, lastName: String?) = "$firstName $lastName"

    /**
     * Hides the list, spinner and error view first, so exactly one of them is visible after a
     * DATA, LOADING, ERROR or EMPTY call. EMPTY shares the error view, and any other state leaves
     * all three hidden.
     */
    private fun setState(viewState: ViewState) {
        findViewById<RecyclerView>(R.id.general_care_recycler_view).visibility = View.GONE
        findViewById<FrameLayout>(R.id.progress_spinner).visibility = View.GONE
        findViewById<LinearLayout>(R.id.general_care_error_view).visibility = View.GONE
        when(viewState) {
            ViewState.DATA -> findViewById<RecyclerView>(R.id.general_care_recycler_view).visibility = View.VISIBLE
            ViewState.LOADING -> findViewById<FrameLayout>(R.id.progress_spinner).visibility = View.VISIBLE
            ViewState.ERROR, ViewState.EMPTY -> findViewById<LinearLayout>(R.id.general_care_error_view).visibility = View.VISIBLE
            else -> {}
        }
    }
}
