/*
 * Assigns the given customer service messages view model factory to the
 * customerServiceMessagesViewModelFactory field of a MessageBoxTabFragment, without null checks.
 */
package com.synozo.dep.digitalengagementplatform.messages.ui.customerservice;

import com.synozo.dep.digitalengagementplatform.messages.ui.customerservice.data.network.CustomerServiceMessagesViewModelFactory;

public final class MessageBoxTabFragment_MembersInjector {
  public static void injectViewModelFactory(MessageBoxTabFragment instance,
      CustomerServiceMessagesViewModelFactory viewModelFactory) {
    instance.customerServiceMessagesViewModelFactory = viewModelFactory;
  }
}
