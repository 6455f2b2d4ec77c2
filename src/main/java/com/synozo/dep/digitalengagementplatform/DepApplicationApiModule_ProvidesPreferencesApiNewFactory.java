/*
 * Supplies a PreferencesApiNew by passing a Retrofit from the held provider to the module. The
 * module method invoked is providePreferencesApi, which lacks the New suffix carried by the return
 * type and by this factory. Renaming either side means updating the call below.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesPreferencesApiNewFactory implements Provider<PreferencesApiNew> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> provider;

  public DepApplicationApiModule_ProvidesPreferencesApiNewFactory(DepApplicationApiModule module,
      Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PreferencesApiNew get() {
    return proxyProvidesPreferencesApiNew(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesPreferencesApiNewFactory create(
      DepApplicationApiModule module, Provider<Retrofit> provider) {
    return new DepApplicationApiModule_ProvidesPreferencesApiNewFactory(module, provider);
  }

  public static PreferencesApiNew proxyProvidesPreferencesApiNew(DepApplicationApiModule instance,
      Retrofit retrofit) {
    // A null return is rejected with a NullPointerException carrying this message; non-null
    // results pass straight through.
    return Preconditions.checkNotNull(instance.providePreferencesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
