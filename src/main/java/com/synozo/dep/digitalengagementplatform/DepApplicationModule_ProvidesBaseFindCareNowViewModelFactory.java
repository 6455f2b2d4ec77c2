/*
 * Adapts DepApplicationModule.baseFindCareNowViewModel to a Provider. Each get() takes a
 * FindCareNowApi and a DepSchedulers from the two providers and passes them to the static
 * provideBaseFindCareNowViewModel, which calls the module and rejects null. Since the module
 * constructs a new view model on every call and the factory stores none, two get() calls return
 * two distinct view models.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.BaseFindCareNowViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesBaseFindCareNowViewModelFactory implements Provider<BaseFindCareNowViewModel> {
  private final DepApplicationModule module;

  /**
   * Read on every get(), so the API a view model receives depends on how the supplying provider is
   * scoped.
   */
  private final Provider<FindCareNowApi> apiProvider;

  private final Provider<DepSchedulers> schedulersProvider;

  public DepApplicationModule_ProvidesBaseFindCareNowViewModelFactory(DepApplicationModule module,
      Provider<FindCareNowApi> apiProvider, Provider<DepSchedulers> schedulersProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public BaseFindCareNowViewModel get() {
    // The API provider is read before the schedulers provider, and both are read before the module
    // is called.
    return provideBaseFindCareNowViewModel(module, apiProvider.get(), schedulersProvider.get());
  }

  public static BaseFindCareNowViewModel provideBaseFindCareNowViewModel(
      DepApplicationModule instance, FindCareNowApi findCareNowApi, DepSchedulers depSchedulers) {
    // baseFindCareNowViewModel must not return null. Its result is passed to
    // Preconditions.checkNotNull with the non-@Nullable message.
    return Preconditions.checkNotNull(instance.baseFindCareNowViewModel(findCareNowApi, depSchedulers), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DepApplicationModule_ProvidesBaseFindCareNowViewModelFactory create(
      DepApplicationModule module, Provider<FindCareNowApi> apiProvider,
      Provider<DepSchedulers> schedulersProvider) {
    // Gives the same result as the public constructor.
    return new DepApplicationModule_ProvidesBaseFindCareNowViewModelFactory(module, apiProvider, schedulersProvider);
  }
}
