/*
 * Loads the contact summary into LiveData and fetches it only while the shared cache is empty.
 * loadContactInfo serves a cached response at once. Otherwise it calls the API in viewModelScope
 * on the injected dispatcher, and a successful body is posted and cached through updateResponse.
 * Thrown failures and unsuccessful or empty responses post null. The cache lives in the companion
 * object, so every instance shares it until resetCache or setCache changes it.
 */
package com.synozo.dep.digitalengagementplatform.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic

@DebugOpenClass
open class ContactSummaryViewModel(private val api: ContactSummaryApi, private val dispatcher: CoroutineDispatcher) : ViewModel() {

    private val mutableData = MutableLiveData<ContactSummaryResponse>()
    val data: LiveData<ContactSummaryResponse> = mutableData

    private val coroutineContext: CoroutineContext = CoroutineExceptionHandler { _, _ ->
        clearData()
    } + dispatcher

    fun loadContactInfo(url: String) {
        val cachedResponse = Companion.cachedResponse
        if (cachedResponse != null) {
            // setValue needs the main thread, so a cache hit requires loadContactInfo to be called
            // there.
            mutableData.value = cachedResponse
            return
        }

        // The results are posted, so dispatcher need not be a main dispatcher. Any thrown
        // failure clears data through the handler.
        viewModelScope.launch(coroutineContext) {
            val response = api.fetchSummary(url)

            // A null response leaves data unchanged.
            if (response != null) {
                if (response.isSuccessful && response.body() != null) {
                    updateResponse(response.body()!!)

                } else {
                    clearData()
                }
            }
        }
    }

    fun updateResponse(response: ContactSummaryResponse){
        mutableData.postValue(response)
        Companion.cachedResponse = response
    }

    private fun clearData() {
        mutableData.postValue(null)
    }

    companion object {
        /**
         * There is one value for the whole process, shared by all instances.
         */
        private var cachedResponse: ContactSummaryResponse? = null

        fun getContactSummaryResponse(): ContactSummaryResponse? {
            return cachedResponse
        }

        @JvmStatic
        fun resetCache() {
            setCache(null)
        }

        fun setCache(newResponse: ContactSummaryResponse?) {
            cachedResponse = newResponse
        }
    }
}
