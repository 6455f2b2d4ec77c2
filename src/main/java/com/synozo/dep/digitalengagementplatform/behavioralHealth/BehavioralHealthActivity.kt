/*
 * Shows an interstitial screen describing behavioral health and, on continue, opens the configured
 * behavioral health link in an embedded web view. onCreate injects dependencies, inflates the view
 * binding and fills in its texts and image; onDestroy drops the binding.
 */
package com.synozo.dep.digitalengagementplatform.behavioralHealth

import android.os.Bundle
import android.view.MenuItem
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity
import com.synozo.dep.digitalengagementplatform.databinding.ActivityInterstitialBinding

class BehavioralHealthActivity : DepAppCompatActivity() {

    var depApp: DepApplication? = null
        private set

    private var interstitialBinding: ActivityInterstitialBinding? = null

    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears it.
     */
    val binding: ActivityInterstitialBinding
        get() = interstitialBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        depApp = application as DepApplication
        // Requires the application to be a DepApplication; injection happens before any view
        // setup.
        depApp!!.depApplicationComponent.inject(this)
        interstitialBinding = ActivityInterstitialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fails if the theme provides no action bar; the up indicator is swapped for a close icon.
        supportActionBar!!.also {
            it.setTitle(R.string.behavioral_health_title)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_close_x)
        }

        binding.headerMessage.text = getString(R.string.behavioral_health_header)
        binding.description.text = getString(R.string.behavioral_health_description)
        binding.imageView.setImageDrawable(getDrawable(R.drawable.ic_behavioral_health_blue))
        binding.continueButton.text = getString(R.string.behavioral_health_button)
        binding.continueButton.setOnClickListener {
            val url = linksResourceProvider.links.behavioralHealthLink
            // With no link configured, the tap does nothing.
            if (url != null) {
                EmbeddedWebViewActivity.start(
                    this,  // Activity
                    url,
                    getString(R.string.behavioral_health_title),  // title is string resource
                    "Behavioral Health"
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        interstitialBinding = null
    }

    /**
     * Every menu item, including the close icon in the home position, just finishes the activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
