package com.synozo.dep.digitalengagementplatform.findcarenow.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.u
import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowVirtualResponse
import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi
import g.a.i_2
import g.a.o.b_2
import kotlin.jvm.JvmStatic

class FindCareNowVirtualCareViewModel(
    private val api: FindCareNowApi,
    private val schedulers: DepSchedulers
) : ViewModel(), i_2<FindCareNowVirtualResponse> {

    companion object {
        /**
         * Static state: it outlives the view model and stays until clearCache or
         * setCachedResponse(null) runs.
         */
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

    private var disposable: b_2? = null

    val result = u<Result<FindCareNowVirtualResponse>>()

    override fun a(e: Throwable) {
        this.result.q(Result.failure(e))
        this.disposable?.e()
        // Without this reset, the disposable check in fetchData would block retries after a
        // failure.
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
        // An earlier success from any instance is reused here, whatever url is passed.
        FindCareNowVirtualCareViewModel.getFindCareNowVirtualResponse()?.let {
            this.result.q(Result.success(it))
        } ?: run {
            // Skipped while disposable is set, so calls during an outstanding request add none.
            if (this.disposable == null)
                api.getVirtualCare(url)
                    .k(schedulers.io)
                    .d(schedulers.ui)
                    .a(this)
        }
    }

    override fun f(response: FindCareNowVirtualResponse) {
        FindCareNowVirtualCareViewModel.setCachedResponse(response)
        this.result.q(Result.success(response))
        this.disposable?.e()
    }
}
