/*
 * Holds no navigation actions, and the private constructor keeps it from being instantiated.
 */
package com.synozo.dep.digitalengagementplatform.preAuthorization.summary.ui;

public class PreAuthReferralTabFragmentDirections {
  private PreAuthReferralTabFragmentDirections() {
  }
}
