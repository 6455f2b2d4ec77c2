/*
 * Tracks the resend of the verification email. sendResendRequest moves viewState from Default to
 * ResendingEmail, then to success or error when the registration call finishes, and resetViewState
 * returns it to Default. The subscription is disposed when the ViewModel is cleared.
 */
package com.synozo.dep.digitalengagementplatform.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synozo.dep.digitalengagementplatform.DepSchedulers
import com.synozo.dep.digitalengagementplatform.registration.RegistrationApi
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass
import io.reactivex.disposables.Disposable

@DebugOpenClass
open class VerifyEmailViewModel(
    private val registrationApi: RegistrationApi,
    private val schedulers: DepSchedulers
) : ViewModel() {

    private var disposable: Disposable? = null

    sealed class ViewState {
        object Default : ViewState()
        object ResendingEmail : ViewState()
        object ResendingEmailSuccess : ViewState()
        object ResendingEmailError : ViewState()
    }

    val viewState = MutableLiveData<ViewState>(ViewState.Default)

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        disposable = null
    }

    fun sendResendRequest(url: String?, username: String?) {
        // Missing input skips the network call and reports the error state at once.
        if (url == null || username == null) {
            viewState.value = ViewState.ResendingEmailError
            return
        }

        viewState.value = ViewState.ResendingEmail
        // Callbacks run on schedulers.ui, where setting LiveData value is allowed; if
        // checkUserName returns null, nothing subscribes and the state stays ResendingEmail.
        disposable = registrationApi.checkUserName(username = username, url = url)
            ?.observeOn(schedulers.ui)
            ?.subscribeOn(schedulers.io)
            ?.subscribe(
                { viewState.value = ViewState.ResendingEmailSuccess },
                { viewState.value = ViewState.ResendingEmailError }
            )
    }

    fun resetViewState() {
        viewState.value = ViewState.Default
    }
}
