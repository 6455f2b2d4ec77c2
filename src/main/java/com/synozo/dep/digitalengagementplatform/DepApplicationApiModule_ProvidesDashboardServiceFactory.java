/*
 * Supplies a DashboardApi by calling DepApplicationApiModule.provideDashboardApi with a Retrofit
 * from the injected provider.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.dashboard.DashboardApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesDashboardServiceFactory implements Provider<DashboardApi> {
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DepApplicationApiModule_ProvidesDashboardServiceFactory(DepApplicationApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A new provider lookup and module call happen on each get(); no instance is remembered here.
   */
  @Override
  public DashboardApi get() {
    return provideDashboardApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesDashboardServiceFactory create(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesDashboardServiceFactory(module, retrofitProvider);
  }

  public static DashboardApi provideDashboardApi(DepApplicationApiModule instance, Retrofit retrofit) {
    // checkNotNull raises NullPointerException with this message when the module gives back null,
    // so get() only ever returns a non-null DashboardApi.
    return Preconditions.checkNotNull(instance.provideDashboardApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
