package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.login.ForgeRockAPI;

import f.a.e_2;

import i.a.a_2;

import n.u;

public final class DepApplicationApiModule_ProvidesForgeRockApi$app_newmexicoProductionFactory implements a_2<ForgeRockAPI> {
  private DepApplicationApiModule module;

  private a_2<u> retrofitProvider;

  @Override
  public ForgeRockAPI get() {
    // Each call reads retrofitProvider and calls the module's matching provide method again;
    // nothing is cached.
    return provideForgeRockApi(module, retrofitProvider.get());
  }

  public static ForgeRockAPI provideForgeRockApi(DepApplicationApiModule instance, u retrofit) {
    return e_2.c(instance.provideForgeRockApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
