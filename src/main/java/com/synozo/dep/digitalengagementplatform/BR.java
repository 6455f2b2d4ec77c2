/*
 * Fixed integer ids for binding variables; 0 stands for all variables together.
 */
package com.synozo.dep.digitalengagementplatform;

/** Ids of the data-binding variables the layouts declare (the ints the binding classes use). */
public class BR {
  public static final int _all = 0;

  public static final int title = 1;

  public static final int viewmodel = 2;
}
