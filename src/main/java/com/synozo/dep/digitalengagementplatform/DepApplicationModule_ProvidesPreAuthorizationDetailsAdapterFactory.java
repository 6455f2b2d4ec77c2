package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.PreAuthorizationDetailsAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * module is not assigned in this class, so providePreAuthorizationDetailsAdapter takes the module
 * explicitly.
 */
public final class DepApplicationModule_ProvidesPreAuthorizationDetailsAdapterFactory implements Provider<PreAuthorizationDetailsAdapter> {
  private DepApplicationModule module;

  public static PreAuthorizationDetailsAdapter providePreAuthorizationDetailsAdapter(DepApplicationModule instance) {
    return Preconditions.checkNotNull(instance.preAuthorizationDetailsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreAuthorizationDetailsAdapter get() {
    return providePreAuthorizationDetailsAdapter(module);
  }
}
