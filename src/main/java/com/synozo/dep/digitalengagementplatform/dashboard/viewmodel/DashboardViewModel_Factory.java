package com.synozo.dep.digitalengagementplatform.dashboard.viewmodel;

import com.synozo.dep.digitalengagementplatform.spending.data.network.SpendingApi;

import i.a.a_2;

import kotlinx.coroutines.b0;

public final class DashboardViewModel_Factory implements a_2 {
  private final a_2<SpendingApi> spendingApiProvider;

  private final a_2<b0> coroutineScopeProvider;

  public DashboardViewModel_Factory(a_2<SpendingApi> spendingApiProvider,
      a_2<b0> coroutineScopeProvider) {
    this.spendingApiProvider = spendingApiProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * Only stores the two providers; neither provider is asked for a value until get() runs.
   */
  public static DashboardViewModel_Factory create(a_2<SpendingApi> spendingApiProvider,
      a_2<b0> coroutineScopeProvider) {
    return new DashboardViewModel_Factory(spendingApiProvider, coroutineScopeProvider);
  }

  public static DashboardViewModel newInstance(SpendingApi spendingApi,
      b0 coroutineScope) {
    return new DashboardViewModel(spendingApi, coroutineScope);
  }

  @Override
  public DashboardViewModel get() {
    // Asks each provider again and constructs a new view model on every call, so two get() calls
    // never return the same DashboardViewModel instance.
    return newInstance(spendingApiProvider.get(), coroutineScopeProvider.get());
  }
}
