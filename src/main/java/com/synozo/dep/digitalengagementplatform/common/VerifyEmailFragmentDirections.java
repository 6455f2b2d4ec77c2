/*
 * Non-instantiable holder with only a private constructor and no navigation actions.
 */
package com.synozo.dep.digitalengagementplatform.common;

public class VerifyEmailFragmentDirections {
  private VerifyEmailFragmentDirections() {}
}
