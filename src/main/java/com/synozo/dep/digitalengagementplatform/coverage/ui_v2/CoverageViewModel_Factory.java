/*
 * Supplies CoverageViewModel instances. Each get() pulls a CoverageApi and a CoroutineDispatcher
 * from the two providers and passes them to the constructor, so every call builds a new view
 * model. newInstance does the same construction with values handed over directly.
 */
package com.synozo.dep.digitalengagementplatform.coverage.ui_v2;

import com.synozo.dep.digitalengagementplatform.coverage.data.network.CoverageApi;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoverageViewModel_Factory implements Provider {

    /**
     * Both providers are queried only when get() runs, not when this factory is constructed.
     */
    private Provider<CoverageApi> apiProvider;

    private Provider<CoroutineDispatcher> dispatcherProvider;

    public CoverageViewModel_Factory(Provider<CoverageApi> apiProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.apiProvider = apiProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static CoverageViewModel newInstance(CoverageApi api, CoroutineDispatcher dispatcher) {
        return new CoverageViewModel(api, dispatcher);
    }

    @Override
    public CoverageViewModel get() {
        return newInstance(apiProvider.get(), dispatcherProvider.get());
    }
}
