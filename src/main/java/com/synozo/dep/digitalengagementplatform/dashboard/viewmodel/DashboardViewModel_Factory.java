/*
 * Supplies DashboardViewModel instances through the Provider interface: get() resolves a
 * SpendingApi and a CoroutineDispatcher from its providers and hands them to newInstance. The
 * static create method wraps two providers into a factory, and newInstance builds a view model
 * directly for callers that already hold both dependencies.
 */
package com.synozo.dep.digitalengagementplatform.dashboard.viewmodel;

import com.synozo.dep.digitalengagementplatform.spending.data.network.SpendingApi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DashboardViewModel_Factory implements Provider<DashboardViewModel> {
  private final Provider<SpendingApi> spendingApiProvider;

  private final Provider<CoroutineDispatcher> coroutineScopeProvider;

  public DashboardViewModel_Factory(Provider<SpendingApi> spendingApiProvider,
      Provider<CoroutineDispatcher> coroutineScopeProvider) {
    this.spendingApiProvider = spendingApiProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static DashboardViewModel_Factory create(Provider<SpendingApi> spendingApiProvider,
      Provider<CoroutineDispatcher> coroutineScopeProvider) {
    return new DashboardViewModel_Factory(spendingApiProvider, coroutineScopeProvider);
  }

  public static DashboardViewModel newInstance(SpendingApi spendingApi,
      CoroutineDispatcher coroutineScope) {
    return new DashboardViewModel(spendingApi, coroutineScope);
  }

  @Override
  public DashboardViewModel get() {
    // Resolves spendingApi first, then the dispatcher, and newInstance always calls the
    // constructor, so every get() yields a new view model.
    return newInstance(spendingApiProvider.get(), coroutineScopeProvider.get());
  }
}
