/*
 * Fetches a FindCareNowVirtualResponse from FindCareNowApi.getVirtualCare and reports it on result
 * as a Result. A companion cache short-circuits fetchData after the first success. The stored
 * Disposable doubles as an in-flight flag: it is set in onSubscribe and cleared in onNext or
 * onError, so overlapping fetchData calls start one request.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowVirtualResponse
import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic

class FindCareNowVirtualCareViewModel(
    private val api: FindCareNowApi,
    private val schedulers: DepSchedulers
) : ViewModel(), Observer<FindCareNowVirtualResponse> {

    companion object {
        private var cachedResponse: FindCareNowVirtualResponse? = null

        fun getFindCareNowVirtualResponse(): FindCareNowVirtualResponse? = cachedResponse

        fun setCachedResponse(response: FindCareNowVirtualResponse?) {
            cachedResponse = response
        }

        @JvmStatic
        fun clearCache() {
            setCachedResponse(null)
        }
    }

    private var disposable: Disposable? = null

    /**
     * Updated with postValue, so delivery to observers happens on the main thread; if several
     * values are posted before that dispatch, only the last one is delivered.
     */
    val result = MutableLiveData<Result<FindCareNowVirtualResponse>>()

    override fun onError(e: Throwable) {
        this.result.postValue(Result.failure(e))
        this.disposable?.dispose()
        this.disposable = null
    }

    override fun onSubscribe(d: Disposable) {
        this.disposable = d
    }

    override fun onComplete() {}

    override fun onCleared() {
        super.onCleared()
        this.disposable?.dispose()
    }

    fun fetchData(url: String) {
        FindCareNowVirtualCareViewModel.getFindCareNowVirtualResponse()?.let {
            this.result.postValue(Result.success(it))
        } ?: run {
            // A call arriving mid-request posts nothing itself; it receives the value when that
            // request's onNext or onError posts.
            if (this.disposable == null)
                api.getVirtualCare(url)
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.ui)
                    .subscribe(this)
        }
    }

    override fun onNext(response: FindCareNowVirtualResponse) {
        FindCareNowVirtualCareViewModel.setCachedResponse(response)
        this.result.postValue(Result.success(response))
        this.disposable?.dispose()
        this.disposable = null
    }
}
