/*
 * Shows a screen of plan notification preferences and lets the user save them. The view model
 * loads the preferences into a LiveData of ViewState, and renderState maps each state onto the
 * spinner, data or error views. Each checkbox click asks the view model to refresh its hasChanges
 * flag, and the save button starts a save whose result goes to setObserver. A back callback reads
 * hasChanges to decide between leaving at once and offering to save or discard. The
 * navigateBackAfterSave flag carries that choice through to the save result.
 */
package com.synozo.dep.digitalengagementplatform.settings.planNotification.ui

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.synozo.android.providerfindernm.R
import com.synozo.dep.digitalengagementplatform.DepFragment
import com.synozo.dep.digitalengagementplatform.databinding.FragmentPlanNotificationsBinding
import com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel.PlanNotificationPreferencesViewModel
import com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel.PlanNotificationPreferencesViewModelFactory
import com.synozo.dep.digitalengagementplatform.utils.ViewState
import javax.inject.Inject

class PlanNotificationsFragment : DepFragment() {
    /**
     * Filled by the injection call in onCreateView, so it is ready before onViewCreated builds the
     * view model.
     */
    @Inject
    lateinit var planNotificationPreferencesViewModelFactory: PlanNotificationPreferencesViewModelFactory

    private lateinit var planNotificationPreferencesViewModel: PlanNotificationPreferencesViewModel

    /**
     * Assigned in setupResultObserver during onViewCreated and later attached by loadPreferences;
     * a save started before that assignment would throw because the field is lateinit.
     */
    private lateinit var setObserver: Observer<ViewState>

    /**
     * Set only by the back handler when unsaved changes exist; once true, any later successful
     * save result also navigates up.
     */
    private var navigateBackAfterSave: Boolean = false

    /**
     * Closing an AlertDialog through its button already dismisses it, so the listener itself has
     * no work to do.
     */
    private object OkClickListener : DialogInterface.OnClickListener {
        override fun onClick(
            dialog: DialogInterface?,
            which: Int
        ) {
            // Do nothing, just dismiss
        }
    }

    /**
     * Checkbox clicks save nothing here; they only make the view model recompute hasChanges, which
     * the back handler reads.
     */
    private fun savePreferences() {
        planNotificationPreferencesViewModel.updateHasChanges()
    }

    private fun showUnsavedChangesDialog() {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            // Despite the name, loadPreferences starts a save; navigateBackAfterSave is already
            // true, so a successful save leaves the screen.
            builder.setPositiveButton(R.string.save) { _, _ ->
                loadPreferences()
            }
            // Discard leaves without saving; the view model still holds the edited values.
            builder.setNegativeButton(R.string.discard) { _, _ ->
                getNavController()?.navigateUp()
            }
            builder.setTitle(R.string.unsaved_changes)
            builder.setMessage(R.string.unsaved_changes_description)
            builder.create()
            builder.show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        getApp().depApplicationComponent.inject(this)
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_plan_notifications, container, false)
    }

    /**
     * The toolbar home button goes through the activity's back dispatch, so it reaches the same
     * unsaved-changes check as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Starts a save to the preferences link href, which may be null. The view model's
     * savePreferences is called once to inspect the returned LiveData and again inside the chosen
     * branch.
     */
    private fun loadPreferences() {
        // When setObserver is already watching the save result, a repeat call is enough to start
        // the save again; attaching it a second time is not needed.
        if (planNotificationPreferencesViewModel
                .savePreferences(linksResourceProvider.links.preferencesLink?.href)
                .hasActiveObservers()
        ) {
            planNotificationPreferencesViewModel.savePreferences(linksResourceProvider.links.preferencesLink?.href)
        } else {
            // The first save attaches setObserver to the view lifecycle, so results stop arriving
            // once the view is destroyed.
            planNotificationPreferencesViewModel
                .savePreferences(linksResourceProvider.links.preferencesLink?.href)
                .observe(viewLifecycleOwner, setObserver)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentPlanNotificationsBinding.bind(view)
        // The factory supplies the view model's dependencies; the provider is keyed to this
        // fragment, so the same instance survives view recreation.
        planNotificationPreferencesViewModel =
            ViewModelProvider(
                this,
                planNotificationPreferencesViewModelFactory
            ).get(PlanNotificationPreferencesViewModel::class.java)

        // Lets data binding expressions observe the view model's LiveData values.
        binding.lifecycleOwner = this
        binding.viewmodel = planNotificationPreferencesViewModel
        // Each state emitted while loading redraws the view, for example LOADING first and then
        // DATA or ERROR.
        planNotificationPreferencesViewModel
            .loadPreferences(linksResourceProvider.links.preferencesLink?.href)
            .observe(viewLifecycleOwner, Observer { viewState ->
                renderState(binding, viewState)
            })
        binding.firstCheckBox.setOnClickListener { savePreferences() }
        binding.secondCheckBox.setOnClickListener { savePreferences() }
        binding.thirdCheckBox.setOnClickListener { savePreferences() }
        binding.fourthCheckBox.setOnClickListener { savePreferences() }
        // The save button and the dialog's Save option share this path.
        binding.saveButton.setOnClickListener { loadPreferences() }
        setupResultObserver(binding)
        // The callback is registered as enabled, so it replaces the default back behaviour for as
        // long as the view exists.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If hasChanges holds no value yet, the let block is skipped and the press does
                // nothing.
                planNotificationPreferencesViewModel.hasChanges.value?.let {
                    if (it) {
                        navigateBackAfterSave = true
                        showUnsavedChangesDialog()
                    } else {
                        getNavController()?.navigateUp()
                    }
                }
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // callbacks do not pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Hides all three panels first and then shows exactly one for the given state.
     */
    private fun renderState(
        binding: FragmentPlanNotificationsBinding,
        viewState: ViewState
    ) {
        with(binding) {
            val descriptionStr: Int
            progressSpinner.visibility = View.GONE
            dataView.visibility = View.GONE
            errorView.visibility = View.GONE
            when (viewState) {
                ViewState.DATA -> {
                    dataView.visibility = View.VISIBLE
                }
                ViewState.LOADING -> {
                    progressSpinner.visibility = View.VISIBLE
                }
                ViewState.ERROR -> {
                    // ERROR and EMPTY reuse the same error layout with different text, and both
                    // hide its retry button.
                    errorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_retry_button).visibility = View.GONE
                    errorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_header_message).text =
                        getString(R.string.plan_notification_preference_error_loading)
                    // descriptionStr is a val that is assigned only in the ERROR and EMPTY
                    // branches, and each branch reads it right after assigning it.
                    descriptionStr = R.string.connectivity_error
                    errorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_body_message).text = getString(descriptionStr)
                    errorView.findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.iv_icon)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_settings_expanded
                            )
                        )
                    errorView.visibility = View.VISIBLE
                }
                // EMPTY shows the error panel with a message that the plan does not use this
                // feature, rather than an empty list.
                ViewState.EMPTY -> {
                    errorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_retry_button).visibility = View.GONE
                    errorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_header_message).text =
                        getString(R.string.no_plan_notification_settings)
                    descriptionStr = R.string.your_plan_does_not_use_this_feature
                    errorView.findViewById<TextView>(com.synozo.dep.digitalengagementplatform.R.id.error_view_body_message).text = getString(descriptionStr)
                    errorView.findViewById<ImageView>(com.synozo.dep.digitalengagementplatform.R.id.iv_icon)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_settings_expanded
                            )
                        )
                    errorView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * check if the response of current save is expected or not
     */
    private fun setupResultObserver(binding: FragmentPlanNotificationsBinding) {
        // Snackbars attach to the fragment's root view from the binding.
        val container = binding.root
        setObserver = Observer { response ->
            with(container) {
                // A null emission is ignored without any feedback.
                if (response == null) return@with
                when (response) {
                    ViewState.LOADING ->
                        Snackbar.make(this, R.string.saving, Snackbar.LENGTH_LONG).show()
                    // A failed save shows a dialog with only an OK button; the edited values
                    // remain in place so the user can try again.
                    ViewState.ERROR ->
                        activity?.let {
                            val builder = AlertDialog.Builder(it)
                            builder.setPositiveButton(R.string.ok, OkClickListener)
                            builder.setTitle(R.string.preferences_not_saved_successfully)
                            builder.setMessage(R.string.preferences_not_saved_successfully_description)
                            builder.create()
                            builder.show()
                        }
                    ViewState.DATA -> {
                        Snackbar.make(
                            this,
                            R.string.preferences_saved_successfully,
                            Snackbar.LENGTH_LONG
                        ).show()
                        // Navigation happens only after a successful save that began from the
                        // unsaved-changes dialog, or after one that followed a back press left
                        // that flag set.
                        if (navigateBackAfterSave) getNavController()?.navigateUp()
                    }
                    else -> {
                        // Do nothing
                    }
                }
            }
        }
    }
}
