package com.synozo.dep.digitalengagementplatform.spending.ui

import android.os.Bundle
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import tracing.agent.runtime.instrumentation.ActivityLifecycleTracer

/**
 * Spending screen host; its own code only traces lifecycle callbacks.
 */
class SpendingActivity : DepAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing runs before super in every override here, so each event is logged ahead of
        // base-class handling.
        ActivityLifecycleTracer.traceOnCreate(this)
        super.onCreate(savedInstanceState)
        // Views are inflated only after base-class setup in super.onCreate.
        setContentView(R.layout.activity_spending)
    }

    override fun onDestroy() {
        ActivityLifecycleTracer.traceOnDestroy(this)
        super.onDestroy()
    }

    override fun onPause() {
        ActivityLifecycleTracer.traceOnPause(this)
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        ActivityLifecycleTracer.traceOnPostCreate(this)
        super.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        ActivityLifecycleTracer.traceOnPostResume(this)
        super.onPostResume()
    }

    override fun onRestart() {
        ActivityLifecycleTracer.traceOnRestart(this)
        super.onRestart()
    }

    override fun onResume() {
        ActivityLifecycleTracer.traceOnResume(this)
        super.onResume()
    }

    override fun onStart() {
        ActivityLifecycleTracer.traceOnStart(this)
        super.onStart()
    }

    override fun onStop() {
        ActivityLifecycleTracer.traceOnStop(this)
        super.onStop()
    }
}
