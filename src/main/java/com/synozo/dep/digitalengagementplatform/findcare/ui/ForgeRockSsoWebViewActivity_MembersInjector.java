/*
 * Assigns the given TokenManager to the activity's tokenManager field, replacing any earlier
 * value.
 */
package com.synozo.dep.digitalengagementplatform.findcare.ui;

import com.synozo.dep.digitalengagementplatform.authorize.TokenManager;

public final class ForgeRockSsoWebViewActivity_MembersInjector {
  public static void injectTokenManager(ForgeRockSsoWebViewActivity instance,
      TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
