/*
 * Supplies a PlanNotificationPreferencesViewModelFactory by passing a preferences API and a
 * DepSchedulers value to module.planNotificationPreferencesViewModelFactory. Both inputs are held
 * as providers, so building this factory reads neither of them. get() reads them and passes them
 * to the static method, which calls the module and rejects a null result. It takes the same two
 * input types as the language preferences factory.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;
import com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel.PlanNotificationPreferencesViewModelFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DepApplicationModule_ProvidesPlanNotificationViewModelFactoryFactory implements Provider<PlanNotificationPreferencesViewModelFactory> {
  private final DepApplicationModule module;
  private final Provider<PreferencesApiNew> preferencesApi;
  private final Provider<DepSchedulers> schedulers;

  public DepApplicationModule_ProvidesPlanNotificationViewModelFactoryFactory(
      DepApplicationModule module, Provider<PreferencesApiNew> preferencesApi,
      Provider<DepSchedulers> schedulers) {
    this.module = module;
    this.preferencesApi = preferencesApi;
    this.schedulers = schedulers;
  }

  public static DepApplicationModule_ProvidesPlanNotificationViewModelFactoryFactory create(
      DepApplicationModule module, Provider<PreferencesApiNew> preferencesApi,
      Provider<DepSchedulers> schedulers) {
    return new DepApplicationModule_ProvidesPlanNotificationViewModelFactoryFactory(module, preferencesApi,
        schedulers);
  }

  /**
   * Static form for callers that already hold both inputs. If the module returns null,
   * checkNotNull throws a NullPointerException with the fixed message.
   */
  public static PlanNotificationPreferencesViewModelFactory providePlanNotificationViewModelFactory(
      DepApplicationModule module, PreferencesApiNew preferencesApi,
      DepSchedulers schedulers) {
    return Preconditions.checkNotNull(
        module.planNotificationPreferencesViewModelFactory(preferencesApi,
            schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlanNotificationPreferencesViewModelFactory get()  {
    // preferencesApi is read before schedulers, following Java's left-to-right argument order.
    return providePlanNotificationViewModelFactory(module, preferencesApi.get(), schedulers.get());
  }
}
