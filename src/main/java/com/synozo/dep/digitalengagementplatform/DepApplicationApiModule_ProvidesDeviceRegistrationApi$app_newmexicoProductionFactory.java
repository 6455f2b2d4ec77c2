package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.deviceRegistration.DeviceRegistrationApi;

import f.a.e_2;

import i.a.a_2;

import n.u;

public final class DepApplicationApiModule_ProvidesDeviceRegistrationApi$app_newmexicoProductionFactory implements a_2<DeviceRegistrationApi> {
  private final DepApplicationApiModule module;

  private final a_2<u> retrofitProvider;

  /**
   * Keeps both references unchecked; a null provider fails only when get() runs.
   */
  public DepApplicationApiModule_ProvidesDeviceRegistrationApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceRegistrationApi get() {
    // Each get() reads retrofitProvider and calls the module again; nothing is cached.
    return provideDeviceRegistrationApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesDeviceRegistrationApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, a_2<u> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesDeviceRegistrationApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a u and need no provider.
   */
  public static DeviceRegistrationApi provideDeviceRegistrationApi(DepApplicationApiModule instance,
      u retrofit) {
    return e_2.c(instance.provideDeviceRegistrationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
