package com.synozo.dep.digitalengagementplatform.settings.address.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.preferences.api.ContactPreferences
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew
import com.synozo.dep.digitalengagementplatform.utils.DepResult

import g.a.o.b_2
import g.a.q.d_2

/**
 * Holds one cached result for the screen. The loading and loaded flags ensure at most one request
 * runs at a time, and a successful load is never repeated.
 */
class AddressPreferencesViewModel(
    private val preferencesApiNew: PreferencesApiNew, private val schedulers: DepSchedulers
) : ViewModel() {

    private var disposable: b_2? = null
    private var loading: kotlin.Boolean = false
    private var loaded: kotlin.Boolean = false

    private val result =
        MutableLiveData<DepResult<ContactPreferences.AddressPreferences, Unit>>()


    fun loadPreferences(
        url: String?
    ): LiveData<DepResult<ContactPreferences.AddressPreferences, Unit>> {
        // Skip the request while one is running or after a successful load
        if (!loading && !loaded) {

            // A null or empty URL ends with an Error result and starts no request. A later call
            // may still retry.
            if (null != url && url.isNotEmpty()) {
                loading = true
                disposable = preferencesApiNew.fetchContactPreferences(url)
                    .f(schedulers.ui)
                    .i(schedulers.io)
                    .g(
                        d_2 { response ->
                            handlePreferences(response)
                        },
                        d_2 { throwable ->
                            onError(throwable)
                        }
                    )
            } else {
                result.q(DepResult.Error(Unit))
            }
        }
        return result
    }

    fun handlePreferences(response: ContactPreferences) {
        // If contact info or address is missing, the fields are null. Success is still returned,
        // and the fragment then shows its error view.
        val city = response.preferredContactInfo?.address?.city
        val state = response.preferredContactInfo?.address?.state
        val zipCode = response.preferredContactInfo?.address?.zipCode
        val street = response.preferredContactInfo?.address?.street
        result.q(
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
        // Later calls skip the request and return the cached result.
        loaded = true
    }

    fun onError(e: Throwable) {
        result.q(
            DepResult.Error(Unit)
        )
        loading = false
        // Clearing both flags lets the next loadPreferences call try again.
        loaded = false
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.e()
    }

}
