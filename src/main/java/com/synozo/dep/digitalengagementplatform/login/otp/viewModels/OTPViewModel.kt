/*
 * Drives an OTP login step in three stages. First, an initial authentication response
 * (updateAuthResponse) produces a method-selection state. Next, the chosen method is sent to the
 * authentication service. Finally, a code is verified against the response that call returned.
 * Observers see results only through otpState, which is posted from coroutines in viewModelScope.
 * Those coroutines share an exception handler, and like the success and error paths it branches on
 * resendRequested, so a resend reports OTPResend while a first send reports EnterOTPState or
 * OTPError. updateAuthResponse must run before sending or verifying, or the launched work returns
 * without calling the service.
 */
package com.synozo.dep.digitalengagementplatform.login.otp.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synozo.dep.digitalengagementplatform.login.AuthenticateCallbackResponse
import com.synozo.dep.digitalengagementplatform.login.AuthenticationService
import com.synozo.dep.digitalengagementplatform.login.LoginError
import com.synozo.dep.digitalengagementplatform.login.extractEmail
import com.synozo.dep.digitalengagementplatform.login.extractPhone
import com.synozo.dep.digitalengagementplatform.login.extractSms
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

@DebugOpenClass
open class OTPViewModel(private val authenticationService: AuthenticationService, dispatcher: CoroutineDispatcher): ViewModel() {
    private var authResponse: AuthenticateCallbackResponse? = null
    private var otpAuthResponse: AuthenticateCallbackResponse? = null
    private var userName: String? = null
    private var resendRequested = false

    /**
     * This handler catches exceptions thrown inside the launched coroutines and is combined with
     * the injected dispatcher. If a resend is pending, it posts OTPResend with an error and clears
     * the flag; otherwise it posts OTPError. It reads uiState, which is declared below it, but
     * only when an exception arrives after construction.
     */
    val coroutineContext = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (resendRequested) {
                uiState.postValue(OTPUIState.OTPResend(LoginError.ERROR))
                resendRequested = false
            } else {
                uiState.postValue(OTPUIState.OTPError(LoginError.ERROR))
            }
        }
    }.plus(dispatcher)

    private val uiState: MutableLiveData<OTPUIState> = MutableLiveData()
    val otpState: LiveData<OTPUIState> = uiState

    sealed class OTPUIState {
        data class SelectMethodState(
            val emailText: String? = null,
            val smsText: String? = null,
            val phoneText: String? = null
        ) : OTPUIState()

        object EnterOTPState : OTPUIState()
        data class OTPError(val error: LoginError) : OTPUIState()
        data class OTPResend(val error: LoginError? = null) : OTPUIState()
        object OTPSuccess: OTPUIState()
        object OTPLoading : OTPUIState()
    }

    /**
     * Holds the last method passed to sendSelectedOtpMethod and stays -1 until a send starts with
     * a stored authResponse. resendOtp reuses this value, so a resend before any send forwards -1.
     */
    var OTPMethod: Int = -1
        private set

    /**
     * Posts the state to select an OTP method.
     *
     * This method posts a `SelectMethodState` to the `otpState` LiveData, containing the email, SMS, and phone numbers
     * extracted from the `authResponse`.
     *
     * @see SelectMethodState
     * @see authResponse
     * @see extractEmail
     * @see extractSms
     * @see extractPhone
     */
    private fun postSelectMethodState() {
        uiState.postValue(
            OTPUIState.SelectMethodState(
                emailText = authResponse?.extractEmail(),
                smsText = authResponse?.extractSms(),
                phoneText = authResponse?.extractPhone()
            )
        )
    }

    fun resendOtp(){
        // Set before the launch so the coroutine's success and error branches and the exception
        // handler all treat this call as a resend; each branch that acts on the flag clears it
        // again.
        resendRequested = true
        sendSelectedOtpMethod(OTPMethod)
    }

    fun sendSelectedOtpMethod(method: Int) {
        viewModelScope.launch(coroutineContext) {
            // With no stored response, the coroutine ends here: no state is posted and OTPMethod
            // stays unchanged.
            val authResponse = authResponse ?: return@launch
            OTPMethod = method
            authenticationService.selectAuthMethod(DepResult.Success(authResponse), method).onSuccess {
                // Stored so that verifyOTPCode uses the response from method selection in
                // preference to the initial one.
                otpAuthResponse = it
                if (resendRequested) {
                    uiState.postValue(OTPUIState.OTPResend())
                    resendRequested = false
                } else {
                    uiState.postValue(OTPUIState.EnterOTPState)
                }
            }.onError { error ->
                if (resendRequested) {
                    uiState.postValue(OTPUIState.OTPResend(LoginError.ERROR))
                    resendRequested = false
                } else {
                    uiState.postValue(OTPUIState.OTPError(error))
                }
            }
        }
    }

    /**
     * Updates the authentication response and posts the state to select an OTP method.
     *
     * This method updates the `authResponse` with the provided `request`, and then posts the state to select
     * an OTP method.
     *
     * @param request The `AuthenticateCallbackResponse` object containing the authentication response.
     *
     * @see authResponse
     * @see postSelectMethodState
     * @see AuthenticateCallbackResponse
     */
    fun updateAuthResponse(request: AuthenticateCallbackResponse) {
        authResponse = request
        postSelectMethodState()
    }

    fun setUserName(userName: String) {
        this.userName = userName
    }

    fun verifyOTPCode(otpCode: String) {
        // Posted before the coroutine starts, so loading is shown while the verification request
        // runs.
        uiState.postValue(OTPUIState.OTPLoading)
        // Launched with coroutineContext, so a failure thrown by the request becomes an OTP error.
        viewModelScope.launch(coroutineContext) {
            // Uses the response from method selection if there is one, falls back to the initial
            // response, and exits if neither exists; an empty user name is sent if setUserName was
            // never called.
            val authResponse = otpAuthResponse ?: authResponse ?: return@launch
            authenticationService.verifyOtp(DepResult.Success(authResponse),userName ?:"", otpCode)
                .onSuccess {
                    uiState.postValue(OTPUIState.OTPSuccess)
            }.onError { error ->
                uiState.postValue(OTPUIState.OTPError(error))
            }
        }
    }

}
