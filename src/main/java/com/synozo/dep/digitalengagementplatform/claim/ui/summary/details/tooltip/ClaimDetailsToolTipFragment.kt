/*
 * Shows the claim details tooltip screen: onCreateView first runs dependency injection through
 * getComponent and then inflates fragment_claim_detail_tooltip through the DepFragment helper
 * inflateView.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary.details.tooltip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment

class ClaimDetailsToolTipFragment : DepFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getComponent().inject(this)
        return inflateView(inflater, container, R.layout.fragment_claim_detail_tooltip)
    }

    /**
     * Adds nothing beyond the DepFragment teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
