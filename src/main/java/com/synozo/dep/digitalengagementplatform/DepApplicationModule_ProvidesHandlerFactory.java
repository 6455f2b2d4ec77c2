package com.synozo.dep.digitalengagementplatform;

import android.os.Handler;

import f.a.e_2;

import i.a.a_2;

public final class DepApplicationModule_ProvidesHandlerFactory implements a_2 {

    private DepApplicationModule module;

    @Override
    public Handler get() {
        return provideHandler(module);
    }

    /**
     * Calls module.handler() on every request. The result goes through e_2.c with the non-null
     * message.
     */
    public static Handler provideHandler(DepApplicationModule module) {
        return e_2.c(module.handler(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
