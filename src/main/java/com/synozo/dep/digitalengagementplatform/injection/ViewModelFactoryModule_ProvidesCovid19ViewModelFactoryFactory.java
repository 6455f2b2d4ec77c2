/*
 * Adapts the module's createCovid19ViewModelFactory method to the Provider interface. Each get()
 * pulls a fresh value from the API and dispatcher providers and passes them, with the held module
 * instance, to the static proxy. The proxy calls the module and rejects a null result. Callers
 * that already hold the dependencies can call the static method directly.
 */
package com.synozo.dep.digitalengagementplatform.injection;

import com.synozo.dep.digitalengagementplatform.covid19.Covid19Api;
import com.synozo.dep.digitalengagementplatform.covid19.Covid19ViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies a Covid19ViewModelFactory built by the module from a Covid19Api and a
 * CoroutineDispatcher, each taken from its own provider.
 */
public final class ViewModelFactoryModule_ProvidesCovid19ViewModelFactoryFactory implements Provider<Covid19ViewModelFactory> {
    private ViewModelFactoryModule module;

    private javax.inject.Provider<Covid19Api> covid19ApiProvider;

    private javax.inject.Provider<CoroutineDispatcher> coroutineProvider;

    public ViewModelFactoryModule_ProvidesCovid19ViewModelFactoryFactory(
        ViewModelFactoryModule module, javax.inject.Provider<Covid19Api> covid19ApiProvider,
        javax.inject.Provider<CoroutineDispatcher> coroutineProvider) {
      this.module = module;
      this.covid19ApiProvider = covid19ApiProvider;
      this.coroutineProvider = coroutineProvider;
    }

    @Override
    public Covid19ViewModelFactory get() {
      // Nothing is cached: every call asks both providers again and builds a new factory through
      // the module.
      return providesCovid19ViewModelFactory(module, covid19ApiProvider.get(), coroutineProvider.get());
    }

    /**
     * Proxies
     * {@link ViewModelFactoryModule#createCovid19ViewModelFactory(Covid19Api, CoroutineDispatcher)}.
     */
    public static Covid19ViewModelFactory providesCovid19ViewModelFactory(
        ViewModelFactoryModule instance, Covid19Api covid19Api, CoroutineDispatcher coroutineDispatcher) {
      // checkNotNull throws a NullPointerException with this message when the module returns null.
      return Preconditions.checkNotNull(instance.createCovid19ViewModelFactory(covid19Api, coroutineDispatcher), "Cannot return null from a non-@Nullable @Provides method");
    }
}
