/*
 * Loads a member's contact preferences once and shows the result to the screen through viewState,
 * which moves from Loading to Data or Error. fetchPreferences starts the request on the io
 * scheduler and delivers it on the ui scheduler. The reply goes to showPreferences, which flattens
 * it into a ContactInformation, or to onError. The loaded and inFlight flags stop repeat requests.
 * cancelRequest and onError clear those flags so that a later fetch can run.
 */
package com.synozo.dep.digitalengagementplatform.preferences.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.preferences.api.ContactPreferences
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew
import com.synozo.dep.digitalengagementplatform.preferences.model.ContactInformation
import com.synozo.dep.digitalengagementplatform.utils.PhoneUtils
import io.reactivex.disposables.Disposable

open class ContactInformationViewModel(private val preferencesApiNew: PreferencesApiNew, private val schedulers: DepSchedulers) : ViewModel() {

    private var subscription: Disposable? = null
    /**
     * True once data has arrived; while this or inFlight is true, fetchPreferences does nothing.
     */
    private var loaded: Boolean = false
    private var inFlight: Boolean = false
    open val viewState: MutableLiveData<ViewState> = MutableLiveData<ViewState>(ViewState.Loading)

    sealed class ViewState {
        class Data(val contactInformation: ContactInformation) : ViewState()
        object Loading : ViewState()
        object Error : ViewState()
    }

     /**
      * Clears both flags, so the next fetchPreferences call sends the request again.
      */
     fun onError(e: Throwable) {
         viewState.value = ViewState.Error
         loaded = false
         inFlight = false
    }

    override fun onCleared() {
        super.onCleared()
        subscription?.dispose()
    }

    open fun fetchPreferences(url: String?) {
        // Calls made while a request is running, or after data has arrived, are ignored. A null or
        // empty url sets Error without changing the flags, so a later call with a url can still
        // fetch.
        if (!loaded && !inFlight) {
            if (url.isNullOrEmpty()) {
                viewState.value = ViewState.Error
            } else {
                inFlight = true
                subscription = preferencesApiNew.fetchContactPreferences(url)
                    .observeOn(schedulers.ui)
                    .subscribeOn(schedulers.io)
                    .subscribe({showPreferences(it)}, {onError(it)})
            }
        }
    }

   fun showPreferences(t: ContactPreferences) {
       var preferredContactInfo = t.preferredContactInfo
       // Missing numbers and email become empty strings, while the language and notification
       // values stay nullable.
       var phone: String = PhoneUtils.formatPhone(t.preferredContactInfo?.phoneNumber) ?: ""
       var mobilePhone: String = PhoneUtils.formatPhone(t.preferredContactInfo?.textPhoneNumber?.number) ?: ""
       var email: String = t.preferredContactInfo?.email ?: ""
       var preferredSpokenLanguage: String? = preferredContactInfo?.language?.spokenLanguage?.toString()
       var preferredWrittenLanguage: String? = preferredContactInfo?.language?.writtenLanguage?.toString()
       var isClaimsandBenefitsEnabled: ContactPreferences.PreferredContactInfo.PlanNotifications? = preferredContactInfo?.claimsAndBenefits
       var isMemberFeedbackEnabled: ContactPreferences.PreferredContactInfo.PlanNotifications? = preferredContactInfo?.memberFeedback

       viewState.value = ViewState.Data(
            ContactInformation(
                phone, mobilePhone, email, preferredSpokenLanguage, preferredWrittenLanguage, isClaimsandBenefitsEnabled, isMemberFeedbackEnabled
            )
        )
        loaded = true
        inFlight = false
    }

    /**
     * Drops the pending reply and resets to Loading with both flags cleared, so the next
     * fetchPreferences starts over.
     */
    open fun cancelRequest() {
        subscription?.dispose()
        loaded = false
        inFlight = false
        viewState.value = ViewState.Loading
    }
}
