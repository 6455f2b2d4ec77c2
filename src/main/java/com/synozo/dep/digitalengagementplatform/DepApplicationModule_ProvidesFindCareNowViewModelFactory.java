/*
 * Serves FindCareNowEmergencyCareViewModel instances by way of
 * DepApplicationModule.emergencyCareViewModel. Alongside the module it keeps providers for a
 * FindCareNowApi and a DepSchedulers. get() pulls one of each, API first, and hands them to the
 * static provideFindCareNowEmergencyCareViewModel, which calls the module and raises
 * NullPointerException if it returns null. No result is cached, so each get() leads to its own
 * module call.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowEmergencyCareViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesFindCareNowViewModelFactory implements Provider<FindCareNowEmergencyCareViewModel> {
    private final DepApplicationModule module;
    private final Provider<FindCareNowApi> findCareNowApiProvider;
    private final Provider<DepSchedulers> schedulersProvider;

    public DepApplicationModule_ProvidesFindCareNowViewModelFactory(DepApplicationModule module, Provider<FindCareNowApi> findCareNowApiProvider, Provider<DepSchedulers> schedulersProvider) {
        this.module = module;
        this.findCareNowApiProvider = findCareNowApiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static DepApplicationModule_ProvidesFindCareNowViewModelFactory create(DepApplicationModule module, Provider<FindCareNowApi> findCareNowApiProvider, Provider<DepSchedulers> schedulersProvider) {
        return new DepApplicationModule_ProvidesFindCareNowViewModelFactory(module, findCareNowApiProvider, schedulersProvider);
    }

    /**
     * Static form for already-resolved dependencies. The result passes through
     * Preconditions.checkNotNull with the non-null message.
     */
    public static FindCareNowEmergencyCareViewModel provideFindCareNowEmergencyCareViewModel(DepApplicationModule module, FindCareNowApi findCareNowApi, DepSchedulers schedulers) {
        return Preconditions.checkNotNull(module.emergencyCareViewModel(findCareNowApi, schedulers), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FindCareNowEmergencyCareViewModel get() {
        // Both dependency providers are consulted on each call before the module is invoked.
        return provideFindCareNowEmergencyCareViewModel(this.module, this.findCareNowApiProvider.get(), this.schedulersProvider.get());
    }
}
