/*
 * Creates an OTPViewModel with the given authentication service and dispatcher whatever modelClass
 * is requested; the unchecked cast means the requested type is never checked here.
 */
package com.synozo.dep.digitalengagementplatform.login.otp.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synozo.dep.digitalengagementplatform.login.AuthenticationService
import kotlinx.coroutines.CoroutineDispatcher

class OtpViewModelFactory(
    private val authenticationService: AuthenticationService,
    val dispatcher: CoroutineDispatcher
): ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return OTPViewModel(authenticationService, dispatcher) as T
    }
}
