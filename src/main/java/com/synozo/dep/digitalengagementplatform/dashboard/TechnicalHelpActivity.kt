/*
 * Shows a technical help screen with a tappable phone number and an up arrow that closes it. Each
 * lifecycle override calls its Callback hook before the platform method, and the click and menu
 * handlers put their work between an ENTER and an EXIT call.
 */
package com.synozo.dep.digitalengagementplatform.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.dynatrace.android.callback.Callback
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.databinding.ActivityTechnicalHelpBinding

// Lifecycle and user actions are reported to Dynatrace through Callback.
class TechnicalHelpActivity : DepAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Callback.onCreate(this)
        super.onCreate(savedInstanceState)

        val binding = ActivityTechnicalHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.phoneNumber.setOnClickListener { view ->
            Callback.onClick_ENTER(view)
            // The finally block runs onClick_EXIT even if dialHelpNumber throws, for example when
            // no app handles ACTION_DIAL, so each ENTER is matched.
            try {
                dialHelpNumber()
            } finally {
                Callback.onClick_EXIT()
            }
        }

        // The theme must supply an action bar, since !! throws on null.
        supportActionBar!!.run {
            title = resources.getString(R.string.technical_help)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onDestroy() {
        Callback.onDestroy(this)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Callback.onOptionsItemSelected_ENTER(item)
        try {
            // Any selected menu item closes the screen, not only the up arrow.
            finish()
            return super.onOptionsItemSelected(item)
        } finally {
            Callback.onOptionsItemSelected_EXIT()
        }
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

    fun dialHelpNumber() {
        val dialIntent = Intent(Intent.ACTION_DIAL).apply {
            // Dashes are removed before the tel: URI is built, so 12-34 becomes tel:1234.
            data = resources.getString(R.string.help_phone_number).let {
                Uri.parse("tel:${it.replace("-", "")}")
            }
        }
        // ACTION_DIAL only opens the dialer with the number filled in, so the user still places
        // the call.
        startActivity(dialIntent)
    }
}
