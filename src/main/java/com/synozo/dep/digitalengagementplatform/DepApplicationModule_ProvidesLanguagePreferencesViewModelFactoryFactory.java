/*
 * Supplies a LanguagePreferencesViewModelFactory by passing a preferences API and a DepSchedulers
 * value to the module's languagePreferencesViewModelFactory. get() takes both inputs from their
 * providers and hands them to the static method, which calls the module and rejects a null result.
 * No result is cached, so each get() makes one more module call.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;
import com.synozo.dep.digitalengagementplatform.settings.language.viewmodel.LanguagePreferencesViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps the module's languagePreferencesViewModelFactory for the Provider interface. Both inputs
 * are held as providers, so they are read only when get() runs.
 */
public final class DepApplicationModule_ProvidesLanguagePreferencesViewModelFactoryFactory implements Provider<LanguagePreferencesViewModelFactory> {

  private final DepApplicationModule module;

  private final Provider<PreferencesApiNew> preferencesApi;

  private final Provider<DepSchedulers> schedulers;

  public DepApplicationModule_ProvidesLanguagePreferencesViewModelFactoryFactory(
      DepApplicationModule module,
      Provider<PreferencesApiNew> preferencesApi,
      Provider<DepSchedulers> schedulers) {
    this.module = module;
    this.preferencesApi = preferencesApi;
    this.schedulers = schedulers;
  }

  public static DepApplicationModule_ProvidesLanguagePreferencesViewModelFactoryFactory create(
      DepApplicationModule module,
      Provider<PreferencesApiNew> preferencesApi,
      Provider<DepSchedulers> schedulers) {
    return new DepApplicationModule_ProvidesLanguagePreferencesViewModelFactoryFactory(module, preferencesApi, schedulers);
  }

  /**
   * Callers that already hold both inputs can call this directly. If the module returns null,
   * Preconditions.checkNotNull throws a NullPointerException carrying the fixed message.
   */
  public static LanguagePreferencesViewModelFactory provideLanguagePreferencesViewModelFactory(
      DepApplicationModule module, PreferencesApiNew preferencesApi,
      DepSchedulers schedulers) {
    return Preconditions.checkNotNull(module.languagePreferencesViewModelFactory(preferencesApi,
        schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LanguagePreferencesViewModelFactory get() {
    // preferencesApi.get() runs before schedulers.get(), because Java evaluates arguments left to
    // right.
    return provideLanguagePreferencesViewModelFactory(module, preferencesApi.get(), schedulers.get());
  }
}
