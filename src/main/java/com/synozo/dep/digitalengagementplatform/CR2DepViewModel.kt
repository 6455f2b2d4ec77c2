package com.synozo.dep.digitalengagementplatform

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

/**
 * class to perform API calls on ViewModel
 */
abstract class CR2DepViewModel<RepositoryClass, ResponseClass>() : ViewModel() {

    /**
     * Holds the outcome of the latest load attempt, either the converted state or a failure
     * wrapping the response text.
     */
    val result = MutableLiveData<Result<ResponseClass>>()
    var dataLoaded = false

    /**
     * load data using the URL and any additional parameters specified. Do not use function if
     * you have already loaded data once successfully for applicaiton session
     */

    open fun loadData(url: String) = synchronized(dataLoaded) {
        // Once a load has succeeded, later calls do nothing; after a failure the flag stays false,
        // so the next call tries again.
        if (!dataLoaded) {
            viewModelScope.launch {
                val apiResponse: Response<RepositoryClass> = try {
                    fetchResponse(url)
                } catch (e: IOException) {
                    result.postValue(Result.failure(e))
                    return@launch
                }
                // A successful status with an empty body counts as failure, so convert never
                // receives null.
                if (apiResponse.isSuccessful && apiResponse.body() != null) {
                    result.postValue(Result.success(convert(apiResponse.body()!!)))
                    dataLoaded = true
                } else {
                    result.postValue(Result.failure(Throwable("${apiResponse.errorBody()}")))
                }
            }
        }
    }

    /**
     * specify the API call to be used to retrieve data from within URL
     */
    abstract suspend fun fetchResponse(url: String): Response<RepositoryClass>

    /**
     * convert retrofit response to a displayable UI state
     */
    abstract suspend fun convert(from: RepositoryClass): ResponseClass

}
