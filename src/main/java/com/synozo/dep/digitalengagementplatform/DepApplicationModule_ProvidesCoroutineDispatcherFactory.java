/*
 * Provides the Kotlin CoroutineDispatcher returned by DepApplicationModule.dispatcher(). get()
 * delegates to the static providesCoroutineDispatcher, which calls the module on each request and
 * throws NullPointerException if it returns null.
 */
package com.synozo.dep.digitalengagementplatform;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DepApplicationModule_ProvidesCoroutineDispatcherFactory implements Provider<CoroutineDispatcher> {

    private final DepApplicationModule module;

    public DepApplicationModule_ProvidesCoroutineDispatcherFactory(DepApplicationModule module) {
        this.module = module;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static DepApplicationModule_ProvidesCoroutineDispatcherFactory create(DepApplicationModule module) {
        return new DepApplicationModule_ProvidesCoroutineDispatcherFactory(module);
    }

    public static CoroutineDispatcher providesCoroutineDispatcher(DepApplicationModule module) {
        // The module's result passes through Preconditions.checkNotNull with the non-null message.
        return Preconditions.checkNotNull(module.dispatcher(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoroutineDispatcher get() {
        // Nothing is stored between calls; whether one dispatcher is reused depends on the module.
        return providesCoroutineDispatcher(this.module);
    }

}
