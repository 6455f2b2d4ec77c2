package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

public final class DepApplicationApiModule_ProvidesContactSummaryApi$app_newmexicoProductionFactory implements a_2<ContactSummaryApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> retrofitProvider;

  /**
   * Keeps both references as passed; a null provider fails only when get() runs.
   */
  public DepApplicationApiModule_ProvidesContactSummaryApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactSummaryApi get() {
    // No caching here: every call reads retrofitProvider and calls the module again.
    return provideContactSummaryApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesContactSummaryApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesContactSummaryApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a u and need no provider.
   */
  public static ContactSummaryApi provideContactSummaryApi(DepApplicationApiModule instance,
      u retrofit) {
    return e_2.c(instance.provideContactSummaryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
