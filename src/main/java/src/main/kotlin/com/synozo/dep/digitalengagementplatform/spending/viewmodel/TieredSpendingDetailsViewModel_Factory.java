/*
 * Supplies TieredSpendingDetailsViewModel instances to dependency injection: get() pulls a
 * repository from the stored provider and gives it to newInstance. create and the constructor just
 * store the provider, and newInstance makes a view model directly from a repository, which is also
 * how tests can build one without a provider.
 */
package com.synozo.dep.digitalengagementplatform.spending.viewmodel;

import com.synozo.dep.digitalengagementplatform.spending.repository.SpendingRepository;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new TieredSpendingDetailsViewModel; the repository's sharing depends on its
 * provider.
 */
public final class TieredSpendingDetailsViewModel_Factory implements Provider<TieredSpendingDetailsViewModel> {

  private final Provider<SpendingRepository> spendingRepositoryProvider;

  public TieredSpendingDetailsViewModel_Factory(Provider<SpendingRepository> spendingRepositoryProvider) {
    this.spendingRepositoryProvider = spendingRepositoryProvider;
  }

  public static TieredSpendingDetailsViewModel_Factory create(
          Provider<SpendingRepository> spendingRepositoryProvider) {
    return new TieredSpendingDetailsViewModel_Factory(spendingRepositoryProvider);
  }

  public static TieredSpendingDetailsViewModel newInstance(SpendingRepository spendingRepository) {
    return new TieredSpendingDetailsViewModel(spendingRepository);
  }

  @Override
  public TieredSpendingDetailsViewModel get() {
    // The provider is queried on every call, so each new view model gets the repository the
    // provider hands out then.
    return newInstance(spendingRepositoryProvider.get());
  }
}
