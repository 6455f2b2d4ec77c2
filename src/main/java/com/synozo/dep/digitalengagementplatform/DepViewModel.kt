/*
 * Base ViewModel that subscribes itself to a subclass's request, running it on the io scheduler
 * and observing it on the ui scheduler. The held Disposable doubles as an in-flight flag:
 * onSubscribe sets it, and onSuccess or onError post a Result and clear it.
 */
package com.synozo.dep.digitalengagementplatform

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

abstract class DepViewModel<F>(private val schedulers: DepSchedulers) : ViewModel(), SingleObserver<F> {

    /**
     * Set with postValue, so observers see only the latest Result when several arrive before the
     * main thread runs.
     */
    val result: MutableLiveData<Result<F>> = MutableLiveData()
    private var disposable: Disposable? = null

    abstract fun request(url: String): Single<F>

    /**
     * Starts a request only while no subscription is held. onError and onSuccess clear it so a
     * later call can request again.
     */
    open fun load(url: String) {
        if (disposable == null) {
            request(url)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.ui)
                .subscribe(this)
        }
    }

    override fun onError(e: Throwable) {
        result.postValue(Result.failure(e))
        disposable?.dispose()
        disposable = null
    }

    override fun onSubscribe(d: Disposable) {
        this.disposable = d
    }

    override fun onSuccess(response: F) {
        result.postValue(Result.success(response))
        disposable?.dispose()
        disposable = null
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        // Stops a request that is still running.
        disposable?.dispose()
    }
}
