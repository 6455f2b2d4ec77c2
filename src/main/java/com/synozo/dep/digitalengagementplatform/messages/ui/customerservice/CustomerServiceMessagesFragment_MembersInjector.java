/*
 * Assigns the given customer service messages view model factory to the matching field of a
 * CustomerServiceMessagesFragment, without checking either argument for null.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice;

import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network.CustomerServiceMessagesViewModelFactory;

public final class CustomerServiceMessagesFragment_MembersInjector {
  public static void injectViewModelFactory(CustomerServiceMessagesFragment instance,
      CustomerServiceMessagesViewModelFactory viewModelFactory) {
    instance.customerServiceMessagesViewModelFactory = viewModelFactory;
  }
}
