/*
 * Shows the user's email, primary phone and mobile phone, which an activity-scoped view model
 * loads, and opens an edit screen when any of them is tapped. onViewCreated binds the layout,
 * starts the fetch, observes viewState and wires the click listeners. renderViewState switches
 * between the data view, the error view and the spinner. The edit screen reports back through a
 * fragment result, and a true flag triggers a fresh fetch and a snackbar. Injection in
 * onCreateView must come before viewModel is first read, and binding exists only from
 * onViewCreated on.
 */
package com.synozo.dep.digitalengagementplatform.preferences.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import com.google.android.material.snackbar.Snackbar
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.common.BottomNavView
import com.synozo.dep.digitalengagementplatform.databinding.FragmentContactInformationBinding
import com.synozo.dep.digitalengagementplatform.preferences.model.EditContactType
import com.synozo.dep.digitalengagementplatform.preferences.viewModel.ContactInformationViewModel
import com.synozo.dep.digitalengagementplatform.preferences.viewModel.ContactInformationViewModel.ViewState
import com.synozo.dep.digitalengagementplatform.preferences.viewModel.ContactInformationViewModelFactory
import javax.inject.Inject

class ContactInformationFragment : DepFragment() {

    @Inject
    lateinit var contactInformationViewModelFactory: ContactInformationViewModelFactory
    private lateinit var binding: FragmentContactInformationBinding
    /**
     * activityViewModels shares one instance with other fragments of the same activity, and it
     * outlives this fragment's view. The lambda reads the injected factory lazily, on first
     * access.
     */
    private val viewModel: ContactInformationViewModel by activityViewModels { contactInformationViewModelFactory }
    /**
     * Holds the last boolean taken from the edit result. It is only read inside the result
     * listener.
     */
    private var resultFlag = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before viewModel is first touched, because reading the lateinit factory earlier
        // throws UninitializedPropertyAccessException.
        app.depApplicationComponent.inject(this)
        setHasOptionsMenu(true)

        // Reload the contact information once an edit reports it was saved
        setFragmentResultListener("requestKey") { key, bundle ->
            resultFlag = bundle.getBoolean("bundleKey")
            if (resultFlag) {
                // Any pending request is cancelled before a new fetch is started for the same
                // preferences link.
                viewModel.cancelRequest()
                viewModel.fetchPreferences(linksResourceProvider.getLinks().preferencesLink?.href)
                // Results are delivered only once the fragment is started, so binding is already
                // set when the snackbar reads binding.root.
                showSavedSnackbar()
            }
        }
        // Only inflates here; the binding is attached to this view later, in onViewCreated.
        return inflater.inflate(R.layout.fragment_contact_information, container, false)
    }

    private fun showSavedSnackbar() {
        val snackbar =
            Snackbar.make(
                binding.root,
                getString(R.string.contact_saved),
                Snackbar.LENGTH_LONG
            )
        snackbar.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentContactInformationBinding.bind(view)

        // Runs on every view creation, including a return from the edit screen. The href is
        // nullable and is passed through unchanged.
        viewModel.fetchPreferences(linksResourceProvider.getLinks().preferencesLink?.href)

        // Tying the observer to viewLifecycleOwner drops it when the view is destroyed. The
        // activity-scoped view model keeps its state, so a re-created view gets the latest state
        // right away.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            renderViewState(viewState)
        }

        binding.emailAddress.setOnClickListener {
            // The required argument is a localized label. The contact value and its type are then
            // set as extra arguments on the same action.
            val action =
                ContactInformationFragmentDirections.actionContactInformationFragmentToEditContactInformationFragment(
                    resources.getString(R.string.edit_contact)
                )
            action.run {
                action.setContactToEdit(binding.emailAddress.text.toString())
                action.setEditContactType(EditContactType.EMAIL)
                findNavController()?.navigate(action)
            }
        }

        binding.primaryPhoneNumber.setOnClickListener {
            val action =
                ContactInformationFragmentDirections.actionContactInformationFragmentToEditContactInformationFragment(
                    resources.getString(R.string.edit_primary)
                )
            action.run {
                action.setContactToEdit(binding.primaryPhoneNumber.text.toString())
                action.setEditContactType(EditContactType.PRIMARY_PHONE)
                findNavController()?.navigate(action)
            }
        }

        binding.mobilePhoneNumber.setOnClickListener {
            val action =
                ContactInformationFragmentDirections.actionContactInformationFragmentToEditContactInformationFragment(
                    resources.getString(R.string.edit_mobile)
                )
            action.run {
                // The placeholder text shown for a missing mobile number is turned back into an
                // empty string. If the label reads as the no_mobile_number text, the edit screen
                // receives "" rather than the placeholder.
                if (binding.mobilePhoneNumber.text.toString() != resources.getString(R.string.no_mobile_number)) {
                    action.setContactToEdit(binding.mobilePhoneNumber.text.toString())
                } else {
                    action.setContactToEdit("")
                }
                action.setEditContactType(EditContactType.MOBILE_PHONE)
                findNavController()?.navigate(action)
            }
        }
        setupPhoneFooter()
    }

    /**
     * Data and Error each show one of the two views. Loading hides both and shows only the
     * spinner.
     */
    private fun renderViewState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Data -> {
                viewState.contactInformation.run {
                    binding.emailAddress.text = email
                    binding.primaryPhoneNumber.text = phoneNumber
                    // Both null and "" fall through to the placeholder, which the mobile click
                    // handler later maps back to "".
                    if (!textPhoneNumber.isNullOrEmpty()) {
                        binding.mobilePhoneNumber.text = textPhoneNumber
                    } else {
                        binding.mobilePhoneNumber.text =
                            getString(R.string.no_mobile_number)
                    }
                }
                // The options menu is enabled for data and disabled on error.
                // invalidateOptionsMenu makes the activity rebuild it so the change shows.
                setHasOptionsMenu(true)
                activity?.invalidateOptionsMenu()
                binding.dataView.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
            }
            ViewState.Loading -> {
                binding.dataView.visibility = View.GONE
                binding.errorView.visibility = View.GONE
                binding.progressSpinner.visibility = View.VISIBLE
                // This early return skips the final line that hides the spinner, so the spinner
                // stays visible only while loading.
                return
            }
            ViewState.Error -> {
                // These ids come from a different R class than the strings and drawables, hence
                // the fully qualified name.
                binding.errorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_retry_button).visibility =
                    View.GONE
                binding.errorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_header_message).text =
                    resources.getString(R.string.contact_information_error_loading)
                binding.errorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_body_message).text =
                    resources.getString(R.string.connectivity_error)
                binding.errorView.findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.error_image_view)
                    .setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_settings_expanded
                        )
                    )
                // Stores the drawable's resource id on the view, so code can read back which image
                // is showing.
                binding.errorView.findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.error_image_view).tag =
                    R.drawable.ic_settings_expanded
                setHasOptionsMenu(false)
                activity?.invalidateOptionsMenu()
                binding.dataView.visibility = View.GONE
                binding.errorView.visibility = View.VISIBLE
            }
        }
        // Reached only for Data and Error.
        binding.progressSpinner.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow is routed to the activity's normal back handling.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation lives in the activity layout. It is made visible again each time
        // this fragment resumes, and the ?. calls do nothing when there is no activity or no
        // matching view.
        val bottomNavigationView: BottomNavView? = activity?.findViewById(com.synozo.dep.digitalengagementplatform.R.id.m)
        bottomNavigationView?.visibility = View.VISIBLE
    }

    /**
     * Builds the footer text with two tappable phrases, each opening a URL from resources in an
     * ACTION_VIEW intent.
     */
    private fun setupPhoneFooter() {
        val footerText = SpannableString(getString(R.string.contact_info_phone_terms))

        val clickableSpanTerm: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(resources.getString(R.string.terms_of_use_url))
                    )
                )
            }
        }

        val clickableSpanPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(resources.getString(R.string.legal_and_privacy_url))
                    )
                )
            }
        }

        val stringSpanTerm = getString(R.string.terms_of_use_span)
        val stringSpanPrivacy = getString(R.string.privacy_policy_span)

        // Each offset is where its phrase starts in the full footer. For example, with a footer of
        // "See Terms of Use" and a phrase of "Terms of Use", the offset is 4 and the span end is 4
        // + 12 = 16.
        val termOffset: Int = footerText.indexOf(stringSpanTerm)
        val privacyOffset: Int = footerText.indexOf(stringSpanPrivacy)

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted right at
        // either edge.
        footerText.setSpan(
            clickableSpanTerm,
            termOffset,
            termOffset.plus(stringSpanTerm.length),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        footerText.setSpan(
            clickableSpanPrivacy,
            privacyOffset,
            privacyOffset.plus(stringSpanPrivacy.length),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.phoneFooter.text = footerText
        // Taps only reach ClickableSpan.onClick through LinkMovementMethod. Without it the spans
        // would render but would not respond.
        binding.phoneFooter.movementMethod = LinkMovementMethod.getInstance()
        binding.phoneFooter.isClickable = true
    }
}
