/*
 * Feeds spending summary tab fragments to a ViewPager from a list assigned from outside; a null
 * list means zero pages.
 */
package com.synozo.dep.digitalengagementplatform.spending.ui.summary

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

// Behavior 1: only the current fragment is resumed
class SpendingFragmentPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {

    /**
     * After replacing this list, notifyDataSetChanged must be called before the pager shows the
     * new tabs.
     */
    var spendingSummaryTabFragments: List<SpendingSummaryTabFragment>? = null

    // -2 (POSITION_NONE) forces pages to be recreated on every data change
    @Override
    override fun getItemPosition(obj: Any): Int {
        return -2
    }

    @Override
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == (obj as Fragment).view
    }

    @Override
    override fun getCount(): Int {
        return spendingSummaryTabFragments?.size ?: 0
    }


    @Override
    override fun getItem(position: Int): Fragment {
        // With a null list getCount returns 0, so the pager does not normally ask for the blank
        // Fragment fallback.
        return spendingSummaryTabFragments?.get(position) ?: Fragment()
    }
}
