/*
 * Base fragment for pre-authorization and referral detail screens. On view creation it shows a
 * loading spinner and reads a URL and an authorization type from its arguments. In onStart it asks
 * the view model for the detail at that URL and observes the result. A success is bound into the
 * member, status card, service count, request id and treatment setting views and passed to the
 * recycler adapter. A failure goes to the subclass's handleError. Subclasses can also call
 * showError, which uses a lazily filled cache of views looked up by id.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.common

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.databinding.PreAuthReferralDetailBinding
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.AuthorizationType
import com.synozo.dep.digitalengagementplatform.preAuthorization.api.PreAuthReferralDetailResponse
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.PreAuthorizationDetailsAdapter
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.viewmodel.PreAuthDetailViewModel
import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.viewmodel.PreAuthDetailViewModelFactory
import com.synozo.dep.digitalengagementplatform.utils.ViewState

/**
 * Displays a common view for pre authorization detail screens along with a set of details on the particular screen
 */
abstract class PreAuthReferralDetailCommonFragment : DepFragment() {

    /**
     * Argument bundle keys, read in onCreateView; the URL and the authorization type are both
     * stored as strings.
     */
    enum class IntentKeys(val value: String) {
        AUTHORIZATION("AUTHORIZATION_TYPE"),
        URL("URL")
    }

    /**
     * Filled by component.inject(this) in onCreateView, so it is ready before onStart builds the
     * view model.
     */
    lateinit var preAuthDetailViewModelFactory: PreAuthDetailViewModelFactory

    lateinit var binding: PreAuthReferralDetailBinding

    /**
     * Set from the arguments in onCreateView. showResponse requires it to be non-null and to match
     * an AuthorizationType constant name exactly, or valueOf throws.
     */
    var authorizationType: String? = null
        private set

    private var url: Uri? = null

    private var adapter: PreAuthorizationDetailsAdapter? = null

    abstract fun handleError(error: Throwable)

    open fun showResponse(response: PreAuthReferralDetailResponse?) {
        val type = AuthorizationType.valueOf(authorizationType!!)
        val binding = binding
        // The response must be non-null here. The name is first and last name joined by one space,
        // e.g. "Ann" and "Lee" give "Ann Lee".
        val name = "${response!!.patient.firstName} ${response.patient.lastName}"
        binding.memberValue.text = name
        binding.subIdValue.text = response.subscriberId

        // The code is uppercased before matching, so "pending" and "Pending" both match. Any other
        // text, including an empty string or a null code, gets the unknown label and grey card.
        when (response.overallAuthorizationStatusCode?.toUpperCase()) {
            "PENDING" -> bindAuthorizationStatus(
                binding,
                R.string.pending,
                R.string.pending,
                R.color.theQueensGrey
            )
            "PARTIALLY APPROVED", "PARTIALLY_APPROVED" -> bindAuthorizationStatus(
                binding,
                R.string.partially_approved,
                R.string.partially,
                R.color.orange
            )
            "APPROVED" -> bindAuthorizationStatus(
                binding,
                R.string.approved,
                R.string.approved,
                R.color.green
            )
            "DENIED" -> bindAuthorizationStatus(
                binding,
                R.string.denied,
                R.string.denied,
                R.color.darkRed
            )
            else -> bindAuthorizationStatus(
                binding,
                R.string.unknown,
                R.string.unknown,
                R.color.unavailableGrey
            )
        }

        // The count is the number of procedure statuses, or 0 when the list is null; three
        // statuses give the title formatted with 3.
        val servicesText = response.procedureStatuses?.let {
            getString(R.string.service_requests_title_with_count, it.size)
        } ?: getString(R.string.service_requests_title_with_count, 0)
        binding.serviceRequestsTitle.text = servicesText

        val authorizationId = response.authorizationId
        binding.requestIdValue.text = authorizationId

        // A present treatment setting code is shown as is; a null one shows the unavailable string
        // instead.
        response.treatmentSettingCode?.let {
            binding.treatmentSettingValue.text = it
        } ?: binding.treatmentSettingValue.run {
            setText(R.string.currently_unavailable)
            /** second parameter is the text style.
            Style=2 is the Typeface.ITALIC style**/
            setTypeface(Typeface.DEFAULT, 2)
        }
        // The adapter gets the response and the parsed type before the whole list is redrawn; the
        // data view is then made visible.
        adapter?.setResponse(response)
        adapter?.setAuthType(type)
        adapter?.notifyDataSetChanged()
        showViewState(ViewState.DATA)
    }

    /**
     * Each handled state makes exactly one of the spinner, data view and error view visible and
     * hides the other two; any other state leaves visibility unchanged.
     */
    private fun showViewState(viewState: ViewState) {
        when (viewState) {
            ViewState.LOADING -> {
                binding.dataView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.preauthProgressSpinner.visibility = View.VISIBLE
            }
            ViewState.DATA -> {
                binding.errorView.visibility = View.GONE
                binding.preauthProgressSpinner.visibility = View.GONE
                binding.dataView.visibility = View.VISIBLE
            }
            ViewState.ERROR -> {
                binding.preauthProgressSpinner.visibility = View.GONE
                binding.dataView.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs first so that the view model factory exists when onStart needs it.
        component.inject(this)
        val view = inflater.inflate(R.layout.pre_auth_referral_detail, container, false)

        binding = PreAuthReferralDetailBinding.bind(view)

        showViewState(ViewState.LOADING)

        url = Uri.parse(arguments?.getString(IntentKeys.URL.value))
        authorizationType = arguments?.getString(IntentKeys.AUTHORIZATION.value)

        // The adapter is created here, but it is attached to the recycler view only in onStart.
        adapter = PreAuthorizationDetailsAdapter()
        adapter?.setContext(app.applicationContext)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Emptying the cache stops findCachedView from returning views of the destroyed hierarchy
        // after the view is recreated.
        clearCaches()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, not only Up, navigates to the parent activity.
        androidx.core.app.NavUtils.navigateUpFromSameTask(requireActivity())
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // The view model is scoped to this fragment and built by the injected factory.
        val viewModel = ViewModelProviders
            .of(this, preAuthDetailViewModelFactory)
            .get(PreAuthDetailViewModel::class.java)
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(app.applicationContext)
        recyclerView.adapter = adapter

        // No fetch is started when the URL is null.
        url?.let {
            viewModel.getPreAuthDetail(it.toString())
        }

        viewModel.data.observe(this, {
            // The value is treated as a Kotlin Result. A success unwraps to the response, which
            // may be null; a failure reaches handleError as a new Throwable that has the original
            // exception as its cause.
            val result = it as Result<*>

            if (result.isSuccess) {
                val data = result.getOrNull()
                showResponse(data as PreAuthReferralDetailResponse?)
            }

            result.exceptionOrNull()?.let {
                handleError(Throwable(it))
            }
        })
    }

    /**
     * The first string goes to the referral number text and the second to the footer, and the
     * colour resource is resolved into the card background. Only the partially approved case
     * passes two different strings.
     */
    fun bindAuthorizationStatus(
        binding: PreAuthReferralDetailBinding,
        authorizationStringId: Int,
        statusStringId: Int,
        authorizationColorId: Int
    ) {
        binding.referralNumberText.setText(authorizationStringId)
        binding.footerText.setText(statusStringId)
        binding.cardView.setCardBackgroundColor(ContextCompat.getColor(app.applicationContext, authorizationColorId))
    }

    /**
     * Created on first use by findCachedView and emptied, not discarded, when the view is
     * destroyed.
     */
    private var viewCache: HashMap<Int, View?>? = null

    override fun clearCaches() {
        viewCache?.clear()
    }

    /**
     * A miss looks the id up under the fragment's root view and stores the result. Null results
     * are also stored, but since null counts as a miss they are looked up again on the next call.
     * Without a root view it returns null and caches nothing.
     */
    open fun findCachedView(id: Int): View? {
        val cache = viewCache ?: HashMap<Int, View?>()
            .also {
                viewCache = it
            }
        var cachedView = cache[id]
        if (cachedView == null) {
            val rootView = view ?: return null
            cachedView = rootView.findViewById(id)
            cache[id] = cachedView
        }
        return cachedView
    }

    /**
     * Sets the error image and the header message through the view cache, then switches to the
     * error state.
     */
    fun showError(message: String) {
        binding.errorView.let {

            (findCachedView(com.synozo.dep.digitalengagementplatform.R.id.error_view_image) as ImageView)
                .setImageDrawable(AppCompatResources.getDrawable(app.applicationContext, R.drawable.ic_pre_auth))
            (findCachedView(com.synozo.dep.digitalengagementplatform.R.id.error_view_header_message) as TextView).text = message

            showViewState(ViewState.ERROR)
        }
    }
}
