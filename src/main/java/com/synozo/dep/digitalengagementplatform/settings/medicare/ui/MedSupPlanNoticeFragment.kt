/*
 * Shows the Medicare supplement plan notice screen, with the state plan name inserted into a
 * formatted paragraph and drawn in bold. onCreateView enables the options menu so that
 * onOptionsItemSelected receives the toolbar home tap, which it handles as a back press.
 */
package com.synozo.dep.digitalengagementplatform.settings.medicare.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment

class MedSupPlanNoticeFragment : DepFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_med_sup_plan_notice, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val insurance = getString(R.string.bcbs_of_state)
        val paragraphText = getString(R.string.med_sup_plan_notice_paragraph, insurance)
        // If the formatted text does not contain the name, indexOf returns -1 and the paragraph
        // keeps its layout text, unbolded.
        val insuranceIndex = paragraphText.indexOf(insurance)

        // Bold the state plan name inside the paragraph
        if (insuranceIndex != -1) {
            // The end index is exclusive, so a name of length 8 starting at 12 bolds characters 12
            // through 19.
            val endIndex = insuranceIndex + insurance.length
            val spannable = SpannableString(paragraphText)
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                insuranceIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            val tv = requireView().findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.med_sup_paragraph)
            tv.text = spannable
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
