/*
 * A broadcast receiver that decides, per broadcast, whether to show the NPS dialog over the
 * receiving activity. On a fixed set of excluded screens it only records an event through
 * Callback. On any other screen it hands a fresh AlertDialog.Builder to AppLocalEventUtil and
 * keeps the dialog it returns in a field.
 */
package com.synozo.dep.digitalengagementplatform.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.synozo.dep.digitalengagementplatform.LoginActivity
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.common.EmbeddedWebViewActivity
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowActivity
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowEmergencyActivity
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowGeneralActivity
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowUrgentActivity
import com.synozo.dep.digitalengagementplatform.findcarenow.ui.FindCareNowVirtualActivity
import com.synozo.dep.digitalengagementplatform.idcard.ui.IdCardActivity
import com.synozo.dep.digitalengagementplatform.idcard.ui.OrderIdCardActivity
import com.dynatrace.android.callback.Callback

class NpsReceiver : BroadcastReceiver() {

    private var alertBuilder: AlertDialog? = null
    override fun onReceive(context: Context?, intent: Intent?) {
        // The branch is chosen by the context's runtime type, so this receiver has to be
        // registered on an activity context to tell the screens apart.
        when (context) {
            is FindCareNowActivity,
            is FindCareNowEmergencyActivity,
            is FindCareNowUrgentActivity,
            is FindCareNowVirtualActivity,
            is FindCareNowGeneralActivity,
            is IdCardActivity,
            is OrderIdCardActivity,
            is EmbeddedWebViewActivity,
            is LoginActivity -> logExcludedPage()
            else -> {
                // Precondition: the context is a non-null DepAppCompatActivity, otherwise the !!
                // or the cast throws.
                alertBuilder = AlertDialog.Builder(context!!).run {
                    AppLocalEventUtil.showNpsDialog(context as DepAppCompatActivity, this)
                }
            }
        }
    }

    private fun logExcludedPage() {
        // Calling beginEvent and then end at once records a single marker event.
        Callback.beginEvent("Attempting NPS on excluded page").end()
    }
}
