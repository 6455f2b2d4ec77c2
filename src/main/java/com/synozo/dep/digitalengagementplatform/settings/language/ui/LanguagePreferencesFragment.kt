/*
 * Shows and edits a user's preferred written and spoken language, each as an English/Spanish
 * toggle pair, and saves the choice through LanguagePreferencesViewModel. Loading the stored
 * preferences sets both a saved baseline and a current selection, and the view shows a spinner,
 * the toggles, an error or an empty message. Toggle taps change only the selection, and the save
 * button stays enabled only while the selection differs from the baseline. A successful save
 * copies the selection into the baseline. Back presses with unsaved changes open a save-or-discard
 * dialog instead of leaving.
 */
package com.synozo.dep.digitalengagementplatform.settings.language.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.components.DepErrorView
import com.synozo.dep.digitalengagementplatform.databinding.FragmentLanguagePreferencesBinding
import com.synozo.dep.digitalengagementplatform.preferences.api.ContactPreferences.PreferredContactInfo
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesPostResponseNew
import com.synozo.dep.digitalengagementplatform.preferences.model.ContactInformation
import com.synozo.dep.digitalengagementplatform.settings.language.viewmodel.LanguagePreferencesViewModel
import com.synozo.dep.digitalengagementplatform.settings.language.viewmodel.LanguagePreferencesViewModelFactory
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import com.synozo.dep.digitalengagementplatform.utils.ViewState
import javax.inject.Inject

/**
 * Dependency injection must run in onCreateView before onViewCreated reads the view-model factory,
 * and setupResultObserver must run before any save so that setObserver is initialized.
 */
class LanguagePreferencesFragment : DepFragment() {

    /**
     * Filled by the injection call in onCreateView and used to build the view model in
     * onViewCreated.
     */
    @Inject
    lateinit var languagePreferencesViewModelFactory : LanguagePreferencesViewModelFactory

    //Observers
    private lateinit var setObserver: Observer<DepResult<PreferencesPostResponseNew, Unit>>

    //ViewModels
    private lateinit var languagePreferencesViewModel: LanguagePreferencesViewModel

    //Variables
    private var exitAfterSave: Boolean = false

    /**
     * The saved* pair is the last value known to be stored on the server, and the selected* pair
     * is what the toggles currently show; hasUnsavedChanges compares the two.
     */
    private var savedWrittenLanguage = PreferredContactInfo.LanguageEnum.ENGLISH

    private var savedSpokenLanguage = PreferredContactInfo.LanguageEnum.ENGLISH

    private var selectedWrittenLanguage = PreferredContactInfo.LanguageEnum.ENGLISH

    private var selectedSpokenLanguage = PreferredContactInfo.LanguageEnum.ENGLISH
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to happen here because onViewCreated uses the injected factory.
        getApp().getDepApplicationComponent().inject(this)
        // Without this the fragment would not receive the toolbar home item in
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_language_preferences, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // On an activity built on ComponentActivity this goes through
                // onBackPressedDispatcher, so the Up arrow gets the same unsaved-changes check as
                // the system back button.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentLanguagePreferencesBinding.bind(view)
        languagePreferencesViewModel = ViewModelProvider(
            this,
            languagePreferencesViewModelFactory
        )[LanguagePreferencesViewModel::class.java]
        // The spinner stays visible until the fetch observer below picks DATA, EMPTY or ERROR.
        binding.showViewState(ViewState.LOADING)
        binding.setupResultObserver()
        languagePreferencesViewModel.fetchPreferences(linksResourceProvider.getLinks().preferencesLink?.href).observe(viewLifecycleOwner, Observer { result ->
            when (result) {
                is DepResult.Success -> {
                    // A successful response with no language block shows the empty state instead
                    // of the toggles.
                    result.data.language?.let { language ->

                        savedSpokenLanguage = language.spokenLanguage!!

                        savedWrittenLanguage = language.writtenLanguage!!

                        // Starting the selection equal to the baseline makes hasUnsavedChanges
                        // false right after loading.
                        selectedWrittenLanguage = savedWrittenLanguage

                        selectedSpokenLanguage = savedSpokenLanguage

                        binding.showViewState(ViewState.DATA)

                        binding.apply {
                            // These calls also reach updateSaveButton through applyToggleStyles,
                            // so the save button starts disabled once the data is shown.
                            applyLanguageToggles(
                                savedWrittenLanguage,
                                writtenLanguageSpanish,
                                writtenLanguageEnglish,
                            )

                            applyLanguageToggles(
                                savedSpokenLanguage,
                                spokenLanguageSpanish,
                                spokenLanguageEnglish,
                            )
                        }
                    } ?: binding.showViewState(ViewState.EMPTY)
                }

                is DepResult.Error -> binding.showViewState(ViewState.ERROR)
            }
        })
        binding.apply {
            // Each tap only changes the selection and restyles its pair. For example, with ENGLISH
            // saved, tapping Spanish makes hasUnsavedChanges true and enables save, and tapping
            // English again disables it.
            writtenLanguageEnglish.setOnClickListener {
                selectedWrittenLanguage = PreferredContactInfo.LanguageEnum.ENGLISH
                applyToggleStyles(
                    writtenLanguageSpanish,
                    writtenLanguageEnglish
                )
            }
            writtenLanguageSpanish.setOnClickListener {
                selectedWrittenLanguage = PreferredContactInfo.LanguageEnum.SPANISH
                applyToggleStyles(
                    writtenLanguageEnglish,
                    writtenLanguageSpanish
                )
            }
            spokenLanguageEnglish.setOnClickListener {
                selectedSpokenLanguage = PreferredContactInfo.LanguageEnum.ENGLISH
                applyToggleStyles(
                    spokenLanguageSpanish,
                    spokenLanguageEnglish,
                )
            }
            spokenLanguageSpanish.setOnClickListener {
                selectedSpokenLanguage = PreferredContactInfo.LanguageEnum.SPANISH
                applyToggleStyles(
                    spokenLanguageEnglish,
                    spokenLanguageSpanish
                )
            }
            // Saving is driven only by the button here or by the dialog's Save action.
            saveLanguagesButton.setOnClickListener {
                submitPreferences()
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Passing true keeps it enabled, so it takes over every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (hasUnsavedChanges()) {
                        // This flag makes the save observer leave the screen after a successful
                        // save started from the dialog.
                        exitAfterSave = true
                        binding.showUnsavedChangesDialog()
                    } else {
                        findNavController()?.navigateUp()
                    }
                }
            }
        )
    }

    /**
     * Any value other than ENGLISH is shown as Spanish selected.
     */
    private fun FragmentLanguagePreferencesBinding.applyLanguageToggles(
        language: PreferredContactInfo.LanguageEnum, spanishView:
        TextView, englishView: TextView
    ) {
        when (language) {
            PreferredContactInfo.LanguageEnum.ENGLISH -> applyToggleStyles(
                spanishView,
                englishView
            )

            else -> applyToggleStyles(
                englishView,
                spanishView
            )
        }
    }

    /**
     * True when either language differs from its saved value. It drives both the save button and
     * the back-press dialog.
     */
    private fun hasUnsavedChanges(): Boolean {
        return (savedWrittenLanguage != selectedWrittenLanguage) || (savedSpokenLanguage != selectedSpokenLanguage)
    }

    /**
     * The selected view gets a dark text color and a trailing check mark. The other view gets grey
     * text and no drawables. Every call ends by refreshing the save button's enabled state.
     */
    private fun FragmentLanguagePreferencesBinding.applyToggleStyles(unselectedView: TextView, selectedView: TextView) {
        unselectedView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.theQueensGrey
            )
        )
        unselectedView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        selectedView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0, R.drawable.ic_check, 0
        )
        selectedView.setTextColor(ContextCompat.getColor(requireContext(), R.color.mineShaft))
        updateSaveButton()
    }

    /**
     * Hides the spinner, data view and error view first, so only the view for the requested state
     * ends up visible.
     */
    private fun FragmentLanguagePreferencesBinding.showViewState(viewState: ViewState) {
        requireView().findViewById<FrameLayout>(com.synozo.dep.digitalengagementplatform.R.id.progress_spinner).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(com.synozo.dep.digitalengagementplatform.R.id.data_view).visibility = View.GONE
        requireView().findViewById<DepErrorView>(com.synozo.dep.digitalengagementplatform.R.id.error_view).visibility = View.GONE
        when (viewState) {
            ViewState.LOADING -> {
                requireView().findViewById<FrameLayout>(com.synozo.dep.digitalengagementplatform.R.id.progress_spinner).visibility = View.VISIBLE
            }

            ViewState.DATA -> {
                requireView().findViewById<ConstraintLayout>(com.synozo.dep.digitalengagementplatform.R.id.data_view).visibility = View.VISIBLE
            }

            ViewState.ERROR -> {
                // ERROR and EMPTY share one error view and differ only in header and body text.
                errorView.setHeaderText(getString(R.string.language_preference_error_loading))
                errorView.setBodyText(getString(R.string.connectivity_error))
                errorView.setImageResource(R.drawable.ic_settings_expanded)
                errorView.visibility = View.VISIBLE
            }

            ViewState.EMPTY -> {
                errorView.setHeaderText(getString(R.string.no_language_preferences))
                errorView.setBodyText(getString(R.string.your_plan_does_not_use_this_feature))
                errorView.setImageResource(R.drawable.ic_settings_expanded)
                errorView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Builds the single observer used for every save result. It is attached in submitPreferences
     * with viewLifecycleOwner.
     */
    private fun FragmentLanguagePreferencesBinding.setupResultObserver() {
        val root = this.root
        setObserver = Observer { result ->
            when (result) {
                is DepResult.Success -> {
                    Snackbar.make(
                        root, R.string.preferences_saved_successfully, Snackbar
                            .LENGTH_LONG
                    ).show()
                    // Moving the baseline to the selection clears hasUnsavedChanges, so the next
                    // line disables the save button.
                    savedSpokenLanguage = selectedSpokenLanguage
                    savedWrittenLanguage = selectedWrittenLanguage
                    updateSaveButton()
                    // Leaves only after a successful save. A failed save keeps the user on the
                    // screen with the error snackbar.
                    if (exitAfterSave) {
                        findNavController()?.navigateUp()
                    }
                }
                is DepResult.Error -> {
                    Snackbar.make(
                        root,
                        R.string.preferences_not_saved_successfully_description,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        }
    }

    private fun FragmentLanguagePreferencesBinding.showUnsavedChangesDialog() {
        // If the fragment has no activity, no dialog is shown and the back press does nothing
        // further.
        activity?.let {
            val builder = AlertDialog.Builder(it)
            // Save does not leave the screen here. Navigation happens in the result observer once
            // the save succeeds, because exitAfterSave was set before this dialog opened.
            builder.setPositiveButton(R.string.save) { _, _ ->
                submitPreferences()
            }
            // Discard leaves without saving and without resetting the selection.
            builder.setNegativeButton(R.string.discard) { _, _ ->
                findNavController()?.navigateUp()
            }
            builder.setTitle(R.string.unsaved_changes)
            builder.setMessage(R.string.unsaved_changes_description)
            val dialog = builder.create()
            dialog?.show()
        }
    }

    private fun FragmentLanguagePreferencesBinding.submitPreferences() {
        val root = this.root
        // This snackbar appears before the request is made and is replaced by the success or
        // failure snackbar from setObserver.
        Snackbar.make(root, R.string.saving, Snackbar.LENGTH_LONG).show()
        // The enum values are sent as their toString() text.
        val contactPreferences = ContactInformation(
            spokenLanguage = selectedSpokenLanguage.toString(),
            writtenLanguage = selectedWrittenLanguage.toString()
        )

        // The result observer only has to be attached on the first save
        if (languagePreferencesViewModel.submitPreferences(
                contactPreferences,
                linksResourceProvider.getLinks().preferencesLink?.href
            ).hasObservers()
        ) {
            languagePreferencesViewModel.submitPreferences(
                contactPreferences,
                linksResourceProvider.getLinks().preferencesLink?.href
            )
        } else {
            // The observer is bound to viewLifecycleOwner, so results arriving after the view is
            // destroyed are not delivered to it.
            languagePreferencesViewModel.submitPreferences(
                contactPreferences,
                linksResourceProvider.getLinks().preferencesLink?.href
            ).observe(viewLifecycleOwner, setObserver)
        }
    }

    /**
     * Called after every toggle restyle and after each successful save, so the button tracks
     * hasUnsavedChanges.
     */
    private fun FragmentLanguagePreferencesBinding.updateSaveButton() {
        saveLanguagesButton.isEnabled = hasUnsavedChanges()
    }
}
