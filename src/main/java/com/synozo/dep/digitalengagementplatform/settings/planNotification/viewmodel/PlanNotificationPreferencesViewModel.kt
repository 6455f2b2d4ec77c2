package com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.c0
import androidx.lifecycle.u

import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.preferences.api.ContactPreferences
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew
import com.synozo.dep.digitalengagementplatform.preferences.model.ContactInformation
import com.synozo.dep.digitalengagementplatform.utils.ViewState

import g.a.o.b_2
import g.a.q.d_2

class PlanNotificationPreferencesViewModel(
    private val preferencesApiNew: PreferencesApiNew,
    private val schedulers: DepSchedulers
) : c0() {

    private var preferencesDisposable: b_2? = null
    private var saveDisposable: b_2? = null
    private val viewState = u<ViewState>(ViewState.LOADING)
    private val saveState = u<ViewState>(ViewState.LOADING)

    private var preferencesLoaded: Boolean = false
    private var preferencesLoading: Boolean = false
    private var saveInProgress: Boolean = false

    val claimsEmailEnabled = u<Boolean>(false)
    val claimsTextEnabled = u<Boolean>(false)
    val feedbackEmailEnabled = u<Boolean>(false)
    val feedbackTextEnabled = u<Boolean>(false)

    val hasChanges = u<Boolean>(false)
    private var initialClaimsEmail: Boolean? = false
    private var initialClaimsText: Boolean? = false
    private var initialFeedbackEmail: Boolean? = false
    private var initialFeedbackText: Boolean? = false

    fun loadPreferences(preferencesLink: String?): LiveData<ViewState> {
        viewState.q(ViewState.LOADING)
        // Only one fetch runs at a time, and none after a load has finished. A failure clears both
        // flags, so the next call retries.
        if (!preferencesLoading && !preferencesLoaded) {
            // A null or empty link reports ERROR without fetching and leaves the flags unchanged,
            // so a later call with a link can still load.
            if (preferencesLink.isNullOrEmpty()) {
                viewState.q(ViewState.ERROR)
            } else {
                // Set before the request starts, so repeat calls made while it is pending are
                // ignored.
                preferencesLoading = true
                preferencesDisposable = preferencesApiNew.fetchContactPreferences(preferencesLink)
                    .f(schedulers.ui)
                    .i(schedulers.io)
                    .g(d_2 { preferences ->
                        handleLoadSuccess(this, preferences)
                    }, d_2 { e ->
                        handleLoadError(this, e)
                    })
            }
        }
        return viewState
    }

    override fun i() {
        super.i()
        preferencesDisposable?.e()
        saveDisposable?.e()
    }

    private fun onPreferencesLoaded(response: ContactPreferences) {
        val preferredContactInfo = response.preferredContactInfo
        // If either section is missing, EMPTY is reported and the toggles keep their false
        // defaults.
        if (preferredContactInfo?.claimsAndBenefits == null || response.preferredContactInfo!!.memberFeedback == null) {
            viewState.q(ViewState.EMPTY)
        } else {
            viewState.q(ViewState.DATA)
            claimsEmailEnabled.q(response.preferredContactInfo!!.claimsAndBenefits!!.email!!)
            claimsTextEnabled.q(response.preferredContactInfo!!.claimsAndBenefits!!.text!!)
            feedbackEmailEnabled.q(response.preferredContactInfo!!.memberFeedback!!.email!!)
            feedbackTextEnabled.q(response.preferredContactInfo!!.memberFeedback!!.text!!)
            // Records the toggle values read back at this point as the baseline that
            // updateHasChanges compares against.
            snapshotInitialValues()
        }
        // Set for EMPTY as well, so an empty response is never fetched again.
        preferencesLoaded = true
        preferencesLoading = false
    }

    private fun onLoadFailure(e: Throwable) {
        viewState.q(ViewState.ERROR)
        preferencesLoaded = false
        preferencesLoading = false
    }

    /**
     * True when any toggle differs from its baseline. For example, a baseline claimsEmail of false
     * with the toggle now true gives true. Baselines start false, matching the toggle defaults.
     */
    fun updateHasChanges() {
        hasChanges.q(
            initialClaimsEmail != claimsEmailEnabled.f() ||
            initialClaimsText != claimsTextEnabled.f() ||
            initialFeedbackEmail != feedbackEmailEnabled.f() ||
            initialFeedbackText != feedbackTextEnabled.f()
        )
    }

    private fun snapshotInitialValues() {
        initialClaimsEmail = claimsEmailEnabled.f()
        initialClaimsText = claimsTextEnabled.f()
        initialFeedbackEmail = feedbackEmailEnabled.f()
        initialFeedbackText = feedbackTextEnabled.f()
    }

    /**
     * Save user selections.
     * @param selfLink link to save the selections to
     * @return [LiveData] of [ViewState] that can be observed for the save success and error state
     */
    fun savePreferences(selfLink: String?): LiveData<ViewState> {
        saveState.q(ViewState.LOADING)
        // Unlike loading, there is no finished flag, so each completed save allows another.
        if (!saveInProgress) {
            if (selfLink.isNullOrEmpty()) {
                saveState.q(ViewState.ERROR)
            } else {
                saveInProgress = true
                // The body takes the toggle values at call time. Later toggle changes do not
                // affect this request.
                val updatedPreferences = ContactInformation(
                    claimsAndBenefits = ContactPreferences.PreferredContactInfo.PlanNotifications(
                        claimsEmailEnabled.f(),
                        claimsTextEnabled.f()
                    ), memberFeedback = ContactPreferences.PreferredContactInfo.PlanNotifications(feedbackEmailEnabled.f(), feedbackTextEnabled.f())
                )
                saveDisposable = preferencesApiNew.updateContactPreferences(updatedPreferences, selfLink)
                    .f(schedulers.ui)
                    .i(schedulers.io)
                    .g(d_2 { pprn -> handleSaveSuccess(this) }, d_2 { e -> handleSaveError(this, e) })
            }
        }
        return saveState
    }

    private fun onSaveSuccess() {
        saveState.q(ViewState.DATA)
        // The saved values become the new baseline, so hasChanges turns false unless the toggles
        // have changed again.
        snapshotInitialValues()
        updateHasChanges()
        saveInProgress = false
    }

    private fun onSaveFailure(e: Throwable) {
        // The baseline is kept, so hasChanges still reports the unsaved edits.
        saveState.q(ViewState.ERROR)
        saveInProgress = false
    }

    companion object {

        // Callbacks used by the load and save subscriptions

        private fun handleLoadSuccess(model: PlanNotificationPreferencesViewModel, preferences: ContactPreferences) {
            model.onPreferencesLoaded(preferences)
        }

        private fun handleLoadError(model: PlanNotificationPreferencesViewModel, e: Throwable) {
            model.onLoadFailure(e)
        }

        private fun handleSaveSuccess(model: PlanNotificationPreferencesViewModel) {
            model.onSaveSuccess()
        }

        private fun handleSaveError(model: PlanNotificationPreferencesViewModel, e: Throwable) {
            model.onSaveFailure(e)
        }
    }
}
