package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Supplies PreferencesApiNew; its name has no app_newmexicoProduction suffix, unlike most of its
 * neighbours, yet the wiring is identical.
 */
public final class DepApplicationApiModule_ProvidesPreferencesApiNewFactory implements a_2<PreferencesApiNew> {
  private final DepApplicationApiModule module;

  private final a_2<u> provider;

  public DepApplicationApiModule_ProvidesPreferencesApiNewFactory(DepApplicationApiModule module,
      a_2<u> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PreferencesApiNew get() {
    // Each call reads provider and runs the module method again.
    return proxyProvidesPreferencesApiNew(module, provider.get());
  }

  public static DepApplicationApiModule_ProvidesPreferencesApiNewFactory create(
      DepApplicationApiModule module, a_2<u> provider) {
    return new DepApplicationApiModule_ProvidesPreferencesApiNewFactory(module, provider);
  }

  public static PreferencesApiNew proxyProvidesPreferencesApiNew(DepApplicationApiModule instance,
      u retrofit) {
    return e_2.c(instance.providePreferencesApiNew(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
