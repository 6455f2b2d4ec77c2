/*
 * Sets the navigation-host layout and sends the Up arrow to the host's NavController. When the
 * controller has nothing left to pop, the activity finishes instead.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity

/**
 * Hosts the customer-service messages graph: the list (which sets its own toolbar as the action
 * bar, so the theme has none) and a message's detail. Started from the message center.
 */
class CustomerServiceMessagesActivity : DepAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer_service_messages)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHost = supportFragmentManager.findFragmentById(R.id.customer_service_nav_host_fragment) as NavHostFragment
        if (!navHost.navController.navigateUp()) {
            finish()
        }
        // Always true: Up counts as handled whether navigation popped a screen or the activity
        // closed.
        return true
    }
}
