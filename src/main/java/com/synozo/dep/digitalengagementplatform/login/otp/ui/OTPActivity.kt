package com.synozo.dep.digitalengagementplatform.login.otp.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepApplication
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.login.AuthenticateCallbackResponse
import com.synozo.dep.digitalengagementplatform.login.otp.viewModels.OTPViewModel
import com.synozo.dep.digitalengagementplatform.login.otp.viewModels.OtpViewModelFactory
import com.dynatrace.android.callback.Callback
import javax.inject.Inject

/**
 * Activity for the OTP (One-Time Password) flow.
 */
class OTPActivity : DepAppCompatActivity() {

    /**
     * Factory used to create the [OTPViewModel].
     *
     * This variable is not initialized here; it receives an instance
     * through dependency injection.
     */
    @Suppress("LateinitUsage")
    @Inject
    lateinit var otpViewModelFactory: OtpViewModelFactory

    /**
     * Provides access to the [OTPViewModel] instance.
     *
     * The view model is lazily initialized using the [viewModels] delegate,
     * utilizing the custom factory [otpViewModelFactory].
     */
    private val viewModel: OTPViewModel by viewModels { otpViewModelFactory }

    companion object {}

    private fun setupActionBar() {
        // Set up the action bar
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            // ContextCompat.getDrawable on a color resource yields a plain color drawable, so the
            // bar is filled white.
            setBackgroundDrawable(ContextCompat.getDrawable(this@OTPActivity, R.color.white))
            setHomeAsUpIndicator(R.drawable.ic_close_blue_x)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        // The close icon set in setupActionBar finishes this screen here instead of navigating to
        // a parent activity.
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lifecycle callbacks are reported to the instrumentation library before the framework call
        Callback.onCreate(this)
        super.onCreate(savedInstanceState)

        // Inject dependencies
        val application = application as? DepApplication
        // This injection must happen before viewModel is first read, because the viewModels
        // delegate reads the lateinit otpViewModelFactory on first access. If application is not a
        // DepApplication, nothing is injected and that first read throws
        // UninitializedPropertyAccessException.
        application?.depApplicationComponent?.inject(this)

        // Set the content view for the OTP activity layout
        setContentView(R.layout.activity_otp)

        // This runs after setContentView; supportActionBar is null when the theme has no action
        // bar, and the apply block then does nothing.
        setupActionBar()

        // Retrieve the authentication response data passed in the intent
        val authResponse = intent.getParcelableExtra<AuthenticateCallbackResponse>("OTPRequestData")

        // If no authentication response data is found, finish the activity
        if(authResponse == null) {
            // finish() only schedules the close, and onCreate keeps running. The user name below
            // is still read and may still be set on the view model. When both extras are missing,
            // finish() is called twice.
            finish()
        } else {
            // If authentication response data is found, update the view model with the response
            viewModel.updateAuthResponse(authResponse)
        }

        // Get the username from the intent if passed
        val userName = intent?.getStringExtra("OTPUserName")

        // If username is found, set it in the view model
        if (userName != null) {
            viewModel.setUserName(userName)
        } else {
            // If no username is found, finish the activity
            finish()
        }
    }

    override fun onDestroy() {
        // Each lifecycle override below reports to Callback first and then calls super, in the same
        // order as onCreate.
        Callback.onDestroy(this)
        super.onDestroy()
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
