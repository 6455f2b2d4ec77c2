package com.synozo.dep.digitalengagementplatform;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies the Retrofit built by module.createPlainRetrofit(). It takes no inputs, and nothing is
 * cached here.
 */
public final class DepApplicationModule_ProvidesForgeRockRetrofitFactory implements Provider<Retrofit> {

    private final DepApplicationModule module;

    public DepApplicationModule_ProvidesForgeRockRetrofitFactory(DepApplicationModule module) {
        this.module = module;
    }

    public static DepApplicationModule_ProvidesForgeRockRetrofitFactory create(DepApplicationModule module) {
        return new DepApplicationModule_ProvidesForgeRockRetrofitFactory(module);
    }

    public static Retrofit provideForgeRockRetrofit(DepApplicationModule module) {
        // The result passes through Preconditions.checkNotNull with the non-null message.
        return Preconditions.checkNotNull(module.createPlainRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        return provideForgeRockRetrofit(this.module);
    }

}
