/*
 * Supplies SpendingSummaryViewModel instances to dependency injection: get() takes a repository
 * from the stored provider and passes it to newInstance. create and the constructor only keep the
 * provider, while newInstance builds a view model directly from a repository already in hand.
 */
package com.synozo.dep.digitalengagementplatform.spending.viewmodel;

import com.synozo.dep.digitalengagementplatform.spending.repository.SpendingRepository;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new SpendingSummaryViewModel; the repository's sharing depends on its
 * provider.
 */
public final class SpendingSummaryViewModel_Factory implements Provider<SpendingSummaryViewModel> {

  private final Provider<SpendingRepository> spendingRepositoryProvider;

  public SpendingSummaryViewModel_Factory(Provider<SpendingRepository> spendingRepositoryProvider) {
    this.spendingRepositoryProvider = spendingRepositoryProvider;
  }

  public static SpendingSummaryViewModel_Factory create(
          Provider<SpendingRepository> spendingRepositoryProvider) {
    return new SpendingSummaryViewModel_Factory(spendingRepositoryProvider);
  }

  public static SpendingSummaryViewModel newInstance(SpendingRepository spendingRepository) {
    return new SpendingSummaryViewModel(spendingRepository);
  }

  @Override
  public SpendingSummaryViewModel get() {
    // Each call asks the provider afresh, so the repository a view model receives is whatever the
    // provider returns for that call.
    return newInstance(spendingRepositoryProvider.get());
  }
}
