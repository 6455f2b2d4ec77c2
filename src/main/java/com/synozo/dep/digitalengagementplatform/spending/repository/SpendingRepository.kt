package com.synozo.dep.digitalengagementplatform.spending.repository

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.common.ApiError
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingAccountDetailsResponse
import com.synozo.dep.digitalengagementplatform.spending.data.model.SpendingAccountResponse
import com.synozo.dep.digitalengagementplatform.spending.data.model.TieredSpendingResponse
import com.synozo.dep.digitalengagementplatform.spending.data.network.SpendingApi
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import io.reactivex.Single
import kotlin.jvm.JvmStatic

/**
 * Repository for retrieving spending data
 *
 * Provide back a response to
 * ViewModel classes for further processing in the UI
 */
open class SpendingRepository(
        private val spendingApi: SpendingApi,
        private val scheduler: DepSchedulers
) {
    /**
     * These caches live in the companion object, so every SpendingRepository instance shares them.
     * Each holds one request and is reused whatever url is passed later.
     */
    companion object {
        private var tieredSpendingCache: Single<TieredSpendingResponse>? = null
        private var accountSummariesCache: Single<List<SpendingAccountResponse>>? = null

        /**
         * After this, the next getTieredSpending or getAllSpendingAccountSummaries call sends a
         * new request.
         */
        @JvmStatic
        fun clearCaches() {
            tieredSpendingCache = null
            accountSummariesCache = null
        }
    }

    /**
     * The returned Disposable is dropped, so the request runs to completion even when nothing
     * observes depResult.
     */
    @SuppressLint("CheckResult")
    /**
     * Make API call, and return back a LiveData DepResult response.
     * A cached request is reused; it is dropped when the request fails.
     *
     * @param url endpoint to make request to on the service
     *
     * @return LiveData<DepResult>  DepResult<List<SpendingAccountResponse>, ApiError>
     */
    open fun getAllSpendingAccountSummaries(
        url: String
    ): LiveData<DepResult<List<SpendingAccountResponse>, ApiError>> {
        val depResult = MutableLiveData<DepResult<List<SpendingAccountResponse>, ApiError>>()


        // A cached Single replays its result to this subscriber. While the first request is still
        // in flight, both callers share it.
        val responseSummaries = accountSummariesCache ?: fetchAccountSummaries(url)

        responseSummaries.subscribe({ summaries ->
            depResult.value = DepResult.Success(summaries)
        }, { throwable ->
            val apiError = ApiError.fromThrowable(throwable)
            // cache() replays errors too, so the failed Single is dropped to let the next call
            // retry.
            accountSummariesCache = null
            depResult.value = DepResult.Error(apiError)
        })

        return depResult
    }

    @SuppressLint("CheckResult")
    /**
     * Make API call, and return back a LiveData DepResult response.
     *
     * @param url endpoint to make request to on the service
     *
     * @return LiveData<DepResult>  DepResult<SpendingAccountDetailsResponse, ApiError>
     */
    open fun getSpendingAccountDetails(
        url: String
    ): LiveData<DepResult<SpendingAccountDetailsResponse, ApiError>> {
        val depResult = MutableLiveData<DepResult<SpendingAccountDetailsResponse, ApiError>>()
        // Not cached: each call sends a new request.
        fetchAccountDetails(url).subscribe({ response ->
            depResult.value = DepResult.Success(response)
        }, { error ->
            val apiError = ApiError.fromThrowable(error)
            depResult.value = DepResult.Error(apiError)
        })
        return depResult
    }

    @SuppressLint("CheckResult")
    /**
     * Make API call, and return back a LiveData DepResult response.
     * A cached request is reused; it is dropped when the request fails.
     *
     * @param url endpoint to make request to on the service
     *
     * @return LiveData<DepResult>  DepResult<TieredSpendingResponse, ApiError>
     */
    open fun getTieredSpending(
        url: String
    ): LiveData<DepResult<TieredSpendingResponse, ApiError>> {
        val depResult = MutableLiveData<DepResult<TieredSpendingResponse, ApiError>>()

        // Same reuse rule as getAllSpendingAccountSummaries: a cached Single is returned whatever
        // url is given.
        val response = tieredSpendingCache ?: fetchTieredSpending(url)

        response.subscribe({ tieredSpendingResponse ->
            depResult.value = DepResult.Success(tieredSpendingResponse)
        }, { error ->
            val apiError = ApiError.fromThrowable(error)
            // The cache is cleared before the error is posted, so an observer that retries on
            // Error gets a fresh request.
            tieredSpendingCache = null
            depResult.value = DepResult.Error(apiError)
        })

        return depResult
    }

    /**
     * observeOn(scheduler.ui) runs the callbacks that set depResult.value on that scheduler, and
     * LiveData.setValue must run on the main thread.
     */
    private fun fetchAccountDetails(spendingAccountDetailsURL: String) = spendingApi.getSpendingAccountDetails(spendingAccountDetailsURL)
            .subscribeOn(scheduler.io)
            .observeOn(scheduler.ui)

    /**
     * The cache is stored before anyone subscribes, so a second call made before the response
     * arrives reuses this request.
     */
    private fun fetchTieredSpending(tieredSpendingURL: String): Single<TieredSpendingResponse> {
        return spendingApi.getTieredSpending(tieredSpendingURL)
                .subscribeOn(scheduler.io)
                .observeOn(scheduler.ui)
                .cache()
                .also { tieredSpendingCache = it }
    }

    private fun fetchAccountSummaries(provideMemberListUrl: String): Single<List<SpendingAccountResponse>> {
        return spendingApi.getSpendingAccountSummaries(provideMemberListUrl)
                .subscribeOn(scheduler.io)
                .observeOn(scheduler.ui)
                .cache()
                .also { accountSummariesCache = it }
    }
}
