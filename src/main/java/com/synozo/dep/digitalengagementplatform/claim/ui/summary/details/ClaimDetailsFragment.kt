/*
 * Shows the details of one claim. It reads a details URL from the fragment arguments, asks
 * ClaimDetailsViewModel to load it, and observes the view model's result to switch among the
 * loading, data and error views. On success, bindClaimDetails fills the header fields and either
 * the medical or the pharmacy section. It also posts a main-thread task that rebuilds the
 * service-line cells and adds their measured heights into serviceDetailsHeight, which
 * toggleServiceCosts later uses to animate the container open and shut. The EOB link and the call
 * button use the URL, document control number and phone number stored during binding.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary.details

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.authorize.TokenManager
import com.synozo.dep.digitalengagementplatform.claim.data.model.ClaimDetailsResponse
import com.synozo.dep.digitalengagementplatform.claim.data.model.MedicalServiceLine
import com.synozo.dep.digitalengagementplatform.claim.data.model.PharmacyServiceLine
import com.synozo.dep.digitalengagementplatform.claim.util.ClaimUtils
import com.synozo.dep.digitalengagementplatform.utils.DEPDateFormatter
import com.synozo.dep.digitalengagementplatform.utils.launchPhoneDialog
import com.synozo.dep.digitalengagementplatform.utils.ViewState
import javax.inject.Inject
import kotlinx.android.synthetic.main.cell_claim_details_service_details.view.*
import kotlinx.android.synthetic.main.fragment_claim_details.*

class ClaimDetailsFragment : DepFragment() {

    private lateinit var claimDetailsViewModel: ClaimDetailsViewModel
    // Sum of the measured heights of the current service-line cells, rebuilt in the posted task of
    // bindClaimDetails; the expand and collapse animations run between 0 and this value.
    private var serviceDetailsHeight = 0
    // Set by toggleServiceCosts and cleared only by animationUnlocker when the arrow rotation
    // ends; while it is true, further toggles are ignored.
    private var animating = false
    // Filled from the claim's EOB link href during binding and used by enqueueEobDownload as the
    // request URI.
    private var downloadUrl: String? = null
    // Filled during binding; enqueueEobDownload uses it plus ".pdf" as both the download title and
    // the saved file name.
    private var documentControlNumber: String? = null
    // Read from the "details_url" argument; when it is absent, loadClaimDetails shows the error
    // state instead of loading.
    private var detailsUrl: String? = null
    // Stays null when the response has no phone number, and callProvider then does nothing.
    private var csPhone: String? = null
    // Cells added by the last bind, kept so that the next bind removes exactly these from the
    // container before adding new ones.
    private val serviceLineCells = mutableListOf<View>()

    // Supplies the id token and access token that are sent as headers with the EOB download.
    @Inject
    lateinit var tokenManager: TokenManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Injection runs first so that tokenManager and viewModelFactory are set before the view
        // model is created below.
        injector().inject(this)
        setHasOptionsMenu(true)
        // Scoped to this fragment, so the view model outlives a recreated view and is shared by
        // every call in this class.
        claimDetailsViewModel = ViewModelProvider(
            this, viewModelFactory
        )[ClaimDetailsViewModel::class.java]
        return inflater.inflate(R.layout.fragment_claim_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showViewState(ViewState.LOADING)
        claim_details_error_view.setRetryButtonOnClick { retryLoad() }
        eob_link.setOnClickListener { checkStoragePermissionAndDownload() }
        claim_details_view_service_cost_text_view.setOnClickListener { toggleServiceCosts() }
        claim_details_view_service_cost_image_view.setOnClickListener { toggleServiceCosts() }
        claim_call_expert.setOnClickListener { callProvider() }

        // Must be set before observeClaimDetails, because that call starts the first load with
        // this URL.
        detailsUrl = arguments?.getString("details_url")
        observeClaimDetails()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The download starts only when the storage-write permission was granted; a denial or an
        // empty result array does nothing.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() && permissions[0] == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enqueueEobDownload()
        }
    }

    // Does nothing if no phone number was bound or if the fragment has no activity.
    fun callProvider() {
        csPhone?.let { phoneNumber ->
            activity?.let { nonNullActivity ->
                nonNullActivity.launchPhoneDialog(phoneNumber)
            }
        }
    }

    // When the permission is missing it is requested, and the download continues in
    // onRequestPermissionsResult once it is granted.
    fun checkStoragePermissionAndDownload() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                PERMISSION_REQUEST_CODE
            )
        } else {
            enqueueEobDownload()
        }
    }

    // The request carries the id token, the bearer access token, the contract version and the PDF
    // content type. It saves to the public Downloads folder as the document control number plus
    // ".pdf", so a claim numbered X is saved as "X.pdf". If the service is not a DownloadManager,
    // nothing is enqueued.
    private fun enqueueEobDownload() {
        val downloadManager =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager

        if (downloadManager != null) {
            val request = DownloadManager.Request(Uri.parse(downloadUrl)).addRequestHeader(
                ID_TOKEN,
                tokenManager.idToken
            ).addRequestHeader(AUTHORIZATION, BEARER + tokenManager.accessToken)
                .addRequestHeader(CONTRACT, V3).addRequestHeader(CONTENT_TYPE, MIME_TYPE)
                .setMimeType(MIME_TYPE)
                .setNotificationVisibility(1)
                .setTitle(documentControlNumber + FILE_EXTENSION)
                .setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    documentControlNumber + FILE_EXTENSION
                )

            downloadManager.enqueue(request)
        }
    }

    fun toggleServiceCosts() {
        // Returning early while an animation runs keeps the label, the arrow and the container
        // height in step.
        if (animating) {
            return
        }
        animating = true
        // The current label decides the direction: the "view" text means the section is collapsed,
        // so it expands; any other text collapses it.
        if (claim_details_view_service_cost_text_view.text == getString(R.string.view_service_costs)) {
            claim_details_view_service_cost_text_view.text = getString(R.string.hide_service_costs)
            expandServiceDetails()
        } else {
            claim_details_view_service_cost_text_view.text = getString(R.string.view_service_costs)
            collapseServiceDetails()
        }
    }

    // The height and rotation animators both run for 500 ms. Only the rotation carries
    // animationUnlocker, so the lock clears when the arrow finishes turning.
    private fun expandServiceDetails() {
        val animator = ValueAnimator.ofInt(0, serviceDetailsHeight)
        animator.addUpdateListener { animation: ValueAnimator ->
            claim_details_service_details?.layoutParams?.let {
                // Each frame writes the interpolated height, from 0 up to serviceDetailsHeight,
                // straight into the layout params before asking for a new layout.
                it.height = animation.animatedValue as Int
            }
            claim_details_service_details?.requestLayout()
        }
        animator.duration = 500
        animator.start()

        val animator2 = ObjectAnimator.ofFloat(
            claim_details_view_service_cost_image_view,
            "rotation",
            0f,
            180f
        )
        animator2.duration = 500
        animator2.addListener(animationUnlocker)
        animator2.start()
    }

    private fun collapseServiceDetails() {
        // This mirrors expandServiceDetails. As there, the view is reached through safe calls, so an
        // update that arrives after the view is gone changes nothing.
        val animator = ValueAnimator.ofInt(serviceDetailsHeight, 0)
        animator.addUpdateListener { animation: ValueAnimator ->
            claim_details_service_details?.layoutParams?.let {
                it.height = animation.animatedValue as Int
            }

            claim_details_service_details?.requestLayout()
        }
        animator.duration = 500
        animator.start()

        // Turns the arrow back from 180 to 0 degrees; the end of this animation clears the
        // animating flag.
        val animator2 = ObjectAnimator.ofFloat(
            claim_details_view_service_cost_image_view,
            "rotation",
            180f,
            0f
        )
        animator2.duration = 500
        animator2.addListener(animationUnlocker)
        animator2.start()
    }

    fun retryLoad() {
        // Shows the spinner again before reloading, so a failed load can be retried from the error
        // view.
        showViewState(ViewState.LOADING)
        loadClaimDetails()
    }

    private fun observeClaimDetails() {
        // The first load is started before the observer is attached. The observer is tied to
        // viewLifecycleOwner, so it stops delivering once the view is destroyed.
        loadClaimDetails()
        claimDetailsViewModel.result.observe(viewLifecycleOwner) { result: Result<ClaimDetailsResponse> ->
            val successValue = result.getOrNull()
            // A success binds the data and rebuilds the options menu so that the tooltip item
            // appears.
            if (result.isSuccess) {
                bindClaimDetails(successValue)
                activity?.invalidateOptionsMenu()
            }

            // Any failure replaces the whole screen with the error view.
            if (result.exceptionOrNull() != null) {
                showViewState(ViewState.ERROR)
            }
        }
    }

    private fun loadClaimDetails() {
        detailsUrl?.let {
            claimDetailsViewModel.loadData(it)
        } ?: run {
            showViewState(ViewState.ERROR)
        }
    }

    // Switches to the data view before filling it. With a null response the header fields keep
    // their layout values, but the posted task and the medical branch below still run, because a
    // null category is not "PHARMACY".
    private fun bindClaimDetails(claimDetailsResponse: ClaimDetailsResponse?) {
        showViewState(ViewState.DATA)

        claimDetailsResponse?.let { nonNullClaimDetails ->
            claim_details_claim_number.text = nonNullClaimDetails.documentControlNumber
            val claimSubmittedDate = nonNullClaimDetails.claimSubmittedDate
            // A missing date hides both the value and its title, so no empty row remains.
            if (claimSubmittedDate != null) {
                claim_details_claim_submitted_date.text = DEPDateFormatter.formatDate(
                    "yyyy-MM-dd", "MMM dd, yyyy", claimSubmittedDate
                )
            } else {
                claim_details_claim_submitted_date.visibility = View.GONE
                claim_details_submitted_date_title.visibility = View.GONE
            }
            // A null billed amount shows as formatted zero rather than blank.
            claim_details_total_value.text = nonNullClaimDetails.totalBilledAmount?.let {
                DEPDateFormatter.formatCurrency(it.toDouble())
            } ?: DEPDateFormatter.formatCurrency(0.0)
            claim_details_provider.text = nonNullClaimDetails.provider?.name.orEmpty()
            claim_details_patient_name.text = nonNullClaimDetails.patient?.let {
                "${it.firstName} ${it.lastName}"
            }.orEmpty()

            ClaimUtils.translateClaimType(
                nonNullClaimDetails.insuranceClaimCategory,
                requireContext()
            ).let {
                claim_details_claim_type.text = it
            }

            // The same translated status text fills both the status badge and the status field.
            ClaimUtils.translateStatus(
                nonNullClaimDetails.claimStatusDescription,
                requireContext()
            ).let {
                claim_details_status_text_view.text = it
                claim_details_claim_status.text = it
            }

            // The colour comes from the lower-cased raw status: processed and processing use teal,
            // paid uses green, and anything else, null included, uses orange.
            DrawableCompat.setTint(
                claim_details_status_card_view.background, ContextCompat.getColor(
                    requireContext(), when (nonNullClaimDetails.claimStatusDescription?.toLowerCase()) {
                        "processed" -> R.color.lightTeal
                        "processing" -> R.color.lightTeal
                        "paid" -> R.color.green
                        else -> R.color.orange
                    }
                )
            )

            val billingBeginDate = nonNullClaimDetails.billingBeginDate
            if (billingBeginDate != null) {
                claim_details_claim_service_date.text = DEPDateFormatter.formatDate(
                    "yyyy-MM-dd", "MMM dd, yyyy", billingBeginDate
                )
            } else {
                claim_details_claim_service_date.visibility = View.GONE
                claim_details_claim_service_date_title.visibility = View.GONE
            }
            claim_details_you_may_owe_value.text = nonNullClaimDetails.totalPatientShareAmount?.let {
                DEPDateFormatter.formatCurrency(it.toDouble())
            } ?: DEPDateFormatter.formatCurrency(0.0)
            // The EOB link becomes visible only when links, eobLink and href are all present;
            // otherwise downloadUrl keeps its previous value.
            nonNullClaimDetails.links?.let { links ->
                links.eobLink?.let { link ->
                    link.href?.let {
                        downloadUrl = it
                        eob_link.visibility = View.VISIBLE
                        val string = SpannableString(getString(R.string.eob_link_label))
                        string.setSpan(UnderlineSpan(), 0, string.length, 0)
                        eob_link.text = string
                    }
                }
            }

            documentControlNumber = nonNullClaimDetails.documentControlNumber
            // A null or empty phone number hides the call section; only a non-empty number is
            // stored.
            if (nonNullClaimDetails.csPhone.isNullOrEmpty()) {
                claim_expert.visibility = View.GONE
            } else {
                csPhone = nonNullClaimDetails.csPhone
            }
        }

        // Service line cells are added after layout so their height can be measured against the card width
        Handler(Looper.getMainLooper()).post {
            // Reset before summing, because otherwise each bind would add its heights on top of
            // the previous bind's total.
            serviceDetailsHeight = 0
            // Removes only the cells this fragment added earlier, leaving any other children of
            // the container in place.
            serviceLineCells.forEach { claim_details_service_details.removeView(it) }
            serviceLineCells.clear()

            claimDetailsResponse?.medical?.serviceLines?.forEach { serviceLine: MedicalServiceLine ->
                val inflate = LayoutInflater.from(context).inflate(
                    R.layout.cell_claim_details_service_details,
                    service_lines_container,
                    false
                )
                // A null or blank description falls back to the fixed placeholder text.
                inflate.service_details_title.text =
                    serviceLine.description?.takeIf { lName: String -> lName.isNotBlank() }
                        ?: "Description Unavailable"
                inflate.service_details_billed.text = serviceLine.billedAmount?.let {
                    DEPDateFormatter.formatCurrency(it.toDouble())
                } ?: DEPDateFormatter.formatCurrency(0.0)
                inflate.service_details_your_responsibility.text =
                    serviceLine.patientShareAmount?.let { DEPDateFormatter.formatCurrency(it.toDouble()) }
                        ?: DEPDateFormatter.formatCurrency(0.0)
                claim_details_service_details.addView(inflate)
                serviceLineCells.add(inflate)
                // The cell is measured at most as wide as the card and, with a height spec of 0,
                // at its natural height, so its height is known before the container has shown it.
                inflate.measure(
                    MeasureSpec.makeMeasureSpec(
                        claim_details_dolla_dolla_bills.width,
                        MeasureSpec.AT_MOST
                    ), 0
                )
                // For example, cells measuring 120, 96 and 120 pixels leave serviceDetailsHeight
                // at 336.
                serviceDetailsHeight += inflate.measuredHeight
            }
            // The container starts collapsed at height 0, so the next expand animates up from
            // zero.
            claim_details_service_details.layoutParams.height = 0
            claim_details_service_details.requestLayout()
        }

        // The category is compared after upper-casing, so "pharmacy" and "Pharmacy" both take the
        // pharmacy branch.
        if (claimDetailsResponse?.insuranceClaimCategory?.toUpperCase() != "PHARMACY") {
            claim_details_pharmacy_layout.visibility = View.GONE

            // The discount is the sum of the non-null line discounts; for example, 10.5 and 4.5
            // give 15.0. An empty line list gives formatted zero, and a missing list sets the text
            // to null.
            claim_details_in_network_discount_value.text =
                (claimDetailsResponse?.medical?.serviceLines?.mapNotNull { serviceLine: MedicalServiceLine ->
                    serviceLine.networkDiscountAmount?.toDouble()
                }?.sum())?.let {
                    DEPDateFormatter.formatCurrency(it)
                }
            claim_details_paid_by_health_plan_value.text =
                claimDetailsResponse?.totalPaidAmount?.let {
                    DEPDateFormatter.formatCurrency(it.toDouble())
                } ?: DEPDateFormatter.formatCurrency(0.0)
            claim_details_paid_by_another_source.text =
                claimDetailsResponse?.totalOtherInsurancePaidAmount?.let {
                    DEPDateFormatter.formatCurrency(
                        it.toDouble()
                    )
                } ?: DEPDateFormatter.formatCurrency(0.0)
        } else {
            // Pharmacy claims hide the medical section and every part of the service-cost toggle.
            claim_details_medical_layout.visibility = View.GONE
            claim_details_view_service_cost_button.visibility = View.GONE
            claim_details_service_details.visibility = View.GONE
            claim_details_view_service_cost_text_view.visibility = View.GONE

            // Only the first pharmacy service line is shown; a missing quantity or number of days
            // shows as empty text.
            val firstOrNull =
                claimDetailsResponse?.pharmacy?.serviceLines?.firstOrNull()
            firstOrNull?.let { pharmaceuticalClaim: PharmacyServiceLine ->
                claim_details_pharmacy_name.text =
                    pharmaceuticalClaim.description ?: "Description Unavailable"
                claim_details_pharmacy_quantity.text =
                    pharmaceuticalClaim.quantity ?: ""
                claim_details_pharmacy_number_of_days.text =
                    pharmaceuticalClaim.numberOfDays ?: ""
            }
        }
    }

    private fun showViewState(viewState: ViewState) {
        // All three views are hidden first, so exactly one is visible afterwards for LOADING, DATA
        // or ERROR, and any other state leaves all three hidden.
        progress_spinner.visibility = View.GONE
        claim_details.visibility = View.GONE
        claim_details_error_view.visibility = View.GONE
        when (viewState) {
            ViewState.LOADING -> {
                progress_spinner.visibility = View.VISIBLE
            }

            ViewState.DATA -> {
                claim_details.visibility = View.VISIBLE
            }

            ViewState.ERROR -> {
                claim_details_error_view.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The tooltip item opens the tooltip screen and consumes the event; every other item goes
        // to the superclass.
        if (item.itemId == R.id.tool_tip_action_item) {
            navController?.navigate(R.id.action_claimDetailsFragment_to_claimDetailsToolTipFragment)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Called because setHasOptionsMenu(true) was set in onCreateView; invalidateOptionsMenu
        // after a successful load makes it run again.
        inflater.inflate(R.menu.tool_tip, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    // Only the end callback acts; it releases the lock that toggleServiceCosts sets.
    private val animationUnlocker: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            animating = false
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the storage permission request made
         * by this fragment.
         */
        private const val PERMISSION_REQUEST_CODE = 123
        /**
         * These header names and values are used only by enqueueEobDownload.
         */
        private const val AUTHORIZATION = "Authorization"
        private const val ID_TOKEN = "id_token"
        private const val CONTRACT = "Contract"
        private const val CONTENT_TYPE = "Content-Type"
        /**
         * Used both as the request's content-type header and as the MIME type of the downloaded
         * file.
         */
        private const val MIME_TYPE = "application/pdf"
        private const val BEARER = "Bearer "
        private const val V3 = "v3"
        private const val FILE_EXTENSION = ".pdf"
    }
}
