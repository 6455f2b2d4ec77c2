/*
 * Supplies a DeviceRegistrationApi by passing a Retrofit from the injected provider to
 * DepApplicationApiModule.provideDeviceRegistrationApi.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.deviceRegistration.DeviceRegistrationApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DepApplicationApiModule_ProvidesDeviceRegistrationApi$app_newmexicoProductionFactory implements Provider<DeviceRegistrationApi> {
  /**
   * The module and provider are final and set once, through the constructor or create, without a
   * null check.
   */
  private final DepApplicationApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DepApplicationApiModule_ProvidesDeviceRegistrationApi$app_newmexicoProductionFactory(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Requests a Retrofit from the provider on every call and passes it through the static method
   * below, so each call reaches the module again.
   */
  @Override
  public DeviceRegistrationApi get() {
    return provideDeviceRegistrationApi(module, retrofitProvider.get());
  }

  public static DepApplicationApiModule_ProvidesDeviceRegistrationApi$app_newmexicoProductionFactory create(
      DepApplicationApiModule module, Provider<Retrofit> retrofitProvider) {
    return new DepApplicationApiModule_ProvidesDeviceRegistrationApi$app_newmexicoProductionFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit and need no provider.
   */
  public static DeviceRegistrationApi provideDeviceRegistrationApi(DepApplicationApiModule instance,
      Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDeviceRegistrationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
