/*
 * Supplies a PharmacyProviderViewModelFactory from the module's pharmacyProviderViewModelFactory,
 * whose only input is a PharmacyProviderApi. The API is kept as a provider and read only inside
 * get(). get() then delegates to the static method, so both paths share the same null check.
 * Nothing is cached between calls.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.pharmacy.search.network.PharmacyProviderApi;
import com.synozo.dep.digitalengagementplatform.pharmacy.search.network.PharmacyProviderViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesPharmacyProviderViewModelFactoryFactory implements
    Provider<PharmacyProviderViewModelFactory> {

  private final DepApplicationModule module;
  /**
   * Held as a Provider rather than a value, so creating this factory does not read the API.
   */
  private final Provider<PharmacyProviderApi> pharmacyProviderApi;

  public DepApplicationModule_ProvidesPharmacyProviderViewModelFactoryFactory(
      DepApplicationModule module, Provider<PharmacyProviderApi> pharmacyProviderApi) {
    this.module = module;
    this.pharmacyProviderApi = pharmacyProviderApi;
  }

  public static DepApplicationModule_ProvidesPharmacyProviderViewModelFactoryFactory create(
      DepApplicationModule module, Provider<PharmacyProviderApi> pharmacyProviderApi) {
    return new DepApplicationModule_ProvidesPharmacyProviderViewModelFactoryFactory(module,
        pharmacyProviderApi);
  }

  /**
   * Static form that takes an API already obtained by the caller. The module builds the factory,
   * and the result goes through Preconditions.checkNotNull with the fixed message.
   */
  public static PharmacyProviderViewModelFactory providePharmacyProviderViewModelFactory(
      DepApplicationModule module, PharmacyProviderApi pharmacyProviderApi) {
    return Preconditions.checkNotNull(
        module.pharmacyProviderViewModelFactory(pharmacyProviderApi), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PharmacyProviderViewModelFactory get() {
    // Each call reads the provider once and calls the module once. A null result surfaces as a
    // NullPointerException from the static method.
    return providePharmacyProviderViewModelFactory(module, pharmacyProviderApi.get());
  }

}
