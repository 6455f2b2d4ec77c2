/*
 * Turns DepApplicationModule.addressViewModelFactory into a Provider of
 * AddressPreferencesViewModelFactory. Each get() fetches a PreferencesApiNew and a DepSchedulers
 * from the stored providers, then passes them with the module to the static
 * provideAddressViewModelFactory, which rejects a null result. The factory keeps no result, so
 * each get() asks the module again, and the module builds a new AddressPreferencesViewModelFactory
 * every time.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;
import com.synozo.dep.digitalengagementplatform.settings.address.viewmodel.AddressPreferencesViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesAddressViewModelFactoryFactory implements Provider<AddressPreferencesViewModelFactory> {
  private final DepApplicationModule module;

  /**
   * Not read in the constructor but once per get(), so the scope of the supplying provider decides
   * whether the API object is shared.
   */
  private final Provider<PreferencesApiNew> preferencesApiProvider;

  private final Provider<DepSchedulers> schedulersProvider;

  public DepApplicationModule_ProvidesAddressViewModelFactoryFactory(DepApplicationModule module,
      Provider<PreferencesApiNew> preferencesApiProvider,
      Provider<DepSchedulers> schedulersProvider) {
    this.module = module;
    this.preferencesApiProvider = preferencesApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AddressPreferencesViewModelFactory get() {
    // The API provider is read before the schedulers provider, and both are read before the module
    // is called.
    return provideAddressViewModelFactory(module, preferencesApiProvider.get(), schedulersProvider.get());
  }

  public static AddressPreferencesViewModelFactory provideAddressViewModelFactory(
      DepApplicationModule instance, PreferencesApiNew preferencesApi, DepSchedulers schedulers) {
    // addressViewModelFactory must not return null. Preconditions.checkNotNull receives its result
    // with the non-@Nullable message.
    return Preconditions.checkNotNull(instance.addressViewModelFactory(preferencesApi, schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DepApplicationModule_ProvidesAddressViewModelFactoryFactory create(
      DepApplicationModule module, Provider<PreferencesApiNew> preferencesApiProvider,
      Provider<DepSchedulers> schedulersProvider) {
    // Equivalent to calling the public constructor with the same three arguments.
    return new DepApplicationModule_ProvidesAddressViewModelFactoryFactory(module, preferencesApiProvider, schedulersProvider);
  }
}
