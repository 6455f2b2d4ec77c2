/*
 * Static helpers that assign LoginActivity's dependencies, one per method, each writing directly
 * to a field of an existing activity instance. The helpers enforce no order and make no null
 * checks. The activity must have them called before it reads these fields, or it sees whatever
 * values the fields held beforehand.
 */
package com.synozo.dep.digitalengagementplatform;

import com.synozo.dep.digitalengagementplatform.authorize.TokenManager;
import com.synozo.dep.digitalengagementplatform.baseResource.BaseResourceGateway;
import com.synozo.dep.digitalengagementplatform.common.SecuredPreferences;
import com.synozo.dep.digitalengagementplatform.dashboard.DashboardGateway;
import com.synozo.dep.digitalengagementplatform.deviceRegistration.DeviceRegistrationApi;
import com.synozo.dep.digitalengagementplatform.fingerprint.BiometricService;
import com.synozo.dep.digitalengagementplatform.login.LoginViewModelFactory;

public final class LoginActivity_MembersInjector {
  /**
   * The parameter is stored under the field name viewModelFactory2, so code in the activity must
   * read that field to get the LoginViewModelFactory.
   */
  public static void injectLoginViewModelFactory(LoginActivity instance,
      LoginViewModelFactory viewModelFactory2) {
    instance.viewModelFactory2 = viewModelFactory2;
  }

  public static void injectBiometricService(LoginActivity instance,
      BiometricService biometricService) {
    instance.biometricService = biometricService;
  }

  public static void injectDashboardGateway(LoginActivity instance,
      DashboardGateway dashboardGateway) {
    instance.dashboardGateway = dashboardGateway;
  }

  public static void injectDeviceRegistrationApi(LoginActivity instance,
      DeviceRegistrationApi deviceRegistrationApi) {
    instance.deviceRegistrationApi = deviceRegistrationApi;
  }

  public static void injectBaseResourceGateway(LoginActivity instance,
      BaseResourceGateway baseResourceGateway) {
    instance.baseResourceGateway = baseResourceGateway;
  }

  /**
   * The TokenManager and SecuredPreferences objects are stored exactly as the caller resolved
   * them, so whether other screens share these instances depends on the caller, not on this class.
   */
  public static void injectTokenManager(LoginActivity instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectSecuredPreferences(LoginActivity instance,
      SecuredPreferences securedPreferences) {
    instance.securedPreferences = securedPreferences;
  }
}
