/*
 * Supplies LoginViewModel with its two dependencies to ViewModelProvider; create ignores
 * modelClass and casts, so request it only for LoginViewModel.
 */
package com.synozo.dep.digitalengagementplatform.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.synozo.dep.digitalengagementplatform.common.SecuredPreferences

open class LoginViewModelFactory(
    private val authenticationService: AuthenticationService,
    private val securedPreferences: SecuredPreferences
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return LoginViewModel(authenticationService, securedPreferences) as T
    }
}
