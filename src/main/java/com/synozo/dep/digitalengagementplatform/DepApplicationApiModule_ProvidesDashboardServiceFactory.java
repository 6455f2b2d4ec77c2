package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.dashboard.DashboardApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Backs the DashboardService binding through the module's provideDashboardApi.
 */
public final class DepApplicationApiModule_ProvidesDashboardServiceFactory implements a_2<DashboardApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> retrofitProvider;

  /**
   * Stores both references as given; a null one fails only on the first get().
   */
  public DepApplicationApiModule_ProvidesDashboardServiceFactory(DepApplicationApiModule module,
      a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardApi get() {
    // No result is cached; each call repeats the provider read and module call.
    return provideDashboardApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesDashboardServiceFactory create(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesDashboardServiceFactory(module, retrofitProvider);
  }

  public static DashboardApi provideDashboardApi(DepApplicationApiModule instance, u retrofit) {
    return e_2.c(instance.provideDashboardApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
