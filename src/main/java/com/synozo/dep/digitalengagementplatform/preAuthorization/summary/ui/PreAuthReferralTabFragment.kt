/*
 * Shows two tab pages, pre-authorizations and referrals, in a ViewPager tied to a TabLayout, and
 * replaces both with an error view when the shared summary data fails to load. The view model is
 * requested from the host activity's ViewModelProvider, so it is the same instance that
 * PreAuthSummaryFragment requests and loads; this fragment only reacts to its failures.
 * onCreateView runs injection first, then binds the layout and registers the observer, which is
 * the first use of the lazy view model, and finally attaches the pager adapter and links the tabs
 * to it.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.databinding.FragmentPreAuthReferralBinding
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel.PreAuthReferralSummaryViewModel
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel.PreAuthSummary

/**
 * Pre Authorization Referral TabFragment
 */
internal class PreAuthReferralTabFragment : DepFragment() {

    private lateinit var binding: FragmentPreAuthReferralBinding
    /**
     * Created on first access, inside observePreAuthData, so the fragment must be attached by then
     * or activity!! throws; the activity scope lets the child pages share this instance and its
     * preAuthData.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            activity!!,
            viewModelFactory
        ).get(PreAuthReferralSummaryViewModel::class.java)
    }

    /**
     * This method sets the Observer on the LiveData using viewLifecycleOwner that checks the status of API request
     * and, when the request failed, displays the error view in place of the tabs
     */
    private fun observePreAuthData() {
        // Observing with viewLifecycleOwner removes the observer when this view is destroyed; a
        // recreated view registers a fresh one through onCreateView.
        viewModel.preAuthData.observe(
            viewLifecycleOwner, Observer {
                // A successful result gives null here and is ignored, leaving rendering of the
                // list to the child page.
                val error = it.exceptionOrNull()
                if (error != null) {
                    binding.preAuthReferralErrorView.visibility = View.VISIBLE
                    // The retry button is hidden, so this error state offers no way to reload from
                    // this view.
                    binding.preAuthReferralErrorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_retry_button).visibility = View.GONE
                    binding.preAuthReferralErrorView.findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_image)
                        .setImageResource(R.drawable.ic_clipboard2)
                    binding.preAuthReferralErrorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_header_message)
                        .text = getString(R.string.error_prior_auths_referrals_header)
                    binding.preAuthReferralErrorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_header_message)
                        .contentDescription = "Cant Load Prior Authorizations and Referrals"
                    binding.preAuthReferralErrorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_header_message).textSize =
                        22f
                    binding.preAuthReferralErrorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_body_message)
                        .text = getString(R.string.error_prior_auths_referrals_body)
                    binding.preAuthReferralErrorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_body_message)
                        .contentDescription = "Cant Load Prior Authorizations and Referrals"
                    binding.preAuthReferralErrorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_body_message).textSize =
                        16f
                    // Tabs and pager stay hidden for the life of this view, since no branch sets
                    // them visible again.
                    binding.preAuthTabLayout.visibility = View.GONE
                    binding.preAuthViewPager.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Called when the Fragment's view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        component.inject(this)
        val view = inflater.inflate(R.layout.fragment_pre_auth_referral, container, false)
        binding = FragmentPreAuthReferralBinding.bind(view)
        observePreAuthData()
        // childFragmentManager nests the pages inside this fragment, and
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the selected page reach the resumed
        // state while the other stops at started.
        binding.preAuthViewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // The count of 2 must match the positions handled in getItem and getPageTitle, 0 for
            // pre-authorizations and 1 for referrals.
            override fun getCount(): Int {
                return 2
            }

            // The pager calls this only when no fragment for the position already exists in the
            // child FragmentManager, so each call builds a new page.
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> PreAuthSummaryFragment()
                    1 -> ReferralSummaryFragment()
                    else -> TODO("unhandled case")
                }
            }

            // The TabLayout reads these titles as the tab labels once linked below.
            override fun getPageTitle(position: Int): CharSequence {
                val stringRes = when (position) {
                    0 -> R.string.pre_auth_title
                    1 -> R.string.referral_title
                    else -> TODO("unhandled case")
                }

                return getString(stringRes)
            }
        }
        // Builds one tab per adapter page with the titles above and keeps tab selection and the
        // visible page in step.
        binding.preAuthTabLayout.setupWithViewPager(binding.preAuthViewPager)

        return view
    }

    /**
     * Called when the view previously created by onCreateView has been detached from the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
