/*
 * On any uncaught throwable, reports it as a crash event through the Dynatrace callback and
 * flushes, then prints the stack trace and exits with status 2. Flushing comes before exitProcess
 * because the process ends there.
 */
package com.synozo.dep.digitalengagementplatform

import android.app.Activity
import com.dynatrace.android.callback.Callback
import kotlin.system.exitProcess

class DepUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {

    val activity: Activity? = null

    override fun uncaughtException(t: Thread?, e: Throwable?) {
        val builder = Callback.beginEvent("Android Application Crash")
        builder.reportError("UncaughtException", e)
        builder.end()
        Callback.flush()
        val stackTrace = if (e != null) e.stackTraceToString() else null
        System.err.println(stackTrace)
        activity?.finishAffinity()
        exitProcess(2)
    }

}
