package com.synozo.dep.digitalengagementplatform;

import f.a.e_2;

import i.a.a_2;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the CoroutineDispatcher from module.dispatcher(). It takes no inputs and does no
 * caching here, so each get() calls the module again.
 */
public final class DepApplicationModule_ProvidesCoroutineDispatcherFactory implements a_2 {

    private final DepApplicationModule module;

    public DepApplicationModule_ProvidesCoroutineDispatcherFactory(DepApplicationModule module) {
        this.module = module;
    }

    public static DepApplicationModule_ProvidesCoroutineDispatcherFactory create(DepApplicationModule module) {
        return new DepApplicationModule_ProvidesCoroutineDispatcherFactory(module);
    }

    public static CoroutineDispatcher provideCoroutineDispatcher(DepApplicationModule module) {
        // The module's result passes through e_2.c with the non-null message.
        return e_2.c(module.dispatcher(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CoroutineDispatcher get() {
        return provideCoroutineDispatcher(this.module);
    }

}
