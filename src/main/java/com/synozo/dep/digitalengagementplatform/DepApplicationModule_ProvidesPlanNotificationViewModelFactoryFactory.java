package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.preferences.api.PreferencesApiNew;
import com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel.PlanNotificationPreferencesViewModelFactory;

import f.a.e_2;

import i.a.a_2;

/**
 * Takes the same inputs as the language preferences factory, a preferences API and schedulers, but
 * passes them to planNotificationPreferencesViewModelFactory.
 */
public final class DepApplicationModule_ProvidesPlanNotificationViewModelFactoryFactory implements a_2 {
  private final DepApplicationModule module;
  private final a_2<PreferencesApiNew> preferencesApi;
  private final a_2<DepSchedulers> schedulers;

  public DepApplicationModule_ProvidesPlanNotificationViewModelFactoryFactory(
      DepApplicationModule module, a_2<PreferencesApiNew> preferencesApi,
      a_2<DepSchedulers> schedulers) {
    this.module = module;
    this.preferencesApi = preferencesApi;
    this.schedulers = schedulers;
  }

  public static DepApplicationModule_ProvidesPlanNotificationViewModelFactoryFactory create(
      DepApplicationModule module, a_2<PreferencesApiNew> preferencesApi,
      a_2<DepSchedulers> schedulers) {
    return new DepApplicationModule_ProvidesPlanNotificationViewModelFactoryFactory(module, preferencesApi,
        schedulers);
  }

  /**
   * The method name says PlanNotificationViewModelFactory, while the module method and the result
   * type say PlanNotificationPreferences. Keep the name as it is, because callers refer to it.
   */
  public static PlanNotificationPreferencesViewModelFactory providePlanNotificationViewModelFactory(
      DepApplicationModule module, PreferencesApiNew preferencesApi,
      DepSchedulers schedulers) {
    return e_2.c(
        module.planNotificationPreferencesViewModelFactory(preferencesApi,
            schedulers), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlanNotificationPreferencesViewModelFactory get()  {
    return providePlanNotificationViewModelFactory(module, preferencesApi.get(), schedulers.get());
  }
}
