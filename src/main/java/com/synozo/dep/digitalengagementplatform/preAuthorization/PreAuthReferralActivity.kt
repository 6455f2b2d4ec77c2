/*
 * Hosts a navigation graph inside the activity_pre_authorization layout and ties the action bar to
 * it. The nav controller is found lazily from the nav_host_fragment view, so neither it nor the
 * app bar configuration built from its graph may be read before setContentView runs in onCreate.
 * Every destination shows an up arrow, and each options item leads back.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity

class PreAuthReferralActivity : DepAppCompatActivity() {

    private val navController: NavController by lazy {
        (Navigation.findNavController(this, R.id.nav_host_fragment))
    }
    private val appBarConfiguration: AppBarConfiguration by lazy {
        // Top-level destinations come from the graph's start destination, and there is no drawer.
        AppBarConfiguration.Builder(navController.graph)
                .setDrawerLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
    }

    private fun destinationChangedListener(controller: NavController, destination: NavDestination, bundle: Bundle?) {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_authorization)
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        // Added after setupActionBarWithNavController, so this listener runs after that one and
        // turns the up arrow back on, even at top-level destinations.
        navController.addOnDestinationChangedListener(::destinationChangedListener)
    }

    // Every menu item, including the up button, just goes back.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onBackPressed()
        return true
    }
}
