package com.synozo.dep.digitalengagementplatform.covid19

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@DebugOpenClass
open class Covid19ViewModel(
    private val api: Covid19Api,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    val data = MutableLiveData<Result<Covid19Response>>()

    /**
     * Anything the request throws goes to handleError instead of escaping the coroutine; the
     * request runs on the injected dispatcher.
     */
    val coroutineContext: CoroutineContext = CoroutineExceptionHandler { _, e ->
        handleError(e)
    }

    private var loading = false

    private var loaded = false

    fun loadData(content: String) {
        // Repeat calls do nothing while a request is in flight or after a success; only an error
        // clears both flags and allows a retry.
        if (!loading && !loaded) {
            loading = true
            // data.value is set inside this coroutine, and LiveData requires that on the main
            // thread, so only the request runs on the dispatcher.
            viewModelScope.launch(coroutineContext) {
                val language = Locale.getDefault().language
                withContext(dispatcher) { api.fetchCovid19Data(content, language) }.also {
                    if (it.isSuccessful) {
                        it.body()?.run {
                            publishResponse(this)
                        }
                    } else {
                        handleError(Throwable(it.errorBody().toString()))
                    }
                }
            }
        }
    }

    open fun publishResponse(response: Covid19Response) {
        data.value = Result.success(response)
        loaded = true
        loading = false
    }

    open fun handleError(error: Throwable) {
        data.value = Result.failure(error)
        loading = false
        loaded = false
    }
}
