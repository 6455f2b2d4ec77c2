/*
 * Adapts DepApplicationModule.urgentCareViewModel to a Provider of FindCareNowUrgentCareViewModel.
 * It stores the module and two providers, one for FindCareNowApi and one for DepSchedulers. Each
 * get() resolves them in that order and forwards them to the static
 * provideFindCareNowUrgentCareViewModel, where the module builds the view model and a null result
 * becomes a NullPointerException. The factory keeps no instance between calls.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowUrgentCareViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesFindCareNowUrgentCareViewModelFactory implements Provider<FindCareNowUrgentCareViewModel> {

    private final DepApplicationModule module;
    private final Provider<FindCareNowApi> findCareNowApiProvider;
    private final Provider<DepSchedulers> schedulersProvider;

    public DepApplicationModule_ProvidesFindCareNowUrgentCareViewModelFactory(DepApplicationModule module, Provider<FindCareNowApi> findCareNowApiProvider, Provider<DepSchedulers> schedulersProvider) {
        this.module = module;
        this.findCareNowApiProvider = findCareNowApiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Static equivalent of the constructor; the arguments are stored as given.
     */
    public static DepApplicationModule_ProvidesFindCareNowUrgentCareViewModelFactory create(DepApplicationModule module, Provider<FindCareNowApi> findCareNowApiProvider, Provider<DepSchedulers> schedulersProvider) {
        return new DepApplicationModule_ProvidesFindCareNowUrgentCareViewModelFactory(module, findCareNowApiProvider, schedulersProvider);
    }

    /**
     * Static form for already-resolved dependencies. The result passes through
     * Preconditions.checkNotNull with the non-null message.
     */
    public static FindCareNowUrgentCareViewModel provideFindCareNowUrgentCareViewModel(DepApplicationModule module, FindCareNowApi findCareNowApi, DepSchedulers schedulers) {
        return Preconditions.checkNotNull(module.urgentCareViewModel(findCareNowApi, schedulers), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FindCareNowUrgentCareViewModel get() {
        // The API and schedulers are resolved anew each time, so two get() calls make two module
        // calls and may receive different dependency instances.
        return provideFindCareNowUrgentCareViewModel(this.module, this.findCareNowApiProvider.get(), this.schedulersProvider.get());
    }
}
