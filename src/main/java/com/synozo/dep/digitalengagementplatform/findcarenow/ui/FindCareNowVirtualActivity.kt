/*
 * Shows a virtual care screen with a nurse line phone card and two link cards, fetched using a URL
 * passed in the launching intent. onCreate reads that URL, wires click listeners, and starts both
 * the fetch and the observation of the view model's result. The observer stores the links and the
 * formatted phone number in fields that the click listeners later read, so taps do nothing until a
 * usable result arrives. renderState hides every section and then shows only the ones that fit the
 * current state.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.R as DepR
import com.synozo.dep.digitalengagementplatform.claim.ui.custom_tabs.CustomTabActivityHelper
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowVirtualResponse
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.NurseLineEntity
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowVirtualCareViewModel
import com.synozo.dep.digitalengagementplatform.network.Links
import com.synozo.dep.digitalengagementplatform.utils.PhoneUtils
import com.synozo.dep.digitalengagementplatform.utils.ViewState
import com.synozo.dep.digitalengagementplatform.utils.launchPhoneDialog

class FindCareNowVirtualActivity : DepAppCompatActivity() {

    /**
     * Read from the "Href" extra; when it is null no fetch is made and the error view is shown.
     */
    private var href: String? = null
    /**
     * Set by the observer only when the response's number passes validation; while it is null,
     * tapping the number does nothing.
     */
    private var nurseLinePhoneNumber: String? = null
    /**
     * Links from the last successful response; both card listeners read it and stay inert while it
     * is null.
     */
    private var virtualLinks: Links? = null

    /**
     * Created on first access, which happens inside requestVirtualCare during onCreate.
     */
    private val virtualCareViewModel: FindCareNowVirtualCareViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FindCareNowVirtualCareViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_find_care_now_virtual)

        href = intent.getStringExtra("Href")

        setupActionBar()
        // Runs the request and registers the observer, so it must come after href is read.
        observeVirtualCareResult()

        val btnCallNurseLine = findViewById<TextView>(DepR.id.find_care_now_nurseline_phone_number)
        btnCallNurseLine.setOnClickListener { view ->
            nurseLinePhoneNumber?.let {
                launchPhoneDialog(view.context, it)
            }
        }

        val btnMdlive = findViewById<TextView>(DepR.id.cardMdLiveSso)
        btnMdlive.setOnClickListener {
            // Comparing with true handles a null virtualLinks, which is the case before any result
            // arrives.
            if (virtualLinks?.hasMdLiveSsoLink() == true) {
                openMdLiveLink()
            }
        }

        val btnDrOnDemand = findViewById<TextView>(DepR.id.cardDrOnDemandSso)
        btnDrOnDemand.setOnClickListener {
            if (virtualLinks?.hasDrOnDemandLink() == true) {
                openDrOnDemandLink()
            }
        }
    }

    /**
     * A missing href goes straight to the error state without calling the view model.
     */
    private fun requestVirtualCare() {
        href?.let { href ->
            virtualCareViewModel.fetchData(href)
        } ?: run {
            renderState(ViewState.ERROR)
        }
    }

    private fun openDrOnDemandLink() {
        // The !! assumes the click listener has already checked that virtualLinks is non-null.
        if (virtualLinks!!.hasDrOnDemandLink()) {
            val drOnDemandLink = virtualLinks!!.drOnDemandLink
            val customTabsIntent = CustomTabsIntent.Builder().build()
            // The fallback hands the URI to any activity that handles ACTION_VIEW.
            val customTabFallback = object : CustomTabActivityHelper.CustomTabFallback {
                override fun openUri(activity: Activity, uri: Uri) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = uri
                    startActivity(intent)
                }
            }

            CustomTabActivityHelper.openCustomTab(
                this,
                customTabsIntent,
                Uri.parse(drOnDemandLink!!.href),
                customTabFallback
            )
        }
    }

    private fun openMdLiveLink() {
        // Opens the telehealth link from linksResourceProvider, not from virtualLinks, even though
        // the card listener checked virtualLinks for its own link.
        if (linksResourceProvider.links.hasTelehealthLink()) {
            val mdLiveLink = linksResourceProvider.links.telehealthLink

            EmbeddedWebViewActivity.start(
                this,
                mdLiveLink,
                getString(R.string.virtual_visits),
                "MDLive"
            )
        }
    }

    private fun setupActionBar() {
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.virtual_care)
        }
    }

    /**
     * Every call first hides all five sections. DATA can then show several cards, while ERROR and
     * EMPTY show only the error view. The link and phone parameters default to null, so non-data
     * calls pass only the state.
     */
    private fun renderState(
        viewState: ViewState,
        virtualLinks: Links? = null,
        nurseLinePhoneNumber: String? = null
    ) {
        findViewById<FrameLayout>(DepR.id.progress_spinner).visibility = View.GONE
        findViewById<LinearLayout>(DepR.id.virtual_care_error_view).visibility = View.GONE
        findViewById<LinearLayout>(DepR.id.mdlive_card_view).visibility = View.GONE
        findViewById<LinearLayout>(DepR.id.dr_on_demand_card_view).visibility = View.GONE
        findViewById<LinearLayout>(DepR.id.nurse_line_card).visibility = View.GONE

        when (viewState) {
            ViewState.DATA -> {
                bindLinkCards(virtualLinks, nurseLinePhoneNumber)
            }
            ViewState.LOADING -> {
                findViewById<FrameLayout>(DepR.id.progress_spinner).visibility = View.VISIBLE
            }
            ViewState.ERROR, ViewState.EMPTY -> {
                findViewById<LinearLayout>(DepR.id.virtual_care_error_view).visibility = View.VISIBLE
            }
        }
    }

    private fun observeVirtualCareResult() {
        requestVirtualCare()
        // A success value and a failure exception are handled separately. A successful result with
        // nothing to show is still rendered as an error.
        virtualCareViewModel.result.observe(this, Observer { result ->
            val virtualLinks: FindCareNowVirtualResponse? = result.getOrNull()
            if (result.isSuccess) {
                val links = virtualLinks?.links?.links
                val callNowPhone: NurseLineEntity? = virtualLinks?.nurseLineEntity

                // Without a nurse line number and without any links there is nothing to show
                if (callNowPhone?.phoneNumber.isNullOrEmpty() && (virtualLinks?.links == null || links.isNullOrEmpty())) {
                    renderState(ViewState.ERROR)
                } else {
                    // An invalid number with links present still renders DATA, but
                    // nurseLinePhoneNumber becomes null, so the nurse card stays hidden.
                    val formatPhoneNumber = PhoneUtils.isValidPhoneNumber(
                        virtualLinks?.nurseLineEntity?.phoneNumber
                    )
                    nurseLinePhoneNumber = if (formatPhoneNumber) {
                        PhoneUtils.formatPhoneNumber(virtualLinks?.nurseLineEntity?.phoneNumber)
                    } else {
                        null
                    }

                    this.virtualLinks = virtualLinks?.links
                    renderState(ViewState.DATA, this.virtualLinks, nurseLinePhoneNumber)
                }
            }

            // Covers failed results, which skip the success branch above.
            if (result.exceptionOrNull() != null) {
                renderState(ViewState.ERROR)
            }
        })
    }

    /**
     * renderState has already hidden these cards, so this method only turns on the ones the data
     * supports.
     */
    private fun bindLinkCards(virtualLinks: Links?, nurseLinePhoneNumber: String?) {
        nurseLinePhoneNumber?.let {
            findViewById<TextView>(DepR.id.find_care_now_nurseline_phone_number).text = it
            findViewById<LinearLayout>(DepR.id.nurse_line_card).visibility = View.VISIBLE
        } ?: run {
            findViewById<LinearLayout>(DepR.id.nurse_line_card).visibility = View.GONE
        }

        virtualLinks?.let {
            // A card appears only if its specific link exists. A Links object with neither link
            // leaves both cards hidden.
            if (it.hasMdLiveSsoLink()) {
                findViewById<LinearLayout>(DepR.id.mdlive_card_view).visibility = View.VISIBLE
            }

            if (it.hasDrOnDemandLink()) {
                findViewById<LinearLayout>(DepR.id.dr_on_demand_card_view).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Every menu item, including the up arrow, triggers back navigation before the default
     * handling runs.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
