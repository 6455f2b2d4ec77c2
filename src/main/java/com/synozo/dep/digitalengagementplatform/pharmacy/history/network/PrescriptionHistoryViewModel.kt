/*
 * Loads prescription history through PrescriptionHistoryApi and publishes the outcome as a
 * DepResult on data. loadPrescriptionHistory launches a coroutine in viewModelScope whose context
 * combines exceptionHandler with the injected dispatcher. The response is stored in the companion
 * object and read back before it becomes Success or Error. Thrown exceptions and non-successful
 * responses both end in handleError, which sets hasFailed and posts Error(Unit).
 */
package com.synozo.dep.digitalengagementplatform.pharmacy.history.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synozo.dep.digitalengagementplatform.pharmacy.history.PrescriptionHistoryResponse
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.Response
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PrescriptionHistoryViewModel(
    private val api: PrescriptionHistoryApi,
    dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val mutableResult = MutableLiveData<DepResult<PrescriptionHistoryResponse, Unit>>()

    /**
     * The error type is Unit, so observers learn only that the load failed, not why.
     */
    val data: LiveData<DepResult<PrescriptionHistoryResponse, Unit>> = mutableResult

    /**
     * Catches anything the launch throws, including a network failure or an empty body. The
     * dispatcher is added here so the job runs on it, so results are posted to the main thread.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
            // The exception is ignored, so every failure that reaches here produces the same
            // Error(Unit).
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                handleError()
            }
        } + dispatcher

    fun loadPrescriptionHistory(prescriptionHistoryUrl: String?) {
            viewModelScope.launch(exceptionHandler) {
                val response = api.fetchPrescriptionHistory(prescriptionHistoryUrl)
                // The response is kept in the companion object, so every instance of this class
                // shares it, and it outlives this ViewModel until clearRxHistoryResponse runs.
                setRxHistoryResponse(response)
            getRxHistoryResponse()?.let {
                if (it.isSuccessful) {
                    // postValue works from whatever thread the dispatcher runs on. A null body
                    // throws here and reaches exceptionHandler, which calls handleError.
                    mutableResult.postValue(DepResult.Success(it.body()!!))
                } else {
                    handleError()
                }
            }
        }
    }

    /**
     * This can also be called from outside the class, and nothing here resets hasFailed to false.
     */
    fun handleError() {
        hasFailed = true
        mutableResult.postValue(DepResult.Error(Unit))
    }

    companion object {
        private var rxHistoryResponse: Response<PrescriptionHistoryResponse>? = null

        fun getRxHistoryResponse(): Response<PrescriptionHistoryResponse>? {
            return rxHistoryResponse
        }

        fun setRxHistoryResponse(response: Response<PrescriptionHistoryResponse>?) {
            rxHistoryResponse = response
        }

        fun clearRxHistoryResponse() {
            setRxHistoryResponse(null)
        }
    }

    var isLoading = false
        private set
    // Flag to indicate an error state
    var hasFailed = false
        private set
}
