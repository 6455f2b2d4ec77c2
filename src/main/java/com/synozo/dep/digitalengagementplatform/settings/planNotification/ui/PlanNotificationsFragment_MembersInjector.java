/*
 * Assigns the plan notification settings screen's view model factory field directly; calling it
 * again simply replaces the earlier factory.
 */
package com.synozo.dep.digitalengagementplatform.settings.planNotification.ui;

import com.synozo.dep.digitalengagementplatform.settings.planNotification.viewmodel.PlanNotificationPreferencesViewModelFactory;

public final class PlanNotificationsFragment_MembersInjector {
  public static void injectViewModelFactory(PlanNotificationsFragment instance,
      PlanNotificationPreferencesViewModelFactory viewModelFactory) {
    instance.planNotificationPreferencesViewModelFactory = viewModelFactory;
  }
}
