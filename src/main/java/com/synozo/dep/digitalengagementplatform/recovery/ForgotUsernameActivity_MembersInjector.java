/*
 * Assigns the gateway field of a ForgotUsernameActivity, replacing any existing value.
 */
package com.synozo.dep.digitalengagementplatform.recovery;

public final class ForgotUsernameActivity_MembersInjector {
  public static void injectGateway(ForgotUsernameActivity instance, ForgotUsernameGateway gateway) {
    instance.gateway = gateway;
  }
}
