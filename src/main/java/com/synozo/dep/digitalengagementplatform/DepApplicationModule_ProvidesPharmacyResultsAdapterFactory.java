/*
 * Supplies a PharmacyResultsAdapter from module.pharmacyResultsAdapter, which takes no arguments.
 * get() delegates to the static method, so both share the null check, and each call asks the
 * module again.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.pharmacy.search.PharmacyResultsAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesPharmacyResultsAdapterFactory implements
    Provider<PharmacyResultsAdapter> {

  private final DepApplicationModule module;

  public DepApplicationModule_ProvidesPharmacyResultsAdapterFactory(
      DepApplicationModule module) {
    this.module = module;
  }

  public static DepApplicationModule_ProvidesPharmacyResultsAdapterFactory create(
      DepApplicationModule module) {
    return new DepApplicationModule_ProvidesPharmacyResultsAdapterFactory(module);
  }

  /**
   * Throws a NullPointerException carrying the fixed message if the module returns null.
   */
  public static PharmacyResultsAdapter providePharmacyResultsAdapter(
      DepApplicationModule module) {
    return Preconditions.checkNotNull(
        module.pharmacyResultsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PharmacyResultsAdapter get() {
    // Nothing is cached here, so two get() calls mean two module calls.
    return providePharmacyResultsAdapter(module);
  }

}
