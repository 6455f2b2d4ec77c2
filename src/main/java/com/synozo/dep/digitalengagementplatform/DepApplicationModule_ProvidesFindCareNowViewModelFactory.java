package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowEmergencyCareViewModel;

import f.a.e_2;

import i.a.a_2;

/**
 * Despite the class name, this factory supplies the emergency-care view model, built by
 * module.emergencyCareViewModel. Every get() calls that method again with fresh provider values.
 */
public final class DepApplicationModule_ProvidesFindCareNowViewModelFactory implements a_2 {
    private final DepApplicationModule module;
    private final a_2<FindCareNowApi> findCareNowApiProvider;
    private final a_2<DepSchedulers> schedulersProvider;

    public DepApplicationModule_ProvidesFindCareNowViewModelFactory(DepApplicationModule module, a_2<FindCareNowApi> findCareNowApiProvider, a_2<DepSchedulers> schedulersProvider) {
        this.module = module;
        this.findCareNowApiProvider = findCareNowApiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    public static DepApplicationModule_ProvidesFindCareNowViewModelFactory create(DepApplicationModule module, a_2<FindCareNowApi> findCareNowApiProvider, a_2<DepSchedulers> schedulersProvider) {
        return new DepApplicationModule_ProvidesFindCareNowViewModelFactory(module, findCareNowApiProvider, schedulersProvider);
    }

    /**
     * Static form for already-resolved dependencies. The result passes through e_2.c with the
     * non-null message.
     */
    public static FindCareNowEmergencyCareViewModel provideFindCareNowEmergencyCareViewModel(DepApplicationModule module, FindCareNowApi findCareNowApi, DepSchedulers schedulers) {
        return e_2.c(module.emergencyCareViewModel(findCareNowApi, schedulers), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FindCareNowEmergencyCareViewModel get() {
        // The API provider is read first, then the schedulers.
        return provideFindCareNowEmergencyCareViewModel(this.module, this.findCareNowApiProvider.get(), this.schedulersProvider.get());
    }
}
