/*
 * Creates view models by looking up the injected provider registered for the requested class and
 * asking it for an instance.
 */
package com.synozo.dep.digitalengagementplatform.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

open class ViewModelFactory
@Inject
constructor(private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Lookup is by exact class key, so a subclass of a registered class does not match.
        val viewModelProvider = viewModels[modelClass]
        return viewModelProvider?.get() as T
    }
}
