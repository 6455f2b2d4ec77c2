package com.synozo.dep.digitalengagementplatform.findcarenow.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.u
import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowProviderResponse
import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi
import g.a.i_2
import g.a.o.b_2
import kotlin.jvm.JvmStatic

class FindCareNowEmergencyCareViewModel(
    private val api: FindCareNowApi,
    private val schedulers: DepSchedulers
) : ViewModel(), i_2<FindCareNowProviderResponse> {

    companion object {
        /**
         * One value for all instances, kept apart from the urgent-care cache even though both hold
         * FindCareNowProviderResponse.
         */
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

    private var disposable: b_2? = null

    val result = u<Result<FindCareNowProviderResponse>>()

    override fun a(e: Throwable) {
        this.result.q(Result.failure(e))
        this.disposable?.e()
        // Nulled so the next fetchData call can start a new request after a failure.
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
        getCacheResponse()?.let {
            this.result.q(Result.success(it))
        } ?: run {
            // A request starts only while disposable is null, so repeated calls during one request
            // don't duplicate it.
            if (this.disposable == null)
                api.getProviders(url)
                    .k(schedulers.io)
                    .d(schedulers.ui)
                    .a(this)
        }
    }

    override fun f(response: FindCareNowProviderResponse) {
        // Stored in the shared cache, so later fetchData calls on any instance skip the request.
        setCachedResponse(response)
        this.result.q(Result.success(response))
        this.disposable?.e()
    }
}
