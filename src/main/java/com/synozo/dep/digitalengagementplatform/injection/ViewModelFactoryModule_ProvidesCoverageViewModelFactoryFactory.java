/*
 * Supplies CoverageViewModelFactory instances. Each get() reads a CoverageApi and a
 * CoroutineDispatcher from its providers and passes them, with the held module, to
 * createCoverageViewModelFactory.
 */
package com.synozo.dep.digitalengagementplatform.injection;

import com.synozo.dep.digitalengagementplatform.coverage.CoverageViewModelFactory;
import com.synozo.dep.digitalengagementplatform.coverage.data.network.CoverageApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Typed as Provider<CoverageViewModelFactory>, so get() returns CoverageViewModelFactory even
 * through the interface, unlike the raw contact-information provider.
 */
public final class ViewModelFactoryModule_ProvidesCoverageViewModelFactoryFactory implements Provider<CoverageViewModelFactory> {
  private ViewModelFactoryModule module;

  private Provider<CoverageApi> coverageApiProvider;

  private Provider<CoroutineDispatcher> dispatcherProvider;

  public ViewModelFactoryModule_ProvidesCoverageViewModelFactoryFactory(
      ViewModelFactoryModule module, Provider<CoverageApi> coverageApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.coverageApiProvider = coverageApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoverageViewModelFactory get() {
    return providesCoverageViewModelFactory(module, coverageApiProvider.get(), dispatcherProvider.get());
  }

  public static CoverageViewModelFactory providesCoverageViewModelFactory(
      ViewModelFactoryModule instance, CoverageApi coverageApi, CoroutineDispatcher dispatcher) {
    // The module's result is null-checked; null throws NullPointerException with the given text.
    return Preconditions.checkNotNull(instance.createCoverageViewModelFactory(coverageApi, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
