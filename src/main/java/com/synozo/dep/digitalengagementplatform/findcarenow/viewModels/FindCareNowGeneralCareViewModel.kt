/*
 * Loads a FindCareNowGeneralResponse through FindCareNowApi.getGeneralCare and exposes it as
 * Result values on result. The view model is its own Observer: onSubscribe records the Disposable,
 * onNext caches the response in the companion and posts success, and onError posts failure. Both
 * onNext and onError then dispose and null the Disposable. Because the cache lives in the
 * companion object, every instance reuses the first successful response for any URL until
 * clearCache runs.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowGeneralResponse
import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic

class FindCareNowGeneralCareViewModel(
    private val api: FindCareNowApi,
    private val schedulers: DepSchedulers
) : ViewModel(), Observer<FindCareNowGeneralResponse> {

    companion object {
        private var cachedResponse: FindCareNowGeneralResponse? = null

        fun getFindCareNowGeneralResponse(): FindCareNowGeneralResponse? = cachedResponse

        fun setCachedResponse(response: FindCareNowGeneralResponse?) {
            cachedResponse = response
        }

        @JvmStatic
        fun clearCache() {
            setCachedResponse(null)
        }
    }

    private var disposable: Disposable? = null

    val result = MutableLiveData<Result<FindCareNowGeneralResponse>>()

    /**
     * An error leaves the cache untouched, so the next fetchData issues a new request.
     */
    override fun onError(e: Throwable) {
        this.result.postValue(Result.failure(e))
        this.disposable?.dispose()
        this.disposable = null
    }

    override fun onSubscribe(d: Disposable) {
        this.disposable = d
    }

    override fun onComplete() {}

    /**
     * Disposing cancels an in-flight request, so onNext and onError no longer run for it after the
     * view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        this.disposable?.dispose()
    }

    fun fetchData(url: String) {
        getFindCareNowGeneralResponse()?.let {
            this.result.postValue(Result.success(it))
        } ?: run {
            // Requests only while disposable is null; onSubscribe stores one, so a second call made
            // meanwhile adds no request.
            if (this.disposable == null)
                api.getGeneralCare(url)
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.ui)
                    .subscribe(this)
        }
    }

    override fun onNext(response: FindCareNowGeneralResponse) {
        setCachedResponse(response)
        this.result.postValue(Result.success(response))
        this.disposable?.dispose()
        this.disposable = null
    }
}
