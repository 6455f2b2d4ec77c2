/*
 * Shows the authentication error screen and sends the user back to login when its retry button is
 * tapped, replacing the whole task.
 */
package com.synozo.dep.digitalengagementplatform.authorize

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.LoginActivity
import com.synozo.dep.digitalengagementplatform.databinding.ActivityAuthenticationErrorBinding

class AuthenticationErrorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding inflates the layout and sets it as content in one call.
        val binding: ActivityAuthenticationErrorBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_authentication_error)

        // The error view's retry button is looked up through the digitalengagementplatform R class,
        // not the providerfindernm one used for the layout.
        binding.authenticationErrorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_retry_button)
            .setOnClickListener {
                navigateToLogin()
            }
    }

    private fun navigateToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        // CLEAR_TASK works only with NEW_TASK; together they finish every activity in the current
        // task, so LoginActivity starts as the new root and Back cannot return to this error
        // screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
