/*
 * Fetches single sign-on data once per view model and turns it into a URL-encoded form body string
 * for observers. fetchSapphireSsoData is guarded by the loading and loaded flags and makes its
 * call on dispatcher. publishSuccess or publishError then post Success with the body or Error, and
 * set the flags.
 */
package com.synozo.dep.digitalengagementplatform.findcare.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synozo.dep.digitalengagementplatform.findcare.api.SapphireSsoApi
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import io.reactivex.disposables.Disposable
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ProviderFinderViewModel(private val sapphireSsoApi: SapphireSsoApi,
                              private val dispatcher: CoroutineDispatcher): ViewModel() {
    private val mutableSapphireData = MutableLiveData<DepResult<String, Unit>>()
    val sapphireData: LiveData<DepResult<String, Unit>>
        get() = mutableSapphireData;
    private var loaded = false
    private var loading = false
    private var disposable: Disposable? = null
    private val exceptionHandlerContext = CoroutineExceptionHandler { _, throwable -> publishError(throwable) }
            .plus(dispatcher)

    private fun publishError(throwable: Throwable) {
        mutableSapphireData.postValue(DepResult.Error(Unit))
        loaded = false
        loading = false
    }

    /**
     * Entries whose value is not a String are dropped. For example, {"a b": "x&y", "n": 5} gives
     * "a+b=x%26y", since URLEncoder turns a space into + and & into %26. An empty map gives an
     * empty string.
     */
    private fun publishSuccess(response: Map<String, Any>) {
        // URL-encoded form body built from the string-valued entries
        val formPayload = response.asSequence()
            .filter { it.value is String }
            .map { "${it.key.urlEncode()}=${(it.value as? String).urlEncode()}" }
            .joinToString("&")
        mutableSapphireData.postValue(DepResult.Success(formPayload))
        loaded = true;
        loading = false
    }

    /**
     * A null receiver gives an empty string rather than the text null.
     */
    private fun String?.urlEncode(): String {
        return if (this != null)
            URLEncoder.encode(this, "UTF-8") ?: "" else ""
    }

    override fun onCleared() {
        super.onCleared()

        disposable?.dispose()
    }

    fun fetchSapphireSsoData(authToken: String?) {
        if (!loading && !loaded) {
            if (authToken.isNullOrEmpty()) {
                mutableSapphireData.value = DepResult.Error(Unit)
            } else {
                loading = true
                viewModelScope.launch(exceptionHandlerContext) {
                    // Any exception thrown here goes to the exception handler, which publishes
                    // Error and clears loading so a later fetch can retry.
                    var response = sapphireSsoApi.fetchSapphireSso(authToken)
                    if (response.isSuccessful) {
                        val content = response.body()
                        // A successful response with no body is published as Error.
                        if (content != null) {
                            publishSuccess(content)
                        } else {
                            publishError(Throwable("Empty body"))
                        }
                    } else {
                        publishError(Throwable("${response.errorBody()}"))
                    }
                }
            }
        }
    }
}
