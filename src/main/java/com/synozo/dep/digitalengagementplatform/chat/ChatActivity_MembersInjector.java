package com.synozo.dep.digitalengagementplatform.chat;

/**
 * The field is assigned directly, so ChatActivity.chatViewModelFactory must be visible from this
 * package.
 */
public final class ChatActivity_MembersInjector {
  public static void injectViewModelFactory(ChatActivity instance,
      ChatViewModelFactory viewModelFactory) {
    instance.chatViewModelFactory = viewModelFactory;
  }
}
