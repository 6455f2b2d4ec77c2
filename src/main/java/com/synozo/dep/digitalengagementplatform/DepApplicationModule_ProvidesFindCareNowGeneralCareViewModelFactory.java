/*
 * Makes DepApplicationModule.generalCareViewModel available as a Provider of
 * FindCareNowGeneralCareViewModel. The module is kept together with providers for a FindCareNowApi
 * and a DepSchedulers. get() resolves both, API first, and passes them to the static
 * provideFindCareNowGeneralCareViewModel, which invokes the module and throws NullPointerException
 * on a null result. No view model is held here, so each get() returns what a fresh module call
 * yields.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.findcarenow.data.network.FindCareNowApi;
import com.synozo.dep.digitalengagementplatform.findcarenow.viewModels.FindCareNowGeneralCareViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesFindCareNowGeneralCareViewModelFactory implements Provider<FindCareNowGeneralCareViewModel> {

    private final DepApplicationModule module;
    private final Provider<FindCareNowApi> findCareNowApiProvider;
    private final Provider<DepSchedulers> schedulersProvider;

    public DepApplicationModule_ProvidesFindCareNowGeneralCareViewModelFactory(DepApplicationModule module, Provider<FindCareNowApi> findCareNowApiProvider, Provider<DepSchedulers> schedulersProvider) {
        this.module = module;
        this.findCareNowApiProvider = findCareNowApiProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static DepApplicationModule_ProvidesFindCareNowGeneralCareViewModelFactory create(DepApplicationModule module, Provider<FindCareNowApi> findCareNowApiProvider, Provider<DepSchedulers> schedulersProvider) {
        return new DepApplicationModule_ProvidesFindCareNowGeneralCareViewModelFactory(module, findCareNowApiProvider, schedulersProvider);
    }

    /**
     * Static form for already-resolved dependencies. The result passes through
     * Preconditions.checkNotNull with the non-null message.
     */
    public static FindCareNowGeneralCareViewModel provideFindCareNowGeneralCareViewModel(DepApplicationModule module, FindCareNowApi findCareNowApi, DepSchedulers schedulers) {
        return Preconditions.checkNotNull(module.generalCareViewModel(findCareNowApi, schedulers), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FindCareNowGeneralCareViewModel get() {
        // Both providers are asked again on every call, so the view model gets whatever instances
        // their bindings hand out at that moment.
        return provideFindCareNowGeneralCareViewModel(this.module, this.findCareNowApiProvider.get(), this.schedulersProvider.get());
    }
}
