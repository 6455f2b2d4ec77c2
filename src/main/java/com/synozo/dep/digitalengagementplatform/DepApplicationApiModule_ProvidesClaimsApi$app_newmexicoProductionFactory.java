package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.claim.data.network.ClaimApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

/**
 * Named for ClaimsApi but supplies ClaimApi through the module's provideClaimApi.
 */
public final class DepApplicationApiModule_ProvidesClaimsApi$app_newmexicoProductionFactory implements a_2<ClaimApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> retrofitProvider;

  /**
   * References are stored unchecked; a null one surfaces only at get().
   */
  public DepApplicationApiModule_ProvidesClaimsApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ClaimApi get() {
    // Each call reads retrofitProvider and invokes the module anew; no result is kept.
    return provideClaimApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesClaimsApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesClaimsApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  public static ClaimApi provideClaimApi(DepApplicationApiModule instance, u retrofit) {
    return e_2.c(instance.provideClaimApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
