/*
 * Shows one ID card field in detail, opened from IdCardListAdapter: it reads the title, value and
 * description extras that openIdInfo puts on the Intent and places each in its own TextView. The
 * action bar carries a fixed title, made smaller on small and normal screens, and a close icon as
 * its up button.
 */
package com.synozo.dep.digitalengagementplatform.idcard.ui

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity

class IdInfoActivity: DepAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_id_info)

        val resources = resources
        // Masking screenLayout keeps only the size class, such as SCREENLAYOUT_SIZE_NORMAL, so it
        // can be compared directly with the constants below.
        val size: Int = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        val actionBar = getSupportActionBar()
        if (actionBar != null) {
            // Smaller screens get a reduced title size
            actionBar.title = if (size == Configuration.SCREENLAYOUT_SIZE_SMALL || size == Configuration.SCREENLAYOUT_SIZE_NORMAL
            ) {
                // Each nested small tag steps the text down one size, so the title shows two steps
                // smaller.
                HtmlCompat.fromHtml("<small> <small>${getString(R.string.id_card_title)}</small> </small>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            } else {
                getString(R.string.id_card_title)
            }
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_x)
        }

        // Keys must match those openIdInfo writes; a missing extra yields null, and the TextView
        // then shows no text.
        val title = intent.getStringExtra("title")
        val value = intent.getStringExtra("value")
        val description = intent.getStringExtra("description")


        findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.id_info_title).text = title
        findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.id_info_value).text = value
        findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.id_info_description).text = description
    }

    /**
     * Every selected menu item, including the close-icon up button, finishes the activity and is
     * reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

}
