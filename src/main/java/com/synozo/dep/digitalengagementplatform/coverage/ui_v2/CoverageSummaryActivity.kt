/*
 * Shows a member's coverage summary: on creation it shows a spinner, asks the view model to load
 * coverage from the link supplied by linksResourceProvider, and observes the result. A failure or
 * a missing link switches to the error panel, whose retry button starts a fresh copy of this
 * screen. A success either opens one detail screen directly, when at most one of medical, dental
 * and prescription coverage is present, or shows a list of summary cards whose taps open the
 * matching detail screen. Injection must finish before the view model is first read, because the
 * view model's factory is an injected field.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.coverage.CoverageViewModelFactory
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.CoverageTypes
import com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models.Coverage
import com.synozo.dep.digitalengagementplatform.databinding.ActivityCoverageSummaryBinding
import com.synozo.dep.digitalengagementplatform.network.Links
import com.synozo.dep.digitalengagementplatform.utils.AppLocalEventUtil
import com.synozo.dep.digitalengagementplatform.utils.ViewState
import com.synozo.dep.digitalengagementplatform.utils.getCurrentLanguage
import com.dynatrace.android.callback.Callback
import javax.inject.Inject

class CoverageSummaryActivity : DepAppCompatActivity() {

    /**
     * Filled by the inject call in onCreate; the viewModels delegate reads it lazily, only on the
     * first access to viewModel.
     */
    @Inject
    lateinit var coverageViewModelFactory: CoverageViewModelFactory
    private val viewModel: CoverageViewModel by viewModels { coverageViewModelFactory }
    /**
     * Null until onCreate inflates the layout; updateViewState and setupRecyclerView return early
     * while it is null.
     */
    private var binding: ActivityCoverageSummaryBinding? = null
    private var links: Links? = null
    /**
     * Set to true once the loaded coverage holds at most one of the three types, then sent to the
     * detail screen as isSingleCoverage.
     */
    private var singleCoverage = false
    private var dialog: AlertDialog? = null

    // triggers API call to fetch coverage data
    private fun requestCoverage() {
        // make api call with the found coverage link
        val coverageLink = linksResourceProvider.getLinks().coverageLink?.href
        // A missing coverage href skips the network call and shows the error panel at once.
        if (coverageLink != null) {
            viewModel.loadCoverageData(coverageLink, getCurrentLanguage())
        } else {
            // link not found, display error
            updateViewState(ViewState.ERROR)
        }
    }

    /**
     * takes the user to the coverage detail page
     */
    private fun goToDetail(cardType: CoverageTypes) {
        val intent: Intent
        if (cardType == CoverageTypes.BEHAVIORAL_HEALTH) {
            // The coverage type is behavioral health, take the user to behavioral health
            intent = Intent(this, CoverageBehavioralHealthActivity::class.java)
        } else {
            // this can be medical, dental or prescription detail card
            intent = Intent(this, CoverageDetailActivity::class.java)
            // Only the medical, dental and prescription detail screen receives isSingleCoverage;
            // the behavioral health screen gets only the CoverageType extra.
            intent.putExtra("isSingleCoverage", singleCoverage)
        }
        intent.putExtra("CoverageType", cardType)

        // The bottom navigation bar is passed as a shared element under the transition name
        // bottom_nav.
        val sceneTransition = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, findViewById(R.id.bottom_nav_bar),
            "bottom_nav"
        )
        startActivity(intent, sceneTransition.toBundle())
    }

    /**
     * returns true if there is no more than one coverage type
     */
    private fun hasSingleCoverageType(coverageResponse: Coverage): Boolean {
        val hasMedical = coverageResponse.medicalCoverage != null
        val hasDental = coverageResponse.dentalCoverage != null
        val hasRx = coverageResponse.prescriptionCoverage != null
        // True when no two of the three coverages are present together. For example, medical plus
        // dental gives (true && true).not() = false, so false; dental alone gives true && true =
        // true; none at all also gives true. Behavioral health is not counted.
        return (hasMedical && (hasDental || hasRx)).not() &&
            (hasDental && hasRx).not()
    }

    /**
     * Only reached when at most one coverage exists, so the check order decides nothing. When none
     * exists, no page opens and the summary cards are shown instead.
     */
    private fun navigateForCoverage(coverageResponse: Coverage) {
        // we only want the detail page to be launched if the coverage type is the only coverage available
        var cardType: CoverageTypes? = null
        if (coverageResponse.medicalCoverage != null) {
            cardType = CoverageTypes.MEDICAL
        } else if (coverageResponse.dentalCoverage != null) {
            cardType = CoverageTypes.DENTAL
        } else if (coverageResponse.prescriptionCoverage != null) {
            cardType = CoverageTypes.PRESCRIPTION
        }
        if (cardType != null) {
            goToDetail(cardType)
        } else {
            updateViewState(ViewState.DATA)
            setupRecyclerView()
        }
    }

    private fun updateViewState(viewState: ViewState) {
        // Every panel is hidden first, so DATA, LOADING and ERROR each leave exactly one panel
        // visible; any other state leaves all three hidden.
        val binding = binding ?: return
        binding.csaProgressSpinner.visibility = View.GONE
        binding.csaCoverageError.visibility = View.GONE
        binding.coverageSummaryData.visibility = View.GONE
        when (viewState) {
            ViewState.DATA -> binding.coverageSummaryData.visibility = View.VISIBLE
            ViewState.LOADING -> binding.csaProgressSpinner.visibility = View.VISIBLE
            ViewState.ERROR ->  {
                binding.csaCoverageError.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    private fun setupActionBar() {
        supportActionBar?.title = getString(R.string.coverage)
    }

    private fun setupRecyclerView() {
        val recycler = binding?.coverageSummaryCards ?: return
        recycler.layoutManager = LinearLayoutManager(this)
        // A new adapter is built on each call, with goToDetail as its click handler, so a tapped
        // card opens the detail screen for that card's type.
        val cardItemAdapter = CoverageSummaryCardAdapter(::goToDetail)
        val links = linksResourceProvider.getLinks()
        // The view model adds a behavioral health card or not depending on whether the links hold
        // a behavioral health link. setData runs before the adapter is attached, so no change
        // notification is needed.
        cardItemAdapter.setData(viewModel.buildSummaryCards(links.hasBehavioralHealthLink()))
        recycler.adapter = cardItemAdapter
    }

    private fun handleCoverageData(coverageResponse: Coverage) {
        // With at most one coverage the user goes straight to that detail screen; with two or more
        // the card list is shown.
        if (hasSingleCoverageType(coverageResponse)) {
            singleCoverage = true
            navigateForCoverage(coverageResponse)
        } else {
            updateViewState(ViewState.DATA)
            setupRecyclerView()
        }
    }

    private fun observeCoverage() {
        // The spinner is shown before the request is made, and the observer is registered
        // afterward, tied to this activity's lifecycle.
        updateViewState(ViewState.LOADING)
        requestCoverage()
        viewModel.data.observe(this) { result ->
            result.onSuccess {
                links = it.links
                handleCoverageData(it)
            }
            result.onFailure {
                updateViewState(ViewState.ERROR)
            }
        }
    }

    /**
     * Starts a new instance of this screen, which repeats the whole load from onCreate, using the
     * same bottom_nav transition as goToDetail.
     */
    fun retryCoverage() {
        // re-load coverage activity in case it fails earlier
        val intent = Intent(this, CoverageSummaryActivity::class.java)
        val sceneTransition = ActivityOptionsCompat.makeSceneTransitionAnimation(
            this, findViewById(R.id.bottom_nav_bar),
            "bottom_nav"
        )
        startActivity(intent, sceneTransition.toBundle())
    }

    override fun onStart() {
        Callback.onStart(this)
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle override notifies the Dynatrace Callback before calling super.
        Callback.onCreate(this);super.onCreate(savedInstanceState)
        (application as? DepApplication)?.depApplicationComponent?.inject(this)
        // Injection runs just before this and must come before observeCoverage, whose first
        // viewModel access builds the model through the injected factory.
        binding = ActivityCoverageSummaryBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            // The retry button sits inside the error panel's layout; if the lookup finds nothing,
            // the error panel has no retry action.
            val btnError = it.csaCoverageError.findViewById<TextView>(R.id.error_retry_button)
            btnError?.setOnClickListener { view ->
                Callback.onClick_ENTER(view);try {
                retryCoverage()
            } finally {
                Callback.onClick_EXIT()
            }
            }
        }
        setupActionBar()
        observeCoverage()
    }


    override fun onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy()
    }

    override fun onPause() {
        Callback.onPause(this);
        super.onPause()
        // Any open dialog is dismissed on pause and its reference is cleared.
        dialog?.dismiss()
        dialog = null
        AppLocalEventUtil.onActivityPaused()
    }

    override fun onPostCreate(p0: Bundle?) {
        Callback.onPostCreate(this);super.onPostCreate(p0)
    }

    override fun onPostResume() {
        Callback.onPostResume(this);super.onPostResume()
    }

    override fun onRestart() {
        Callback.onRestart(this);super.onRestart()
    }

    override fun onResume() {
        Callback.onResume(this);super.onResume()
    }

    override fun onStop() {
        Callback.onStop(this);super.onStop()
    }
}
