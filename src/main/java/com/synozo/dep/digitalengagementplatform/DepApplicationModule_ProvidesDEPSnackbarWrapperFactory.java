/*
 * Provides the DEPSnackbarWrapper built by DepApplicationModule.dEPSnackbarWrapper(). get() hands
 * the stored module to the static provideDEPSnackbarWrapper, which calls it on each request and
 * throws NullPointerException if the result is null.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.utils.DEPSnackbarWrapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesDEPSnackbarWrapperFactory implements Provider<DEPSnackbarWrapper> {
    private final DepApplicationModule module;

    public DepApplicationModule_ProvidesDEPSnackbarWrapperFactory(DepApplicationModule module) {
        this.module = module;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static DepApplicationModule_ProvidesDEPSnackbarWrapperFactory create(DepApplicationModule module) {
        return new DepApplicationModule_ProvidesDEPSnackbarWrapperFactory(module);
    }

    public static DEPSnackbarWrapper provideDEPSnackbarWrapper(DepApplicationModule module) {
        // The module's result passes through Preconditions.checkNotNull with the non-null message.
        return Preconditions.checkNotNull(module.dEPSnackbarWrapper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DEPSnackbarWrapper get() {
        // No instance is kept here, so whether callers share a wrapper is up to the module.
        return provideDEPSnackbarWrapper(this.module);
    }
}
