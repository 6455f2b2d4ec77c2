/*
 * Supplies a PreAuthorizationDetailsAdapter from module.preAuthorizationDetailsAdapter, which
 * needs no input besides the module.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.PreAuthorizationDetailsAdapter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * providePreAuthorizationDetailsAdapter takes the module explicitly; get() passes the one given
 * to the constructor.
 */
public final class DepApplicationModule_ProvidesPreAuthorizationDetailsAdapterFactory implements Provider<PreAuthorizationDetailsAdapter> {
  private DepApplicationModule module;

  public DepApplicationModule_ProvidesPreAuthorizationDetailsAdapterFactory(
      DepApplicationModule module) {
    this.module = module;
  }

  public static PreAuthorizationDetailsAdapter providePreAuthorizationDetailsAdapter(DepApplicationModule instance) {
    // Preconditions.checkNotNull passes a non-null adapter straight through and otherwise throws a
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.preAuthorizationDetailsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreAuthorizationDetailsAdapter get() {
    // Every call goes back to the module, because this class keeps no adapter of its own between
    // calls.
    return providePreAuthorizationDetailsAdapter(module);
  }
}
