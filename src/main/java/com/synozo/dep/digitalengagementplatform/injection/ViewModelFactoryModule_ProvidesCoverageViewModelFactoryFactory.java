package com.synozo.dep.digitalengagementplatform.injection;

import com.synozo.dep.digitalengagementplatform.coverage.CoverageViewModelFactory;
import com.synozo.dep.digitalengagementplatform.coverage.data.network.CoverageApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.b0;

/**
 * Each get() makes a new CoverageViewModelFactory from the current provider values, with no
 * caching.
 */
public final class ViewModelFactoryModule_ProvidesCoverageViewModelFactoryFactory implements Provider {
  private ViewModelFactoryModule module;

  private Provider<CoverageApi> coverageApiProvider;

  private Provider<b0> dispatcherProvider;

  @Override
  public CoverageViewModelFactory get() {
    return proxyProvidesCoverageViewModelFactory(module, coverageApiProvider.get(), dispatcherProvider.get());
  }

  /**
   * A null from createCoverageViewModelFactory fails here with NullPointerException carrying this
   * message.
   */
  public static CoverageViewModelFactory proxyProvidesCoverageViewModelFactory(
      ViewModelFactoryModule instance, CoverageApi coverageApi, b0 dispatcher) {
    return Preconditions.checkNotNull(instance.createCoverageViewModelFactory(coverageApi, dispatcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
