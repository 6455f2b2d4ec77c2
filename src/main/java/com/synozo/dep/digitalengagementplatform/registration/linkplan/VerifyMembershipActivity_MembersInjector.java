/*
 * Supplies the verify-membership screen's only injected dependency by direct assignment, with no
 * null check.
 */
package com.synozo.dep.digitalengagementplatform.registration.linkplan;

public final class VerifyMembershipActivity_MembersInjector {
  /**
   * Writes the package-private field inherited from LinkPlanActivity.
   */
  public static void injectVerifyMembershipGateway(
      VerifyMembershipActivity instance, VerifyMembershipGateway verifyMembershipGateway) {
    instance.verifyMembershipGateway = verifyMembershipGateway;
  }
}
