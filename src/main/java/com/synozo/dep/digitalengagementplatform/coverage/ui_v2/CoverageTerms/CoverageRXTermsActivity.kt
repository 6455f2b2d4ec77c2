/*
 * Shows the RX coverage terms screen: onCreate inflates the RX terms layout, then sets up the
 * action bar with the shared coverage terms title and a close icon in place of the usual up arrow.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2.CoverageTerms

import android.os.Bundle
import android.view.MenuItem

import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity

class CoverageRXTermsActivity : DepAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coverage_rx_terms)
        val coverageTitle = getString(R.string.coverage_terms)
        setupActionBar(coverageTitle)
    }

    private fun setupActionBar(coverageTitle:String) {
        // The ?. call skips all of this setup when supportActionBar is null.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = coverageTitle
            setHomeAsUpIndicator(R.drawable.ic_close_x)
        }
    }

    // Any menu item, including the close icon, leaves the screen
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
