/*
 * Hosts the spending screen: it inflates the spending layout and reports every lifecycle callback
 * it overrides to the Dynatrace Callback hook before handing control to the superclass.
 */
package com.synozo.dep.digitalengagementplatform.spending.ui

import android.os.Bundle
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.dynatrace.android.callback.Callback

class SpendingActivity : DepAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Reported before super.onCreate, so the hook records creation ahead of any work done by
        // DepAppCompatActivity.
        Callback.onCreate(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_spending)
    }

    override fun onDestroy() {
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

    /**
     * Same order as every override here: the hook first, then the superclass.
     */
    override fun onStop() {
        Callback.onStop(this)
        super.onStop()
    }
}
