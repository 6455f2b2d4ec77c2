/*
 * Injects the TokenManager into a ClaimDetailsFragment by assigning its tokenManager field
 * directly, so that field has to stay visible to this package.
 */
package com.synozo.dep.digitalengagementplatform.claim.ui.summary.details;

import com.synozo.dep.digitalengagementplatform.authorize.TokenManager;

public final class ClaimDetailsFragment_MembersInjector {
  public static void injectTokenManager(ClaimDetailsFragment instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
