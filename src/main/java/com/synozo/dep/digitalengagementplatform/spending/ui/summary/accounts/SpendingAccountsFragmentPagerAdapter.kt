/*
 * Supplies a ViewPager with a replaceable list of account tab fragments, where only the current
 * page is resumed. Because getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds
 * every page from the current list. A null list gives zero pages.
 */
package com.synozo.dep.digitalengagementplatform.spending.ui.summary.accounts

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SpendingAccountsFragmentPagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var spendingFragments: List<SpendingAccountTabFragment>? = null

    override fun getItemPosition(item: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, fragment: Any): Boolean {
        return view == (fragment as Fragment).view
    }

    override fun getCount(): Int {
        return spendingFragments?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        // If the list is null, a blank Fragment is returned instead of throwing.
        return spendingFragments?.get(position) ?: Fragment()
    }
}
