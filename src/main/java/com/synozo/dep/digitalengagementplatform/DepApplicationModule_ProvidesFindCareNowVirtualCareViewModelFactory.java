/*
 * Bridges DepApplicationModule.virtualCareViewModel to the Provider interface for
 * FindCareNowVirtualCareViewModel. The factory holds the module and providers for a FindCareNowApi
 * and a DepSchedulers. On get() it resolves both, API before schedulers, and passes them to the
 * static provideFindCareNowVirtualCareViewModel, which invokes the module and throws
 * NullPointerException when the result is null. The same static method serves callers that already
 * hold both values, and no instance is retained between calls.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowVirtualCareViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesFindCareNowVirtualCareViewModelFactory implements Provider<FindCareNowVirtualCareViewModel> {

    private final DepApplicationModule module;
    private final Provider<FindCareNowApi> findCareNowApiProvider;
    private final Provider<DepSchedulers> schedulersProvider;

    public DepApplicationModule_ProvidesFindCareNowVirtualCareViewModelFactory(DepApplicationModule module, Provider<FindCareNowApi> findCareNowApiProvider, Provider<DepSchedulers> schedulersProvider) {
        this.module = module;
        this.findCareNowApiProvider = findCareNowApiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static DepApplicationModule_ProvidesFindCareNowVirtualCareViewModelFactory create(DepApplicationModule module, Provider<FindCareNowApi> findCareNowApiProvider, Provider<DepSchedulers> schedulersProvider) {
        return new DepApplicationModule_ProvidesFindCareNowVirtualCareViewModelFactory(module, findCareNowApiProvider, schedulersProvider);
    }

    /**
     * Static form for already-resolved dependencies. The result passes through
     * Preconditions.checkNotNull with the non-null message.
     */
    public static FindCareNowVirtualCareViewModel provideFindCareNowVirtualCareViewModel(DepApplicationModule module, FindCareNowApi findCareNowApi, DepSchedulers schedulers) {
        return Preconditions.checkNotNull(module.virtualCareViewModel(findCareNowApi, schedulers), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FindCareNowVirtualCareViewModel get() {
        // Each call resolves fresh dependencies and makes a fresh module call.
        return provideFindCareNowVirtualCareViewModel(this.module, this.findCareNowApiProvider.get(), this.schedulersProvider.get());
    }
}
