/*
 * Loads a FindCareNowBaseResponse through FindCareNowApi and keeps the last successful one in a
 * companion-level cache shared by every instance. load sends the cached value straight to result
 * when one is present. Otherwise it defers to the DepViewModel load path, whose onSuccess refills
 * the cache before passing the response on. clearCache is the only way to force a fresh request
 * once a response is stored.
 */
package com.synozo.dep.digitalengagementplatform.findcarenow.viewModels

import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.DepViewModel
import com.synozo.dep.digitalengagementplatform.findcarenow.data.models.FindCareNowBaseResponse
import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi
import kotlin.jvm.JvmStatic

class BaseFindCareNowViewModel(
    private val api: FindCareNowApi,
    schedulers: DepSchedulers
) : DepViewModel<FindCareNowBaseResponse>(schedulers) {

    companion object {
        /**
         * Not keyed by URL: a response fetched for one URL is returned for any later URL until the
         * cache is cleared.
         */
        private var cachedResponse: FindCareNowBaseResponse? = null

        fun getCachedData(): FindCareNowBaseResponse? = cachedResponse

        fun setCachedResponse(response: FindCareNowBaseResponse?) {
            cachedResponse = response
        }

        @JvmStatic
        fun clearCache() {
            setCachedResponse(null)
        }
    }

    override fun request(url: String) = api.getFindCareNow(url)

    override fun load(url: String) {
        getResponse()?.let {
            this.result.postValue(Result.success(it))
        } ?: super.load(url)
    }

    override fun onSuccess(response: FindCareNowBaseResponse) {
        setResponse(response)
        super.onSuccess(response)
    }

    fun getResponse(): FindCareNowBaseResponse? {
        return BaseFindCareNowViewModel.getCachedData()
    }

    fun setResponse(dataToSave: FindCareNowBaseResponse) {
        BaseFindCareNowViewModel.setCachedResponse(dataToSave)
    }
}
