/*
 * Drives sign-in: login reads the stored MFA device id and asks the authentication service to
 * verify the device. A verified device with a token id goes on to authorize; an unverified
 * device's response is published as is. Every outcome lands in loginResult, the one live data that
 * observers watch.
 */
package com.synozo.dep.digitalengagementplatform.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.synozo.dep.digitalengagementplatform.common.SecuredPreferences
import com.synozo.dep.digitalengagementplatform.utils.DebugOpenClass
import com.synozo.dep.digitalengagementplatform.utils.DepResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@DebugOpenClass
open class LoginViewModel(private val authenticationService: AuthenticationService, private val securedPreferences: SecuredPreferences) : ViewModel() {

    /**
     * Carries both outcomes; a Success whose isDeviceVerified is false means the device still
     * needs verification.
     */
    val loginResult = MutableLiveData<DepResult<VerifyDeviceResponse, LoginError>>()

    sealed class LoginResult {
        object Success : LoginResult()
        data class Error(val error: LoginError?) : LoginResult()
    }

    /**
     * Any uncaught exception in login or authorize becomes a generic ERROR. Running on Main lets
     * callbacks assign value directly, which LiveData requires on the main thread.
     */
    val coroutineContext: CoroutineContext = CoroutineExceptionHandler { _, _ ->
        loginResult.value = DepResult.Error(LoginError.ERROR)
    } + Dispatchers.Main

    fun login(userName: String, password: String) {
        viewModelScope.launch(coroutineContext) {
            val mfaDeviceId = securedPreferences.getMfaUuid()
            authenticationService.verifyDevice(userName, password, mfaDeviceId).onSuccess {
                if (it.isDeviceVerified) {
                    val tokenId = it.authenticateCallbackResponse?.tokenId
                    tokenId?.let {
                        authorize(userName, tokenId)
                    }
                } else {
                    // The username is stamped on the response so observers receive it with the
                    // unverified result.
                    it.apply { this.userName = userName }
                    loginResult.value = DepResult.Success(it)
                }
            }.onError {
                loginResult.value = DepResult.Error(it)
            }
        }
    }

    private fun authorize(userName: String, tokenId: String) {
        viewModelScope.launch(coroutineContext) {
            authenticationService.authenticateWithToken(userName, tokenId).onSuccess {
                // Token authentication success is reported as a verified response with no callback
                // data.
                loginResult.value = DepResult.Success(VerifyDeviceResponse(null, true))
            }.onError {
                loginResult.value = DepResult.Error(it)
            }
        }
    }
}
