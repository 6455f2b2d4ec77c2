/*
 * Runs a pharmacy search through PharmacyProviderApi and publishes the outcome on searchResults as
 * a DepResult. getPharmacySearchResults launches a coroutine in viewModelScope. A successful
 * response becomes Success, a 404 becomes PHARMACY_NOT_FOUND, and any other status becomes ERROR.
 * Exceptions thrown by the call or by the body check reach exceptionHandler, which also reports
 * ERROR.
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.search.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synozo.dep.digitalengagementplatform.pharmacy.search.PharmacyProviderResponse
import com.synozo.dep.digitalengagementplatform.pharmacy.search.PharmacySearchError
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PharmacyProviderViewModel(
    private val api: PharmacyProviderApi
) : ViewModel() {

    private val mutableResults = MutableLiveData<DepResult<PharmacyProviderResponse, PharmacySearchError>>()

    val searchResults: LiveData<DepResult<PharmacyProviderResponse, PharmacySearchError>> = mutableResults

    private val exceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            // This uses setValue, which must run on the main thread. It relies on the Main
            // dispatcher that viewModelScope uses by default, since no other dispatcher is
            // supplied.
            mutableResults.value = DepResult.Error(PharmacySearchError.ERROR)
        }
    }

    fun getPharmacySearchResults(
            url: String,
            searchRequest: PharmacyProviderRequest,
        ) {
            // Each call starts a new independent job and earlier searches are not cancelled, so
            // whichever search finishes last sets searchResults.
            viewModelScope.launch(exceptionHandler) {
                val response = api.searchPharmacies(url, searchRequest)
                if (response.isSuccessful) {
                    // A null body, for example on a 204, throws here and reaches exceptionHandler,
                    // which reports ERROR.
                    mutableResults.value = DepResult.Success(response.body()!!)
                } else {
                    if (response.code() == 404) {
                        mutableResults.value = DepResult.Error(PharmacySearchError.PHARMACY_NOT_FOUND)
                    } else {
                        mutableResults.value = DepResult.Error(PharmacySearchError.ERROR)
                    }
                }
            }
        }
}
