/*
 * Hosts the claim screens in a navigation host and ties the action bar to the navigation
 * controller. On every destination change, the destination's arguments decide the chrome: a
 * "fullScreen" flag swaps in a close icon and hides the bottom view, "fullScreenWithArrow" only
 * hides it, and anything else shows it. The home button is routed through navigateUp with the same
 * app bar configuration.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.BottomNavView
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity

class ClaimActivity : DepAppCompatActivity() {

    /**
     * Lazy because the nav host view exists only after setContentView; its first use in onCreate
     * comes after that call.
     */
    private val navController: NavController by lazy {
        Navigation.findNavController(this, R.id.nav_host_fragment)
    }

    private val appBarConfiguration: AppBarConfiguration by lazy {
        with(navController) {
            AppBarConfiguration.Builder(this.graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener {
                    // When there is no destination to go up to, the fallback reports the up action
                    // as unhandled.
                    false
                }
                .build()
        }
    }

    private fun destinationChangedListener(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when {
            // "fullScreen" is tested first, so a bundle that carries both keys gets the close
            // icon. A destination with no arguments falls to the else branch.
            arguments?.containsKey("fullScreen") == true -> {
                // Change icon to close x
                supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_x)
                findViewById<BottomNavView>(com.synozo.dep.digitalengagementplatform.R.id.m)
                    ?.hide()
            }
            arguments?.containsKey("fullScreenWithArrow") == true -> {
                findViewById<BottomNavView>(com.synozo.dep.digitalengagementplatform.R.id.m)
                    ?.hide()
            }
            else -> {
                findViewById<BottomNavView>(com.synozo.dep.digitalengagementplatform.R.id.m)
                    ?.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_claim)

        // This must run before the listener below, which then reuses the same controller and
        // configuration.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        // Registered after the action-bar setup, so on each change the close icon set here is
        // applied after the navigation UI has set its own up indicator.
        navController.addOnDestinationChangedListener(::destinationChangedListener)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                NavigationUI.navigateUp(navController, appBarConfiguration)
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
