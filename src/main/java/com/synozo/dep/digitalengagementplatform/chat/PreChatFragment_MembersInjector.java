/*
 * Writes the given factory straight into PreChatFragment.chatViewModelFactory, so that field must
 * be package-visible.
 */
package com.synozo.dep.digitalengagementplatform.chat;

public final class PreChatFragment_MembersInjector {
  public static void injectViewModelFactory(PreChatFragment instance,
      ChatViewModelFactory viewModelFactory) {
    instance.chatViewModelFactory = viewModelFactory;
  }
}
