/*
 * A Provider that builds a new SpendingRepository from an API and a scheduler set each time it is
 * asked.
 */
package com.synozo.dep.digitalengagementplatform.spending.repository;

import com.synozo.dep.digitalengagementplatform.DepSchedulers;
import com.synozo.dep.digitalengagementplatform.spending.data.network.SpendingApi;

import javax.inject.Provider;

/**
 * Stores the providers rather than their values, so dependencies are resolved only when get()
 * runs.
 */
public final class SpendingRepository_Factory implements Provider<SpendingRepository> {

  private final Provider<SpendingApi> spendingApiProvider;

  private final Provider<DepSchedulers> schedulerProvider;

  public SpendingRepository_Factory(Provider<SpendingApi> spendingApiProvider,
                                    Provider<DepSchedulers> schedulerProvider) {
    this.spendingApiProvider = spendingApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static SpendingRepository_Factory create(
          Provider<SpendingApi> spendingApiProvider,
          Provider<DepSchedulers> schedulerProvider) {
    return new SpendingRepository_Factory(spendingApiProvider, schedulerProvider);
  }

  /**
   * Direct construction for callers that already hold both values; get() goes through here, so
   * both paths build the repository the same way.
   */
  public static SpendingRepository newInstance(SpendingApi spendingApi,
                                               DepSchedulers scheduler) {
    return new SpendingRepository(spendingApi, scheduler);
  }

  @Override
  public SpendingRepository get() {
    // Nothing is cached: every call asks both providers again and returns a fresh repository, so
    // two calls give two instances unless the providers themselves return shared values.
    return newInstance(spendingApiProvider.get(), schedulerProvider.get());
  }
}
