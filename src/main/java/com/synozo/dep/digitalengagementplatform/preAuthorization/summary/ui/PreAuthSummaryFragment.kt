/*
 * Shows the pre-authorization tab page: it starts loading summary data from a link, renders the
 * items in a RecyclerView or an empty state, and opens a detail screen when a row is clicked.
 * onCreateView injects, binds the layout, then registers the observer and requests the load on the
 * activity-scoped view model shared with PreAuthReferralTabFragment. A failed load is left to that
 * parent fragment, which shows its own error view. Row clicks pass from PreAuthSummaryAdapter into
 * navigateToDetail, which packs the URL and authorization type for the shared detail screen.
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
import com.synozo.dep.digitalengagementplatform.databinding.FragmentPreAuthSummaryBinding
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.AuthorizationType
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.common.PreAuthReferralDetailCommonFragment
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel.PreAuthReferralSummaryViewModel
import com.synozo.dep.digitalengagementplatform.preAuthorization.summary.viewmodel.PreAuthSummary

/**
 * Pre Authorization Summary Fragment
 */
internal class PreAuthSummaryFragment : DepFragment() {

    private lateinit var binding: FragmentPreAuthSummaryBinding
    /**
     * requireActivity() scopes this to the host activity, giving the same instance the parent tab
     * fragment observes.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(PreAuthReferralSummaryViewModel::class.java)
    }

    /**
     * Pre Authorization Referrals Loading
     */
    private fun loadPreAuthReferrals() {
        // The observer is registered before the load request; LiveData also delivers its current
        // value, if any, on registration.
        observePreAuthData()
        // When preAuthReferralsLink or its href is null, loadData is never called and no request
        // starts.
        getLinksResourceProvider().getLinks().preAuthReferralsLink?.href?.let { viewModel.loadData(it) }
    }

    /**
     * Navigate to the Pre Authorization Detail Fragment.
     */
    private fun navigateToDetail(url: String) {
        // Both entries use keys from PreAuthReferralDetailCommonFragment.IntentKeys; the
        // AUTHORIZATION entry marks the request as a pre-authorization, since that detail screen
        // is shared.
        val bundle = Bundle().apply {
            putString(
                PreAuthReferralDetailCommonFragment.IntentKeys.URL.value,
                url
            )
            putString(
                PreAuthReferralDetailCommonFragment.IntentKeys.AUTHORIZATION.value,
                AuthorizationType.PREAUTHORIZATION.value
            )
        }
        // When findNavController() returns null, the safe call skips navigation and the click has
        // no effect.
        findNavController()?.navigate(
            R.id.action__preAuthReferralSummaryTabFragment_to_preAuthDetailFragment,
            bundle
        )
    }

    /**
     * This method sets the Observer on the LiveData using viewLifecycleOwner that checks the status of API request,
     * given the success response, the pre-authorization list is displayed in the RecyclerView, or the empty view
     * is shown when the list is empty
     */
    private fun observePreAuthData() {
        viewModel.preAuthData.observe(
            viewLifecycleOwner, Observer {
                // On failure this is null and nothing below runs; the parent fragment handles that
                // case.
                val response = it.getOrNull()
                if (it.isSuccess) {
                    val preAuthList = response as List<PreAuthSummary>
                    // A non-empty list goes to the RecyclerView; an empty one shows the empty view
                    // instead, with pre-authorization specific image and texts.
                    if (preAuthList.isNotEmpty()) {
                        setUpRecyclerView(preAuthList)
                    } else {
                        binding.preAuthSummaryEmptyView.visibility = View.VISIBLE
                        binding.preAuthSummaryEmptyView.findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.empty_view_image)
                            .setImageResource(R.drawable.ic_clipboard2)
                        binding.preAuthSummaryEmptyView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.empty_view_header_message).text =
                            getString(R.string.empty_prior_auth_header)
                        binding.preAuthSummaryEmptyView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.empty_view_subheader_message).apply {
                            // The subheader is set visible here, so showing it depends on this
                            // branch.
                            visibility = View.VISIBLE
                            text = getString(R.string.empty_prior_auth_body)
                        }
                    }
                }
            }
        )
    }

    /**
     * This method sets up the RecyclerView for the provided list
     */
    private fun setUpRecyclerView(preAuthList: List<PreAuthSummary>) {
        // Each successful result builds a new adapter over the received list rather than updating
        // an existing one.
        binding.preAuthSummaryRecyclerView.layoutManager = LinearLayoutManager(app.applicationContext)
        binding.preAuthSummaryRecyclerView.adapter = PreAuthSummaryAdapter(preAuthList, ::navigateToDetail)
        binding.preAuthSummaryRecyclerView.adapter?.notifyDataSetChanged()

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If context is null or the drawable lookup returns null, the decoration keeps its default
        // divider.
        context?.getDrawable(R.drawable.divider_background_grey_10dp)
            ?.let { dividerItemDecoration.setDrawable(it) }
        binding.preAuthSummaryRecyclerView.addItemDecoration(dividerItemDecoration)
    }

    /**
     * Called when the Fragment's view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection runs before loadPreAuthReferrals, which is the first access of the lazy view
        // model and its viewModelFactory.
        component.inject(this)
        val view = inflater.inflate(R.layout.fragment_pre_auth_summary, container, false)
        binding = FragmentPreAuthSummaryBinding.bind(view)
        // Runs on every view creation, so a recreated view registers a new observer and, when the
        // link exists, requests the data again.
        loadPreAuthReferrals()
        return view
    }

    /**
     * Called when the view previously created by onCreateView has been detached from the fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
