/*
 * Exposes the Android Handler from DepApplicationModule.handler() as a Provider. get() passes the
 * stored module to the static provideHandler, which calls the module on each request.
 */
package com.synozo.dep.digitalengagementplatform;

import android.os.Handler;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesHandlerFactory implements Provider<Handler> {

    /**
     * Set only by the constructor; nothing in this class reassigns it.
     */
    private DepApplicationModule module;

    public DepApplicationModule_ProvidesHandlerFactory(DepApplicationModule module) {
        this.module = module;
    }

    @Override
    public Handler get() {
        return provideHandler(module);
    }

    /**
     * Calls module.handler() on every request. The result goes through Preconditions.checkNotNull
     * with the non-null message.
     */
    public static Handler provideHandler(DepApplicationModule module) {
        return Preconditions.checkNotNull(module.handler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
