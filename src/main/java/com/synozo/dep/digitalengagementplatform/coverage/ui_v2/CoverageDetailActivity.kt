/*
 * Shows the details of one coverage type (medical, prescription or dental) for the members of a
 * plan. onCreate injects the view-model factory and reads the intent extras, then observeCoverage
 * requests data through the coverage link and watches the view model's result. A success stores
 * the coverage, shows the data state, builds one pager tab per member and fills the header; a
 * failure shows the error view. Because coverage is only assigned on success, the pager and the
 * single-member label must run after that assignment. Back and up both go through navigateBack,
 * which opens the dashboard when the screen was launched for a single coverage.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.coverage.CoverageViewModelFactory
import com.synozo.dep.digitalengagementplatform.coverage.data.models_v2.CoverageTypes
import com.synozo.dep.digitalengagementplatform.coverage.data.transformed_models.Coverage
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageTerms.CoverageMedicalTermsActivity
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageTerms.CoverageRXTermsActivity
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.tabs_v2.CoverageDetailTabFragment
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity
import com.synozo.dep.digitalengagementplatform.utils.ViewState
import com.synozo.dep.digitalengagementplatform.utils.getCurrentLanguage
import kotlinx.android.synthetic.main.activity_coverage_detail.*
import javax.inject.Inject

class CoverageDetailActivity : DepAppCompatActivity() {

    /**
     * Assigned only in the success branch of the observer; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coverage: Coverage
    /**
     * When true, back opens the dashboard instead of popping this screen.
     */
    private var isSingleCoverage = false

    @Inject
    lateinit var coverageViewModelFactory: CoverageViewModelFactory
    /**
     * Created lazily on first access, so the factory must be injected before loadCoverage first
     * touches the view model.
     */
    private val coverageViewModel: CoverageViewModel by viewModels { coverageViewModelFactory }
    /**
     * Evaluated on first use; a missing or non-CoverageTypes extra makes the cast throw at that
     * point.
     */
    private val coverageType: CoverageTypes by lazy {
        intent.getSerializableExtra("CoverageType") as CoverageTypes
    }

    private fun loadCoverage() {
        // If there is no coverage link or its href is null, no request is made and the error view
        // is shown instead.
        getLinksResourceProvider().links.coverageLink?.href?.let {
            coverageViewModel.loadCoverageData(it, getCurrentLanguage())
        } ?: setViewState(ViewState.ERROR)
    }

    override fun onBackPressed() {
        navigateBack()
    }

    private fun navigateBack() {
        if (isSingleCoverage) {
            val bottomNavbar = findViewById<View>(R.id.bottom_nav_bar)
            // The bottom nav bar is shared under the name "bottom_nav" so the dashboard's matching
            // view can animate into place.
            val navOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this,
                bottomNavbar,
                "bottom_nav"
            )

            intent = Intent(this, DashboardActivity::class.java)

            // startActivity does not finish this activity, so it stays in the back stack below the
            // dashboard.
            startActivity(intent, navOptions.toBundle())
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as? DepApplication)?.let { it.depApplicationComponent?.inject(this) }
            isSingleCoverage = intent.getBooleanExtra("isSingleCoverage", false)

            setContentView(R.layout.activity_coverage_detail)

            // Subscribe to your LiveData from the ViewModel
            observeCoverage()
        }

    private fun showSingleCoverageName() {
        // Only an exact count of one takes this path. The tab layout that setViewState(DATA) just
        // made visible is hidden again, and member 0's name is shown instead.
        if (coverage.getMemberCount(coverageType) == 1 ) {
            activity_coverage_detail_tab_layout.visibility = View.GONE

            coverage_name_label.text = coverage.getMemberFullName(coverageType, 0)
            coverage_name_label.visibility = View.VISIBLE
        }
    }

    private fun updateHeader(coverage: Coverage) {
        // Any other coverage type leaves the header unchanged.
        when (coverageType) {
            CoverageTypes.MEDICAL -> {
                // The English literal acts as a key that setActionBarTitle maps to a localized
                // string.
                setActionBarTitle("Medical Coverage")
                coverage_header_Text.text = getString(R.string.coverage_type_medical)
                plan_type_value.text = coverage.medicalCoverage?.planInfo?.planType
                isDepCoverageIcon.setImageDrawable(getDrawable(R.drawable.ic_heart_icon_blue))
            }

            CoverageTypes.PRESCRIPTION -> {
                setActionBarTitle("Prescription Coverage")
                coverage_header_Text.text = getString(R.string.coverage_type_prescription)
                plan_type_value.text = coverage.prescriptionCoverage?.planInfo?.planType
                isDepCoverageIcon.setImageDrawable(getDrawable(R.drawable.ic_icon_rx))
            }

            CoverageTypes.DENTAL -> {
                setActionBarTitle("Dental Coverage")
                coverage_header_Text.text = getString(R.string.coverage_type_dental)
                plan_type_value.text = coverage.dentalCoverage?.planInfo?.planType
                isDepCoverageIcon.setImageDrawable(getDrawable(R.drawable.ic_shape_dental_icon))
            }

            else -> {}
        }
    }


    /**
     * Sets up the [FragmentPagerAdapter] for all member tabs, and handles updating the
     * [TabLayout] titles according to this newly loaded coverage data. Will call [showSingleCoverageName]
     * and hide the [TabLayout] is there is only one member on the plan.
     */
    private fun setupViewPager() {
        // Linking before the adapter is set still works, because setupWithViewPager listens for
        // adapter changes and builds the tabs once the adapter below is assigned.
        activity_coverage_detail_tab_layout.setupWithViewPager(activity_coverage_detail_view_pager)

        // With this behavior only the visible page's fragment is resumed; off-screen pages are
        // held at STARTED.
        activity_coverage_detail_view_pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            override fun getPageTitle(position: Int): CharSequence? {
                // The adapter reads the coverage field on every call, so titles and counts follow
                // whatever coverage is currently stored.
                return coverage.getMemberFullName(coverageType, position)
            }

            override fun getCount(): Int = coverage.getMemberCount(coverageType)

            override fun getItem(index: Int): Fragment {
                // Each tab gets its member index, the coverage type and the total member count,
                // e.g. index 1 of 3.
                return CoverageDetailTabFragment.newInstance(index, coverageType, coverage.getMemberCount(coverageType))
            }

        }

        showSingleCoverageName()
    }

    /**
     * Handles setting the [ViewState]s for this screen and most importantly toggling the visibility
     * of the state based views.
     *
     * Hides the view pager and the tab layout in every state except the data state.
     */
    private fun setViewState(viewState: ViewState) {
        // Every state view is hidden first so exactly one group ends up visible; states without a
        // branch leave the screen blank.
        progress_spinner.visibility = View.GONE
        activity_coverage_detail_tab_layout.visibility = View.GONE
        activity_coverage_detail_view_pager.visibility = View.GONE
        default_error_view.visibility = View.GONE

        when (viewState) {
            ViewState.DATA -> {
                activity_coverage_detail_tab_layout.visibility = View.VISIBLE
                activity_coverage_detail_view_pager.visibility = View.VISIBLE
            }
            ViewState.LOADING -> {
                progress_spinner.visibility = View.VISIBLE
            }
            ViewState.ERROR -> {
                error_view_header_message.text = getString(R.string.we_re_having_trouble_finding_your_information)
                default_error_view.visibility = View.VISIBLE
            }
            else -> {
                /* no-op */
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.tool_tip, menu)

        // For dental coverage the tooltip is hidden, since onOptionsItemSelected has no terms
        // screen for it.
        if (coverageType == CoverageTypes.DENTAL) {
            //Hide tooltip for dental coverage
           menu?.findItem(R.id.tool_tip_action_item)?.isVisible  = false
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.tool_tip_action_item) {
            // Only medical and prescription map to a terms screen; other types produce null.
            val startActivityIntent: Intent? = when (coverageType) {
                CoverageTypes.MEDICAL -> {
                    Intent(this, CoverageMedicalTermsActivity::class.java)
                }

                CoverageTypes.PRESCRIPTION -> {
                    Intent(this, CoverageRXTermsActivity::class.java)
                }

                else -> {
                    null
                }
            }

            startActivity(startActivityIntent)

        } else {
            // Every other item, including the toolbar's up arrow, behaves like back.
            navigateBack()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setActionBarTitle(title : String) {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Maps the English key to a localized header; an unrecognised key falls back to the
        // medical type label.
        supportActionBar?.title = when (title) {
            "Medical Coverage" -> {
                getString(R.string.medical_coverage_header)
            }

            "Prescription Coverage" -> {
                getString(R.string.prescription_drug_coverage_header)
            }

            "Dental Coverage" -> {
                getString(R.string.dental_coverage_header)
            }

            else -> {
                getString(R.string.coverage_type_medical)
            }
        }
    }

    private fun observeCoverage() {
        // The request is made before observing; LiveData still delivers the result once the
        // observer is active, and each new emission rebuilds the pager and header.
        loadCoverage()

        coverageViewModel.data.observe(this) { result ->
            result.onSuccess { coverage ->
                    setViewState(ViewState.DATA)
                    // Must be set before setupViewPager, whose adapter reads this field.
                    this.coverage = coverage
                    setupViewPager()
                    // Runs after the pager is set up, so the header matches the coverage the tabs
                    // show.
                    updateHeader(coverage)
                }

            result.onFailure {
                    // Failure replaces whatever was shown with the error view; the stored
                    // coverage, if any, is kept.
                    setViewState(ViewState.ERROR)
                }
        }
    }
}
