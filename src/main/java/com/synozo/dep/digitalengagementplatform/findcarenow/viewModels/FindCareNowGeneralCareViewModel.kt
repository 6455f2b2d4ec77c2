package com.synozo.dep.digitalengagementplatform.findcarenow.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.u
import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowGeneralResponse
import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi
import g.a.i_2
import g.a.o.b_2
import kotlin.jvm.JvmStatic

class FindCareNowGeneralCareViewModel(
    private val api: FindCareNowApi,
    private val schedulers: DepSchedulers
) : ViewModel(), i_2<FindCareNowGeneralResponse> {

    companion object {
        /**
         * Static, so the response outlives this view model and is shared by every instance until
         * clearCache runs.
         */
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

    private var disposable: b_2? = null

    val result = u<Result<FindCareNowGeneralResponse>>()

    override fun a(e: Throwable) {
        this.result.q(Result.failure(e))
        this.disposable?.e()
        // Reset so a later fetchData call can retry after the failure is posted.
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
        getFindCareNowGeneralResponse()?.let {
            this.result.q(Result.success(it))
        } ?: run {
            // Requests only while disposable is null; b stores one, so a second call made
            // meanwhile adds no request.
            if (this.disposable == null)
                api.getGeneralCare(url)
                    .k(schedulers.io)
                    .d(schedulers.ui)
                    .a(this)
        }
    }

    override fun f(response: FindCareNowGeneralResponse) {
        // Cached first, then posted; later fetchData calls on any instance reuse it without a
        // request.
        setCachedResponse(response)
        this.result.q(Result.success(response))
        this.disposable?.e()
    }
}
