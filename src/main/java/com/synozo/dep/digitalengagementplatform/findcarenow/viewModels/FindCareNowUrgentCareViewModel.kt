package com.synozo.dep.digitalengagementplatform.findcarenow.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.u
import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowProviderResponse
import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi
import g.a.i_2
import g.a.o.b_2
import kotlin.jvm.JvmStatic

class FindCareNowUrgentCareViewModel(
    private val api: FindCareNowApi,
    private val schedulers: DepSchedulers
) : ViewModel(), i_2<FindCareNowProviderResponse> {

    companion object {
        /**
         * Shared across instances and kept apart from the emergency-care cache, even though both
         * store FindCareNowProviderResponse.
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

    private var disposable: b_2? = null

    val result = u<Result<FindCareNowProviderResponse>>()

    override fun a(e: Throwable) {
        this.result.q(Result.failure(e))
        this.disposable?.e()
        // Cleared so a failed request does not block the next fetchData call.
        this.disposable = null
    }

    override fun b(d: b_2) {
        this.disposable = d
    }

    override fun c() {}

    override fun onCleared() {
        super.onCleared()
        this.disposable?.e()
    }

    fun fetchData(url: String) {
        // A cache hit posts the stored response and ignores url.
        FindCareNowUrgentCareViewModel.getFindCareNowUrgentProviderResponse()?.let {
            this.result.q(Result.success(it))
        } ?: run {
            // No second request while disposable is set; b assigns it and a resets it to null.
            if (this.disposable == null)
                api.getProviders(url)
                    .k(schedulers.io)
                    .d(schedulers.ui)
                    .a(this)
        }
    }

    override fun f(response: FindCareNowProviderResponse) {
        FindCareNowUrgentCareViewModel.setCachedResponse(response)
        this.result.q(Result.success(response))
        this.disposable?.e()
    }
}
