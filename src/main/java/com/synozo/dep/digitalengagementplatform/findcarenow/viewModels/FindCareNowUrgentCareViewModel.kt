/*
 * Requests urgent care providers through FindCareNowApi.getProviders and publishes the outcome on
 * result as a Result. fetchData returns the companion-cached response when one exists. Otherwise
 * it subscribes on the io scheduler, observes on the ui scheduler and registers this view model as
 * the Observer. onNext stores the response before posting it, so later calls and new instances
 * skip the network. The response type and API call match the emergency care model, but each class
 * keeps its own cache.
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

class FindCareNowUrgentCareViewModel(
    private val api: FindCareNowApi,
    private val schedulers: DepSchedulers
) : ViewModel(), Observer<FindCareNowProviderResponse> {

    companion object {
        /**
         * Held in the companion, so it outlives any single view model and is reset only by
         * clearCache or setCachedResponse(null).
         */
        private var cachedResponse: FindCareNowProviderResponse? = null

        fun getFindCareNowUrgentProviderResponse(): FindCareNowProviderResponse? = cachedResponse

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

    /**
     * Failures are posted but never cached, so a retry goes back to the network.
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

    override fun onCleared() {
        super.onCleared()
        this.disposable?.dispose()
    }

    fun fetchData(url: String) {
        FindCareNowUrgentCareViewModel.getFindCareNowUrgentProviderResponse()?.let {
            this.result.postValue(Result.success(it))
        } ?: run {
            // No second request while disposable is set; onSubscribe assigns it, and onError and
            // onNext reset it to null.
            if (this.disposable == null)
                api.getProviders(url)
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.ui)
                    .subscribe(this)
        }
    }

    override fun onNext(response: FindCareNowProviderResponse) {
        FindCareNowUrgentCareViewModel.setCachedResponse(response)
        this.result.postValue(Result.success(response))
        this.disposable?.dispose()
        this.disposable = null
    }
}
