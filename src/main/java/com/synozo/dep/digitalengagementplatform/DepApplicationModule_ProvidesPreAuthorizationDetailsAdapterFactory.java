package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preAuthorization.detail.ui.PreAuthorizationDetailsAdapter;

import f.a.e_2;

import i.a.a_2;

/**
 * module is not assigned in this class, so providePreAuthorizationDetailsAdapter takes the module
 * explicitly.
 */
public final class DepApplicationModule_ProvidesPreAuthorizationDetailsAdapterFactory implements a_2 {
  private DepApplicationModule module;

  public static PreAuthorizationDetailsAdapter providePreAuthorizationDetailsAdapter(DepApplicationModule instance) {
    return e_2.c(instance.preAuthorizationDetailsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PreAuthorizationDetailsAdapter get() {
    return providePreAuthorizationDetailsAdapter(module);
  }
}
