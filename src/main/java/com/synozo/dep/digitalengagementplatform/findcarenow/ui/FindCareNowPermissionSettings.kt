/*
 * Shows a screen whose description text comes from a string resource with its "{STATE}" token
 * filled in, plus a button that opens this app's page in the system settings. The activity closes
 * itself whenever it is paused, so opening settings ends it and hands RESULT_FIRST_USER back to
 * the caller. Any menu item, including the Up arrow, navigates back.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.databinding.ActivityFindCareNowPermissionSettingsBinding

class FindCareNowPermissionSettings : DepAppCompatActivity() {
    lateinit var binding: ActivityFindCareNowPermissionSettingsBinding

    private fun setupActionBar() {
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = getString(R.string.find_care_now_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindCareNowPermissionSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()

        val descriptionText = getString(R.string.find_care_now_permission_denied_description)
        // Only the literal "{STATE}" token is replaced, always with "NM"; if the resource lacks
        // the token, the text is shown unchanged.
        val formattedDescription = descriptionText.replace("{STATE}", "NM")
        binding.findCareNowSettingsDescription.text = formattedDescription

        binding.goToSettingsButton.setOnClickListener {
            openAppSettings()
        }
    }

    override fun onPause() {
        super.onPause()
        // Any pause, including the one caused by openAppSettings launching settings, finishes this
        // screen with RESULT_FIRST_USER, so it is gone when the user returns.
        setResult(RESULT_FIRST_USER)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Runs for every menu item, not only home, so any selection acts as Back.
        super.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A "package"-scheme URI naming this app points the settings screen at this app's own
        // details page.
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }
}
