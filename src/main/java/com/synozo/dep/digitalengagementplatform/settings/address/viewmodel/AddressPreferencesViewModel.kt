/*
 * Fetches the contact preferences once and exposes the address from them as a single LiveData of
 * DepResult. loadPreferences starts the request, handlePreferences or onError posts the outcome,
 * and the loading and loaded flags stop repeat requests. A failed load clears both flags, so the
 * next call retries; onCleared disposes a request still running.
 */
package com.synozo.dep.digitalengagementplatform.settings.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.preferences.api.ContactPreferences
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew
import com.synozo.dep.digitalengagementplatform.utils.DepResult

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class AddressPreferencesViewModel(
    private val preferencesApiNew: PreferencesApiNew, private val schedulers: DepSchedulers
) : ViewModel() {

    private var disposable: Disposable? = null
    private var loading: kotlin.Boolean = false
    private var loaded: kotlin.Boolean = false

    /**
     * One instance is returned by every call, so every observer sees the same latest result.
     */
    private val result =
        MutableLiveData<DepResult<ContactPreferences.AddressPreferences, Unit>>()


    fun loadPreferences(
        url: String?
    ): LiveData<DepResult<ContactPreferences.AddressPreferences, Unit>> {
        // Skip the request while one is running or after a successful load
        if (!loading && !loaded) {

            // A null or empty URL posts Error without changing the flags, so a later call with a
            // usable URL still loads.
            if (null != url && url.isNotEmpty()) {
                loading = true
                // Results are observed on schedulers.ui, where handlePreferences and onError call
                // setValue.
                disposable = preferencesApiNew.fetchContactPreferences(url)
                    .observeOn(schedulers.ui)
                    .subscribeOn(schedulers.io)
                    .subscribe(
                        Consumer { response ->
                            handlePreferences(response)
                        },
                        Consumer { throwable ->
                            onError(throwable)
                        }
                    )
            } else {
                result.setValue(DepResult.Error(Unit))
            }
        }
        return result
    }

    fun handlePreferences(response: ContactPreferences) {
        // Each part is null when preferredContactInfo or address is absent; Success is still
        // posted and the fragment treats it as an error.
        val city = response.preferredContactInfo?.address?.city
        val state = response.preferredContactInfo?.address?.state
        val zipCode = response.preferredContactInfo?.address?.zipCode
        val street = response.preferredContactInfo?.address?.street
        result.setValue(
            DepResult.Success(
                ContactPreferences.AddressPreferences(
                    city = city,
                    state = state,
                    street = street,
                    zipCode = zipCode,
                )
            )
        )
        loading = false
        loaded = true
    }

    fun onError(e: Throwable) {
        result.setValue(
            DepResult.Error(Unit)
        )
        loading = false
        loaded = false
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending request, so its callbacks do not run after the view model is
        // cleared.
        disposable?.dispose()
    }

}
