/*
 * Hosts the settings screens in one navigation host and adjusts the chrome for each destination.
 * onCreate sets the layout, connects the action bar to the nav controller and registers a
 * listener. On each destination change, the listener hides the bottom navigation view and shows a
 * close icon when the arguments carry a "fullScreen" key.
 */
package com.synozo.dep.digitalengagementplatform.settings

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.BottomNavView
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.dynatrace.android.callback.Callback

/**
 * Activity housing the various settings screens
 */
class SettingsActivity : DepAppCompatActivity() {

    /**
     * This is lazy because the lookup needs the nav_host_fragment view, so it must first be read
     * after setContentView.
     */
    private val navController by lazy { Navigation.findNavController(this, R.id.nav_host_fragment) }

    private fun updateForDestination(
        navController: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the presence of the key matters, and its value is ignored. A null bundle counts as
        // not full screen.
        if (arguments != null && arguments.containsKey("fullScreen")) {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_x)
            // The lookup is null-safe, so a layout without this view just skips the hide or show.
            findViewById<BottomNavView>(com.synozo.dep.digitalengagementplatform.R.id.m)?.hide()
        } else {
            findViewById<BottomNavView>(com.synozo.dep.digitalengagementplatform.R.id.m)?.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Callback.onCreate(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        // Reading the lazy property here resolves the controller right after setContentView,
        // before appBarConfiguration needs its graph.
        val navController = navController

        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

        // The Navigation library also calls this listener right away for the current destination,
        // so the first screen gets the correct bottom bar state.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            updateForDestination(controller, destination, arguments)
        }
    }

    override fun onDestroy() {
        Callback.onDestroy(this)
        super.onDestroy()
    }

    override fun onPause() {
        Callback.onPause(this)
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        Callback.onPostCreate(this)
        super.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        Callback.onPostResume(this)
        super.onPostResume()
    }

    override fun onRestart() {
        Callback.onRestart(this)
        super.onRestart()
    }

    override fun onResume() {
        Callback.onResume(this)
        super.onResume()
    }

    override fun onStart() {
        Callback.onStart(this)
        super.onStart()
    }

    override fun onStop() {
        Callback.onStop(this)
        super.onStop()
    }

    /**
     * Built from the graph, so the graph's start destination counts as top level and shows no up
     * arrow. Its first access in onCreate comes after navController exists.
     */
    private val appBarConfiguration by lazy {
        AppBarConfiguration(navController.graph)
    }
}
