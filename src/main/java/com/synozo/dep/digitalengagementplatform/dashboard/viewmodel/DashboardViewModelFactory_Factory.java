/*
 * Builds a DashboardViewModelFactory on demand: get() pulls one SpendingApi and one
 * CoroutineDispatcher from the stored providers and passes them to newInstance, which calls the
 * constructor. Each get() asks both providers again, so whether the dependencies are shared
 * depends on those providers.
 */
package com.synozo.dep.digitalengagementplatform.dashboard.viewmodel;

import com.synozo.dep.digitalengagementplatform.spending.data.network.SpendingApi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DashboardViewModelFactory_Factory implements Provider<DashboardViewModelFactory> {
  /**
   * Set only by the constructor; get() reads it on every call.
   */
  private Provider<SpendingApi> spendingApiProvider;

  private Provider<CoroutineDispatcher> coroutineScopeProvider;

  public DashboardViewModelFactory_Factory(Provider<SpendingApi> spendingApiProvider,
      Provider<CoroutineDispatcher> coroutineScopeProvider) {
    this.spendingApiProvider = spendingApiProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static DashboardViewModelFactory newInstance(SpendingApi spendingApi,
      CoroutineDispatcher coroutineScope) {
    return new DashboardViewModelFactory(spendingApi, coroutineScope);
  }

  @Override
  public DashboardViewModelFactory get() {
    return newInstance(spendingApiProvider.get(), coroutineScopeProvider.get());
  }
}
