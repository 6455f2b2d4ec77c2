/*
 * Shows the MedSupPlanNoticeFragment under an action bar that has no title and shows a close icon
 * in place of the up arrow. Selecting any options item, including that icon, finishes the
 * activity.
 */
package com.synozo.dep.digitalengagementplatform.preLogin

import android.os.Bundle
import android.view.MenuItem
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.common.DepAppCompatActivity
import com.synozo.dep.digitalengagementplatform.settings.medicare.ui.MedSupPlanNoticeFragment

class LoginMenuLauncherActivity : DepAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_menu_launcher)
        setupActionBar()
        // Add the fragment only on a fresh start, because after recreation the fragment manager
        // restores the one already added, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addMedSupPlanNoticeFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        finish()
        return true
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // closeIcon
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_x)
    }

    private fun addMedSupPlanNoticeFragment() {
        val medSupPlanNoticeFragment = MedSupPlanNoticeFragment()
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragment_container_view, medSupPlanNoticeFragment)
        fragmentTransaction.commit()
    }
}
