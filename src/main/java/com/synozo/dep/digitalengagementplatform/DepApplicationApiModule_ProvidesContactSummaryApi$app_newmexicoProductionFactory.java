/*
 * Supplies a ContactSummaryApi from DepApplicationApiModule.provideContactSummaryApi, feeding it a
 * Retrofit from the injected provider.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.contact.ContactSummaryApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesContactSummaryApi$app_newmexicoProductionFactory implements Provider<ContactSummaryApi> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DepApplicationApiModule_ProvidesContactSummaryApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Delegates to the static method with a Retrofit fetched on every call, so both paths share the
   * same null check.
   */
  @Override
  public ContactSummaryApi get() {
    return provideContactSummaryApi(module, retrofitProvider.get());
  }

  /**
   * Gives the same result as the constructor; neither checks its arguments for null.
   */
  public static DepApplicationApiModule_ProvidesContactSummaryApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesContactSummaryApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a Retrofit and need no provider.
   */
  public static ContactSummaryApi provideContactSummaryApi(DepApplicationApiModule instance,
      Retrofit retrofit) {
    // A null return from the module becomes a NullPointerException with this message rather than a
    // null value.
    return Preconditions.checkNotNull(instance.provideContactSummaryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
