/*
 * Loads and updates a contact's language preferences through the preferences API and reports each
 * outcome to the UI as LiveData wrapping a DepResult. The fetch runs on the io scheduler and
 * delivers on the ui scheduler, going to onPreferencesReceived or onPreferencesError. The submit
 * follows the same path through emitPostSuccess or emitPostError. Flags guard each path, so a call
 * made while a request is running, or after a successful load, returns the existing LiveData
 * without starting a request. Both subscriptions are disposed in onCleared.
 */
package com.synozo.dep.digitalengagementplatform.settings.language.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.preferences.api.ContactPreferences
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesPostResponseNew
import com.synozo.dep.digitalengagementplatform.preferences.model.ContactInformation
import com.synozo.dep.digitalengagementplatform.settings.language.model.LanguagePreferences
import com.synozo.dep.digitalengagementplatform.utils.DepResult

import io.reactivex.disposables.Disposable

class LanguagePreferencesViewModel(
    private val preferencesApiNew: PreferencesApiNew,
    private val schedulers: DepSchedulers
) : ViewModel() {
    // LiveData for communicating preferences state to the UI
    private val preferencesResult = MutableLiveData<DepResult<LanguagePreferences, Unit>>()

    // LiveData for communicating post preferences state to the UI
    private val postResult = MutableLiveData<DepResult<PreferencesPostResponseNew, Unit>>()

    /**
     * Only onPreferencesReceived sets this to true; after that, fetchPreferences never requests
     * again for this instance.
     */
    private var preferencesLoaded = false
    private var preferencesLoading = false
    private var preferencesDisposable: Disposable? = null

    private var postInProgress = false
    private var postDisposable: Disposable? = null

    // Initiates loading of the preferences
    fun fetchPreferences(url: String?): LiveData<DepResult<LanguagePreferences, Unit>> {
        // A call made while loading or after a success returns the same LiveData, so the caller
        // sees the pending or stored value. After an error both flags are false, and the next call
        // retries.
        if (!preferencesLoading && !preferencesLoaded) {
            // An absent or empty url posts an Error without touching the flags, so a later call
            // with a valid url still fetches.
            if (url == null || url.isEmpty()) {
                preferencesResult.postValue(DepResult.Error(Unit))
            } else {
                preferencesLoading = true
                // subscribeOn acts on the upstream wherever it sits in the chain, so the request
                // runs on io while results arrive on ui.
                preferencesDisposable = preferencesApiNew.fetchContactPreferences(url)
                    .observeOn(schedulers.ui)
                    .subscribeOn(schedulers.io)
                    .subscribe({ response ->
                        onPreferencesReceived(response)
                    }, { error ->
                        onPreferencesError(error)
                    })
            }
        }
        return preferencesResult
    }

    // Called when the api successfully retrieved a response
    fun onPreferencesReceived(response: ContactPreferences) {
        // Missing spoken or written language falls back to English
        if (response.preferredContactInfo?.language != null) {
            val language = LanguagePreferences(
                ContactPreferences.PreferredContactInfo.Language(
                    response.preferredContactInfo?.language?.spokenLanguage ?: ContactPreferences.PreferredContactInfo.LanguageEnum.ENGLISH,
                    response.preferredContactInfo?.language?.writtenLanguage
                        ?: ContactPreferences.PreferredContactInfo.LanguageEnum.ENGLISH))
            preferencesResult.postValue(DepResult.Success(language))
        } else {
            // A response with no language block at all yields a Success whose language is null,
            // not the English fallback.
            preferencesResult.postValue(DepResult.Success(LanguagePreferences(null)))
        }
        preferencesLoaded = true
        preferencesLoading = false
    }

    // Called when the api returns an error response
    fun onPreferencesError(throwable: Throwable) {
        preferencesResult.postValue(DepResult.Error(Unit))
        preferencesLoaded = false
        preferencesLoading = false
    }

    fun submitPreferences(body: ContactInformation, url: String?): LiveData<DepResult<PreferencesPostResponseNew, Unit>> {
        // While a submit is running, further calls send nothing and just return postResult. The
        // flag clears in emitPostSuccess or emitPostError, so the next submit sends again.
        if (!postInProgress) {
            if (url == null || url.isEmpty()) {
                postResult.postValue(DepResult.Error(Unit))
            } else {
                postInProgress = true
                postDisposable = preferencesApiNew.updateContactPreferences(body, url)
                    .observeOn(schedulers.ui)
                    .subscribeOn(schedulers.io)
                    .subscribe({ response ->
                        emitPostSuccess(response)
                    }, { error ->
                        emitPostError(error)
                    })
            }
        }
        return postResult
    }

    private fun emitPostSuccess(response: PreferencesPostResponseNew) {
        // Emits a new PreferencesPostResponseNew built from the six update flags of the response.
        postResult.postValue(DepResult.Success(PreferencesPostResponseNew(response.phoneUpdated,response.textPhoneUpdated,response.emailUpdated,response.writtenLanguageUpdated,response.spokenLanguageUpdated,response.notificationPreferencesUpdated)))
        postInProgress = false
    }

    private fun emitPostError(error: Throwable) {
        postResult.postValue(DepResult.Error(Unit))
        postInProgress = false
    }


    override fun onCleared() {
        super.onCleared()
        // Disposing stops callbacks from posting results after the ViewModel is gone.
        preferencesDisposable?.dispose()
        postDisposable?.dispose()
    }
}
