/*
 * Shows the member's referrals in a list, or an empty-state panel when there are none, and opens
 * the referral detail screen for a tapped row. onCreateView injects dependencies and binds the
 * layout. It then starts observing the shared view model before asking it to load from the
 * referrals link. A successful non-empty result builds the list adapter, and a tap on a row's
 * details passes its URL through the holder and adapter back to navigateToDetail.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.databinding.FragmentReferralSummaryBinding
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.AuthorizationType
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.common.PreAuthReferralDetailCommonFragment
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel.PreAuthReferralSummaryViewModel
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel.ReferralSummary

internal class ReferralSummaryFragment : DepFragment() {

    private lateinit var binding: FragmentReferralSummaryBinding

    /**
     * Scoped to the activity, so fragments in the same activity receive the same view model
     * instance. lazy delays creation until viewModelFactory has been injected in onCreateView.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(
            PreAuthReferralSummaryViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before anything touches viewModel, because the lazy provider reads the injected
        // viewModelFactory.
        component.inject(this)
        val root = inflater.inflate(R.layout.fragment_referral_summary, container, false)
        binding = FragmentReferralSummaryBinding.bind(root)
        loadReferrals()
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun loadReferrals() {
        observeReferralData()
        // If the links carry no referrals link, or that link has no href, no load is started and
        // the screen stays as inflated.
        getLinksResourceProvider().links.preAuthReferralsLink?.href?.let { preAuthReferralsUrl ->
            viewModel.loadData(preAuthReferralsUrl)
        }
    }

    private fun observeReferralData() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view receives the latest value.
        viewModel.referralData.observe(
            viewLifecycleOwner,
            object : Observer<Result<List<ReferralSummary>>> {
                override fun onChanged(referralDataResult: Result<List<ReferralSummary>>) {
                    // Only a successful result changes the screen; a failed one leaves it as it
                    // was.
                    if (referralDataResult.isSuccess) {
                        referralDataResult.getOrThrow().let { referralList ->
                            if (referralList.isNotEmpty()) {
                                setUpRecyclerView(referralList)
                            } else {
                                // For an empty list, the reusable empty view is filled in with its
                                // image, header and subheader, and the subheader is made visible
                                // here.
                                binding.referralSummaryEmptyView.apply {
                                    visibility = View.VISIBLE
                                    findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.empty_view_image)
                                        .setImageResource(R.drawable.ic_clipboard2)
                                    findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.empty_view_header_message).text =
                                        getString(R.string.empty_referrals_header)
                                    findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.empty_view_subheader_message).also {
                                        it.visibility = View.VISIBLE
                                        it.text = getString(R.string.empty_referrals_body)
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    private fun setUpRecyclerView(referralList: List<ReferralSummary>) {
        binding.referralSummaryRecyclerView.layoutManager =
            LinearLayoutManager(app.applicationContext)
        binding.referralSummaryRecyclerView.adapter = ReferralSummaryAdapter(referralList, ::navigateToDetail)
        binding.referralSummaryRecyclerView.adapter?.notifyDataSetChanged()
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // When the fragment has no context, the divider keeps its default drawable.
        context?.getDrawable(R.drawable.divider_background_grey_10dp)?.let { dividerItemDecoration.setDrawable(it) }
        binding.referralSummaryRecyclerView.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Passes the tapped URL and the REFERRAL authorization type to the shared detail fragment
     * through a bundle, under that fragment's intent keys.
     */
    private fun navigateToDetail(url: String) {
        val extras = Bundle()
        extras.putString(PreAuthReferralDetailCommonFragment.IntentKeys.URL.value, url)
        extras.putString(
            PreAuthReferralDetailCommonFragment.IntentKeys.AUTHORIZATION.value,
            AuthorizationType.REFERRAL.value
        )
        // Safe call: when no nav controller is returned, the tap does nothing.
        findNavController()?.navigate(
            R.id.action__preAuthReferralSummaryTabFragment_to_referralDetailFragment,
            extras
        )
    }
}
