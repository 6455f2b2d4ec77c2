package com.synozo.dep.digitalengagementplatform;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Supplies the u built by module.createPlainRetrofit(). It takes no inputs, and nothing is cached
 * here.
 */
public final class DepApplicationModule_ProvidesForgeRockRetrofitFactory implements a_2 {

    private final DepApplicationModule module;

    public DepApplicationModule_ProvidesForgeRockRetrofitFactory(DepApplicationModule module) {
        this.module = module;
    }

    public static DepApplicationModule_ProvidesForgeRockRetrofitFactory create(DepApplicationModule module) {
        return new DepApplicationModule_ProvidesForgeRockRetrofitFactory(module);
    }

    public static u provideForgeRockRetrofit(DepApplicationModule module) {
        // The result passes through e_2.c with the non-null message.
        return e_2.c(module.createPlainRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public u get() {
        return provideForgeRockRetrofit(this.module);
    }

}
