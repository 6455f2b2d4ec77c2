/*
 * Supplies SpendingAccountViewModel instances to dependency injection: get() pulls a repository
 * from the stored provider and hands it to newInstance. create and the constructor only store the
 * provider, and newInstance builds a view model straight from a repository, with no provider
 * involved.
 */
package com.synozo.dep.digitalengagementplatform.spending.viewmodel;

import com.synozo.dep.digitalengagementplatform.spending.repository.SpendingRepository;

import javax.inject.Provider;

/**
 * Unscoped: each get() builds a new SpendingAccountViewModel; the repository's sharing depends on its
 * provider.
 */
public final class SpendingAccountViewModel_Factory implements Provider<SpendingAccountViewModel> {

  private final Provider<SpendingRepository> spendingRepositoryProvider;

  public SpendingAccountViewModel_Factory(Provider<SpendingRepository> spendingRepositoryProvider) {
    this.spendingRepositoryProvider = spendingRepositoryProvider;
  }

  public static SpendingAccountViewModel_Factory create(
          Provider<SpendingRepository> spendingRepositoryProvider) {
    return new SpendingAccountViewModel_Factory(spendingRepositoryProvider);
  }

  public static SpendingAccountViewModel newInstance(SpendingRepository spendingRepository) {
    return new SpendingAccountViewModel(spendingRepository);
  }

  @Override
  public SpendingAccountViewModel get() {
    // The provider is asked again on every call, so each view model gets whatever repository the
    // provider returns at that moment.
    return newInstance(spendingRepositoryProvider.get());
  }
}
