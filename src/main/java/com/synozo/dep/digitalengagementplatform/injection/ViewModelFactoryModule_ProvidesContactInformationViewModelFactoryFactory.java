/*
 * Provider that yields a ContactInformationViewModelFactory by handing the module a
 * PreferencesApiNew and a DepSchedulers taken from two providers. The static method can also be
 * called directly with ready values.
 */
package com.synozo.dep.digitalengagementplatform.injection;

import com.synozo.dep.digitalengagementplatform.DepSchedulers;
import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;
import com.synozo.dep.digitalengagementplatform.preferences.viewModel.ContactInformationViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implemented as a raw Provider, so callers that hold it as Provider see get() returning Object.
 */
public final class ViewModelFactoryModule_ProvidesContactInformationViewModelFactoryFactory implements Provider {
  private ViewModelFactoryModule module;

  private Provider<PreferencesApiNew> preferencesApiProvider;

  private Provider<DepSchedulers> schedulersProvider;

  public ViewModelFactoryModule_ProvidesContactInformationViewModelFactoryFactory(ViewModelFactoryModule module, Provider<PreferencesApiNew> preferencesApiProvider, Provider<DepSchedulers> schedulersProvider) {
    this.module = module;
    this.preferencesApiProvider = preferencesApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ContactInformationViewModelFactory get() {
    // Each call pulls new values from both providers and asks the module again; no instance is
    // kept.
    return providesContactInformationViewModelFactory(module, preferencesApiProvider.get(), schedulersProvider.get());
  }

  public static ContactInformationViewModelFactory providesContactInformationViewModelFactory(ViewModelFactoryModule instance, PreferencesApiNew preferencesApi, DepSchedulers schedulers) {
    // If createContactInformationViewModelFactory returns null, checkNotNull throws
    // NullPointerException with this message instead of returning it.
    return Preconditions.checkNotNull(instance.createContactInformationViewModelFactory(preferencesApi, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
