/*
 * Shows the behavioral health detail screen through view binding and puts a fixed message into the
 * error view's header. The visit button opens the behavioral health link in
 * EmbeddedWebViewActivity, passing a URL, a source label and a title. The action bar shows an up
 * arrow and a title, and selecting any menu item navigates back.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity
import com.synozo.dep.digitalengagementplatform.databinding.ActivityBehavioralHealthDetailBinding

class CoverageBehavioralHealthActivity : DepAppCompatActivity() {

    /**
     * Set in onCreate before any use; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityBehavioralHealthDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBehavioralHealthDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set the error message
        binding.bhErrorView.findViewById<TextView>(R.id.error_view_header_message)
            .text = getString(R.string.we_re_having_trouble_finding_your_information)

        // Set up click listener for the Visit Behavioral Health button
        binding.visitBehavioralHealth.setOnClickListener {
            openBehavioralHealthWebView()
        }

        setupActionBar()
    }

    /**
     * Sets up the action bar with title and navigation
     */
    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.behavioral_health_title)
    }

    /**
     * Opens the Behavioral Health link in the embedded WebView
     */
    private fun openBehavioralHealthWebView() {
        val intent = Intent(this, EmbeddedWebViewActivity::class.java)
        // The behavioral health link must be non-null here; the !! throws NullPointerException
        // otherwise, before any activity starts.
        val links = linksResourceProvider.links.behavioralHealthLink!!
        // Extras are keyed by plain strings, so the web view activity must read these exact names.
        intent.putExtra("targetUrl", links.href)
        intent.putExtra("WebViewSourceActivity", "Behavioral Health")
        intent.putExtra("title", getString(R.string.behavioral_health_title))
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not just the up arrow, triggers back navigation before the default
        // handling runs.
        super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}
