package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;
import com.synozo.dep.digitalengagementplatform.settings.language.viewmodel.LanguagePreferencesViewModelFactory;

import f.a.e_2;

import i.a.a_2;

/**
 * Wraps the module's languagePreferencesViewModelFactory for the a_2 interface. Both inputs are
 * held as providers, so they are read only when get() runs.
 */
public final class DepApplicationModule_ProvidesLanguagePreferencesViewModelFactoryFactory implements a_2 {

  private final DepApplicationModule module;

  private final a_2<PreferencesApiNew> preferencesApi;

  private final a_2<DepSchedulers> schedulers;

  public DepApplicationModule_ProvidesLanguagePreferencesViewModelFactoryFactory(
      DepApplicationModule module,
      a_2<PreferencesApiNew> preferencesApi,
      a_2<DepSchedulers> schedulers) {
    this.module = module;
    this.preferencesApi = preferencesApi;
    this.schedulers = schedulers;
  }

  public static DepApplicationModule_ProvidesLanguagePreferencesViewModelFactoryFactory create(
      DepApplicationModule module,
      a_2<PreferencesApiNew> preferencesApi,
      a_2<DepSchedulers> schedulers) {
    return new DepApplicationModule_ProvidesLanguagePreferencesViewModelFactoryFactory(module, preferencesApi, schedulers);
  }

  /**
   * Static entry point that skips the provider lookups. Callers pass a preferences API and
   * schedulers they have already obtained.
   */
  public static LanguagePreferencesViewModelFactory provideLanguagePreferencesViewModelFactory(
      DepApplicationModule module, PreferencesApiNew preferencesApi,
      DepSchedulers schedulers) {
    return e_2.c(module.languagePreferencesViewModelFactory(preferencesApi,
        schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LanguagePreferencesViewModelFactory get() {
    // Nothing is stored here, so every call reaches the module method again.
    return provideLanguagePreferencesViewModelFactory(module, preferencesApi.get(), schedulers.get());
  }
}
