/*
 * Backs a screen of four plan-notification toggles, covering claims and feedback by email and by
 * text. It fetches contact preferences once and exposes load and save progress as LiveData of
 * ViewState. It also tracks whether the toggles differ from the last loaded or saved values.
 * Network calls run on the io scheduler and deliver on the ui scheduler, where private callbacks
 * routed through the companion update state and clear the in-flight flags. Call loadPreferences
 * first, and call updateHasChanges after any toggle changes, since nothing here observes the
 * toggles.
 */
package com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.preferences.api.ContactPreferences
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew
import com.synozo.dep.digitalengagementplatform.preferences.model.ContactInformation
import com.synozo.dep.digitalengagementplatform.utils.ViewState

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class PlanNotificationPreferencesViewModel(
    private val preferencesApiNew: PreferencesApiNew,
    private val schedulers: DepSchedulers
) : ViewModel() {

    /**
     * Held only so onCleared can dispose them and stop callbacks from reaching a cleared
     * ViewModel.
     */
    private var preferencesDisposable: Disposable? = null
    private var saveDisposable: Disposable? = null
    private val viewState = MutableLiveData<ViewState>(ViewState.LOADING)
    private val saveState = MutableLiveData<ViewState>(ViewState.LOADING)

    /**
     * Together with preferencesLoading, this makes loading one-shot: a fetch starts only when
     * neither flag is set, and a failure resets both so a later call retries.
     */
    private var preferencesLoaded: Boolean = false
    private var preferencesLoading: Boolean = false
    /**
     * Blocks a second save request while one is still running.
     */
    private var saveInProgress: Boolean = false

    val claimsEmailEnabled = MutableLiveData<Boolean>(false)
    val claimsTextEnabled = MutableLiveData<Boolean>(false)
    val feedbackEmailEnabled = MutableLiveData<Boolean>(false)
    val feedbackTextEnabled = MutableLiveData<Boolean>(false)

    val hasChanges = MutableLiveData<Boolean>(false)
    /**
     * Baselines for updateHasChanges; nullable because LiveData.getValue is, and false to match
     * the toggles' defaults so hasChanges stays false before any load.
     */
    private var initialClaimsEmail: Boolean? = false
    private var initialClaimsText: Boolean? = false
    private var initialFeedbackEmail: Boolean? = false
    private var initialFeedbackText: Boolean? = false

    fun loadPreferences(preferencesLink: String?): LiveData<ViewState> {
        // Once loaded, repeat calls return the same LiveData without another fetch or a LOADING
        // flash.
        if (!preferencesLoaded) viewState.setValue(ViewState.LOADING)
        if (!preferencesLoading && !preferencesLoaded) {
            if (preferencesLink.isNullOrEmpty()) {
                viewState.setValue(ViewState.ERROR)
            } else {
                preferencesLoading = true
                preferencesDisposable = preferencesApiNew.fetchContactPreferences(preferencesLink)
                    .observeOn(schedulers.ui)
                    .subscribeOn(schedulers.io)
                    .subscribe(Consumer { preferences ->
                        handleLoadSuccess(this, preferences)
                    }, Consumer { e ->
                        handleLoadError(this, e)
                    })
            }
        }
        return viewState
    }

    override fun onCleared() {
        super.onCleared()
        preferencesDisposable?.dispose()
        saveDisposable?.dispose()
    }

    private fun onPreferencesLoaded(response: ContactPreferences) {
        val preferredContactInfo = response.preferredContactInfo
        // EMPTY when either group is missing; the flags below are still set to loaded, so no
        // refetch happens.
        if (preferredContactInfo?.claimsAndBenefits == null || response.preferredContactInfo!!.memberFeedback == null) {
            viewState.setValue(ViewState.EMPTY)
        } else {
            viewState.setValue(ViewState.DATA)
            claimsEmailEnabled.setValue(response.preferredContactInfo!!.claimsAndBenefits!!.email!!)
            claimsTextEnabled.setValue(response.preferredContactInfo!!.claimsAndBenefits!!.text!!)
            feedbackEmailEnabled.setValue(response.preferredContactInfo!!.memberFeedback!!.email!!)
            feedbackTextEnabled.setValue(response.preferredContactInfo!!.memberFeedback!!.text!!)
            // Makes the loaded values the baseline, so hasChanges reads false right after a load.
            snapshotInitialValues()
        }
        preferencesLoaded = true
        preferencesLoading = false
    }

    private fun onLoadFailure(e: Throwable) {
        viewState.setValue(ViewState.ERROR)
        preferencesLoaded = false
        preferencesLoading = false
    }

    fun updateHasChanges() {
        // True if any toggle differs from its baseline; for example, with baseline claimsEmail
        // true, switching it off gives true and switching it back on gives false again.
        hasChanges.setValue(
            initialClaimsEmail != claimsEmailEnabled.getValue() ||
            initialClaimsText != claimsTextEnabled.getValue() ||
            initialFeedbackEmail != feedbackEmailEnabled.getValue() ||
            initialFeedbackText != feedbackTextEnabled.getValue()
        )
    }

    private fun snapshotInitialValues() {
        initialClaimsEmail = claimsEmailEnabled.getValue()
        initialClaimsText = claimsTextEnabled.getValue()
        initialFeedbackEmail = feedbackEmailEnabled.getValue()
        initialFeedbackText = feedbackTextEnabled.getValue()
    }

    /**
     * Save user selections.
     * @param selfLink link to save the selections to
     * @return [LiveData] of [ViewState] that can be observed for the save success and error state
     */
    fun savePreferences(selfLink: String?): LiveData<ViewState> {
        saveState.setValue(ViewState.LOADING)
        // A second call during a save emits LOADING again but starts no new request and returns
        // the same LiveData.
        if (!saveInProgress) {
            if (selfLink.isNullOrEmpty()) {
                saveState.setValue(ViewState.ERROR)
            } else {
                saveInProgress = true
                // Sends the toggle values as they are at this moment.
                val updatedPreferences = ContactInformation(
                    claimsAndBenefits = ContactPreferences.PreferredContactInfo.PlanNotifications(
                        claimsEmailEnabled.getValue(),
                        claimsTextEnabled.getValue()
                    ), memberFeedback = ContactPreferences.PreferredContactInfo.PlanNotifications(feedbackEmailEnabled.getValue(), feedbackTextEnabled.getValue())
                )
                saveDisposable = preferencesApiNew.updateContactPreferences(updatedPreferences, selfLink)
                    .observeOn(schedulers.ui)
                    .subscribeOn(schedulers.io)
                    .subscribe(Consumer { pprn -> handleSaveSuccess(this) }, Consumer { e -> handleSaveError(this, e) })
            }
        }
        return saveState
    }

    private fun onSaveSuccess() {
        saveState.setValue(ViewState.DATA)
        // The baseline becomes the toggle values at completion time, then hasChanges is recomputed
        // against it.
        snapshotInitialValues()
        updateHasChanges()
        saveInProgress = false
    }

    private fun onSaveFailure(e: Throwable) {
        // The baseline is left alone, so hasChanges still reports the unsaved edits.
        saveState.setValue(ViewState.ERROR)
        saveInProgress = false
    }

    companion object {

        // Callbacks used by the load and save subscriptions

        private fun handleLoadSuccess(model: PlanNotificationPreferencesViewModel, preferences: ContactPreferences) {
            // Companion members can reach the outer class's private members, so each callback just
            // forwards to the instance.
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
