/*
 * Hosts the app's bottom navigation bar inside a FrameLayout and ties it to whichever screen
 * inflates it. On creation it highlights the tab for the hosting activity and records that
 * activity in companion fields shared by every BottomNavView. It then wires tab taps either to an
 * external listener or to navigateToItem. navigateToItem finishes the last recorded instance of
 * the target screen, clears the record, and starts a fresh instance with a shared-element
 * transition on the bar.
 */
package com.synozo.dep.digitalengagementplatform.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.changepassword.ChangePasswordActivity
import com.synozo.dep.digitalengagementplatform.claim.ui.ClaimActivity
import com.synozo.dep.digitalengagementplatform.contact.ContactUsActivity
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageBehavioralHealthActivity
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageDetailActivity
import com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageSummaryActivity
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardActivity
import com.synozo.dep.digitalengagementplatform.databinding.ViewBottomNavBinding
import com.synozo.dep.digitalengagementplatform.settings.SettingsActivity
import com.synozo.dep.digitalengagementplatform.spending.ui.SpendingActivity

class BottomNavView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view before either init block runs, since Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    val binding: ViewBottomNavBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_bottom_nav, this, true)

    init {
        // The selection listener is only attached in the later init block, so setting
        // selectedItemId here just highlights the tab without triggering navigation. Any screen
        // not matched falls back to the dashboard tab.
        if (context is ClaimActivity) {
            binding.bottomNavBar.selectedItemId = R.id.action_claim
        } else if ((context is CoverageSummaryActivity) || (context is CoverageDetailActivity) || (context is CoverageBehavioralHealthActivity)) {
            binding.bottomNavBar.selectedItemId = R.id.action_coverage
        } else if (context is SpendingActivity) {
            binding.bottomNavBar.selectedItemId = R.id.action_spending
        } else if ((context is SettingsActivity) || (context is ChangePasswordActivity) || (context is ContactUsActivity)) {
            binding.bottomNavBar.selectedItemId = R.id.action_settings
        } else {
            binding.bottomNavBar.selectedItemId = R.id.action_dashboard
        }
    }

    /**
     * These fields are static across all instances, so each reference outlives the view that set
     * it. Only this class can change them, in the init block below and in navigateToItem.
     */
    companion object {
        // Last activity of each kind that hosted the bottom nav
        var dashboardActivity: DashboardActivity? = null
            private set
        var claimActivity: ClaimActivity? = null
            private set
        var coverageSummaryActivity: CoverageSummaryActivity? = null
            private set
        var coverageDetailActivity: CoverageDetailActivity? = null
            private set
        var coverageBHDetailActivity: CoverageBehavioralHealthActivity? = null
            private set
        var spendingActivity: SpendingActivity? = null
            private set
        var settingsActivity: SettingsActivity? = null
            private set
    }

    interface BottomNavItemSelectedListener {
        fun onItemSelected(item: MenuItem)
    }

    /**
     * When set, it takes over all tab handling and navigateToItem is not called automatically.
     */
    var bottomNavItemSelectedListener: BottomNavItemSelectedListener? = null

    init {
        // Determine which activity is invoking the constructor and update the variable
        if (context is DashboardActivity) {
            dashboardActivity = context
        } else if (context is ClaimActivity) {
            claimActivity = context
        } else if (context is CoverageSummaryActivity) {
            coverageSummaryActivity = context
        } else if (context is CoverageDetailActivity) {
            coverageDetailActivity = context
        }else if (context is CoverageBehavioralHealthActivity) {
            coverageBHDetailActivity = context
        }  else if (context is SpendingActivity) {
            spendingActivity = context
        } else if (context is SettingsActivity) {
            // The change-password and contact-us screens highlight the settings tab above but are
            // not recorded here, so navigating to settings never finishes them.
            settingsActivity = context
        }

        // Hand selections to the listener if one is set, otherwise navigate directly
        binding.bottomNavBar.setOnNavigationItemSelectedListener { item ->
            if(bottomNavItemSelectedListener!=null){
                bottomNavItemSelectedListener?.onItemSelected(item)
            }
            else{
                navigateToItem(item)
            }

            // Returning false tells BottomNavigationView not to mark the tapped item as selected,
            // so the highlight stays on the tab chosen for the current screen.
            false
        }

    }

    fun hide() {
        visibility= View.GONE
    }

    fun show() {
        visibility= View.VISIBLE
    }

    val menu: Menu
        get() = binding.bottomNavBar.menu

    /**
     * A listener owner can call this directly to get the default navigation. Tapping the tab of
     * the current screen, or an unknown item, returns without starting anything.
     */
    fun navigateToItem(item: MenuItem){
        val intent: Intent
        when (item.itemId) {
            R.id.action_dashboard -> {
                if (context !is DashboardActivity) {
                    // Finishing the previously recorded instance before starting a new one keeps
                    // at most one copy of that screen alive. The reference is nulled because the
                    // new instance records itself when its own view is built.
                    dashboardActivity?.finish()
                    dashboardActivity = null
                    intent = Intent(context, DashboardActivity::class.java)
                } else {
                    // Already on this screen, no need to start it again
                    return
                }
            }

            R.id.action_claim -> {
                if (context !is ClaimActivity) {
                    claimActivity?.finish()
                    claimActivity = null
                    intent = Intent(context, ClaimActivity::class.java)
                } else {
                    // Already on this screen, no need to start it again
                    return
                }
            }

            R.id.action_coverage -> {
                // Any of the three coverage screens counts as being on coverage. Otherwise all
                // three recorded coverage screens are finished, and the summary is always the
                // entry point.
                if (context !is CoverageSummaryActivity && context !is CoverageDetailActivity  && context !is CoverageBehavioralHealthActivity) {
                    coverageSummaryActivity?.finish()
                    coverageSummaryActivity = null
                    coverageDetailActivity?.finish()
                    coverageDetailActivity = null
                    coverageBHDetailActivity?.finish()
                    coverageBHDetailActivity = null

                    intent = Intent(context, CoverageSummaryActivity::class.java)
                } else {
                    // Already on a coverage screen, no need to start it again
                    return
                }
            }

            R.id.action_spending -> {
                if (context !is SpendingActivity) {
                    spendingActivity?.finish()
                    spendingActivity = null
                    intent = Intent(context, SpendingActivity::class.java)
                } else {
                    // Already on this screen, no need to start it again
                    return
                }
            }

            R.id.action_settings -> {
                if (context !is SettingsActivity) {
                    settingsActivity?.finish()
                    settingsActivity = null
                    intent = Intent(context, SettingsActivity::class.java)
                } else {
                    // Already on this screen, no need to start it again
                    return
                }
            }

            else -> return
        }

        // Requires the context to be an Activity, as the cast throws otherwise. The bar is the
        // shared element under the transition name bottom_nav, so a matching name in the started
        // screen lets it animate across.
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity,
            binding.bottomNavBar, "bottom_nav")
        context.startActivity(intent, options.toBundle())
    }
}
