/*
 * Screen that promotes Blue Element and sends the user to its store listing, or to its website
 * when no app can open that link. onCreate injects dependencies, builds the text from string
 * resources and wires the button to openStoreLink. Every lifecycle override first reports to the
 * Dynatrace Callback and then calls super, and the click and menu handlers pair an ENTER and an
 * EXIT call around their work. Choosing any options item, including the up arrow, closes the
 * screen.
 */
package com.synozo.dep.digitalengagementplatform.registration.linkplan

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.databinding.ActivityBlueElementBinding
import com.dynatrace.android.callback.Callback

class BlueElementActivity : DepAppCompatActivity() {

    /**
     * Tries the store link first. Only ActivityNotFoundException triggers the website fallback,
     * and the fallback's own startActivity is not wrapped in a catch.
     */
    fun openStoreLink() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.blue_element_play_store_link))
                )
            )
        } catch (e: ActivityNotFoundException) {
            // no app can open the store link, fall back to the website
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.blue_element_website_link))
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Callback.onCreate(this)
        super.onCreate(savedInstanceState)
        (application as? DepApplication)
            ?.depApplicationComponent
            ?.inject(this)
        val binding: ActivityBlueElementBinding = ActivityBlueElementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerMessageText.setText(R.string.blue_element_header)
        val description = getString(R.string.blue_element_description)
        // Fills the {STATE} placeholder in the description resource with "NM". Text that lacks the
        // placeholder is shown unchanged.
        binding.descriptionText.text = description.replace("{STATE}", "NM")
        binding.externalWarningText.setText(R.string.blue_element_warning)
        binding.imageView.setImageResource(R.drawable.ic_blue_element)
        // toUpperCase() with no argument uses the device's default locale.
        binding.continueButton.text = getString(R.string.blue_element_button).toUpperCase()
        binding.continueButton.setOnClickListener { view ->
            Callback.onClick_ENTER(view)
            // The finally block sends EXIT to Dynatrace even when openStoreLink throws, so each
            // ENTER is always matched.
            try {
                openStoreLink()
            } finally {
                Callback.onClick_EXIT()
            }
        }

        // The !! makes onCreate throw when the theme gives this activity no action bar.
        supportActionBar!!.hide()
    }

    override fun onDestroy() {
        Callback.onDestroy(this)
        super.onDestroy()
    }

    /**
     * Ignores which item was chosen and finishes the activity for all of them.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        Callback.onOptionsItemSelected_ENTER(item)
        try {
            finish()
            return true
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
}
