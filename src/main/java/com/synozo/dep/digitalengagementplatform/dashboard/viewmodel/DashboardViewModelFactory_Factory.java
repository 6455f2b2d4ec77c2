package com.synozo.dep.digitalengagementplatform.dashboard.viewmodel;

import com.synozo.dep.digitalengagementplatform.spending.data.network.SpendingApi;

import i.a.a_2;

import kotlinx.coroutines.b0;

public final class DashboardViewModelFactory_Factory implements a_2 {
  private a_2<SpendingApi> spendingApiProvider;

  private a_2<b0> coroutineScopeProvider;

  /**
   * Builds a new factory on every call; spendingApi goes first and coroutineScope second, matching
   * the constructor's parameter order.
   */
  public static DashboardViewModelFactory newInstance(SpendingApi spendingApi,
      b0 coroutineScope) {
    return new DashboardViewModelFactory(spendingApi, coroutineScope);
  }

  @Override
  public DashboardViewModelFactory get() {
    return newInstance(spendingApiProvider.get(), coroutineScopeProvider.get());
  }
}
