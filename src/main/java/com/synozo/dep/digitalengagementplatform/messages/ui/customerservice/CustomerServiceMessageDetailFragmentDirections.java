/*
 * Defines no navigation actions, and the private constructor prevents creating instances.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice;

public class CustomerServiceMessageDetailFragmentDirections {
  private CustomerServiceMessageDetailFragmentDirections() {
  }
}
