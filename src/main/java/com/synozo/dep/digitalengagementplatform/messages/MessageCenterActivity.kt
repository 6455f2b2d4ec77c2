/*
 * Shows the message screen, whose two rows open the customer service messages screen or the inbox
 * screen. onCreate inflates the layout, attaches both click listeners, hides the customer service
 * row in the production flavor, stores the binding and then sets up the action bar with an up
 * arrow.
 */
package com.synozo.dep.digitalengagementplatform.messages

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.synozo.android.providerfindernm.BuildConfig
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.databinding.FragmentMessageCenterBinding
import com.synozo.dep.digitalengagementplatform.messages.ui.InboxActivity
import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.CustomerServiceMessagesActivity

class MessageCenterActivity : DepAppCompatActivity() {
    private lateinit var binding: FragmentMessageCenterBinding

    private fun startCustomerServiceMessages() {
        startActivity(Intent(this, CustomerServiceMessagesActivity::class.java))
    }

    private fun startInbox() {
        startActivity(Intent(this, InboxActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = FragmentMessageCenterBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.customerServiceMessages.setOnClickListener{
            startCustomerServiceMessages()
        }

        binding.promotionalMessages.setOnClickListener{
            startInbox()
        }
        // Customer service messages are hidden in the production flavor
        binding.customerServiceMessages.visibility =
            if (BuildConfig.FLAVOR == "production")
                View.GONE
            else
                View.VISIBLE
        // The field is assigned only after the view is set up, and reading it before onCreate runs
        // throws, because it is lateinit.
        this.binding = binding

        setupActionBar()
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.dashboard)
    }

    /**
     * The item id is never checked, so any options item, the up arrow included, closes the screen
     * and returns true.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }
}
