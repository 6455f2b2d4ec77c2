/*
 * Sets LinkPlanActivity's package-visible gateway field directly from the supplied instance.
 */
package com.synozo.dep.digitalengagementplatform.registration.linkplan;

public final class LinkPlanActivity_MembersInjector {
  public static void injectVerifyMembershipGateway(
      LinkPlanActivity instance, VerifyMembershipGateway verifyMembershipGateway) {
    instance.verifyMembershipGateway = verifyMembershipGateway;
  }
}
