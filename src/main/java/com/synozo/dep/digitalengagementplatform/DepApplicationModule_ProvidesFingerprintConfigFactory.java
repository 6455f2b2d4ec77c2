/*
 * Produces the BiometricConfig built by DepApplicationModule.biometricConfig from an Android
 * Context and a SilentCryptographer. The factory stores the module and providers for those two
 * inputs. get() resolves the context first, then the cryptographer, and passes both to the static
 * provideBiometricConfig, which calls the module and throws NullPointerException on a null result.
 * Nothing is cached, so every get() leads to a new module call.
 */
package com.synozo.dep.digitalengagementplatform;

import android.content.Context;

import com.synozo.dep.digitalengagementplatform.common.SilentCryptographer;
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesFingerprintConfigFactory implements Provider<BiometricConfig> {

    private final DepApplicationModule module;
    private final Provider<Context> contextProvider;
    private final Provider<SilentCryptographer> silentCryptographerProvider;

    public DepApplicationModule_ProvidesFingerprintConfigFactory(DepApplicationModule module, Provider<Context> contextProvider, Provider<SilentCryptographer> silentCryptographerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.silentCryptographerProvider = silentCryptographerProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static DepApplicationModule_ProvidesFingerprintConfigFactory create(DepApplicationModule module, Provider<Context> contextProvider, Provider<SilentCryptographer> silentCryptographerProvider) {
        return new DepApplicationModule_ProvidesFingerprintConfigFactory(module, contextProvider, silentCryptographerProvider);
    }

    /**
     * Static form for already-resolved arguments. The result passes through
     * Preconditions.checkNotNull with the non-null message.
     */
    public static BiometricConfig provideBiometricConfig(DepApplicationModule module, Context context, SilentCryptographer silentCryptographer) {
        return Preconditions.checkNotNull(module.biometricConfig(context, silentCryptographer), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public BiometricConfig get() {
        // Whether the same SilentCryptographer or Context reaches each config depends only on how
        // these providers are scoped.
        return provideBiometricConfig(this.module, this.contextProvider.get(), this.silentCryptographerProvider.get());
    }
}
