/*
 * Requests providers through FindCareNowApi.getProviders and publishes each outcome as a Result on
 * result, with the view model acting as its own RxJava Observer. fetchData answers from a
 * companion cache when one exists; otherwise it subscribes on the io scheduler and receives on the
 * ui scheduler. onNext or onError disposes and nulls the stored Disposable, which ends the request
 * and lets fetchData start another. The cache is shared by all instances and is separate from the
 * urgent care model's cache, though both call getProviders.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowProviderResponse
import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic

class FindCareNowEmergencyCareViewModel(
    private val api: FindCareNowApi,
    private val schedulers: DepSchedulers
) : ViewModel(), Observer<FindCareNowProviderResponse> {

    companion object {
        private var cachedResponse: FindCareNowProviderResponse? = null

        fun getCacheResponse(): FindCareNowProviderResponse? = cachedResponse

        fun setCachedResponse(response: FindCareNowProviderResponse?) {
            cachedResponse = response
        }

        @JvmStatic
        fun clearCache() {
            setCachedResponse(null)
        }
    }

    private var disposable: Disposable? = null

    val result = MutableLiveData<Result<FindCareNowProviderResponse>>()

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
        getCacheResponse()?.let {
            this.result.postValue(Result.success(it))
        } ?: run {
            // onSubscribe runs during subscribe and stores the Disposable, so a second fetchData
            // call before a reply adds no request.
            if (this.disposable == null)
                api.getProviders(url)
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.ui)
                    .subscribe(this)
        }
    }

    /**
     * Disposes after the first item, so only one emission per request is used. Caching comes
     * before posting, so a fetchData call made after the post gets the cached value.
     */
    override fun onNext(response: FindCareNowProviderResponse) {
        setCachedResponse(response)
        this.result.postValue(Result.success(response))
        this.disposable?.dispose()
        this.disposable = null
    }
}
