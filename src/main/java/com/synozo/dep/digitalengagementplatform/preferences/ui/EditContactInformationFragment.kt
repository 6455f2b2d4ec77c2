/*
 * Lets the user edit one contact value (email, mobile phone or primary phone), picked by the
 * navigation arguments, and saves it through EditContactInformationViewModel. onViewCreated sets
 * up the input field for the contact type, passes the starting value to the view model, then
 * observes its viewState LiveData. Each state shows or clears the field error, shows a saving
 * snackbar or an error dialog, or, on success, posts a fragment result and navigates away. The
 * back button and the toolbar home button both run one callback, which offers save or discard when
 * the state is ValidChange. The injected factory must be set in onCreateView before the lazy
 * viewModel is first read.
 */
package com.synozo.dep.digitalengagementplatform.preferences.ui

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputFilter
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.databinding.FragmentEditContactInformationBinding
import com.synozo.dep.digitalengagementplatform.preferences.model.EditContactType
import com.synozo.dep.digitalengagementplatform.preferences.viewModel.EditContactInformationViewModel
import com.synozo.dep.digitalengagementplatform.preferences.viewModel.EditContactInformationViewModel.ViewState
import com.synozo.dep.digitalengagementplatform.preferences.viewModel.EditContactInformationViewModelFactory
import com.synozo.dep.digitalengagementplatform.utils.ActivityUtils
import com.synozo.dep.digitalengagementplatform.utils.PhoneFilter
import javax.inject.Inject

class EditContactInformationFragment : DepFragment() {

    @Inject
    lateinit var editContactInformationViewModelFactory: EditContactInformationViewModelFactory

    private var binding: FragmentEditContactInformationBinding? = null
    private var snackbar: Snackbar? = null
    val args: EditContactInformationFragmentArgs by navArgs()
    /**
     * The factory is only read when viewModel is first used, so this works only if inject() in
     * onCreateView has already run.
     */
    private val viewModel: EditContactInformationViewModel by viewModels {
        editContactInformationViewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The callback is tied to this fragment's lifecycle, so it only intercepts back presses
        // while the fragment is active.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Only ValidChange asks first; NoChange, InvalidChange and the other states go
                    // straight back and drop the typed value.
                    if (viewModel.viewState.value == ViewState.ValidChange) {
                        val builder = AlertDialog.Builder(requireContext())
                        builder.setTitle(getString(R.string.unsaved_changes))
                        builder.setMessage(getString(R.string.unsaved_changes_description))
                        builder.setNegativeButton(getString(R.string.discard)) { _, _ ->
                            navigateBack()
                        }
                        // Saving from the dialog passes DialogSaveSuccess as the save state, and
                        // the observer sends that state to handleSaveRequest(true).
                        builder.setPositiveButton(getString(R.string.save)) { _, _ ->
                            viewModel.saveContact(
                                url = linksResourceProvider.links.preferencesLink?.href,
                                saveState = ViewState.DialogSaveSuccess
                            )
                        }
                        builder.show()
                    } else {
                        navigateBack()
                    }

                    // This runs on both branches, so the keyboard is hidden even while the dialog
                    // is still open.
                    ActivityUtils.hideKeyboard(requireActivity())
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        app.depApplicationComponent.inject(this)

        return inflater.inflate(R.layout.fragment_edit_contact_information, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views are dropped here, and every later view access uses binding?, so late callbacks do
        // nothing instead of touching a destroyed view.
        binding = null
        viewModel.bindContact()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {

            // Home goes through the back dispatcher, so it gets the same unsaved-changes check as
            // the system back button.
            requireActivity().onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentEditContactInformationBinding.bind(view)
        // The layout binds to the view model, so a lifecycle owner is needed for its LiveData
        // expressions to update.
        binding?.setLifecycleOwner(this)
        binding?.setViewmodel(viewModel)
        binding?.saveButton?.setOnClickListener {
            ActivityUtils.hideKeyboard(requireActivity())
            saveContactInfo()
        }

        // Enter is consumed and only hides the keyboard; every other key returns false and is
        // handled as usual.
        binding?.editContact?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                ActivityUtils.hideKeyboard(requireActivity())
                true
            } else {
                false
            }
        }

        // Both phone types share these filters. The 14-character cap fits a formatted US number:
        // "(555) 555-5555" is 10 digits plus 4 formatting characters.
        val filterArray = arrayOfNulls<InputFilter>(2)
        filterArray[0] = InputFilter.LengthFilter(14)
        filterArray[1] = PhoneFilter()

        when (args.editContactType) {
            // For email only the hint and input type change; visibility, header and button text
            // keep their layout defaults.
            EditContactType.EMAIL -> {
                binding?.editContactLayout?.hint = getString(R.string.email)
                binding?.editContact?.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            }

            EditContactType.MOBILE_PHONE -> {
                binding?.editContactLayout?.visibility = View.VISIBLE
                binding?.editContactHeader?.text =
                    getString(R.string.enter_the_contact_number_you_d_like_to_use)
                binding?.editContactLayout?.hint = getString(R.string.mobile_phone)
                binding?.saveButton?.text = getString(R.string.save_contact)
                binding?.editContact?.filters = filterArray
                // The US formatting watcher inserts the parentheses, space and dash that the
                // 14-character limit counts.
                binding?.editContact?.addTextChangedListener(
                    PhoneNumberFormattingTextWatcher("US")
                )
            }

            EditContactType.PRIMARY_PHONE -> {
                binding?.editContactLayout?.visibility = View.VISIBLE
                binding?.editContactHeader?.text =
                    getString(R.string.enter_the_contact_number_you_d_like_to_use)
                binding?.editContactLayout?.hint = getString(R.string.primary_phone)
                binding?.saveButton?.text = getString(R.string.save_contact)
                binding?.editContact?.filters = filterArray
                binding?.editContact?.addTextChangedListener(
                    PhoneNumberFormattingTextWatcher("US")
                )
            }
        }

        // A missing contact becomes an empty string before it reaches the view model.
        viewModel.initialize(args.contactToEdit ?: "", args.editContactType)
        observeViewState()
    }

    private fun navigateBack() {
        findNavController()?.navigateUp()
    }

    private fun navigateToVerifyEmail() {
        findNavController()?.navigate(
            EditContactInformationFragmentDirections.actionEditContactInformationFragmentToVerifyEmailFragment().apply {
                // Sends the field's current text; if the binding is already gone, an empty email
                // is sent.
                setEmail(binding?.editContact?.text?.toString() ?: "")
            }
        )
    }

    private fun saveContactInfo() {
        viewModel.saveContact(
            url = linksResourceProvider.links.preferencesLink?.href,
            saveState = ViewState.SaveSuccess
        )
    }

    private fun observeViewState() {
        // The observer is tied to the view lifecycle, so it stops on onDestroyView. Each new state
        // first dismisses any open snackbar, which is how the indefinite saving snackbar closes.
        viewModel.viewState.observe(viewLifecycleOwner) { event ->

            snackbar?.dismiss()
            snackbar = null

            when (event) {
                is ViewState.NoChange -> clearInputError()
                is ViewState.ValidChange -> clearValidationError()
                is ViewState.InvalidChange -> showValidationError()
                is ViewState.Saving -> showSavingSnackbar()
                is ViewState.SaveSuccess -> handleSaveRequest(false)
                is ViewState.DialogSaveSuccess -> handleSaveRequest(true)
                is ViewState.SaveError -> showSaveErrorDialog()
                is ViewState.VerifyEdit -> {}
            }
        }
    }

    /**
     * Both success states end here: a true result goes out under "requestKey", the view model
     * leaves its success state, and navigation depends on the contact type.
     */
    private fun handleSaveRequest(isDialogSave: Boolean) {
        setFragmentResult(
            "requestKey",
            bundleOf("bundleKey" to true)
        )

        viewModel.finishSaveSuccessState()
        // Email goes on to the verification screen with the entered address; both phone types just
        // return up.
        when (viewModel.editContactType) {
            EditContactType.EMAIL -> {
                navigateToVerifyEmail()
            }

            EditContactType.MOBILE_PHONE,
            EditContactType.PRIMARY_PHONE -> {
                navigateBack()
            }
        }
    }

    private fun showSavingSnackbar() {
        binding?.let {
            // An indefinite snackbar stays visible until the next state change dismisses it.
            snackbar = Snackbar.make(it.rootLayout, R.string.saving, Snackbar.LENGTH_INDEFINITE)
            snackbar?.show()
        }
    }

    private fun showSaveErrorDialog() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(getString(R.string.contact_not_saved))
        builder.setMessage(getString(R.string.error_saving_contact_info))
        // Only OK calls finishSaveErrorState; closing the dialog another way, such as back or a
        // tap outside, skips that call.
        builder.setPositiveButton(R.string.ok) { _, _ ->
            viewModel.finishSaveErrorState()
        }
        builder.show()
    }

    private fun clearValidationError() {
        binding?.editContactLayout?.error = null
    }

    private fun clearInputError() {
        binding?.editContactLayout?.error = null
    }

    /**
     * The error text depends on the contact type: email gets the invalid-email message, and both
     * phone types get the phone-number message.
     */
    private fun showValidationError() {
        binding?.editContactLayout?.apply {
            error = when (viewModel.editContactType) {
                EditContactType.EMAIL -> getString(R.string.email_not_valid)
                EditContactType.MOBILE_PHONE,
                EditContactType.PRIMARY_PHONE -> getString(R.string.phone_number_error_10_digit)
            }
        }
    }
}
