/*
 * Writes a gateway into an existing BluePointActivity's field, one static call per injected
 * member.
 */
package com.synozo.dep.digitalengagementplatform.bluePoint;

public final class BluePointActivity_MembersInjector {
  public static void injectGateway(BluePointActivity instance, BluePointGateway gateway) {
    instance.gateway = gateway;
  }
}
